/*
 * Produces the bitmap for a WeChat share: in scene mode it loads the image at the share URL
 * through Glide and falls back to a bundled mini program card on error; otherwise it snapshots the
 * root view.
 */
package com.selvobex.cn.ui.web

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun WebBrowserActivity.shareWechatBitmap(
    shareScene: Boolean,
    rootView: View?,
    shareUrl: String
): Bitmap? = if (shareScene) {
    try {
        withTimeoutOrNull(5000) {
            Glide.with(this@shareWechatBitmap).asBitmap().load(shareUrl).submit().get()
        }
    } catch (e: Exception) {
        // Loading failed: use the bundled mini program card instead
        CommonUtil.decodeResourceSafely(
            resources,
            if (shareInfo.shareQrCodeType == 2) R.drawable.ic_wx_mini_program_transform else R.drawable.ic_wx_mini_program_challenge
        )
    }
} else {
    // With no root view the result is null; otherwise the capture runs after a one-second delay
    // and fills the canvas with a fixed color.
    rootView?.let {
        delay(1000)
        CommonUtil.captureViewBitmap(it) { canvas ->
            canvas.drawColor(ColorUtil.getColor(this, R.color.color_E1FF52))
        }
    }
}
