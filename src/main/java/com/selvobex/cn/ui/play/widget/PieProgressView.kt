/*
 * Draws a round pie-style progress indicator. The full circle is filled with a sweep gradient made
 * from two styled colours, and a solid slice in the progress colour is drawn over it. Colours come
 * from XML attributes in the constructor. Paints and bounds are created lazily on the first
 * onDraw, using the width at that moment. Setting currentAngle redraws the slice.
 */
package com.selvobex.cn.ui.play.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvobex.cn.R

class PieProgressView : FrameLayout {
    private var progressPaint: Paint? = null
    private var gradientPaint: Paint? = null
    private var progressColor = 0
    private var gradientColors: IntArray  = IntArray(0)
    /**
     * Sweep of the slice in degrees, measured clockwise from the top. For example, 90 fills the
     * quarter from 12 to 3 o'clock, and 360 fills the whole circle.
     */
    var currentAngle = 0f //设置初始进度
        /**
         * @param progress 当前进度对应的扇形角度
         */
        set(progress) {
            field = progress
            invalidate()
        }
    private var bounds: RectF? = null


    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // ViewGroups skip onDraw by default, so this is required for the pie to be drawn at all.
        setWillNotDraw(false)
        // Each colour falls back to the same colour resource when its attribute is absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PieProgressView)
        progressColor = a.getColor(
            R.styleable.PieProgressView_progressbar_color,
            ContextCompat.getColor(context, R.color.color_7D7C74)
        )
        gradientColors = (intArrayOf(
            a.getColor(
                R.styleable.PieProgressView_progressbar_start_bg_color,
                ContextCompat.getColor(context, R.color.color_7D7C74)
            ),
            a.getColor(
                R.styleable.PieProgressView_progressbar_end_bg_color,
                ContextCompat.getColor(context, R.color.color_7D7C74)
            )
        ))
        a.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val radius = width / 2
        // Bounds are a square of side 2 × (width / 2), taken from the width at the first draw and
        // cached from then on.
        if (bounds == null) {
            bounds = RectF(0f, 0f, (2 * radius).toFloat(), (2 * radius).toFloat())
            progressPaint = Paint()
            progressPaint!!.style = Paint.Style.FILL
            progressPaint!!.isAntiAlias = true
            progressPaint!!.color = progressColor
        }
        if (gradientPaint == null) {
            gradientPaint = Paint()
            gradientPaint!!.style = Paint.Style.FILL
            gradientPaint!!.isAntiAlias = true
            // The gradient sweeps around the centre starting at the 3 o'clock direction. This is
            // why the canvas is rotated before the circle is drawn.
            val shader: SweepGradient =
                SweepGradient(bounds!!.centerX(), bounds!!.centerY(), gradientColors, null)
            gradientPaint!!.setShader(shader)
        }
        progressPaint?.let {
            canvas?.apply {
                save()
                // Rotating by −90° moves the gradient's start to the top, and restore() keeps this
                // rotation from affecting the slice drawn next.
                rotate(-90f, bounds!!.centerX(), bounds!!.centerY())
                drawCircle(
                    bounds!!.centerX(),
                    bounds!!.centerY(),
                    radius.toFloat() - 1,
                    gradientPaint!!
                )
                restore()
                // Starting at 270° puts the slice's edge at the top. With useCenter true, the arc
                // is filled as a wedge to the centre rather than a ring.
                drawArc(bounds!!, 270f, currentAngle, true, progressPaint!!)
            }
        }
    }

}
