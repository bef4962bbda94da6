/*
 * Lists mixed search results. getItemViewType gives Course items a course row and every other item
 * a plan row, and onCreateViewHolder builds the holder that matches the type.
 */
package com.selvobex.cn.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemRecommendCourseBinding
import com.selvobex.cn.databinding.ItemSelectedPlanBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.course.CourseViewHolder
import com.selvobex.cn.ui.main.adapter.MyPlanViewHolder

class SearchResultAdapter : BasicAdapter<Any>() {

    companion object {
        private const val COURSE_TYPE = 1
        private const val PLAN_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Course falls into PLAN_TYPE, whatever its class.
        return if (list[position] is Course) COURSE_TYPE else PLAN_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Any> {
        return if (viewType == PLAN_TYPE) {
            val binding = ItemSelectedPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The casts are unchecked, so getItemViewType is the only thing that keeps Course
            // items away from this plan holder.
            MyPlanViewHolder(binding, type = 1) as BasicViewHolder<Any>
        } else {
            val binding = ItemRecommendCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CourseViewHolder(binding) as BasicViewHolder<Any>
        }
    }

}
