/*
 * Binds a titled, horizontally scrolling row of filter labels, taking the labels from the first
 * Filter in the group's resource list. The group entity keeps the row's accumulated horizontal
 * scroll in dx, so a recycled holder can put the row back where the user left it.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemFilterTypeBodyBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicViewHolder

class ContainerPartViewHolder(private val binding: ItemFilterTypeBodyBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    private val filterBodyAdapter = FilterBodyAdapter()

    /**
     * The layout manager and adapter are set once for each holder; each bind only swaps the data.
     */
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = filterBodyAdapter
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.tvTitle.text = t.title
        val resources = t.resourceList?.let {
            it as? List<Filter>
        }

        // Removing earlier listeners keeps a recycled holder from adding scroll deltas to the
        // entity it showed before.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember the horizontal offset so it can be restored on rebind
                t.dx += dx
            }
        })

        // With no filters the adapter is emptied; only the title and the scroll
        // listener are refreshed.
        filterBodyAdapter.containGroup = t
        if (resources.isNullOrEmpty()) {
            filterBodyAdapter.replaceAll(mutableListOf())
            return
        }

        // Only the first filter's labels are shown. The scroll call then places item 0 at left
        // minus dx: with left 0 and dx 300, it starts at -300, matching the 300 px already
        // scrolled.
        filterBodyAdapter.replaceAll(resources[0].labelList)
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            0,
            binding.recyclerView.left - t.dx
        )
    }
}
