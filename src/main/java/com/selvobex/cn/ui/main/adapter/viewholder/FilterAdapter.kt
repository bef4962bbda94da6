/*
 * Inflates ItemFilterBinding rows for Label items. Each FilterViewHolder gets this adapter, so
 * holders can read the containGroup set by the owner.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.databinding.ItemFilterBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

@StabilityInferred(parameters = 0)
class FilterAdapter: BasicAdapter<Label>() {

    /**
     * Null until the owner assigns it; this adapter never sets it.
     */
    var containGroup: ContainGroupEntity? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Label> {
        val binding= ItemFilterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FilterViewHolder(binding,this)
    }
}
