/*
 * Adapter for the entries inside one hot-list row; HotListViewHolder sets group and position on
 * it, and each HotListInnerViewHolder reads both through the adapter reference it receives.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerInnerHotListInnerBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

/**
 * position is the owning row's index in the outer hot list, reported 1-based in click tracking; it
 * stays 0 until HotListViewHolder binds a row.
 */
class HotListInnerAdapter(var position:Int = 0) :BasicAdapter<ContainerHorEntity>() {

    /**
     * While this is null, HotListInnerViewHolder sends no view or click events.
     */
    var group: ContainGroupEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ContainerHorEntity> {
        return HotListInnerViewHolder(
            ItemContainerInnerHotListInnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            this
        )
    }

}
