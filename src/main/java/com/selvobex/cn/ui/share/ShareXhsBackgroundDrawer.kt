/*
 * Fills a whole canvas with one color resource taken from the share activity, as a capture
 * background.
 */
package com.selvobex.cn.ui.share

import extensions.getColorCompat
import logging.ErrorLogger
import android.graphics.Canvas
import com.selvobex.cn.R

internal class ShareXhsBackgroundDrawer(private val activity: ShareActivity) : (Canvas) -> Unit {
    override fun invoke(it: Canvas) {
        // Failures are logged and swallowed, which leaves the canvas unpainted.
        try {
            it.drawColor(activity.getColorCompat(R.color.color_E1FF52))
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
