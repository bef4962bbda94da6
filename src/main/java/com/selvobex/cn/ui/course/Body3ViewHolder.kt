/*
 * Shows a BodyPart row by writing only its title into the text view of an ItemBody3Binding layout.
 */
package com.selvobex.cn.ui.course

import android.annotation.SuppressLint

import com.selvobex.cn.databinding.ItemBody3Binding
import com.selvobex.cn.model.BodyPart
import com.selvobex.cn.ui.basic.BasicViewHolder

class Body3ViewHolder(val binding: ItemBody3Binding) : BasicViewHolder<BodyPart>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(t: BodyPart, position: Int) {
        binding.text.text = t.title
    }
}
