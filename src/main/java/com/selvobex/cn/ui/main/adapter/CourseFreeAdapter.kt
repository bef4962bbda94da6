/*
 * Binds ContainGroupEntity items into CourseFreeViewHolder rows inflated from
 * ItemCourseFreeBinding, and takes each item id from that item's hash code.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemCourseFreeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class CourseFreeAdapter: BasicAdapter<ContainGroupEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ContainGroupEntity> {
        val binding = ItemCourseFreeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CourseFreeViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // Items with equal hash codes get equal ids; the Int is widened to Long and keeps its
        // sign.
        return list[position].hashCode().toLong()
    }
}
