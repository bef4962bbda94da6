/*
 * Checks the server for a gray-release package, downloads it when it is newer than the running
 * version, reports progress events, and later queues an update dialog. checkGrayUpdate runs on an
 * IO coroutine and stores the newer version in pendingVersion, which prepareDownload and
 * showPendingUpdateDialog read, so the dialog can only appear after that check has finished. Each
 * server call and download starts its own coroutine, and failures are ignored.
 */
package com.selvobex.cn.core

import android.util.Log
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.AppVersion
import com.selvobex.cn.ui.main.helper.AppUpdateTask
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.util.CommonUtil
import app.download.DownloadRequest
import cache.CacheStore
import extensions.toIntSafely
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppUpdate {

    private var pendingVersion: AppVersion? = null

    // Each version part is padded to two digits, e.g. "1.55.2.0" -> 1550200
    private val versionNumber: Int by lazy {
        var number = ""
        "df-1.55.2.0".replace("df-", "").split(".").forEach {
            val part = it.toIntSafely()
            // Single digits get a leading zero, so the first part's zero is lost on conversion:
            // "01550200" becomes 1550200. Server grayVersion values are compared against this
            // encoding.
            number += if (part <= 9) "0$part" else "$part"
        }
        Log.d("AppUpdate", "versionText:df-1.55.2.0--versionNumber:${number.toIntSafely()}")
        number.toIntSafely()
    }

    /**
     * Starts true and is flipped once, so at most one update task is queued for the life of the
     * process.
     */
    private val dialogPending = AtomicBoolean(true)

    fun checkGrayUpdate() {
        if (CommonUtil.isComplianceSwitchOn()) return
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.getClientGray(mutableMapOf()).onSuccess { appVersion ->
                if (!appVersion.available()) return@onSuccess
                val cacheVersion = CacheStore.get("app_update_version", Int::class.java)?:0
                if (appVersion.grayVersion > versionNumber) {//灰度包版本高于当前版本
                    pendingVersion = appVersion
                    // Action "1" is reported as soon as a newer package is found, before any
                    // download starts.
                    grayReport2(appVersion.id, "1")
                    prepareDownload(pendingVersion!!)
                } else if (appVersion.grayVersion == versionNumber) {//灰度包版本等于当前版本
                    // Action "5" is sent only when the cached version equals the running one. The
                    // cache is then reset to 0 so the report is not repeated on later launches.
                    if (versionNumber == cacheVersion) {//当前版本等于已缓存的升级版本->升级完成
                        grayReport2(appVersion.id, "5")
                        CacheStore.put("app_update_version", 0)
                    }
                }
            }.onFailure {

            }
        }
    }

    private fun prepareDownload(appVersion: AppVersion) {
        if (!appVersion.ensureShow(versionNumber)) return
        pendingVersion = appVersion
        val cacheDir = FileHelper.getApkDir(DanceFitApp.app)
        if (cacheDir == null) {
            Log.d("AppUpdate", "创建文件夹失败")
        } else {
            val apkFile = appVersion.apkFile()
            // An existing file means an earlier download finished, so nothing is fetched again and
            // no "3" is reported.
            if (apkFile?.exists() == true) {
                Log.d("AppUpdate", "灰度包已存在：${apkFile.absolutePath}")
            } else {
                //开始下载灰度包
                Log.d("AppUpdate", "灰度包不存在开始下载：${appVersion.appPackageUrl}")
                val request = DownloadRequest(cacheDir, apkFile!!.name, appVersion.appPackageUrl)
                CoroutineScope(Dispatchers.IO).launch {
                    val file = request.download2()
                    if (file == null) {
                        Log.d("AppUpdate", "灰度包下载失败")
                    } else {
                        Log.d("AppUpdate", "灰度包下载成功：${file.absolutePath}")
                        grayReport2(appVersion.id, "3")
                    }
                }
            }
        }
    }

    fun grayReport2(id: String, type: String) {
        Log.d("AppUpdate", "grayReport()--type:$type")
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.uploadClientGray(mapOf("id" to id, "action_type" to type)).onSuccess {

            }.onFailure {

            }
        }
    }

    fun showPendingUpdateDialog() {
        pendingVersion?.let {
            if (!it.ensureShow(versionNumber)) return
            // If apkFile() returns null, the package counts as present and the dialog may still be
            // queued. Only a known file that is missing stops it.
            val update = it.apkFile()?.exists()?:true
            if (!update) return
            if (dialogPending.compareAndSet(true, false)) {
                HomeDialogManager.setAppUpdateTask(AppUpdateTask().apply {
                    type = 2
                    data = it
                })

            }
        }
    }
}
