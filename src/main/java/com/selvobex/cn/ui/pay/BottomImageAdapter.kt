/*
 * Builds image rows for ResourceImageEntity items by inflating ItemImageBinding and wrapping it in
 * an ImageViewHolder tied to this adapter.
 */
package com.selvobex.cn.ui.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemImageBinding
import com.selvobex.cn.model.ResourceImageEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class BottomImageAdapter : BasicAdapter<ResourceImageEntity>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ResourceImageEntity> {
        // False keeps the inflated view detached; parent only supplies its layout params.
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(this, binding)
    }
}
