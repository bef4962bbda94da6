/*
 * Fetches the pose landmarker model into the pose directory once. It stops early if the directory
 * cannot be made, the file already exists, the configured URL lacks an "http" prefix, or the
 * registry already holds this path. Otherwise it makes up to three blocking download attempts and
 * returns at the first one that yields an existing non-empty file. Exceptions are logged and count
 * as a failed attempt.
 */
package com.selvobex.cn.core

import android.util.Log
import app.download.DownloadRegistry
import app.download.DownloadRequest
import com.selvobex.cn.DanceFitApp
import java.io.File

fun downloadPoseLandmarker() {
    val appCtx = DanceFitApp.app
    val poseDir: File = FileHelper.getPoseDir(appCtx) ?: run {
        Log.d("DownloadRequest", "创建文件夹失败")
        return
    }
    val task: File = File(poseDir, "pose_landmarker_full.task")

    if (task.exists()) {
        Log.d("DownloadRequest", "pose_landmarker_full.task 文件已存在：${task.absolutePath}")
        return
    }

    val url = Config.startConfig.androidPoseConfig.poseLandmarkerFull
    if (!url.startsWith("http")) {
        Log.d("DownloadRequest", "pose_landmarker_full.task 链接异常：$url")
        return
    }

    // ✅ 使用全局注册表防止重复下载
    if (DownloadRegistry.activeDownloads.containsKey(task.absolutePath)) {
        Log.d("DownloadRequest", "task文件正在下载：${task.absolutePath}")
        return
    }

    // This is the total number of attempts, not extra retries: retryCount goes 1, 2, 3 and then
    // the loop ends.
    val maxRetries = 3
    var retryCount = 0

    Log.d("DownloadRequest", "pose_landmarker_full.task 文件不存在开始下载：$url")
    // 重试机制下载逻辑
    while (retryCount < maxRetries) {
        retryCount++
        try {
            Log.d("DownloadRequest", "第 $retryCount 次下载尝试")
            val downloadFile = DownloadRequest(poseDir, "pose_landmarker_full.task", url).download2()
            // A zero-length result counts as failure, so an empty response leads to another
            // attempt.
            if (downloadFile != null && downloadFile.exists() && downloadFile.length() > 0) {
                Log.d("DownloadRequest", "pose_landmarker_full.task 下载成功：${downloadFile.absolutePath}")
                return
            } else {
                Log.e("DownloadRequest", "下载失败或文件为空")
            }
        } catch (e: Exception) {
            Log.e("DownloadRequest", "下载异常: ${e.message}")
        }

        // 如果不是最后一次尝试，则重试
        if (retryCount < maxRetries) {
            Log.d("DownloadRequest", "等待1秒后重试...")
        }
    }

    Log.e("DownloadRequest", "pose_landmarker_full.task 下载失败，已重试 $maxRetries 次")
}
