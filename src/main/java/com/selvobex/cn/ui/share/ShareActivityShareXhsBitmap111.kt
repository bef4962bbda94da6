/*
 * Canvas callback that fills the whole canvas with color_E1FF52; any exception from resolving or
 * drawing the color is logged through ErrorLogger and not rethrown.
 */
package com.selvobex.cn.ui.share

import com.selvobex.cn.R
import extensions.ColorUtil
import logging.ErrorLogger

class ShareActivityShareXhsBitmap111(private val activity: ShareActivity) : (android.graphics.Canvas) -> Unit {
    override fun invoke(canvas: android.graphics.Canvas) {
        try {
            canvas.drawColor(ColorUtil.getColor(activity, R.color.color_E1FF52))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
