/*
 * Downloads a URL into a fixed temp file in a directory, then renames it to the target file once
 * the whole body is written. The constructor derives both names and reads the temp file's length.
 * download2 sends that length as the Range start, checks free space, marks the target path in
 * DownloadRegistry.activeDownloads and passes the reply to writeResponse; the mark is cleared on
 * every later exit. getOrDownloadAudio puts a per-course cache check in front of this.
 */
package app.download

import android.os.Environment
import android.os.StatFs
import android.util.Log
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.model.Course
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.RandomAccessFile

class DownloadRequest(downloadDir: File, fileName: String?, val url: String) {


    companion object {
        fun getOrDownloadAudio(url: String, course: Course): File? {
            val dir = FileHelper.getAudioDir(DanceFitApp.app)
            if (dir == null) {
                Log.d("DownloadRequest", "创建文件夹失败")
                return null
            }
            // The name is the session id, an underscore, the MD5 of the URL, plus _outside unless
            // isInternal is 1; e.g. session 12 with an outside course gives 12_<hash>_outside.
            val suffix = if (course.isInternal == 1) "" else "_outside"
            val fileName = course.sessionId.toString() + "_" + EncryptUtil.md5Hex(url) + suffix
            val file = File(dir, fileName)
            // An existing file is returned with no network call; download2 only renames the temp
            // file to this name after the whole body has been read.
            if (file.exists()) {
                Log.d("DownloadRequest", "音频文件已存在：" + file.absolutePath)
                return file
            }
            if (!url.startsWith("http")) {
                Log.d("DownloadRequest", "音频链接异常：$url")
                return null
            }
            Log.d("DownloadRequest", "音频文件不存在开始下载：$url")
            val executor = DownloadRequest(dir, file.name, url)
            val result = executor.download2()
            if (result == null) {
                Log.d("DownloadRequest", "音频文件下载失败：$url")
                return null
            }
            return file
        }

        fun resolveFileName(fileName: String?, url: String): String {
            var n = fileName
            if (n == null || n.isEmpty()) {
                val index = url.indexOf("/")
                n = url.substring(index)
            }
            return n
        }
    }

    val targetFileName: String
    val tempFileName: String
    val targetFile: File
    val tempFile: File
    val length: Long

    init {
        this.targetFileName = resolveFileName(fileName, url)
        this.targetFile = resolveFile(downloadDir, this.targetFileName)
        // Hashing the target name gives each target one stable temp file, which a later request
        // resumes from.
        this.tempFileName = EncryptUtil.md5Hex("temp_" + this.targetFileName)
        this.tempFile = resolveFile(downloadDir, this.tempFileName)
        // Opening in rwd mode creates the temp file if it is absent, so a fresh request records
        // length 0 and asks for the whole body.
        this.length = getFileLength(this.tempFile)
    }

    @Throws(Exception::class)
    fun getFileLength(file: File): Long {
        val file1 = RandomAccessFile(file, "rwd")
        val length = file1.length()
        file1.close()
        return length
    }


    fun download2(): File? {
        Log.d(
            "DownloadRequest",
            "download()--targetFileName:$targetFileName--tempFileName:$tempFileName--length:$length--targetFile:${targetFile.absolutePath}"
        )
        Log.d("DownloadRequest", "download()--url:$url")
        // OkHttp header lookup ignores case, so HttpConnector finds this RANGE header when it
        // reads Range.
        val request = Request.Builder()
            .url(url)
            .addHeader("RANGE", "bytes=$length-")
            .addHeader("User-Agent", CommonUtil.userAgent)
            .addHeader("Referer", CommonUtil.baseUrl)
            .get()
            .build()
        val connector = HttpConnector(request)
        try {
            val response = connector.connect().getResponse()
            // Reading the content length sends the request. On a resumed reply it covers only the
            // remaining bytes, so e.g. 300 bytes saved plus 700 left gives 1000, and free space
            // must then exceed 8000.
            val totalSize = response.getContentLength() + this.length
            val space = availableSpace
            // Give up when the known free space is not above eight times the full size
            if (space in 1..totalSize * DownloadRegistry.SPACE_FACTOR) {
                return null
            }
            // The path is marked only after the space check, so that early return leaves no entry
            // to remove.
            DownloadRegistry.activeDownloads[targetFile.absolutePath] = true
            return writeResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadRegistry.activeDownloads.remove(targetFile.absolutePath)
            return null
        }
    }


    fun writeResponse(responseBody: HttpResponse): File? {
        val responseCode = responseBody.getResponseCode()
        if (!responseBody.isSuccessCode(responseCode)) {
            DownloadRegistry.activeDownloads.remove(targetFile.absolutePath)
            return null
        }
        val fileWriter = RandomAccessFile(tempFile, "rwd")
        // A partial (206) reply continues after the existing partial bytes, matching the Range
        // offset sent in the request; any other success reply rewrites the file from the start.
        val offset = if (responseCode == 206) length else 0L
        // setLength drops any bytes past offset, so a full 200 reply leaves no stale tail from an
        // earlier partial file.
        fileWriter.setLength(offset)
        fileWriter.seek(offset)
        val `is` = BufferedInputStream(responseBody.getInputStream())
        val buff = ByteArray(1024 * 1024)
        try {
            var len = -1
            while (`is`.read(buff).also { len = it } != -1) {
                fileWriter.write(buff, 0, len)
            }
            //下载完成
            FileHelper.deleteFile(targetFile)
            tempFile.renameTo(targetFile)
            Log.d("DownloadRequest", "下载成功:${targetFile.absolutePath}")
            DownloadRegistry.activeDownloads.remove(targetFile.absolutePath)
            return targetFile
        } catch (e: Exception) {
            e.printStackTrace()
            DownloadRegistry.activeDownloads.remove(targetFile.absolutePath)
            return null
        } finally {
            FileHelper.closeQuietly(fileWriter)
            FileHelper.closeQuietly(`is`)
        }
    }

    fun resolveFile(downloadDir: File, fileName: String): File {
        return File(downloadDir, fileName)
    }

    /**
     * Measures the external storage root, which may not be the volume holding downloadDir; a
     * result of 0 skips the space check in download2.
     */
    val availableSpace: Long
        get() {
            val mStatFs = StatFs(Environment.getExternalStorageDirectory().getPath())
            val bSize = mStatFs.blockSize.toLong()
            val bCount = mStatFs.availableBlocks.toLong()
            return bCount * bSize
        }


}
