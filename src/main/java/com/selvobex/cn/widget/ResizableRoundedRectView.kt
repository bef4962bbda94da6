/*
 * Draws a rounded-rectangle outline centered in the view and, once animateSize is called,
 * repeatedly grows it from a start size to a target size. Each animator frame stores the new width
 * or height and invalidates, and onDraw rebuilds the path from those stored sizes. onDraw also
 * sets the view's alpha from the height progress, so the outline fades as it grows. The animators
 * are cancelled on detach and started again on attach, so the loop only runs while the view is in
 * a window.
 */
package com.selvobex.cn.widget

import extensions.DimenUtil
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil

/**
 * Only the Context constructors are declared, and all three run the same init block that sets up
 * the paints.
 */
class ResizableRoundedRectView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var strokePaint: Paint
    private lateinit var fillPaint: Paint
    private lateinit var roundRectPath: Path
    private var cornerRadius = 0f
    private lateinit var rectBounds: RectF
    /**
     * The current sizes are the values drawn on each frame; they are written by the update
     * listeners and read by onDraw.
     */
    private var currentWidth = 0f
    private var targetWidth = 0f
    private var currentHeight = 0f
    /**
     * initialHeight stays fixed while currentHeight moves, so it is the base of the fade ratio in
     * onDraw.
     */
    private var initialHeight = 0f
    private var targetHeight = 0f
    private var widthAnimator: ValueAnimator? = null
    private var heightAnimator: ValueAnimator? = null

    /**
     * tempW and tempH are the start size. Both axes grow to the target over 1s and restart
     * forever. The animators are kept so they stop on detach or on the next call.
     */
    fun animateSize(targetWidth: Float, targetHeight: Float, tempW: Int, tempH: Int) {
        // Cancels animators from an earlier call, so two sets do not both write the current sizes.
        this.widthAnimator?.cancel()
        this.heightAnimator?.cancel()
        this.targetWidth = targetWidth
        this.targetHeight = targetHeight
        currentWidth = tempW.toFloat()
        initialHeight = tempH.toFloat()
        currentHeight = tempH.toFloat()

        val widthAnimator = ValueAnimator.ofFloat(currentWidth, targetWidth).apply {
            addUpdateListener { animation ->
                currentWidth = animation.animatedValue as Float
                invalidate()
            }
        }

        // Both animators use the same duration and repeat settings, so width and height restart
        // together and keep the same progress.
        val heightAnimator = ValueAnimator.ofFloat(currentHeight, targetHeight).apply {
            addUpdateListener { animation ->
                currentHeight = animation.animatedValue as Float
                invalidate()
            }
        }

        // 设置动画时长
        widthAnimator.duration = 1000
        heightAnimator.duration = 1000
        widthAnimator.repeatCount = ValueAnimator.INFINITE
        heightAnimator.repeatCount = ValueAnimator.INFINITE
        widthAnimator.repeatMode = ValueAnimator.RESTART
        heightAnimator.repeatMode = ValueAnimator.RESTART
        // 启动动画
        widthAnimator.start()
        heightAnimator.start()
        this.widthAnimator = widthAnimator
        this.heightAnimator = heightAnimator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach has cancelled the animators, isStarted is false, so reattaching restarts
        // them from their start values; before any animateSize call both are null and nothing
        // runs.
        widthAnimator?.let { if (!it.isStarted) it.start() }
        heightAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        widthAnimator?.cancel()
        heightAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    init {
        initPaints()
    }

    private fun initPaints() {
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // The 2dp stroke is converted to pixels here, while cornerRadius below is set directly
            // in pixels.
            color = ContextCompat.getColor(context, R.color.white_30)
            strokeWidth = DimenUtil.dp(2).toFloat()
        }
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x00FFFFFF
        }
        roundRectPath = Path()
        cornerRadius = 300f
        rectBounds = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centers the rectangle: with a view width of 400 and a current width of 300, left is 50
        // and right is 350.
        val left = (width - currentWidth) / 2f
        val top = (height - currentHeight) / 2f
        val right = left + currentWidth
        val bottom = top + currentHeight
        rectBounds.set(left, top, right, bottom)
        roundRectPath.reset()
        roundRectPath.addRoundRect(
            rectBounds,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        canvas.drawPath(roundRectPath, strokePaint)
        canvas.drawPath(roundRectPath, fillPaint)
        // Skips the fade until animateSize has set a nonzero target width, so a view that has not
        // been animated keeps its alpha.
        if (targetWidth != 0f) {
            // Passes the remaining height gap and the full height gap; with an initial height of
            // 100, a target of 200 and a current height of 150, the arguments are 50 and 100.
            alpha = CommonUtil.divide(
                targetHeight - currentHeight,
                targetHeight - initialHeight,
                2
            )
        }
    }
}
