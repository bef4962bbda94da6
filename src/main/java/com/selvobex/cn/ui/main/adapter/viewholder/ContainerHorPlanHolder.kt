/*
 * Binds a group entity to a horizontal list of plan items and keeps that list's scroll offset on
 * the entity, so the position comes back when the holder is rebound. The layout manager and
 * adapter are attached once in init. Each bindData call then hands the group to the adapter, swaps
 * the scroll listener, replaces the items and scrolls back by the stored offset.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerHorPlanBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

@StabilityInferred(parameters = 0)
class ContainerHorPlanHolder(val binding: ItemContainerHorPlanBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {
    val adapter = HorPlanAdapter()

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.apply {
            adapter.containGroup = t
            // Holders are reused, so without this a listener from an earlier entity would keep
            // adding scroll deltas to that entity's dx.
            recyclerview.clearOnScrollListeners()
            // Keep the horizontal offset on the entity so it can be restored on rebind
            recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    t.dx += dx
                }
            })
            adapter.replaceAll(t.resourceList as List<ContainerHorEntity>)
            val linearLayoutManager = recyclerview.layoutManager as LinearLayoutManager
            // With left 0 and a stored dx of 300, item 0 is placed 300px before the start,
            // matching the accumulated scroll.
            linearLayoutManager.scrollToPositionWithOffset(0, recyclerview.left - t.dx)
        }
    }
}
