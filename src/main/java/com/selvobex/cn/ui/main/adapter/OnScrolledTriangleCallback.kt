/*
 * Boolean callback that ignores its argument and asks the holder to move its triangle indicator to
 * match the given child view inside the recycler view.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class OnScrolledTriangleCallback(
    private val holder: ProgramSchemeViewHolder,
    private val recyclerView: RecyclerView,
    private val childView: View
): (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        holder.callUpdateTriangleIndicator(
            recyclerView,
            childView,
            holder.getBinding().ivTriangle
        )
    }
}
