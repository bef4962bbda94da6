/*
 * Describes one app update, parsed from JSON and parcelable. It decides where the update's package
 * file is saved and whether it is complete enough to offer. It also decides whether the update
 * prompt may appear now, using a cached per-version refusal flag, the cached last show time and
 * the current user's registration time.
 */
package com.selvobex.cn.model

import cache.CacheStore

import android.os.Parcelable
import android.util.Log

import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.File

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppVersion(
    val id: String = "",
    val desc: String = "",
    @Json(name = "apppackage_url")
    val appPackageUrl: String = "",
    @Json(name = "gray_version")
    val grayVersion: Int = 0
) : Parcelable {
    fun apkFile(): File? {
        val dir = FileHelper.getApkDir(DanceFitApp.app)
        if (dir == null) {
            Log.d("DownloadRequest", "创建文件夹失败")
            return null
        }
        // The file is named after grayVersion, so version 12 maps to 12.apk; the method returns
        // null when the directory cannot be obtained.
        return File(dir, "$grayVersion.apk")
    }

    fun available(): Boolean {
        // Both checks must hold, and the prefix test also admits https URLs.
        return desc.isNotEmpty() && appPackageUrl.startsWith("http")
    }

    fun ensureShow(versionNumber: Int): Boolean {
        val refuseUpdate = CacheStore.get("app_update_version_refuse$grayVersion", Boolean::class.java) ?: false
        // With no stored show time the dialog was never shown, so the seven-day gate passes.
        val showTime = CacheStore.get("app_update_dialog_show_time", Long::class.java) ?: 0L
        // Both the last dialog and the registration must lie more than seven days back
        val timeTillShow = (System.currentTimeMillis() - showTime) > 7 * 24 * 60 * 60 * 1000
        // registerTime is multiplied by 1000, so it is treated as seconds against the millisecond
        // clock.
        val registerTimePass = System.currentTimeMillis() - UserSession.getCurrentUser().registerTime.toLong() * 1000 > 7 * 24 * 60 * 60 * 1000
        return versionNumber < grayVersion
                && !refuseUpdate
                && timeTillShow
                && registerTimePass
    }
}
