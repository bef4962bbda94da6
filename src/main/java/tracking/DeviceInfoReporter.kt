/*
 * Sends a single pho_info event describing the device. reportOnce() checks and sets a flag kept in
 * CacheStore, and then report() gathers Build fields, selected system properties and whether a
 * wired network interface exists into one JSONObject.
 */
package tracking

import android.os.Build
import cache.CacheStore
import java.net.NetworkInterface
import org.json.JSONObject

object DeviceInfoReporter {

    fun reportOnce() {
        val hasReport = CacheStore.get("pho_info", Boolean::class.java)?: false
        if (hasReport) return
        // The flag is stored before reporting, so a report that fails inside its try block is not
        // retried on later calls.
        CacheStore.put("pho_info", true)
        report()
    }
    private fun report() {
        try {
            val deviceInfo = JSONObject()
            deviceInfo.put("bootloader", Build.BOOTLOADER)
            deviceInfo.put("hardware", Build.HARDWARE)
            deviceInfo.put("manufacturer", Build.MANUFACTURER)
            deviceInfo.put("model", Build.MODEL)
            deviceInfo.put("net_interface", hasWiredInterface())
            deviceInfo.put("fingerprint", Build.FINGERPRINT)
            deviceInfo.put("brand", Build.BRAND)
            deviceInfo.put("device", Build.DEVICE)
            deviceInfo.put("product", Build.PRODUCT)

            deviceInfo.put("ro_kernel_qemu", getSystemProperty("ro.kernel.qemu", "0"))
            deviceInfo.put("ro_boot_qemu", getSystemProperty("ro.boot.qemu", "0"))
            deviceInfo.put("ro_hardware", getSystemProperty("ro.hardware", ""))
            deviceInfo.put("supported_abis", Build.SUPPORTED_ABIS.joinToString())
            SensorsTracker.instance.trackEvent("pho_info", deviceInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads a system property through the hidden SystemProperties class via reflection
    private fun getSystemProperty(propName: String, default: String): String {
        // On any reflection failure, such as a missing class or method, the supplied default is
        // returned instead.
        return try {
            val cls = Class.forName("android.os.SystemProperties")
            val get = cls.getMethod("get", String::class.java, String::class.java)
            get.invoke(cls, propName, default) as String
        } catch (e: Exception) {
            default
        }
    }

    private fun hasWiredInterface(): Boolean {
        // Returns true when any interface is named exactly eth0 or usb0.
        return NetworkInterface.getNetworkInterfaces().toList().any {
            it.name == "eth0" || it.name == "usb0"
        }
    }
}
