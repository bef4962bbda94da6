/*
 * Draws a seven-column weekly weight chart: shaded bars with date labels, a dot per recorded
 * weight, a smoothed curve through the dots, and a marker with a kg label on today's value.
 * setWeights stores one Weight per column and invalidates. Each onDraw first runs layoutBlocks,
 * which builds the columns from the measured size while the list is empty and then maps weights to
 * y positions. The draw passes then run in a fixed order, so later layers cover earlier ones.
 * Layout and drawing share the blocks list and chartHeight.
 */
package com.selvobex.cn.widget

import extensions.dpToPx

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.selvobex.cn.R
import com.selvobex.cn.model.Weight

class WidgetChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Empty until the first onDraw, then holds seven blocks.
     */
    private val blocks = mutableListOf<ChartBlock>()

    //    每个块之间间距
    private val gap = resources.dpToPx(4f)
    private var blockWidth = 0f
    private var chartHeight = 0f

    //    星期 和 block 之间间距
    private var labelOffset = resources.dpToPx(14f)

    private val dotRadius = resources.dpToPx(3f)

    private val normalColor = Color.parseColor("#F7886B")

    private val highlightColor = Color.parseColor("#F94E59")

    private lateinit var fillPaint: Paint

    private lateinit var textPaint: Paint

    private lateinit var linePaint: Paint

    private lateinit var dotPaint: Paint

    init {
        fillPaint = Paint()
        textPaint = Paint().apply {
            color = Color.parseColor("#8A8D99")
            textSize = resources.dpToPx(10f)
        }
        linePaint = Paint()
        dotPaint = Paint()

        fillPaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        linePaint.isAntiAlias = true
        dotPaint.isAntiAlias = true

        linePaint.color = Color.parseColor("#FC475A")
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = resources.dpToPx(6f)
    }

    @SuppressLint("DrawAllocation", "ResourceAsColor")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Layout runs on every draw, so y positions follow the latest weights. The marker is drawn
        // last so it sits above the line and the dots.
        layoutBlocks()
        drawBars(canvas)
        drawDots(canvas)
        drawLine(canvas)
        drawTodayMarker(canvas)
    }

    private fun drawBars(canvas: Canvas) {
        blocks.forEach { block ->
            val rect = block.rectF
            // Each bar gets a new gradient every frame, running diagonally from its top-left to
            // its bottom-right corner, with today's bar using the pink colour pair.
            fillPaint.shader = if (block.weight.isToday) {
                val startColor = Color.parseColor("#4DF8F9FD")
                val endColor = Color.parseColor("#FFD3CF")
                LinearGradient(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
            } else {
                val startColor = Color.parseColor("#4DF4F5FA")
                val endColor = Color.parseColor("#F4F5FA")
                LinearGradient(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawRect(rect, fillPaint)
            val bounds = Rect()
            // Reset here because drawTodayMarker leaves the text paint white at the end of the
            // previous frame.
            textPaint.color = Color.parseColor("#8A8D99")
            textPaint.getTextBounds(
                block.weight.dateIndex(), 0, block.weight.dateIndex().length, bounds
            )
            // The label is centred on the bar. Its baseline sits labelOffset minus 2dp below the
            // bar, in the strip that layoutBlocks leaves below chartHeight.
            canvas.drawText(
                block.weight.dateIndex(),
                rect.centerX() - bounds.width() / 2f,
                rect.bottom + labelOffset - resources.dpToPx(2f),
                textPaint
            )
        }
    }

    private fun drawLine(canvas: Canvas) {
        val path = Path()
        val filterList = mutableListOf<ChartBlock>()
        // Days with weight 0 are skipped, so the curve joins the nearest recorded days across any
        // gaps.
        blocks.forEach { b ->
            if (b.weight.weight != 0) {
                filterList.add(b)
            }
        }
        if (filterList.size > 0) {
            val first = filterList[0]
            path.moveTo(first.point.x.toFloat(), first.point.y.toFloat())
            for (i in 0 until filterList.size - 1) {
                val pre = filterList[i]
                val next = filterList[i + 1]
                // Both control points sit at the x midway between the two points and keep each
                // endpoint's y. The curve therefore leaves and enters each point horizontally and
                // stays between the two y values.
                val midX = (pre.point.x + next.point.x) / 2f
                path.cubicTo(
                    midX,
                    pre.point.y.toFloat(),
                    midX,
                    next.point.y.toFloat(),
                    next.point.x.toFloat(),
                    next.point.y.toFloat()
                )
            }
        }
        // With fewer than two points there is nothing to connect, and the path built above is not
        // drawn.
        if (filterList.size < 2) return
        linePaint.shader = LinearGradient(
            filterList.first().point.x.toFloat(),
            filterList.first().point.y.toFloat(),
            filterList.last().point.x.toFloat(),
            filterList.last().point.y.toFloat(),
            normalColor,
            highlightColor,
            Shader.TileMode.CLAMP
        )

        canvas.drawPath(path, linePaint)
    }

    private fun drawDots(canvas: Canvas) {
        blocks.forEachIndexed { index, block ->
            if (block.weight.weight == 0) return@forEachIndexed
            // Only the last column, index 6, uses the highlight colour. Zero-weight columns get no
            // dot.
            if (index == blocks.size - 1) {
                dotPaint.color = highlightColor
            } else {
                dotPaint.color = normalColor
            }
            canvas.drawCircle(
                block.point.x.toFloat(), block.point.y.toFloat(), dotRadius, dotPaint
            )
        }
    }

    private fun drawTodayMarker(canvas: Canvas) {
        // Only the first today block with a nonzero weight is marked. Without one, nothing is
        // drawn.
        val todayBlock =
            blocks.firstOrNull { it.weight.isToday && it.weight.weight != 0 } ?: return
        val cx = todayBlock.point.x.toFloat()
        val cy = todayBlock.point.y.toFloat()

        dotPaint.color = Color.WHITE
        canvas.drawCircle(cx, cy, resources.dpToPx(6f), dotPaint)

        dotPaint.color = highlightColor
        canvas.drawCircle(cx, cy, resources.dpToPx(4f), dotPaint)

        // If the point is in the upper half, the icon is flipped 180 degrees and placed 6dp below
        // it. Otherwise it is left upright and placed 6dp above.
        val isTopHalf = cy < chartHeight / 2
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_widget_chart)
        if (isTopHalf) {
            val matrix = Matrix().apply { postRotate(180f) }
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
            )
        }
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val iconWidth = resources.dpToPx(37f)
        val iconHeight = resources.dpToPx(25f)
        val dst = if (isTopHalf) {
            val dstLeft = (todayBlock.point.x - iconWidth / 2).toInt()
            val dstTop = (cy + resources.dpToPx(6f)).toInt()
            val dstRight = (dstLeft + iconWidth).toInt()
            val dstBottom = (dstTop + iconHeight).toInt()
            Rect(dstLeft, dstTop, dstRight, dstBottom)
        } else {
            val dstLeft = (todayBlock.point.x - iconWidth / 2).toInt()
            val dstTop = (cy - resources.dpToPx(6f) - iconHeight).toInt()
            val dstRight = (dstLeft + iconWidth).toInt()
            val dstBottom = (dstTop + iconHeight).toInt()
            Rect(dstLeft, dstTop, dstRight, dstBottom)
        }
        canvas.drawBitmap(bitmap, src, dst, null)
        val text = "${todayBlock.weight.weight}kg"
        val bound = Rect()
        textPaint.getTextBounds(text, 0, text.length, bound)
        textPaint.color = Color.WHITE
        // The text is centred horizontally in the icon. Adding a third of the text height to the
        // centre y puts the baseline where the digits sit roughly centred vertically.
        canvas.drawText(
            text,
            dst.centerX() - bound.width() / 2f,
            dst.centerY().toFloat() + bound.height() / 3,
            textPaint
        )

    }

    private fun layoutBlocks() {
        if (blocks.isEmpty()) {
            // Seven columns leave six gaps. With a width of 702px and a 12px gap, blockWidth =
            // (702 - 72) / 7 = 90, so column 2 spans 102..192.
            blockWidth = (measuredWidth - gap * 6) / 7
            chartHeight = measuredHeight - labelOffset
            for (i in 1..7) {
                var rect = RectF(
                    (i - 1) * gap + (i - 1) * blockWidth,
                    0f,
                    (i - 1) * gap + (i - 1) * blockWidth + blockWidth,
                    chartHeight
                )
                // Column geometry comes from the size at the first draw. Later size changes do not
                // rebuild it.
                this.blocks.add(ChartBlock(rect))
            }
        }
        Log.d("WidgetChartView", "blockHeight:$chartHeight")

        // min covers only nonzero weights, while max covers all of them. If no weight is positive,
        // layout stops here and the points keep their previous values.
        var min = Int.MAX_VALUE.toFloat()
        var max = 0F
        blocks.forEach {
            if (it.weight.weight < min && it.weight.weight != 0) {
                min = it.weight.weight.toFloat()
            }
            if (it.weight.weight > max) {
                max = it.weight.weight.toFloat()
            }
        }
        if (max == 0F) return
        // Equal min and max would divide by zero below. A single value of 60 widens the range to
        // 30..90 and lands midway.
        if (max == min) {
            max += max / 2
            min -= min / 2
        }
        // 12dp is held back so points stay 6dp inside the top and bottom: max maps to y = 6dp and
        // min to chartHeight - 6dp. On a 3x screen with realHeight 264, min 60 and max 70, part is
        // 26.4, and a weight of 65 sits at 18 + 264 - 132 = 150.
        val realHeight = chartHeight - resources.dpToPx(12f)
        val part = realHeight / (max - min)
        Log.d("WidgetChartView", "max:$max--min:$min--part:$part")
        blocks.forEach {
            val cx = it.rectF.centerX().toInt()
            // Zero weights get y = 0, but every pass that uses the point skips them.
            val cy = if (it.weight.weight == 0) 0
            else {
                (resources.dpToPx(6f) + realHeight - (it.weight.weight - min) * part).toInt()
            }
            it.point = Point(cx, cy)
            Log.d("WidgetChartView", "weight:${it.weight.weight}--${it.point.y}")
        }

    }

    /**
     * 重量数据数量需与块数量一致，否则不更新
     */
    fun setWeights(weights: List<Weight>) {
        // Before the first draw, blocks is empty, so a list of seven weights is ignored at that
        // point. Only a list matching the block count is applied.
        if (blocks.size != weights.size) return
        blocks.forEachIndexed { index, chartBlock ->
            chartBlock.weight = weights[index]
        }
        invalidate()
    }

}
