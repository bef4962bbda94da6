/*
 * Fills the given canvas with color_E1FF52, with the same body as ShareActivityShareXhsBitmap111;
 * a failure is logged with ErrorLogger and the call returns normally.
 */
package com.selvobex.cn.ui.share

import com.selvobex.cn.R
import extensions.ColorUtil
import logging.ErrorLogger

class ShareActivityShareXhsBitmap11TempBitmap1(private val activity: ShareActivity) : (android.graphics.Canvas) -> Unit {
    override fun invoke(canvas: android.graphics.Canvas) {
        try {
            canvas.drawColor(ColorUtil.getColor(activity, R.color.color_E1FF52))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
