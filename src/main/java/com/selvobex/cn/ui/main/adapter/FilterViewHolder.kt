package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import tracking.OnBoardingClickEvent
import com.selvobex.cn.databinding.ItemFilterBinding
import com.selvobex.cn.model.Label
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.category.CategoryActivity
import extensions.throttleClick

class FilterViewHolder(private val binding: ItemFilterBinding) :
    BasicViewHolder<Label>(binding) {


    @SuppressLint("SetTextI18n")
    override fun bindData(t: Label, i: Int) {
        binding.tvTitle.text = t.title
        // All three icons are reset first, because a recycled row may still show icons from its
        // previous label.
        binding.ivHotLeft.isVisible = false
        // The centre icon stays invisible rather than gone, so it keeps its space and the row
        // layout does not shift.
        binding.ivHotCenter.isInvisible = true
        binding.ivHotRight.isVisible = false
        // A hot count of one to three shows that many copies of the icon; zero or below falls back
        // to a single centre icon, and four or more leaves every icon hidden.
        if (t.hotCount() > 0) {
            when(t.hotCount()){
                1 ->{
                    binding.ivHotCenter.isVisible = true
                    binding.ivHotCenter.setImageResource(t.icon())
                }
                2 ->{
                    binding.ivHotLeft.isVisible = true
                    binding.ivHotCenter.isVisible = true
                    binding.ivHotLeft.setImageResource(t.icon())
                    binding.ivHotCenter.setImageResource(t.icon())
                }
                3 ->{
                    binding.ivHotLeft.isVisible = true
                    binding.ivHotCenter.isVisible = true
                    binding.ivHotRight.isVisible = true
                    binding.ivHotLeft.setImageResource(t.icon())
                    binding.ivHotCenter.setImageResource(t.icon())
                    binding.ivHotRight.setImageResource(t.icon())
                }
            }
        } else {
            binding.ivHotCenter.isVisible = true
            binding.ivHotCenter.setImageResource(t.icon())
        }
        (binding.viewGradient.background as GradientDrawable).colors = t.colors(resources)
        (binding.viewColor.background as GradientDrawable).setColor(t.color(resources))
        // The click reports the label and its parent title before opening the category screen for
        // this label.
        itemView.throttleClick {
            OnBoardingClickEvent.create(500008)
                .setPageInfo(t.parentTitle)
                .setClickSourceUrl(t.title)
                .send()
            launchIntent(
                CategoryActivity.createIntent(
                    context,
                    t
                )
            )
        }
    }
}
