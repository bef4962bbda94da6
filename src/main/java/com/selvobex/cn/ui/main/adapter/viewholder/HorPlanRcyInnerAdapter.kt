/*
 * Adapts the RowContent entries of one MultilineEntity into small or big cells. getItemViewType
 * returns the multiline's sizeType for every position, so the whole list shares one layout, and
 * onCreateViewHolder maps that type to a holder. Set multiline before the items are shown, because
 * while it is null every position reports type 0.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerMultilineBigBinding
import com.selvobex.cn.databinding.ItemContainerMultilineSmallBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.model.RowContent
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.basic.DefaultViewHolderFactory

class HorPlanRcyInnerAdapter(var fromType: Int = 0) : BasicAdapter<RowContent>() {

    var containGroup: ContainGroupEntity? = null
    var multiline: MultilineEntity? = null

    override fun getItemViewType(position: Int): Int {
        // For example, a sizeType of 2 makes every position type 2, so every row gets the big
        // holder.
        return multiline?.sizeType ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<RowContent> {
        // Type 1 gives the small holder and type 2 gives the big one. Type 0 and any other value
        // fall to the holder from the default factory.
        return when (viewType) {
            1 -> {
                ItemContainerMultilineSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    HorPlanRcyInnerSmallHolder(this, this@HorPlanRcyInnerAdapter)
                }
            }
            2 -> {
                ItemContainerMultilineBigBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    HorPlanRcyInnerBigHolder(this, this@HorPlanRcyInnerAdapter)
                }
            }
            else -> {
                DefaultViewHolderFactory.createViewHolder(parent)
            }
        }
    }
}
