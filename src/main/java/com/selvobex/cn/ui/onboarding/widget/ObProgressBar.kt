/*
 * Draws a segmented progress bar: subBarCount rounded bars separated by subBarPadding, from
 * styleable attributes that default to 5 bars and 7dp gaps. onMeasure derives each bar's width,
 * height and corner radius from the measured size. setProgress clamps the value to max and
 * redraws. onDraw fills whole segments with selectColor and the rest with normalColor, then
 * overlays the filled fraction of the partly filled segment.
 */
package com.selvobex.cn.ui.onboarding.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.selvobex.cn.R
import com.selvobex.cn.util.CommonUtil
import extensions.ColorUtil
import extensions.dpToPx

class ObProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private var max: Int = 0
    private var progress: Int = 0

    private val selectedRect = RectF()
    private val normalRect = RectF()
    private val partialRect = RectF()

    private var normalColor = 0
    private var selectColor = 0
    private var subBarCount = 0
    private var subBarPadding = 0f
    private var cornerRadius = 0f
    private var totalWidth = 0f
    private var barWidth = 0
    private var barHeight = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ObProgressBar)
        normalColor =
            a.getColor(R.styleable.ObProgressBar_normal_color, ColorUtil.getColor(resources, R.color.color_DFE0E6))
        selectColor =
            a.getColor(R.styleable.ObProgressBar_select_color, ColorUtil.getColor(resources, R.color.color_FF8B3E))
        subBarCount = a.getInteger(R.styleable.ObProgressBar_sub_bar_num, 5)
        subBarPadding = a.getDimension(
            R.styleable.ObProgressBar_sub_bar_padding, resources.dpToPx(7f)
        )
        a.recycle()
        // Runs after the attributes are read, so it can raise a zero or negative sub_bar_num to 1
        // before measurement divides by it.
        applyDefaults()
    }

    /**
     * Takes effect at the next draw, since this setter does not call invalidate.
     */
    fun setMax(max: Int) {
        this.max = max
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        if (progress > max) {
            this.progress = max
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barPadding: Float = subBarPadding
        // Progress maps onto the bar area without the gaps. With max 10, progress 3, 5 bars and
        // barWidth 44, totalWidth is 220, progressW is 66, and one segment is fully filled.
        val progressW: Float = progress * totalWidth / max
        val fillSubBarCount: Int = (progressW / barWidth).toInt()
        val otherSubBarCount: Int = (subBarCount - fillSubBarCount).toInt()
        var barW: Float
        var i = 1
        //已填满的段
        paint.color = selectColor
        while (i <= fillSubBarCount) {
            // Each segment starts at (i - 1) * (barWidth + padding). With a 20px padding, the
            // second bar starts at x = 64.
            barW = barWidth * (i - 1) + barPadding * (i - 1)
            selectedRect[barW, 0f, barW + barWidth] = barHeight.toFloat()
            drawSegment(canvas, selectedRect)
            i++
        }

        //未填满的段
        i = fillSubBarCount + 1
        paint.color = normalColor
        // When every segment is filled there is no partial segment, so drawing stops here.
        if (otherSubBarCount < 1) {
            return
        }
        while (i <= subBarCount) {
            barW = barWidth * (i - 1) + barPadding * (i - 1)
            normalRect[barW, 0f, barW + barWidth] = barHeight.toFloat()
            drawSegment(canvas, normalRect)
            i++
        }
        //最后一段中已填充的部分
        paint.color = selectColor
        barW = progressW - barWidth * fillSubBarCount
        // When progress lands exactly on a segment boundary, nothing is left to overlay.
        if (!(barW > 0f)) {
            return
        }
        barW = barWidth * fillSubBarCount + barPadding * fillSubBarCount
        // In the example, the 22px remainder is drawn from x = 64 to 86, over the start of the
        // second bar.
        partialRect[barW, 0f, barW + (progressW - barWidth * fillSubBarCount)] =
            barHeight.toFloat()
        drawSegment(canvas, partialRect)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        barHeight = MeasureSpec.getSize(heightMeasureSpec)
        cornerRadius = CommonUtil.divide(barHeight, 2, 2)
        // Gaps are subtracted first. totalWidth is then recomputed from the whole-pixel barWidth,
        // so onDraw's proportion matches the bars actually drawn.
        totalWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat() - subBarPadding * (subBarCount - 1)
        barWidth = CommonUtil.divide(totalWidth, subBarCount, 2).toInt()
        totalWidth = (subBarCount * barWidth).toFloat()
    }

    private fun applyDefaults() {
        if (subBarCount < 1) {
            subBarCount = 1
        }
        max = 10
        progress = 1
        paint.setStyle(Paint.Style.FILL)
    }

    /**
     * Uses whatever colour was last set on paint, so onDraw sets the colour before each group of
     * segments.
     */
    private fun drawSegment(canvas: Canvas, rect: RectF) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}
