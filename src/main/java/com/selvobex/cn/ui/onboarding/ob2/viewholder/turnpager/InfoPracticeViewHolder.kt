/*
 * Fills a summary card with a goal label and an intensity label, each picked from view model
 * answers, and enlarges the tag image on tablets.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.databinding.ItemOb2End2InfoPracticeBinding
import com.selvobex.cn.model.GeneratePageInfo
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.onboarding.ob2.Ob2ViewModel
import com.selvobex.cn.util.CommonUtil
import extensions.DimenUtil

class InfoPracticeViewHolder(private val binding: ItemOb2End2InfoPracticeBinding, private val viewModel: Ob2ViewModel) : BasicViewHolder<GeneratePageInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: GeneratePageInfo, position: Int) {
        // On phones the tag keeps its layout size; only tablets get 456x112 dp.
        if (CommonUtil.isTablet()) {
            val layoutParams = binding.ivPracticeTag.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = DimenUtil.dp(456)
            layoutParams.height = DimenUtil.dp(112)
            binding.ivPracticeTag.layoutParams = layoutParams
        }

        // sportStateIndex 2 takes priority over the weight check. Otherwise, bodyTypeIndex below
        // targetWeight picks the second label and equal or higher picks the third. For example,
        // sportStateIndex 0, bodyTypeIndex 1 and targetWeight 3 give the second label.
        binding.tvTargetNum.text = if (viewModel.sportStateIndex == 2) {
            "\u63d0\u5347\u6c14\u8d28"
        } else {
            if (viewModel.bodyTypeIndex < viewModel.targetWeight) {
                "\u589e\u808c"
            } else {
                "\u51cf\u91cd\u7626\u8eab"
            }
        }
        // Only hurtLevelIndex 0 gets the first label; every other value, including negatives, gets
        // the second.
        binding.tvIntensityNum.text = if (viewModel.hurtLevelIndex == 0) {
            "\u521d\u7ea7"
        } else {
            "\u4e2d\u7ea7"
        }
    }

}
