/*
 * Creates the label item holders for a course card; each ContainerInnerLabelVH gets this adapter,
 * so it can reach the shared containGroup and selectedIndex.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.databinding.ItemContainerLabelItemBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.LabelEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

@StabilityInferred(parameters = 0)
class CourseLabelAdapter : BasicAdapter<LabelEntity>() {
    var containGroup: ContainGroupEntity? = null
    /**
     * Starts at 0 and is not changed anywhere in this adapter.
     */
    var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<LabelEntity> {
        val binding = ItemContainerLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContainerInnerLabelVH(binding,this)
    }

}
