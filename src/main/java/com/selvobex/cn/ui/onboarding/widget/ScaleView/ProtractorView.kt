/*
 * Draws a dial of ticks from minScale to maxScale along a 270-degree arc, centered on the bottom
 * middle of the view. A fixed line at the top marks the current value, which is the tick that
 * rotates to straight up. onDraw bolds that tick's label and passes its value to the listener.
 * Drags in the top band go through the GestureDetector to ScrollListener, which shifts the shared
 * angle offset and redraws. On release, onTouchEvent snaps the offset to whole steps.
 */
package com.selvobex.cn.ui.onboarding.widget.ScaleView

import extensions.DimenUtil
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selvobex.cn.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class ProtractorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Degrees added to every tick's position. At 0, minScale is at the top; at -270, the last tick
     * is there. ScrollListener keeps the offset within that range.
     */
    private var angle: Float = 0f

    // 刻度盘弧线
    private val startAngle = 270
    /**
     * Because y points down, canvas angles grow clockwise from the positive x axis. So 270 points
     * straight up from the center, and the ticks fan clockwise from there.
     */
    private val sweepAngle = 270
    private var minScale: Int = 30
    private var maxScale: Int = 200
    /**
     * Computed at construction and again when the maximum changes; with the defaults it is 170.
     */
    private var scaleRange = maxScale - minScale

    // 刻度线
    private val majorTickInterval: Int = 10
    private val textSize = DimenUtil.dp(14).toFloat()
    /**
     * These are raw pixel distances in from the rim. Minor ticks are tickRadius long, major ticks
     * are twice that, and labels are centered labelRadius inside the rim.
     */
    private val labelRadius = 80f
    private val tickRadius = 30f

    private var indicatorLength = 90f

    // 刻度回调
    private var scaleListener: ((Int) -> Unit)? = null

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchLimitY: Int = DimenUtil.dp(150)

    private var labelColor = ContextCompat.getColor(context, R.color.cn_textview_remind_color)
    private var currentLabelColor = ContextCompat.getColor(context, R.color.color_333333)

    private val logTag: String = ProtractorView::class.java.simpleName
    private var userTouchListener: (() -> Unit)? = null
    private var gestureDetector: GestureDetector? = null


    init {
        gestureDetector = GestureDetector(context, ScrollListener())
        initPaints()
    }

    // 每个刻度对应的角度，保留两位小数
    private var angleStep =
        FloatFormatter.format2(sweepAngle.toFloat() / scaleRange, 2).toFloat()


    //滑动事件
    inner class ScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            var distanceX = distanceX
            // GestureDetector reports distanceX as previous x minus current x. Negating it turns a
            // rightward drag into a positive value, which rotates the ticks clockwise.
            distanceX = -FloatFormatter.format2(distanceX, 2).toFloat()
            Log.d(logTag, "onScroll: distanceX = $distanceX      ${startAngle + angle}")
            // Ten pixels of drag turn the dial one degree.
            val moveAngle = distanceX / 10
            // A move that would leave the range is dropped whole rather than clamped, so the
            // offset can stop up to one move short of 0 or -270.
            if (startAngle + angle + moveAngle > 270) {
                // 超出范围时不旋转，仍返回 true
                return true
            }
            if (startAngle + angle + moveAngle < 0) {
                return true
            }
            angle += moveAngle
            angle = FloatFormatter.format2(angle, 2).toFloat()// 保留两位小数
            Log.d(logTag, "onScroll: $angle")
            invalidate()
            return true
        }

    }


    private fun initPaints() {
        // 设置刻度线画笔
        tickPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_C8C8C8)
            strokeWidth = 2f
            textSize = this@ProtractorView.textSize
        }
        labelPaint.apply {
            color = labelColor
            strokeWidth = 2f
            textSize = this@ProtractorView.textSize
        }
        indicatorPaint.apply {
            color = ContextCompat.getColor(context, R.color.color_6AD120)
            strokeWidth = 4f
            textSize = this@ProtractorView.textSize
        }

        arcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = Color.BLACK
        }


    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width.toFloat() / 2
        val centerY = height.toFloat()
        val radius = width.toFloat() / 2




        // 每个刻度的角度
        val stepAngle = sweepAngle.toFloat() / scaleRange
        // 绘制刻度线
        for (i in 0..scaleRange) {
            // Example with the defaults and angle -111.18: index 70 lands at 270 - 111.18 + 70 *
            // 1.588, which is about 270, so value 100 is at the top.
            val curangle: Float = startAngle + angle + i * stepAngle

            //刻度顶点位置
            val startX = centerX + cos(Math.toRadians(curangle.toDouble())).toFloat() * radius
            val startY = centerY + sin(Math.toRadians(curangle.toDouble())).toFloat() * radius
            val textNumber = minScale + i.toInt() // 计算刻度数字
            val endX: Float
            val endY: Float
            // Every tenth index counted from 0 is a major tick with a label, so with the defaults
            // 30, 40 and so on up to 200 are labeled.
            if (i.toInt() % majorTickInterval == 0) {
                // 计算刻度线长
                endX = centerX + cos(Math.toRadians(curangle.toDouble())).toFloat() * (radius - tickRadius * 2)
                endY = centerY + sin(Math.toRadians(curangle.toDouble())).toFloat() * (radius - tickRadius * 2)

                // 计算刻度数字位置
                val textWidth = labelPaint.measureText(textNumber.toString())
                // 调整刻度数字的位置，使用textWidth的一半
                val textX =
                    centerX + cos(Math.toRadians(curangle.toDouble())).toFloat() * (radius - labelRadius) - textWidth / 2
                val textY =
                    centerY + sin(Math.toRadians(curangle.toDouble())).toFloat() * (radius - labelRadius) + textSize / 2 + 10

                // 高亮270度数字
                if (curangle.roundToInt() == 270){
                    // This runs inside onDraw, so the listener receives the top value on every
                    // redraw, not only when the value changes.
                    scaleListener?.invoke(textNumber)
                    labelPaint.typeface = Typeface.DEFAULT_BOLD // 加粗
                    labelPaint.color = currentLabelColor
                }else{
                    labelPaint.typeface = Typeface.DEFAULT // 恢复为普通字体
                    labelPaint.color = labelColor
                }

                canvas.drawText(textNumber.toString(), textX, textY, labelPaint)
            }else{
                // 计算刻度线长
                endX = centerX + cos(Math.toRadians(curangle.toDouble())).toFloat() * (radius - tickRadius)
                endY = centerY + sin(Math.toRadians(curangle.toDouble())).toFloat() * (radius - tickRadius)
                if (curangle.roundToInt() == 270){
                    scaleListener?.invoke(textNumber)
                }

            }

            // 画刻度线
            canvas.drawLine(
                startX,
                startY,
                endX,
                endY,
                tickPaint
            )
        }

        // 绘制上方指示线
        canvas.drawLine(
            centerX,
            0f,
            centerX,
            indicatorLength,
            indicatorPaint
        )

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events below touchLimitY are consumed but never reach the detector, and an ACTION_UP
        // there skips snapping.
        if(event.y > touchLimitY){
            return true
        }

        // 通知触摸回调
        userTouchListener?.invoke()

        gestureDetector?.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Offsets outside 0 to -270, such as those setCurScale gives for a value beyond
            // minScale or maxScale, are left unsnapped.
            if (startAngle + angle > 270) return true
            if (startAngle + angle < 0) return true
            Log.d(logTag, "onTouchEvent:  ACTION_UP Start $angle")
            // angleStep is 270 / scaleRange rounded to two decimals, which is 1.59 with the
            // defaults, while onDraw steps by the unrounded 1.588. temp2 is the leftover past
            // whole steps, rounded to an integer.
            val temp2 = abs((angle % angleStep).roundToInt())
            Log.d(logTag, "onTouchEvent: temp2 = $temp2")
            if (angle % angleStep != 0f) {
                // Example: angle -10.5 gives temp 6 and a leftover of -0.96, so temp2 is 1, which
                // exceeds 0.795 and moves the angle to step 7, or -11.13. Angle -10.0 leaves
                // -0.46, so temp2 is 0 and the angle snaps back to -9.54.
                var temp = abs((angle / angleStep).toInt())
                Log.d(logTag, "onTouchEvent: temp = $temp")
                // The sign of angle is restored after the magnitude is chosen, so snapping works
                // on the negative offsets that scrolling produces.
                temp =
                    (if (temp2 - angleStep / 2 > 0) if (angle < 0) -(temp + 1).toFloat() else (temp + 1).toFloat() else if (angle < 0) -temp.toFloat() else temp.toFloat()).toInt()
                angle = temp * angleStep
            }
            Log.d(logTag, "onTouchEvent:  ACTION_UP end $angle")
            invalidate()
        }
        return true
    }

    /**
     * Sets the offset to -(current - minScale) * 270 / scaleRange, without clamping; with the
     * defaults, 100 gives about -111.18.
     */
    fun setCurScale(current: Int) {
        val stepAngle = sweepAngle.toFloat() / scaleRange
        val s = startAngle + stepAngle * (current - minScale)
        angle = 270 - s
        invalidate()
    }

    fun setListener(listener: (Int) -> Unit) {
        scaleListener = listener
    }

    /**
     * Updates maxScale and recomputes scaleRange and angleStep from it.
     */
    fun setMax(max: Int) {
        maxScale = max
        scaleRange = maxScale - minScale
        angleStep = FloatFormatter.format2(sweepAngle.toFloat() / scaleRange, 2).toFloat()
        invalidate()
    }

    /**
     * Only minScale changes here, so call this before setMax for scaleRange and angleStep to use
     * the new minimum.
     */
    fun setMin(min: Int) {
        minScale = min
    }

    /**
     * The callback runs on every touch event above touchLimitY, before the gesture detector sees
     * it.
     */
    fun setOnUserTouchListener(listener: () -> Unit) {
        userTouchListener = listener
    }


}
