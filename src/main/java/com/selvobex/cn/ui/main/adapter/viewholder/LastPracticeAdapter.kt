/*
 * Builds the inner rows of the recent-practice strip. Each row is a LastPracticeInnerVH inflated
 * from ItemContainerInnerLastPracticeBinding and given this adapter, from which it reads
 * containerInterface and group.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerInnerLastPracticeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.HomeContainerCallback

class LastPracticeAdapter(val containerInterface: HomeContainerCallback? = null) :
    BasicAdapter<ContainerHorEntity>() {
    /**
     * Set by LastPracticeViewHolder before items are replaced; while it is null, rows send no
     * click or view events.
     */
    var group: ContainGroupEntity? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        val binding = ItemContainerInnerLastPracticeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LastPracticeInnerVH(binding, this)
    }
}
