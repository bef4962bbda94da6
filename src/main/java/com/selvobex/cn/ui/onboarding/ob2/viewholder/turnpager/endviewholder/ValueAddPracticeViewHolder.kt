/*
 * Fills the practice value-add card from the view model's currentPage rather than from the bound
 * item.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager.endviewholder

import android.annotation.SuppressLint
import android.view.View
import com.selvobex.cn.databinding.ItemOb2End2ValuePracticeBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel

class ValueAddPracticeViewHolder(val binding: ItemOb2End2ValuePracticeBinding, val viewModel: Ob2ViewModel) :
    BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        binding.apply {
            val currentPage = viewModel.currentPage
            // Without a current page, only the target-type container is shown; with one, the icon
            // group is shown instead, filled with the page's iconEctype and title, falling back to
            // resource 0 and an empty title when these are null.
            if (currentPage == null) {
                gpOne.visibility = View.GONE
                clTargetType.visibility = View.VISIBLE
            } else {
                gpOne.visibility = View.VISIBLE
                clTargetType.visibility = View.GONE
                ivOne.setImageResource(viewModel.currentPage?.iconEctype ?: 0)
                tvDes.setText(viewModel.currentPage?.title ?: "")
            }
        }

    }

}
