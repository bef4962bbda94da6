/*
 * Fills one emotion card by showing the drawable referenced by the item's icon field.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import com.selvobex.cn.databinding.ItemOb2EmotionContentBinding
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

class EmotionOb2ViewHolder(val binding: ItemOb2EmotionContentBinding) :
    BasicViewHolder<OnboardingItem>(binding) {
    override fun bindData(t: OnboardingItem, position: Int) {
        binding.ivCover.setImageResource(t.icon)
    }
}
