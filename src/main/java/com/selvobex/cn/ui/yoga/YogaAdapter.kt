/*
 * Lists ChoiceCourse rows. Each row gets a YogaCourseViewHolder that reads this adapter's expanded
 * flag to show or hide the plan label.
 */
package com.selvobex.cn.ui.yoga

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemYogaCourseBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class YogaAdapter : BasicAdapter<ChoiceCourse>() {
    /**
     * The flag is read in bindData, so a change only shows after the rows are rebound.
     */
    var expanded: Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ChoiceCourse> {
        return YogaCourseViewHolder(
            ItemYogaCourseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), this
        )
    }
}
