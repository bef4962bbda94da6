/*
 * Row holder for one Filter: a title plus a horizontal RecyclerView of labels. Its FilterAdapter
 * is created once per holder and refilled on every bind.
 */
package com.selvobex.cn.ui.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemFilterTypeBinding
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterTypeViewHolder(private val binding: ItemFilterTypeBinding) :
    BasicViewHolder<Filter>(binding) {
    private val filterAdapter = FilterAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        binding.recyclerView.adapter = filterAdapter
    }

    override fun bindData(t: Filter, i: Int) {
        binding.title.text = t.title
        // Replacing the whole list keeps a recycled holder from showing the previous filter's
        // labels.
        filterAdapter.replaceAll(t.labelList)
    }

}
