/*
 * Obtains the device's OAID through MdidSdkHelper and reports it. initSdk loads the native
 * library, registers the certificate from initCert, sets a 5000 ms timeout and starts the SDK with
 * this object as listener; it only logs the returned code. The identifier arrives later through
 * onSupport. onSupport stores oaid and reports it to Tracker now and twice more about 2 s apart,
 * each time only if it is non-empty and a user is logged in. It then calls Config.activation and
 * Config.huaweiPut. oaid and certInitialized are state shared on this singleton.
 */
package component.selvobex.miitmdid

import cache.CacheStore
import android.content.Context
import android.util.Log
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.Tracker

/**
 * 获取OAID
 */
object MiitmdidHelper : IIdentifierListener {

    /**
     * Holds the boolean returned by InitCert and stays false if InitCert throws an Error.
     */
    var certInitialized = false
    /**
     * Stays empty until onSupport runs with a non-null supplier, and a null supplier.oaid also
     * leaves it empty, which uploadOaid treats as nothing to report.
     */
    var oaid = ""
        private set

    private fun initCert(context: Context) {
        try {
            // Only Error is caught here, so an Exception from InitCert propagates to initSdk.
            certInitialized = MdidSdkHelper.InitCert(context, readCertPem(context))
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    fun initSdk(context: Context) {
        // The library load and certificate setup come before InitSdk, and a failure in either is
        // only printed, so InitSdk still runs.
        loadNativeLibrary()
        initCert(context)
        // Stays 0 if InitSdk throws an Error, which lands in the else branch and logs "unknown
        // code: 0".
        var result = 0
        try {
            MdidSdkHelper.setGlobalTimeout(5000L)
            result = MdidSdkHelper.InitSdk(context, true, true, false, false, this)
        } catch (e: Error) {
            e.printStackTrace()
        }
        // No branch retries or changes state; with 1008614 the ids are expected later through
        // onSupport.
        when (result) {
            1008612 -> {
                Log.w("MiitmdidHelper", "device not supported")
            }

            1008611 -> {
                Log.w("MiitmdidHelper", "manufacturer not supported")
            }

            1008614 -> {
                Log.i("MiitmdidHelper", "result delay (async)")
            }

            1008615 -> {
                Log.w("MiitmdidHelper", "sdk call error")
            }

            1008613 -> {
                Log.w("MiitmdidHelper", "failed to load config file")
            }

            1008616 -> {
                Log.w("MiitmdidHelper", "cert not init or check not pass")
            }

            1008610 -> {
                Log.i("MiitmdidHelper", "result ok (sync)")
            }

            else -> {
                Log.w("MiitmdidHelper", "getDeviceIds: unknown code: $result")
            }
        }
    }

    private fun loadNativeLibrary() {
        try {
            System.loadLibrary("msaoaidsec")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun readCertPem(context: Context): String {
        // A cached PEM string wins, and the asset is read only when the cache returns null.
        return CacheStore.get("OAID_PEM_FILE_DATA", String::class.java)
            ?: try {
                val open = context.assets.open("com.selvobex.cn.cert.pem")
                val reader = BufferedReader(InputStreamReader(open))
                var line: String?
                val builder = StringBuilder()
                // readLine strips line terminators, so '\n' is re-appended to each line, including
                // after the last one.
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line).append('\n')
                }
                builder.toString()
            } catch (exception: IOException) {
                exception.printStackTrace()
                ""
            }
    }

    override fun onSupport(supplier: IdSupplier?) {
        if (supplier == null) {
            Log.w("MiitmdidHelper", "onSupport: supplier is null")
            return
        }
        val supported = supplier.isSupported
        val limited = supplier.isLimited
        oaid = supplier.oaid ?: ""
        val idBuilder = StringBuilder()
        idBuilder.run {
            append("support: ").append(supported)
                .append(" limit: ").append(limited)
                .append("  OAID: ").append(oaid)
        }
        val result = idBuilder.toString()
        val message = "onSupport: ids: \n$result"
        Log.d("MiitmdidHelper", message)
        // uploadOaid returns right after launching its coroutine, so the Config calls do not wait
        // for the delayed reports.
        uploadOaid()
        Config.activation()
        Config.huaweiPut()
    }

    private fun uploadOaid() {
        // The condition is checked again at each attempt, so a login within about 4 s still gets
        // the OAID reported.
        if (oaid.isNotEmpty() && UserSession.isLoggedIn()) {
            Tracker.setOaid(oaid)
        }
        // 延迟后再补报两次
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            if (oaid.isNotEmpty() && UserSession.isLoggedIn()) {
                Tracker.setOaid(oaid)
            }
            delay(2000)
            if (oaid.isNotEmpty() && UserSession.isLoggedIn()) {
                Tracker.setOaid(oaid)
            }
        }
    }
}
