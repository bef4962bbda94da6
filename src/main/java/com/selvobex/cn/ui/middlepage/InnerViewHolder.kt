package com.selvobex.cn.ui.middlepage

import tracking.OnBoardingClickEvent
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemHalfProgramSchemeBinding
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.ColorUtil
import extensions.throttleClick
import extensions.dp

class InnerViewHolder(val viewBinding: ItemHalfProgramSchemeBinding, private val onClickListener: ((View, Any) -> Unit)?) :
    BasicViewHolder<String>(viewBinding) {

    override fun bindData(t: String, position: Int) {
        viewBinding.tvText.text = t
        viewBinding.tvText.throttleClick {
            // Highlight the selected item's border and background
            if (viewBinding.root.background is GradientDrawable){
                // mutate() gives this row its own copy of the shared shape, so the highlight stays
                // on this view after rebinding until something resets it, and no other row takes it.
                val drawable = viewBinding.root.background.mutate() as GradientDrawable
                drawable.setStroke(2.dp, ColorUtil.getColor(resources, R.color.color_F9862A))
                drawable.setColor(ColorUtil.getColor(resources, R.color.color_FFF0E3))
            }
            // Tracking is sent before the listener runs, and the item text goes in as the click
            // source.
            OnBoardingClickEvent.create(500108)
                .setClickSourceUrl(t)
                .send()
            onClickListener?.invoke(it, t)
        }
    }
}
