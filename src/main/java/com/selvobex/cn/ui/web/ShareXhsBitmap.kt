/*
 * Snapshots the root view into a bitmap for the Xhs share, filling the capture canvas with a fixed
 * color resource through the callback.
 */
package com.selvobex.cn.ui.web

import android.graphics.Bitmap
import android.view.View
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil

internal suspend fun WebBrowserActivity.shareXhsBitmap(
    rootView: View
): Bitmap = CommonUtil.captureViewBitmap(rootView) { canvas ->
    canvas.drawColor(ColorUtil.getColor(this, R.color.color_E1FF52))
}
