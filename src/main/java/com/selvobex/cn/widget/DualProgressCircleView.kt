/*
 * Draws two concentric progress rings, each made of a background circle, a coloured arc starting
 * at the top and an icon at the arc's end. At exactly 100 the icon is swapped for a larger
 * complete icon. Progress values are set directly or animated up from 0 and kept in fields that
 * onDraw reads. Only setCurrentProgress, or a setter called with isInvalidate true, asks for a
 * redraw. Sizes, colours and icons come from XML attributes read once in the constructor, and the
 * paints are built after that.
 */
package com.selvobex.cn.widget

import extensions.ColorUtil
import extensions.DimenUtil
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import java.security.InvalidParameterException
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class DualProgressCircleView : View {

    private lateinit var mPaintBg: Paint
    private lateinit var mPaintOuter: Paint
    private lateinit var mPaintInner: Paint
    private var outerProgress = 0
    private var innerProgress = 0
    /**
     * Both diameters mark the outer edge of the stroke, because drawRing subtracts strokeWidth
     * from them. outerDiameter also sets the default measured size.
     */
    private var outerDiameter = DimenUtil.dp(84) // 外圈直径大小
    private var innerDiameter = DimenUtil.dp(50) // 内圈直径大小
    private var outerColorResId = R.color.color_A2DE2E
    private var innerColorResId = R.color.color_FF9647
    /**
     * These arc bounds are reset on every draw instead of being allocated inside onDraw.
     */
    private val outerRect = RectF()
    private val innerRect = RectF()
    private var bgColorResId = R.color.color_F4F4F4
    private var strokeWidth = DimenUtil.dp(12) //轮廓宽度
    /**
     * Square icon size used while progress is below 100.
     */
    private val defaultIconSize = DimenUtil.dp(12)
    //完成后尺寸更大一些
    private val completeIconWidth = DimenUtil.dp(20)
    private val completeIconHeight = DimenUtil.dp(12)
    /**
     * The icons are nullable because ContextCompat.getDrawable returns a nullable Drawable; when
     * one is null, drawRing draws no icon for that ring.
     */
    private var outerIcon: Drawable? = null
    private var innerIcon: Drawable? = null
    private var outerCompleteIcon: Drawable? = null
    private var innerCompleteIcon: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each read falls back to the current field value or to a built-in drawable when the
        // attribute is absent. The typed array is recycled only after the last read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DualProgressCircleView)
        outerDiameter = array.getDimension(
            R.styleable.DualProgressCircleView_diameter_outer,
            outerDiameter.toFloat()
        ).toInt()
        innerDiameter = array.getDimension(
            R.styleable.DualProgressCircleView_diameter_inner,
            innerDiameter.toFloat()
        ).toInt()
        outerColorResId =
            array.getResourceId(R.styleable.DualProgressCircleView_color_res_id_outer, outerColorResId)
        innerColorResId =
            array.getResourceId(R.styleable.DualProgressCircleView_color_res_id_inner, innerColorResId)
        outerIcon = ContextCompat.getDrawable(
            context,
            array.getResourceId(
                R.styleable.DualProgressCircleView_progress_icon_outer,
                R.drawable.icon_target_time
            )
        )
        innerIcon = ContextCompat.getDrawable(
            context,
            array.getResourceId(
                R.styleable.DualProgressCircleView_progress_icon_inner,
                R.drawable.icon_target_calories
            )
        )
        outerCompleteIcon = ContextCompat.getDrawable(
            context,
            array.getResourceId(
                R.styleable.DualProgressCircleView_complete_icon_outer,
                R.drawable.icon_target_time_shadow
            )
        )
        innerCompleteIcon = ContextCompat.getDrawable(
            context,
            array.getResourceId(
                R.styleable.DualProgressCircleView_complete_icon_inner,
                R.drawable.icon_target_calories_shadow
            )
        )
        array.recycle()
        // Each paint takes its colour when it is created, so the paints are built only after the
        // colour ids have been read from the attributes.
        initPaints()
    }

    /**
     * Outer updates do not invalidate. Each frame's redraw comes from the inner animator's
     * listener, which runs for the same duration.
     */
    private fun onOuterProgressUpdate(animation: ValueAnimator) {
        setCurrentOutProgress(animation.animatedValue as Int)
    }

    private fun onInnerProgressUpdate(animation: ValueAnimator) {
        setCurrentInnerProgress(animation.animatedValue as Int, true)
    }

    /**
     * Both values are checked before either is assigned, so a pair out of range leaves the old
     * state unchanged. The accepted range is 0 to 100 inclusive.
     */
    fun setCurrentProgress(progressOuter: Int, progressInner: Int) {
        if (progressOuter !in 0..100 || progressInner !in 0..100) {
            throw InvalidParameterException("progress must between 0 and 100")
        }
        outerProgress = progressOuter
        innerProgress = progressInner
        invalidate()
    }

    /**
     * Both rings always animate up from 0, whatever their current progress, each with its own
     * animator. Every animated value passes through the same 0..100 check in the setters below.
     */
    fun setCurrentProgressAnimate(progressOuter: Int, progressInner: Int, duration: Long = 500) {
        ValueAnimator.ofInt(0, progressOuter).apply {

            this.duration = duration
            addUpdateListener { onOuterProgressUpdate(it) }
            start()
        }
        ValueAnimator.ofInt(0, progressInner).apply {
            this.duration = duration
            addUpdateListener {
                onInnerProgressUpdate(it)
            }
            start()
        }
    }

    /**
     * Only the field changes unless isInvalidate is true, so a caller can set both rings and then
     * redraw once.
     */
    fun setCurrentInnerProgress(progressInner: Int, isInvalidate: Boolean = false) {
        if (progressInner !in 0..100) {
            throw InvalidParameterException("progress must between 0 and 100")
        }
        innerProgress = progressInner
        if (isInvalidate) {
            invalidate()
        }
    }

    fun setCurrentOutProgress(progressOuter: Int, isInvalidate: Boolean = false) {
        if (progressOuter !in 0..100) {
            throw InvalidParameterException("progress must between 0 and 100")
        }
        outerProgress = progressOuter
        if (isInvalidate) {
            invalidate()
        }
    }

    private fun drawRing(isOuter: Boolean, canvas: Canvas) {
        val xCenter = width / 2
        val diameter = if (isOuter) outerDiameter else innerDiameter
        // Example: a diameter of 84dp and a stroke of 12dp give a radius of 36dp. The stroke is
        // centred on that radius and spans 30 to 42dp, so its outer edge matches the diameter.
        val radius = (diameter - strokeWidth) / 2 //内外圈画笔中点画弧
        // Both the x and the y of the centre are taken from width / 2.
        canvas.drawCircle(xCenter.toFloat(), xCenter.toFloat(), radius.toFloat(), mPaintBg)
        val rectF = if (isOuter) outerRect else innerRect
        rectF.set(
            (xCenter - radius).toFloat(),
            (xCenter - radius).toFloat(),
            (xCenter + radius).toFloat(),
            (xCenter + radius).toFloat()
        )
        val progress = if (isOuter) outerProgress else innerProgress
        // Example: progress 25 gives a 90 degree sweep starting from -90, the top of the circle.
        // It ends at the right-hand side, because positive sweeps run clockwise on screen.
        val sweepAngle = 360F * progress / 100
        val paint = if (isOuter) mPaintOuter else mPaintInner
        canvas.drawArc(rectF, -90F, sweepAngle, false, paint)
        //绘制图标
        val angle = sweepAngle - 90 //因为弧线寻址方式与弧度计算方式不同计算弧度时需减去90度
        // Example: a sweep of 90 gives an angle of 0, so the icon sits at (xCenter + radius,
        // xCenter), which is the arc's end point.
        val x = radius * cos(Math.toRadians(angle.toDouble())).toFloat() + xCenter
        val y = radius * sin(Math.toRadians(angle.toDouble())).toFloat() + xCenter
        // Only exactly 100 switches to the complete icon and to the completeIconWidth by
        // completeIconHeight bounds.
        val isComplete = progress == 100
        val drawable = if (isOuter) {
            if (isComplete) outerCompleteIcon else outerIcon
        } else {
            if (isComplete) innerCompleteIcon else innerIcon
        }
        val iconWidth = if (isComplete) completeIconWidth else defaultIconSize
        val iconHeight = if (isComplete) completeIconHeight else defaultIconSize
        // The bounds reach out from (x, y) by offsets that CommonUtil.divide computes from each
        // icon size and 2, rounded to whole pixels.
        drawable?.setBounds(
            (x - CommonUtil.divide(iconWidth, 2, 1)).roundToInt(),
            (y - CommonUtil.divide(iconHeight, 2, 1)).roundToInt(),
            (x + CommonUtil.divide(iconWidth, 2, 1)).roundToInt(),
            (y + CommonUtil.divide(iconHeight, 2, 1)).roundToInt()
        )
        drawable?.draw(canvas)
    }

    private fun initPaints() {
        mPaintBg = createPaint(bgColorResId)
        mPaintOuter = createPaint(outerColorResId)
        mPaintInner = createPaint(innerColorResId)
    }

    /**
     * In STROKE style, drawCircle paints only a background ring, not a filled disc. ROUND caps
     * extend each arc end by half the stroke width.
     */
    private fun createPaint(colorResId: Int): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = ColorUtil.getColor(context, colorResId)
        return paint
    }

    /**
     * The outer ring is drawn first, so the inner ring and its icon paint over it wherever they
     * overlap.
     */
    override fun onDraw(canvas: Canvas) {
        drawRing(true, canvas) //外圈
        drawRing(false, canvas) //内圈
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default size is the outer diameter in both directions. resolveSize lets an EXACTLY
        // spec win and caps the size at an AT_MOST limit.
        val defaultWidth = outerDiameter
        val defaultHeight = outerDiameter
        val width = resolveSize(defaultWidth, widthMeasureSpec)
        val height = resolveSize(defaultHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }
}
