/*
 * Creates one HorPlanRcyViewHolder per MultilineEntity row using the multiline container layout.
 * It hands each holder this adapter so the holder can reach containGroup and fromType. The layout
 * is inflated without attaching to the parent because the RecyclerView adds the item view itself.
 * Every viewType value produces the same holder.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerHorMultilineInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HorPlanRcyAdapter(var fromType: Int = 0) : BasicAdapter<MultilineEntity>() {
    var containGroup: ContainGroupEntity? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<MultilineEntity> {
        return ItemContainerHorMultilineInnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            HorPlanRcyViewHolder(this, this@HorPlanRcyAdapter)
        }
    }
}
