/*
 * Dims the whole view with a translucent mask and clears a rounded rectangle out of it, so the
 * content below shows through the hole. setHole moves and reshapes the hole.
 */
package com.selvobex.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class HoleOverlayView : View {
    private val maskPaint:Paint = Paint().apply {
        color = Color.parseColor("#B3000000")
    }
    private val holePaint:Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }
    /**
     * Default hole in pixels, shown until setHole is called.
     */
    private val holeRect = RectF(100f, 300f, 600f, 500f)
    private var holeRadius = 8f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The offscreen layer limits CLEAR to the mask drawn into that layer. When the layer is
        // composited, the hole stays transparent over whatever lies beneath.
        val saveLayer = canvas.saveLayer(null, null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRoundRect(holeRect, holeRadius, holeRadius, holePaint)
        canvas.restoreToCount(saveLayer)
    }

    fun setHole(rect: RectF, radius: Float) {
        // Only the coordinates are copied, so later changes to the caller's RectF do not move the
        // hole.
        holeRect.set(rect)
        holeRadius = radius
        invalidate()
    }
}
