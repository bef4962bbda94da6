/*
 * Resolves app directories, builds FileProvider URIs for camera capture, and copies images into
 * the shared gallery. The directory getters go through getOrCreateDir under filesDir and pass the
 * resolved path to DirectoryRecorder. The avatar path instead sits under the external files
 * directory. Gallery writes first insert a MediaStore row, then stream bytes into the returned
 * content uri. Most failures are printed and turned into a null or false result rather than
 * thrown.
 */
package com.selvobex.cn.core

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import logging.ErrorLogger
import storage.DirectoryRecorder
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件目录、拍照与保存到相册的辅助工具。
 */
object FileHelper {
    /**
     * Gives avatar names of the form yyyyMMdd_HHmmss_avatar.jpg, so two avatars created within the
     * same second get the same name.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)

    /**
     * Any Throwable from close is printed and swallowed, never rethrown.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * 通过 shell 命令递归删除目录。
     */
    private fun deleteDirectoryByShell(directory: File?) {
        if (directory == null || !directory.exists()) {
            return
        }
        // Runtime.exec returns once the process starts and this method does not wait for it, so
        // the directory may still exist when deleteFile returns.
        val command = "rm -r " + directory.absolutePath
        val runtime = Runtime.getRuntime()
        try {
            runtime.exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Plain files are deleted directly; directories go to the shell, because File.delete removes
     * only empty directories.
     */
    fun deleteFile(file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        if (file.isDirectory) {
            deleteDirectoryByShell(file)
        } else {
            file.delete()
        }
    }

    fun getAdDir(context: Context): File? = getOrCreateDir(context, "ad")

    fun getApkDir(context: Context): File? = getOrCreateDir(context, "apk")

    fun getAudioDir(context: Context): File? = getOrCreateDir(context, "audio")

    /**
     * Only builds the path and does not create the file. It returns null when the external files
     * directory cannot be obtained.
     */
    fun createAvatarFile(context: Context): File? {
        val fileName = dateFormat.format(Date())
        val pictureDir = getExternalDir(context, "pictures") ?: return null
        return File(pictureDir, "${fileName}_avatar.jpg")
    }

    fun getCourseDir(context: Context): File? = getOrCreateDir(context, "course")

    private fun getExternalDir(context: Context, directory: String): File? {
        return try {
            context.getExternalFilesDir(directory)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * mkdirs returns false for a directory that already exists, hence the second check. If the
     * name is taken by a non-directory, the method falls back to filesDir itself, so callers may
     * receive the base directory. It returns null only on an exception or a null filesDir.
     */
    private fun getOrCreateDir(context: Context, directory: String): File? {
        try {
            val baseDir = context.filesDir ?: return null
            val target = File(baseDir, directory)
            if (target.mkdirs() || target.exists() && target.isDirectory) {
                DirectoryRecorder.record(target.absolutePath)
                return target
            }
            DirectoryRecorder.record(baseDir.absolutePath)
            return baseDir
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getPagDir(context: Context): File? = getOrCreateDir(context, "pag")

    fun getPoseDir(context: Context): File? = getOrCreateDir(context, "pose")

    fun getFileUri(file: File, context: Context): Uri {
        return buildFileProviderUri(file, context)
    }

    fun getRecordDir(context: Context): File? = getOrCreateDir(context, "record")

    /**
     * The authority must equal the provider authority declared for the app, packageName plus
     * ".fileProvider". getUriForFile throws if the file lies outside that provider's configured
     * paths.
     */
    private fun buildFileProviderUri(file: File, context: Context): Uri {
        return FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileProvider",
            file,
        )
    }

    /**
     * Android 10 及以上通过 content uri 通知刷新，低版本发送媒体扫描广播。
     */
    fun scanMediaUri(context: Context, uri: Uri) {
        // API 29 is Android 10.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                context.contentResolver.notifyChange(uri, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri),
            )
        }
    }

    /**
     * The camera app writes the full-size photo to the file's content uri rather than returning it
     * in the result. A null file yields a null intent.
     */
    fun createCaptureIntent(file: File?, context: Context): Intent? {
        if (file == null) {
            return null
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(file, context))
        }
    }

    fun copyFileToGallery(context: Context, file: File, url: String): Uri? {
        val timestamp = System.currentTimeMillis()
        var suffix = ""
        if (url.isNotEmpty()) {
            // Takes the extension from the URL before any query, e.g. ".../a.JPG?x=1" gives "jpg".
            // If the URL path has no extension, the file's own extension is used instead.
            suffix = Uri.parse(url).lastPathSegment?.substringAfterLast('.', "")?.lowercase() ?: ""
        }
        if (suffix.isEmpty()) {
            suffix = file.extension.lowercase()
        }
        // Any suffix other than gif, jpg or jpeg is labelled image/png; for example "webp" keeps a
        // .webp display name but gets the png MIME type.
        val mimeType = when (suffix) {
            "gif" -> "image/gif"
            "jpg", "jpeg" -> "image/jpeg"
            else -> "image/png"
        }
        val fileName = "image_${timestamp}.$suffix"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // DATE_ADDED and DATE_MODIFIED are in seconds, while DATE_TAKEN stays in milliseconds.
            put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000)
            put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000)
            put(MediaStore.MediaColumns.DATE_TAKEN, timestamp)
            // RELATIVE_PATH exists only from Android 10 onward, so on older versions the default
            // image location applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
        }
        // A null uri from insert skips the copy, and the method returns null.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            try {
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(file).use { inputStream ->
                        val buffer = ByteArray(512 * 1024)
                        var length: Int
                        // The also block stores each read count before it is compared, so the loop
                        // stops at -1 (end of file) and writes only the bytes actually read.
                        while (inputStream.read(buffer).also { length = it } != -1) {
                            outputStream.write(buffer, 0, length)
                        }
                        outputStream.flush()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                ErrorLogger.log(e)
                return null
            }
        }
        return uri
    }

    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Uri? {
        val timestamp = System.currentTimeMillis()
        val displayName = "image_$timestamp"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.DATE_MODIFIED, timestamp / 1000)
            put(MediaStore.MediaColumns.DATE_ADDED, timestamp / 1000)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            val outputStream = uri?.let { context.contentResolver.openOutputStream(it) }
            // PNG is lossless, so the quality value 100 has no effect on the output.
            outputStream?.let { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            outputStream?.flush()
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return uri
    }

    /**
     * Returns true only after the whole stream has been copied. It returns false when the resolver
     * gives no stream or an IOException occurs. The buffered output is flushed by close in the
     * finally block.
     */
    fun copyUriToFile(context: Context, uri: Uri, file: File): Boolean {
        var inputStream: InputStream? = null
        var outputStream: BufferedOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri) ?: return false
            outputStream = BufferedOutputStream(FileOutputStream(file))
            val buffer = ByteArray(512 * 1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // 关闭失败只打印，不影响返回结果
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
