/*
 * Shows one course's sessions in a nested horizontal list and keeps each course's scroll position
 * across recycling. A scroll listener adds each horizontal step to the ChoiceCourse's dx, and
 * bindData replays that total as a negative offset on the first item.
 */
package com.selvobex.cn.ui.yoga

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvobex.cn.databinding.ItemYogaCourseBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.adapter.CourseAdapter

class YogaCourseViewHolder(private val binding: ItemYogaCourseBinding, private val yogaAdapter: YogaAdapter) :
    BasicViewHolder<ChoiceCourse>(binding) {
    private val courseAdapter = CourseAdapter(1)

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rcyCourse.layoutManager = layoutManager
        binding.rcyCourse.adapter = courseAdapter
    }

    /**
     * Runs on every bind, including for recycled holders that previously showed another course.
     */
    override fun bindData(t: ChoiceCourse, position: Int) {
        binding.tvCourseTitle.visibility = if (t.sessionList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvPlan.visibility = if (yogaAdapter.expanded) View.VISIBLE else View.GONE
        courseAdapter.replaceAll(t.sessionList)
        // Removes the listener left by a previous bind, which would otherwise keep adding scroll
        // to another course's dx.
        binding.rcyCourse.clearOnScrollListeners()
        binding.rcyCourse.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                t.dx += dx
            }
        })
        val layoutManager = binding.rcyCourse.layoutManager as LinearLayoutManager
        // For example, with left 0 and dx 300, item 0 is placed 300px before the start, which
        // restores the earlier scroll.
        layoutManager.scrollToPositionWithOffset(0, binding.rcyCourse.left - t.dx)
    }
}
