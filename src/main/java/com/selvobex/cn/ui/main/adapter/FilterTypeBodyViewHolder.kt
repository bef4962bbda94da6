/*
 * Shows one filter group as a title above a horizontal strip of its labels; each holder owns its
 * own FilterBodyAdapter, which is refilled on every bind.
 */
package com.selvobex.cn.ui.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.ItemFilterTypeBodyBinding
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterTypeBodyViewHolder(private val binding:ItemFilterTypeBodyBinding)  :BasicViewHolder<Filter>(binding) {

    private val adapter = FilterBodyAdapter()

    init {
        // The layout manager and adapter are attached once in init, so a recycled holder keeps
        // them and bindData only swaps the label list.
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(item: Filter, position: Int) {
        binding.tvTitle.text = item.title
        adapter.replaceAll(item.labelList)
    }
}
