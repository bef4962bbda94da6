/*
 * Inflates inner course-filter cells as CourseFilterInnerViewHolder instances and keeps one
 * optional item decoration, which the owning CourseFilterViewHolder creates and attaches to its
 * grid.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerInnerCourseFilterBinding
import com.selvobex.cn.model.ContainerCourseFilterEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class CourseFilterAdapter : BasicAdapter<ContainerCourseFilterEntity>() {

    /**
     * Set by CourseFilterViewHolder; it stays null until that holder's init assigns it.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ContainerCourseFilterEntity> {
        val binding = ItemContainerInnerCourseFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseFilterInnerViewHolder(binding)
    }
}
