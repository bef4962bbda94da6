/*
 * Hosts the recent-practice strip as one horizontal RecyclerView. Its LastPracticeAdapter is
 * created once per holder and reused, and bindData refills it for each group bound.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerLastPracticeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.HomeContainerCallback

class LastPracticeViewHolder(
    private val binding: ItemContainerLastPracticeBinding,
    private val containerInterface: HomeContainerCallback?
) : BasicViewHolder<ContainGroupEntity>(binding) {

    private val adapter = LastPracticeAdapter(containerInterface)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(entity: ContainGroupEntity, position: Int) {
        // Group is assigned before replaceAll so that rows bound from the new list read this group
        // when they report clicks and views.
        adapter.group = entity
        adapter.replaceAll(entity.resourceList as List<ContainerHorEntity>)
    }
}
