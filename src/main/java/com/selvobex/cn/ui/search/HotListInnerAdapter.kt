/*
 * Lists the entries inside one hot-list card, binding each ItemSearchHotListInnerBinding row
 * through HotListInnerViewHolder, which reads this adapter's rank images and position.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemSearchHotListInnerBinding
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

/**
 * position is the index of the enclosing card. HotListViewHolder sets it on each bind, and row
 * clicks report it plus one.
 */
class HotListInnerAdapter(
    var position: Int = 0
): BasicAdapter<ContainerHorEntity>() {
    val hotTagList: ArrayList<Int> =
        arrayListOf(
            R.drawable.ic_hot_list_no_1,
            R.drawable.ic_hot_list_no_2,
            R.drawable.ic_hot_list_no_3,
            R.drawable.ic_hot_list_no_4,
            R.drawable.ic_hot_list_no_5
        )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerHorEntity> {
        val binding = ItemSearchHotListInnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HotListInnerViewHolder(binding, this)
    }

}
