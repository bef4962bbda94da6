/*
 * Binds a group entity to a horizontal list of hot-list columns. The list height is set from the
 * tallest column, and the horizontal offset stored on the entity is restored. The steps in
 * bindData run in order: size the list, give the group and height to the adapter, swap the scroll
 * listener, replace the data, scroll back to the saved offset, then pass the group to
 * binding.bind.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerHorBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHotListEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.adapter.HotListAdapter
import extensions.DimenUtil

@StabilityInferred(parameters = 0)
class ContainerHotListVHolder(val binding: ItemContainerHorBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {
    private val adapter = HotListAdapter()

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerview.adapter = adapter
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.apply {
            val resourceList = t.resourceList as List<ContainerHotListEntity>
            // Height follows the longest column of the list
            var count = 0
            resourceList.forEach {
                if (count < it.resources.size) count = it.resources.size
            }
            val layoutParams = recyclerview.layoutParams as ConstraintLayout.LayoutParams
            // A tallest column of 3 resources gives dp(80*3+81) = dp(321). An empty resource list
            // leaves count at 0 and gives dp(81).
            layoutParams.height = DimenUtil.dp(80 * count + 81)
            recyclerview.layoutParams = layoutParams
            adapter.group = t
            // The adapter receives the height already converted to pixels, the same value set on
            // the list.
            adapter.rowHeight = layoutParams.height
            // Reused holders would otherwise keep an old listener that adds scroll deltas to a
            // previous entity's dx.
            recyclerview.clearOnScrollListeners()
            recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    t.dx += dx
                }
            })
            adapter.replaceAll(resourceList)
            val linearLayoutManager = recyclerview.layoutManager as LinearLayoutManager
            // The first item is shifted left by the accumulated dx, relative to the list's left
            // edge, to restore the earlier scroll.
            linearLayoutManager.scrollToPositionWithOffset(0, recyclerview.left - t.dx)
            binding.bind(t)
        }
    }
}
