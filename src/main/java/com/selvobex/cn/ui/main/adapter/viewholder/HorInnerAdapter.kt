/*
 * Supplies view holders for a horizontal inner list of ContainerHorEntity items and picks the
 * layout from the container type fixed at construction. Every item in one adapter uses the same
 * holder type. Each holder receives the adapter so it can read containGroup, which the owner sets
 * after creation and may leave null.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerInnerHorRectangleBinding
import com.selvobex.cn.databinding.ItemContainerInnerHorSquareBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HorInnerAdapter(val containerType: Int) : BasicAdapter<ContainerHorEntity>() {

    var containGroup: ContainGroupEntity? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        // Type 5 gives the square layout, and any other value, including 0, falls back to the
        // rectangle layout. viewType is not used.
        return if (containerType == 5) {
            ItemContainerInnerHorSquareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                ContainerInnerHorSquareVH(this, this@HorInnerAdapter)
            }
        } else {
            ItemContainerInnerHorRectangleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                ContainerInnerHorRectangleVH(this, this@HorInnerAdapter)
            }
        }
    }
}
