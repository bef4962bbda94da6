/*
 * Gives every item a 12 dp bottom offset, the last one included, and leaves the other three sides
 * at zero.
 */
package com.selvobex.cn.ui.yoga

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import extensions.DimenUtil

/**
 * Spacing below each yoga course and plan item, as the plan lists use.
 */
class YogaListItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DimenUtil.dp(12)
    }
}
