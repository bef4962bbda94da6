/*
 * Creates a FilterBodyViewHolder for each Label. Each one inflates the item layout against the
 * parent for layout params, without attaching it, as RecyclerView expects.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemFilterBodyBinding
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterBodyAdapter : BasicAdapter<Label>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Label> {
        val binding = ItemFilterBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterBodyViewHolder(binding = binding)
    }
}
