/*
 * Binds one question row and opens QuestionDetailActivity for that question when the row is
 * tapped.
 */
package com.selvobex.cn.ui.customer

import android.annotation.SuppressLint
import android.view.View
import com.selvobex.cn.databinding.ItemQuestionBinding
import com.selvobex.cn.model.Question
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.throttleClick

class QuestionViewHolder(private val binding: ItemQuestionBinding) : BasicViewHolder<Question>(binding) {

    /**
     * Left empty; all binding happens in bindWithListener.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(question: Question, position: Int) {
    }

    override fun bindWithListener(
        question: Question,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        binding.title.text = question.question
        // Hides the separator line on the last row.
        binding.line.visibility = if (question.isLast) View.GONE else View.VISIBLE
        itemView.throttleClick {
            // The adapter's listener, if any, runs first; the detail screen is then launched
            // either way.
            onClickListener?.invoke(itemView, question)
            val intent = QuestionDetailActivity.createIntent(context, question)
            launchIntent(intent)
        }
    }
}
