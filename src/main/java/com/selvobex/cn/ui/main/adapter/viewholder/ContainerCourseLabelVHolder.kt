/*
 * Binds a horizontal strip of course labels and keeps its scroll offset on the group object, so a
 * recycled holder brings the strip back to where it was left.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerCourseLabelBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil

class ContainerCourseLabelVHolder(private val binding: ItemContainerCourseLabelBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {
    private val labelAdapter = CourseLabelAdapter()

    override fun bindData(t: ContainGroupEntity, position: Int) {
        val itemWidth =
            if (t.resourceList.isEmpty()) 0 else CommonUtil.getScreenWidth() / t.resourceList.size
        labelAdapter.containGroup = t
        labelAdapter.selectedIndex = itemWidth
        // Clearing the old listeners stops a recycled holder from adding scroll to a group it no
        // longer shows.
        binding.recyclerview.clearOnScrollListeners()
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                t.dx += dx
            }
        })
        // Items are replaced first. The offset of left minus dx then rewinds to the stored scroll:
        // left 0 and dx 300 puts item 0 300 px before the start.
        labelAdapter.replaceAll(t.resourceList as List<LabelEntity>)
        (binding.recyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, binding.recyclerview.left - t.dx)
    }

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerview.adapter = labelAdapter
    }
}
