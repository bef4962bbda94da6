/*
 * Shows Label items, one FilterViewHolder per label; FilterTypeViewHolder uses it as the nested
 * horizontal list in each filter row.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemFilterBinding
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class FilterAdapter : BasicAdapter<Label>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Label> {
        return FilterViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
