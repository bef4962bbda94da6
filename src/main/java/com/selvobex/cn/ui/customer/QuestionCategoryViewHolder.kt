/*
 * Binds one category cell: sets its title and selected state, and on a tap sends a tracking event
 * and writes the category into the view model's selectedCategory.
 */
package com.selvobex.cn.ui.customer

import tracking.OnBoardingClickEvent
import android.annotation.SuppressLint
import com.selvobex.cn.databinding.ItemQuestionCategoryBinding
import com.selvobex.cn.model.QuestionCategory
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.dp
import extensions.throttleClick

class QuestionCategoryViewHolder(
    private val binding: ItemQuestionCategoryBinding,
    private val viewModel: CustomerCenterViewModel
) : BasicViewHolder<QuestionCategory>(binding) {

    init {
        val screenWidth = resources.displayMetrics.widthPixels
        // Fits four cells across the screen after removing 70dp of margins, e.g. 1080px wide at
        // density 3 gives (1080 - 210) / 4 = 217.5, truncated to 217px.
        val width = (screenWidth - resources.dp(70f)) / 4
        binding.titleText.layoutParams.width = width.toInt()
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(category: QuestionCategory, position: Int) {
        binding.titleText.text = category.title
        binding.titleText.isSelected = category.selected
        // throttleClick limits rapid repeat taps; the listener is replaced on every bind, so it
        // always refers to the current category.
        itemView.throttleClick {
            OnBoardingClickEvent.create(500024).setPageInfo(category.title).send()
            viewModel.selectedCategory.value = category
        }
    }
}
