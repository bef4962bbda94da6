/*
 * Creates a HorPlanViewHolder over the horizontal plan item layout for each ContainerHorEntity. It
 * passes itself to every holder, which gives the holder access to containGroup and to fromType.
 * fromType defaults to 0 and can be changed.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemHorPlanBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HorPlanAdapter(var fromType: Int = 0) : BasicAdapter<ContainerHorEntity>() {
    var containGroup: ContainGroupEntity? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        // Passing false for attachToParent leaves it to the RecyclerView to add the item view.
        return ItemHorPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            HorPlanViewHolder(this, this@HorPlanAdapter)
        }
    }
}
