/*
 * Adapts a question's images into rows, inflating ItemQuestionImageBinding for each holder and
 * handing it to QuestionImageViewHolder, which sizes and loads each picture.
 */
package com.selvobex.cn.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemQuestionImageBinding
import com.selvobex.cn.model.Image
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class QuestionImageAdapter : BasicAdapter<Image>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Image> {
        val binding = ItemQuestionImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionImageViewHolder(binding)
    }


}
