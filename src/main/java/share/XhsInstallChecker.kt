/*
 * Shares to Xiaohongshu with a plain Android send intent aimed at its package. share turns each
 * resource into a content uri, picks a single or multiple send, grants read access and reports the
 * result through the callback. isInstalled asks the package manager.
 */
package share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.selvobex.cn.DanceFitApp
import com.tencent.mm.opensdk.modelbase.BaseResp
import java.io.File

/**
 * 小红书分享渠道: hands the images and text to the Xiaohongshu app through a send intent.
 */
class XhsInstallChecker : ShareChannel() {

    override fun getType(): Int {
        return 2
    }

    override fun initialize() {

    }

    override fun share(context: Context, params: ShareParams, callback: ShareCallback?) {
        val uris = ArrayList<Uri>()
        // A resource's file takes precedence over its bitmap. A bitmap is written to a cache JPEG
        // named by its index, so the next share overwrites these files.
        params.resourceList.forEachIndexed { index, resource ->
            val file = resource.file ?: resource.bitmap?.let { bitmap ->
                File(context.cacheDir, "xhs_share_$index.jpg").also { target ->
                    target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
            // A ready uri is used as it is. A file becomes a content uri through FileProvider,
            // which the other app can read only with the grant flag below.
            val uri = resource.uri ?: file?.let { FileProvider.getUriForFile(context, fileProviderAuthority, it) }
            // Resources with neither a uri nor a file are skipped, so the stream may be empty.
            if (uri != null) uris.add(uri)
        }
        // Two or more uris need SEND_MULTIPLE with a list; one uri goes as a single extra.
        val intent = Intent(if (uris.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND).apply {
            setPackage(PACKAGE_NAME)
            putExtra(Intent.EXTRA_TITLE, params.title)
            putExtra(Intent.EXTRA_TEXT, params.content)
            when {
                uris.size > 1 -> putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                uris.size == 1 -> putExtra(Intent.EXTRA_STREAM, uris[0])
            }
            // Without images, only the title and text are sent.
            type = if (uris.isEmpty()) "text/plain" else "image/*"
            // NEW_TASK lets a non-activity context, such as the application, start the intent.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            // Success here means only that the app was opened, not that anything was posted.
            callback?.onSuccess(ShareResult(type = SHARE_RESULT_TYPE))
        } catch (e: ActivityNotFoundException) {
            // Thrown when the package is missing or cannot take this intent.
            callback?.onError(ShareResult(BaseResp.ErrCode.ERR_COMM, SHARE_RESULT_TYPE))
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.xingin.xhs"

        // ShareManager.getPlatformName names type 5 "xiaohongshu".
        private const val SHARE_RESULT_TYPE = 5

        fun isInstalled(): Boolean {
            return try {
                // A missing package throws NameNotFoundException; any exception at all counts as
                // not installed.
                DanceFitApp.app.packageManager.getPackageInfo(PACKAGE_NAME, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
