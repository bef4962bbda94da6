/*
 * Reads hardware facts on demand and keeps no state, so each call queries the system again. A
 * failed DRM query gives an empty string, and a failed storage query gives 0.
 */
package com.selvobex.cn.util

import android.app.ActivityManager
import android.content.Context
import android.media.MediaDrm
import android.os.Environment
import android.os.StatFs
import java.util.UUID

/**
 * Device facts sent with the attribution report.
 */
object DeviceInfo {

    private val WIDEVINE_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    /**
     * The Widevine DRM device id as hex; empty where the DRM is not available.
     */
    fun getWidevineId(): String = try {
        val drm = MediaDrm(WIDEVINE_UUID)
        val id = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        drm.close()
        // Each byte becomes two lowercase hex digits, so a 16-byte id gives 32 characters.
        // Catching Throwable covers devices where the DRM scheme or property is missing.
        id.joinToString("") { "%02x".format(it) }
    } catch (t: Throwable) {
        ""
    }

    /**
     * Counts the processors available to the VM, which can be fewer than the physical cores.
     */
    fun getCpuCore(): Int = Runtime.getRuntime().availableProcessors()

    /**
     * Total memory in bytes.
     */
    fun getRamSize(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info.totalMem
    }

    /**
     * Total internal storage in bytes.
     */
    fun getRomSize(): Long = try {
        // Gives the total size of the partition that holds the data directory, or 0 if the query
        // throws.
        StatFs(Environment.getDataDirectory().path).totalBytes
    } catch (e: Exception) {
        0L
    }

    /**
     * Screen size in pixels, as "width*height".
     */
    fun getWindowInfo(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}*${metrics.heightPixels}"
    }
}
