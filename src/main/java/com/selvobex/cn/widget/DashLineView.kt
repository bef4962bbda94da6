package com.selvobex.cn.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selvobex.cn.R

/**
 * A dashed line across the view, horizontal when the view is wider than tall, else vertical.
 */
class DashLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DashLineView)
        val density = resources.displayMetrics.density
        paint.color = array.getColor(
            R.styleable.DashLineView_pt_backgroundColor,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        paint.strokeWidth = array.getDimension(R.styleable.DashLineView_pt_strokeWidth, density)
        val dashWidth = array.getDimension(R.styleable.DashLineView_pt_dashWidth, 4 * density)
        val dashSpace = array.getDimension(R.styleable.DashLineView_pt_dashSpaceWidth, 4 * density)
        array.recycle()
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashSpace), 0f)
    }

    fun setDashLineColor(@ColorRes colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        if (width >= height) {
            path.moveTo(0f, height / 2f)
            path.lineTo(width.toFloat(), height / 2f)
        } else {
            path.moveTo(width / 2f, 0f)
            path.lineTo(width / 2f, height.toFloat())
        }
        canvas.drawPath(path, paint)
    }
}
