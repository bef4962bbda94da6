/*
 * Scroll listener that waits for a paged recycler view to come to rest. It then finds the view the
 * snap helper centred and saves that view's adapter position as the selected course index of the
 * currently selected day. Nothing is saved while scrolling is still going on, for a non-linear
 * layout manager, or when there is no snap view.
 */
package com.selvobex.cn.ui.main.adapter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.model.ObsessionDetail

class PagerScrollListener(
    private val helper: PagerSnapHelper,
    private val detail: ObsessionDetail
): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 停止滚动，获取当前吸附到中央的子视图
            val layoutManager = recyclerView.layoutManager
            if(layoutManager is LinearLayoutManager) {
                val snapView = helper.findSnapView(layoutManager)
                if (null != snapView) {
                    val position = layoutManager.getPosition(snapView)
                    Log.d("PagerSnap", "当前选中的位置是: $position")
                    // Skips the save when selectedIndex is at or past the end of the day list, for
                    // example index 7 with 7 days.
                    if(detail.selectedIndex >= detail.dayList.size)
                        return
                    detail.dayList[detail.selectedIndex].selectedCourseIndex = position
                }
            }

        }
    }
}
