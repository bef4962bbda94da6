/*
 * Builds the emotion option cards for the onboarding list. It inflates one card per OnboardingItem
 * without attaching it to the parent. EmotionOb2ViewHolder then draws each card from that item.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemOb2EmotionContentBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem

class EmotionOb2Adapter : BasicAdapter<OnboardingItem>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BasicViewHolder<OnboardingItem> {
        // Inflating with attachToRoot false lets the RecyclerView do the attaching.
        return EmotionOb2ViewHolder(
            ItemOb2EmotionContentBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }
}
