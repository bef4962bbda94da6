/*
 * Adapter for the hot-list rows of a container group; each HotListViewHolder receives this
 * adapter, reads rowHeight on every bind, and reads group only once, when the holder is
 * constructed.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerInnerHotListBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHotListEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HotListAdapter:BasicAdapter<ContainerHotListEntity>() {

    /**
     * Pixel height forced onto each row; at the default 0 a row is laid out with no height, so
     * assign it before binding.
     */
    var rowHeight = 0
    /**
     * Copied into each holder's inner adapter at construction, so a value set after holders exist
     * does not reach them.
     */
    var group: ContainGroupEntity? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ContainerHotListEntity> {
        return HotListViewHolder(
            ItemContainerInnerHotListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            this
        )
    }
}
