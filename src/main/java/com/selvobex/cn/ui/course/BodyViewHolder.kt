/*
 * Binds a BodyPart to a row: Glide loads its icon into the image view, and its title goes into the
 * text view.
 */
package com.selvobex.cn.ui.course

import android.annotation.SuppressLint
import com.selvobex.cn.databinding.ItemBodyBinding
import com.selvobex.cn.model.BodyPart
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.bumptech.glide.Glide

class BodyViewHolder(val binding: ItemBodyBinding) :
    BasicViewHolder<BodyPart>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: BodyPart, position: Int) {
        Glide.with(context).load(data.icon)
            .into(binding.imageView)
        binding.textView.text = data.title
    }
}
