/*
 * Adapter for ChoiceCourse rows. Each CourseTypeViewHolder receives the click callback and a
 * reference to this adapter, and item ids come from each item's hash code.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemCourseTypeBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import course.ChangeCourse

class CourseTypeAdapter(
    val changeCourse: ChangeCourse? = null,
    private val onClickGeneral:((isVip: Boolean, goCourse: Course)->Unit)?
) : BasicAdapter<ChoiceCourse>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ChoiceCourse> {
        val binding = ItemCourseTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CourseTypeViewHolder(binding,onClickGeneral,this)
        return holder
    }

    override fun getItemId(position: Int): Long {
        // Equal hash codes give equal ids; the value is widened from Int with its sign kept.
        return list[position].hashCode().toLong()
    }
}
