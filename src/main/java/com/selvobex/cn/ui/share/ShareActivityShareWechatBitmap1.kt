/*
 * Builds the bitmap for a WeChat share: either a remote image fetched through loadWechatBitmap,
 * or, when no image needs loading, a capture of imageLayout drawn with a painted-background
 * callback.
 */
package com.selvobex.cn.ui.share

import android.graphics.Bitmap
import android.view.View
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import kotlinx.coroutines.withTimeout

suspend fun ShareActivity.shareWechatBitmap(
    needLoadShareImg: Boolean,
    imageLayout: View,
    imgUrl: String,
): Bitmap? {
    return if (needLoadShareImg) {
        try {
            withTimeout(5000) { loadWechatBitmap(imgUrl) }
        } catch (e: Exception) {
            // Any failure, including the 5000 ms timeout, falls back to a bundled drawable while
            // the activity is alive. A shareQrCodeType of 2 picks one drawable and any other value
            // picks the other; otherwise the result is null.
            if (!isDestroyed && !isFinishing) {
                val resId = if (shareInfo.shareQrCodeType == 2) {
                    R.drawable.ic_wx_mini_program_transform
                } else {
                    R.drawable.ic_wx_mini_program_challenge
                }
                CommonUtil.decodeResourceSafely(DanceFitApp.app.resources, resId)
            } else {
                null
            }
        }
    } else {
        CommonUtil.captureViewBitmap(imageLayout, ShareActivityShareWechatBitmap12(this))
    }
}
