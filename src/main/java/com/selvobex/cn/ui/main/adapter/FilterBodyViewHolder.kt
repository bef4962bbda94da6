/*
 * Shows one filter label with its title, icon and colored background. A tap reports click 500008
 * with the label's parent title and title, then opens CategoryActivity for that label.
 */
package com.selvobex.cn.ui.main.adapter

import tracking.OnBoardingClickEvent
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemFilterBodyBinding
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.category.CategoryActivity
import extensions.throttleClick

class FilterBodyViewHolder(private val binding: ItemFilterBodyBinding) :
    BasicViewHolder<Label>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(t: Label, position: Int) {
        binding.titleText.text = t.title
        Glide.with(context)
            .load(t.icon)
            .into(binding.coverImage)
        ((binding.bgView.background.mutate()) as GradientDrawable).setColor(t.color(resources))
        itemView.throttleClick {
            OnBoardingClickEvent.create(500008)
                .setClickSourceBlock(t.parentTitle)
                .setClickSourceUrl(t.title)
                .send()
            val intent = CategoryActivity.createIntent(context, t)
            launchIntent(intent)
        }
    }
}
