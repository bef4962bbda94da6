/*
 * Adapts Course items for the category grid. Every view type gets a CategoryViewHolder over a
 * freshly inflated, unattached category item layout.
 */
package com.selvobex.cn.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemCategoryBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class CategoryAdapter : BasicAdapter<Course>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Course> {
        return CategoryViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
