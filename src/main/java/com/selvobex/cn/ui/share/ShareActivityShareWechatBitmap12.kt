/*
 * Canvas callback passed to captureViewBitmap for the WeChat share image; it fills the canvas with
 * color_E1FF52 and logs any failure instead of throwing it.
 */
package com.selvobex.cn.ui.share

import com.selvobex.cn.R
import extensions.ColorUtil
import logging.ErrorLogger

class ShareActivityShareWechatBitmap12(private val activity: ShareActivity) : (android.graphics.Canvas) -> Unit {
    override fun invoke(canvas: android.graphics.Canvas) {
        try {
            canvas.drawColor(ColorUtil.getColor(activity, R.color.color_E1FF52))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
