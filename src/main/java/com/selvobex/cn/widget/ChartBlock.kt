/*
 * Holds one chart column: its drawing rectangle, the point computed for its weight, and the weight
 * shown.
 */
package com.selvobex.cn.widget

import android.graphics.Point
import android.graphics.RectF

import com.selvobex.cn.model.Weight

data class ChartBlock(
    val rectF: RectF = RectF(),
    var point: Point = Point(),
    var weight: Weight = Weight()
) {
    override fun toString(): String = "Block(rectF=$rectF, point=$point, weight=$weight)"
}
