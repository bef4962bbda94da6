/*
 * Binds a group row that lists ContainerHorEntity cards horizontally through one
 * RightTopCircleAdapter kept for the holder's lifetime. Each bind hands the group and a width
 * share to the adapter, refreshes its items and restores the row's saved horizontal scroll, which
 * the group keeps in dx.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerRightTopCircleBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil

class ContainerRightTopCircleVHolder(public val binding: ItemContainerRightTopCircleBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    private val adapter = RightTopCircleAdapter()
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        // The screen width is split evenly among the resources, so 1080 px over 3 items gives 360;
        // an empty list yields 0 instead of dividing by zero.
        val width = if (t.resourceList.isNotEmpty()) CommonUtil.getScreenWidth() / t.resourceList.size else 0
        adapter.group = t
        adapter.position = width

        // Old listeners are cleared first, so scrolling updates only the group bound now.
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remember the horizontal offset so it can be restored on rebind
                t.dx += dx
            }
        })

        // Item 0 is then placed at left minus dx, so a saved dx of 200 with left 0 starts it at
        // -200.
        adapter.replaceAll(t.resourceList as List<ContainerHorEntity>)
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            0,
            binding.recyclerView.left - t.dx
        )

    }


}
