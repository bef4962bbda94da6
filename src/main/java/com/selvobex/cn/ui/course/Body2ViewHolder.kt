/*
 * Binds a BodyPart to a row that shows only its icon, which Glide loads into the image view using
 * the holder's context.
 */
package com.selvobex.cn.ui.course

import android.annotation.SuppressLint
import com.selvobex.cn.databinding.ItemBody2Binding
import com.selvobex.cn.model.BodyPart
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.bumptech.glide.Glide

class Body2ViewHolder(val binding: ItemBody2Binding) :
    BasicViewHolder<BodyPart>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: BodyPart, position: Int) {
        Glide.with(context).load(data.icon)
            .into(binding.imageView)
    }
}
