/*
 * Limits a FlexboxLayoutManager to its first maxLines flex lines by trimming the computed line
 * list.
 */
package com.selvobex.cn.widget

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 展示指定行数，屏蔽后续行的逻辑
 */
class LinesFlexBoxLayoutManager(context: Context?) : FlexboxLayoutManager(context) {

    /**
     * A value of 0 or less means no limit.
     */
    private var maxLines = 0

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val flexLines = super.getFlexLinesInternal()
        val currentLines = flexLines.size
        // Example: maxLines 2 with 5 lines clears indices 2 to 4 from the list super returned, in
        // place. A maxLines at or above the line count changes nothing.
        if (maxLines in 1 until currentLines) {
            flexLines.subList(maxLines, currentLines).clear()
        }
        return flexLines
    }
}
