/*
 * Adapts a list of Question items into rows, inflating ItemQuestionBinding for each new holder and
 * handing it to QuestionViewHolder, which does the binding and click handling.
 */
package com.selvobex.cn.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemQuestionBinding
import com.selvobex.cn.model.Question
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class QuestionAdapter : BasicAdapter<Question>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Question> {
        val binding = ItemQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }


}
