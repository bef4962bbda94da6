/*
 * Shows a list of styled hint lines as alternating chat-style bubbles. Each line is bound by the
 * inner HintViewHolder, which aligns the text by its list position.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.selvobex.cn.databinding.ItemOb2Reach21HintBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class HintAdapter: BasicAdapter<SpannableStringBuilder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<SpannableStringBuilder> {
        return HintViewHolder(
            ItemOb2Reach21HintBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    inner class HintViewHolder(val binding: ItemOb2Reach21HintBinding):
        BasicViewHolder<SpannableStringBuilder>(binding) {
        override fun bindData(t: SpannableStringBuilder, position: Int) {
            val layoutParams = binding.textView.layoutParams as FrameLayout.LayoutParams
            // Even positions sit at the start edge and odd ones at the end edge, so rows 0, 2, 4
            // lean one way and rows 1, 3, 5 the other. The gravity is reset on every bind because
            // recycled views keep the previous row's params.
            layoutParams.gravity = if(position % 2 == 0) Gravity.START else Gravity.END
            // Reassigning the params asks the view to lay itself out again with the new gravity.
            binding.textView.layoutParams = layoutParams
            binding.textView.setText(t)
        }
    }
}
