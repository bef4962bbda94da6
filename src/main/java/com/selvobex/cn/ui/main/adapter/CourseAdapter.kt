/*
 * Supplies course rows to a list: each row is inflated from the course item layout and handed to
 * CourseViewHolder along with this adapter and the blur flag, so a holder can read fromType and
 * onClickGeneral through the adapter.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemCourseBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class CourseAdapter(
    val fromType: Int = 0,
    private val needBlur: Boolean = false,
    var onClickGeneral: ((Boolean, Course, ContainGroupEntity?) -> Unit)? = null
) : BasicAdapter<Course>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Course> {
        val binding = ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding, this, needBlur)
    }
}
