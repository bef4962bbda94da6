/*
 * Builds rows for recommended items of any type from ItemRecommendCourseBinding, with
 * CourseViewHolder choosing at bind time how to show a Course or a PlanEntity.
 */
package com.selvobex.cn.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemRecommendCourseBinding
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class CourseRecommendAdapter(private val needBlur: Boolean = false) : BasicAdapter<Any>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Any> {
        val view =
            ItemRecommendCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The true argument is isShowTag, so every row here shows session label chips and uses the
        // smaller top margin above the duration text.
        return CourseViewHolder(view, true, needBlur)
    }
}
