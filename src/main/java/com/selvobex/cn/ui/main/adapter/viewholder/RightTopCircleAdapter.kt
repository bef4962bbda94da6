/*
 * Adapter for the right-top-circle inner rows. Each row gets a ContainerRightTopCircleInnerVHolder
 * built from ItemContainerRightTopCircleInnerBinding together with this adapter.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerRightTopCircleInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class RightTopCircleAdapter : BasicAdapter<ContainerHorEntity>() {
    /**
     * Group and position are public state for the row holders; the adapter code shown here does
     * not read them itself.
     */
    var group: ContainGroupEntity? = null
    var position: Int = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        val binding = ItemContainerRightTopCircleInnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContainerRightTopCircleInnerVHolder(binding, this)
    }
}
