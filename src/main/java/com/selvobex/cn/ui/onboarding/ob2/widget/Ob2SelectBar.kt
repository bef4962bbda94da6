/*
 * Draws a five-stop horizontal selector: a grey track with five dots, a gradient segment from an
 * anchor dot to a draggable thumb, and the thumb drawable on top. onSizeChanged spaces the dots
 * evenly and puts the thumb on currentIndex, so dot coordinates stay zero until the view has been
 * sized. A drag only starts when the press lands near the thumb. Each move reports fractional
 * progress between neighbouring dots, and release snaps the thumb to the closest dot and reports
 * that index. setProgress moves the anchor and the thumb without calling the listener.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import extensions.DimenUtil
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.selvobex.cn.R
import kotlin.math.abs

class Ob2SelectBar : View {
    /**
     * Callbacks from touch handling: onProgressChanged fires on every drag move, and
     * onItemSelected fires whenever snapToNearest lands the thumb on a dot.
     */
    interface SelectListener {
        /**
         * @param scale 左侧在右侧的比例
         */
        fun onProgressChanged(leftIndex: Int, rightIndex: Int, scale: Float)
        fun onItemSelected(selectIndex: Int)
    }

    private val dotSize = DimenUtil.dp(6)
    private val strokeWidth = DimenUtil.dp(14)

    private val thumbSize = DimenUtil.dp(24)
    /**
     * Half the thumb size, so a thumb centred on the first or last dot still fits inside the view.
     */
    private val sidePadding = thumbSize / 2f
    private val thumbDrawable = resources.getDrawable(R.drawable.ic_ob2_select_bar)

    private val dotPaint: Paint
    private var linePaint: Paint
    private val dots: List<PointF>
    private var thumbPosition = PointF()
    private var lastTouchX = 0f
    private var isDragging = false
    /**
     * Dot the thumb rests on, which onSizeChanged reads; the default 3 puts the thumb on the
     * fourth dot at first layout.
     */
    private var currentIndex = 3
    private var stepWidth = 0
    /**
     * Anchor dot where the gradient segment starts, the middle dot by default; only setProgress
     * changes it.
     */
    private var leftIndex = 2
    private var listener: SelectListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        dotPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
            }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@Ob2SelectBar.strokeWidth.toFloat()
        }
        // onSizeChanged overwrites these points in place, and the touch code uses dots[4] as the
        // last dot, so the list must keep exactly five entries.
        dots = mutableListOf(
            PointF(), PointF(), PointF(),
            PointF(), PointF()
        )
    }

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }

    // 拇指的触摸区域，比拇指本身大
    private fun getEndDrawableBounds(): Rect {
        // The hit area reaches 48dp from the thumb centre in every direction, so it is much larger
        // than the 24dp thumb.
        return Rect(
            (thumbPosition.x - DimenUtil.dp(48)).toInt(), (thumbPosition.y - DimenUtil.dp(48)).toInt(),
            (thumbPosition.x + DimenUtil.dp(48)).toInt(), (thumbPosition.y + DimenUtil.dp(48)).toInt()
        )
    }

    /**
     * Linear scan for the smallest horizontal distance. The comparison is strict, so a tie keeps
     * the lower index; a thumb exactly midway between dots 1 and 2 picks 1. With five dots a
     * result is always found.
     */
    fun getNearestIndex(): Int {
        val thumbPositionX = thumbPosition.x
        var nearestIndex = -1
        var dif = Float.MAX_VALUE
        dots.forEachIndexed { index, pointF ->
            val abs = abs(pointF.x - thumbPositionX)
            if (abs < dif) {
                dif = abs
                nearestIndex = index
            }
        }
        return nearestIndex
    }


    /**
     * Inclusive test against the enlarged rectangle from getEndDrawableBounds.
     */
    fun isTouchOnThumb(x: Float, y: Float): Boolean {
        val thumbBounds = getEndDrawableBounds()
        return x >= thumbBounds.left && x <= thumbBounds.right &&
                y >= thumbBounds.top && y <= thumbBounds.bottom
    }

    /**
     * Only x changes, because every dot shares the thumb's y. The caller must invalidate to
     * redraw.
     */
    fun snapToNearest() {
        val nearestIndex = getNearestIndex()
        if (nearestIndex != -1) {
            thumbPosition.x = dots[nearestIndex].x
            currentIndex = nearestIndex
            listener?.onItemSelected(nearestIndex)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val lineY = (height / 2f).toInt()
        // 绘制基础轨道，颜色#F4F4F4
        linePaint.shader = null
        // linePaint still carries last frame's gradient until the shader is cleared just above;
        // without that the plain track would be painted with it.
        linePaint.color = context.resources.getColor(R.color.color_F4F4F4)
        canvas.drawLine(
            sidePadding, lineY.toFloat(), width - sidePadding,
            lineY.toFloat(), linePaint
        )

        // 绘制灰色点，颜色#C9C9C9
        dotPaint.color = context.resources.getColor(R.color.color_C9C9C9)
        dots.forEach {
            canvas.drawCircle(it.x, it.y, dotSize / 2f, dotPaint)
        }

        // 绘制中间进度shader ， 渐变色为f5e95b到b8f25c
        val nearestLeft = dots[leftIndex]
        // Both branches put F5E95B at the anchor and B8F25C at the thumb, so the colours keep
        // their ends whichever side of the anchor the thumb is on.
        val leftToRight = thumbPosition.x > nearestLeft.x
        val shader: LinearGradient = if (leftToRight) {
            LinearGradient(
                nearestLeft.x,
                0f,
                thumbPosition.x,
                0f,
                intArrayOf(
                    resources.getColor(R.color.color_F5E95B),
                    resources.getColor(R.color.color_B8F25C)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                thumbPosition.x,
                0f,
                nearestLeft.x,
                0f,
                intArrayOf(
                    resources.getColor(R.color.color_B8F25C),
                    resources.getColor(R.color.color_F5E95B)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        linePaint.shader = shader
        canvas.drawLine(
            nearestLeft.x,
            lineY.toFloat(),
            thumbPosition.x,
            lineY.toFloat(),
            linePaint
        )

        // 绘制中间白色点
        dotPaint.color = context.resources.getColor(R.color.white)
        dots.forEach {
            // Dots inside the coloured span, ends included, are redrawn white over the grey ones,
            // so the anchor dot and any dot under the thumb turn white.
            val inRange = if (leftToRight) {
                it.x >= nearestLeft.x && it.x <= thumbPosition.x
            } else {
                it.x >= thumbPosition.x && it.x <= nearestLeft.x
            }
            if (inRange) {
                canvas.drawCircle(it.x, it.y, dotSize / 2f, dotPaint)
            }
        }

        val x = thumbPosition.x
        val y = thumbPosition.y
        // The thumb is a thumbSize square centred on thumbPosition and is drawn last so it covers
        // the line and the dots.
        thumbDrawable.setBounds(
            (x - thumbSize / 2f).toInt(),
            (y - thumbSize / 2f).toInt(),
            (x + thumbSize / 2f).toInt(),
            (y + thumbSize / 2f).toInt()
        )
        thumbDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // stepWidth is truncated to Int, so the last dot can fall short of the track end. With
        // sidePadding 36 and width 1003, 931/4 = 232.75 becomes 232, the last dot sits at 964 and
        // the track ends at 967.
        stepWidth = ((width - sidePadding * 2) / (dots.size - 1)).toInt()
        // 初始化点的位置
        dots.forEachIndexed { index, pointF ->
            pointF.x = sidePadding + index * stepWidth
            pointF.y = h / 2f
        }
        // Every size change puts the thumb back on currentIndex, which drops any unsnapped drag
        // position.
        thumbPosition.set(dots[currentIndex].x, dots[currentIndex].y)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press away from the thumb is not consumed here and falls through to super.
                if (isTouchOnThumb(event.x, event.y)) {
                    isDragging = true
                    lastTouchX = event.x
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // The thumb moves by the finger's delta instead of jumping to event.x, so
                    // grabbing it off-centre does not make it jump.
                    val deltaX = event.x - lastTouchX
                    lastTouchX = event.x
                    thumbPosition.x += deltaX

                    // 限制在起点和终点之间
                    if (thumbPosition.x > dots[4].x) {
                        thumbPosition.x = dots[4].x
                    } else if (thumbPosition.x < dots[0].x) {
                        thumbPosition.x = dots[0].x
                    }

                    // Finds the rightmost dot at or left of the thumb within one step, plus the
                    // fraction toward the next dot. With dots at 36, 236, 436 and step 200, a
                    // thumb at 336 skips dot 0 (offset 300) and gives dot 1 with scale 0.5. On dot
                    // 2 exactly, dot 1 gives scale 1, then dot 2 overrides with 0.
                    var nearLeft = 0
                    var nearMinOffsetScale = 0f
                    dots.forEachIndexed { i, pointF ->
                        if (thumbPosition.x >= pointF.x) {
                            val offset = thumbPosition.x - pointF.x
                            if (offset <= stepWidth) {
                                nearLeft = i
                                nearMinOffsetScale = offset / stepWidth * 1f
                            }
                        }
                    }
                    nearMinOffsetScale = nearMinOffsetScale.coerceIn(0f, 1f)
                    Log.d("TAG", "nearMinOffsetScale = ${nearMinOffsetScale}")
                    // At the last dot the right index repeats the left one (4, 4), so it never
                    // goes past the list.
                    listener?.onProgressChanged(nearLeft, if (nearLeft < 4) nearLeft + 1 else nearLeft, nearMinOffsetScale)
                    invalidate()

                    // 阻止父视图拦截触摸事件
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            // A cancel snaps the thumb the same way a release does.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    snapToNearest()
                    invalidate()
                    return true
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Out-of-range indices are ignored. Before layout the thumb lands at 0, and onSizeChanged
     * later moves it onto endIndex.
     */
    fun setProgress(startIndex: Int, endIndex: Int) {
        if (startIndex < 0 || endIndex < 0 || startIndex >= dots.size || endIndex >= dots.size) return
        this.leftIndex = startIndex
        currentIndex = endIndex
        thumbPosition.set(dots[endIndex].x, dots[currentIndex].y)
        invalidate()
    }
}
