/*
 * Turns a bitmap into a ShareResource, either written to a cache JPEG and referenced by Uri, or
 * kept as the bitmap itself for mini-program cards.
 */
package share

import android.content.Intent
import android.graphics.Bitmap
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.util.CommonUtil
import logging.ErrorLogger

/**
 * 分享微信图片的图片处理类
 */

fun createResource(bitmap: Bitmap, isMiniProgram: Boolean): ShareResource {
    // Outside mini-program mode the image is cached and the WeChat package is granted read access
    // to its Uri; a failed grant is only logged and the Uri is still returned.
    if (!isMiniProgram) {
        val save2CachedDir =
            CommonUtil.saveBitmapToCache(bitmap, CommonUtil.generateRandomFileName("jpeg"))
        if (save2CachedDir != null) {
            val fileUri = CommonUtil.getFileUri(save2CachedDir)
            try {
                DanceFitApp.app
                    .grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (exception: Exception) {
                ErrorLogger.log(exception)
            }
            return ShareResource(uri = fileUri)
        }
        // When saving fails every field is null.
        return ShareResource()
    } else {
        return ShareResource(bitmap = bitmap)
    }
}

fun createFileResource(bitmap: Bitmap): ShareResource {
    val save2CachedDir =
        CommonUtil.saveBitmapToCache(bitmap, CommonUtil.generateRandomFileName("jpeg"))
    if (save2CachedDir != null) {
        val fileUri = CommonUtil.getFileUri(save2CachedDir)
        return ShareResource(uri = fileUri)
    }
    return ShareResource()
}
