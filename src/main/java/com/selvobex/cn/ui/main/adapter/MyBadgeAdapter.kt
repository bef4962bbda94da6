/*
 * Creates a BadgeViewHolder for every view type, inflating ItemBadgeBinding against the parent
 * without attaching it, while BasicAdapter holds the BadgeEntity list.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemBadgeBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class MyBadgeAdapter :BasicAdapter<BadgeEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<BadgeEntity> {
        return BadgeViewHolder(
            ItemBadgeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }
}
