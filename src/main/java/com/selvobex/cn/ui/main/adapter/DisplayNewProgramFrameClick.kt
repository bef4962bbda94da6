/*
 * Click handler for a frame that brings the program scheme back to today. If today is already
 * selected, it scrolls the day list; otherwise it asks the holder to expand the scheme at today.
 */
package com.selvobex.cn.ui.main.adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.model.ObsessionDetail

internal class DisplayNewProgramFrameClick(
    private val detail: ObsessionDetail,
    private val holder: ProgramSchemeViewHolder
): (FrameLayout) -> Unit {

    override fun invoke(it: FrameLayout) {
        // The layout manager must be a LinearLayoutManager or the cast throws. With todayIndex 5,
        // position 2 goes to the top edge; with todayIndex 1, the target is clamped to 0.
        if(detail.selectedIndex == detail.todayIndex) {
            (holder.getBinding().recyclerView.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset((detail.todayIndex - 3).coerceAtLeast(0), 0)
            return
        }
        // A negative todayIndex is clamped to 0 before the scheme expands.
        holder.callExpandProgramScheme(detail, detail.todayIndex.coerceAtLeast(0))
    }
}
