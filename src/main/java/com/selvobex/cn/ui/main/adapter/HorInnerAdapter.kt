/*
 * Adapter for the CollectResource square items inside a container group; it passes itself to each
 * ContainerInnerHorSquareVH, so the holders it creates can reach its group field.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemContainerInnerHorSquareBinding
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HorInnerAdapter :BasicAdapter<CollectResource>() {

    /**
     * Null by default; holders hold a reference to this adapter, so they see whatever value the
     * owner assigns here.
     */
    var group: ContainGroupEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<CollectResource> {
        return ContainerInnerHorSquareVH(
            ItemContainerInnerHorSquareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),this
        )
    }

}
