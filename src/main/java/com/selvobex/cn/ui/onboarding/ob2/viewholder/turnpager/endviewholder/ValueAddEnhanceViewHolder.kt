/*
 * Fills the enhancement value-add card with two texts taken from the view model, the dance level
 * and displayKey; the bound item and its position are not read.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import com.selvobex.cn.databinding.ItemOb2End2ValueEnhanceBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel

class ValueAddEnhanceViewHolder(val binding: ItemOb2End2ValueEnhanceBinding, val viewModel: Ob2ViewModel) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        binding.apply {
            tvContentLevel.setText(viewModel.danceLevelText)
            tvContentTarget.setText(viewModel.displayKey)
        }

    }
}
