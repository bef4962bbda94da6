/*
 * Supplies the outer list of filter groups; whatever the view type, each row is a
 * FilterTypeBodyViewHolder inflated from ItemFilterTypeBodyBinding without attaching to the
 * parent, while BasicAdapter holds the Filter items.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemFilterTypeBodyBinding
import com.selvobex.cn.model.Filter
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterTypeBodyAdapter:BasicAdapter<Filter>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Filter> {
        return FilterTypeBodyViewHolder(
            ItemFilterTypeBodyBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }
}
