/*
 * Adapts question categories into tab cells, passing the shared CustomerCenterViewModel to every
 * QuestionCategoryViewHolder so that a tap can publish the chosen category back to the screen.
 */
package com.selvobex.cn.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemQuestionCategoryBinding
import com.selvobex.cn.model.QuestionCategory
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class QuestionCategoryAdapter(private val viewModel: CustomerCenterViewModel) : BasicAdapter<QuestionCategory>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<QuestionCategory> {
        val binding = ItemQuestionCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionCategoryViewHolder(binding, viewModel)
    }


}
