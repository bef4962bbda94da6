/*
 * Binds one Label as a tappable tile. The tile shows a title, up to three copies of the label's
 * icon depending on hotCount, and gradient and solid background colors. A tap sends a tracking
 * event and opens CategoryActivity for the label.
 */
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
        // All three icons are reset first because holders are recycled. iv1 and iv3 become GONE,
        // while iv2 becomes INVISIBLE, so the middle slot keeps its space.
        binding.iv1.isVisible = false
        binding.iv2.isInvisible = true
        binding.iv3.isVisible = false
        if (t.hotCount() > 0) {
            // A count of 1 shows iv2; 2 shows iv1 and iv2; 3 shows all three, each with the same
            // icon. A count above 3 matches no branch, so all three stay hidden.
            when(t.hotCount()){
                1 ->{
                    binding.iv2.isVisible = true
                    binding.iv2.setImageResource(t.icon())
                }
                2 ->{
                    binding.iv1.isVisible = true
                    binding.iv2.isVisible = true
                    binding.iv1.setImageResource(t.icon())
                    binding.iv2.setImageResource(t.icon())
                }
                3 ->{
                    binding.iv1.isVisible = true
                    binding.iv2.isVisible = true
                    binding.iv3.isVisible = true
                    binding.iv1.setImageResource(t.icon())
                    binding.iv2.setImageResource(t.icon())
                    binding.iv3.setImageResource(t.icon())
                }
            }
        } else {
            // A count of zero or less still shows one icon in the middle slot.
            binding.iv2.isVisible = true
            binding.iv2.setImageResource(t.icon())
        }
        (binding.ivBg.background as GradientDrawable).colors = t.colors(resources)
        (binding.ivImg.background as GradientDrawable).setColor(t.color(resources))
        itemView.throttleClick {
            // Page info is the parent label's title and the source is this label's title; the
            // event is sent before the activity starts.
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
