/*
 * Binds a titled horizontal filter row whose chips come from the label list of the group's first
 * resource.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemFilterTypeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicViewHolder

class ContainerDifficultyLevelViewHolder(private val binding: ItemFilterTypeBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {
    private val filterAdapter = FilterAdapter()

    override fun bindData(t: ContainGroupEntity, position: Int) {
        binding.title.text = t.title
        // A null or empty resourceList leaves the adapter's group and items as they were. Only
        // element 0 is read, and it must be a Filter or the cast throws.
        t.resourceList?.takeIf { it.isNotEmpty() }?.let { source ->
            filterAdapter.containGroup = t
            filterAdapter.replaceAll((source[0] as Filter).labelList)
        }
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerView.adapter = filterAdapter
    }
}
