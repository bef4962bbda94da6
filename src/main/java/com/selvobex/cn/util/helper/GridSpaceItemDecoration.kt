/*
 * Splits column spacing across grid cells so every item gets the same total horizontal inset, and
 * adds row spacing above every row after the first.
 */
package com.selvobex.cn.util.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val mSpanCount: Int,
    private val mRowSpacing: Int,
    private val mColumnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val index = parent.getChildAdapterPosition(view)
        val column = index % mSpanCount
        outRect.left = column * mColumnSpacing / mSpanCount
        // With 3 spans and spacing 30, the columns get left/right insets of 0/20, 10/10 and 20/0.
        // Each gap between neighbours adds up to 30, and the outer edges stay flush.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount
        if (index >= mSpanCount) {
            outRect.top = mRowSpacing
        }
    }
}
