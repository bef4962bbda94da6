/*
 * Adapter for Filter items: each row is a FilterTypeViewHolder that shows the filter's title and
 * its labels in a nested horizontal list.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemFilterTypeBinding
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterTypeAdapter : BasicAdapter<Filter>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Filter> {
        val binding = ItemFilterTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return FilterTypeViewHolder(binding)
    }
}
