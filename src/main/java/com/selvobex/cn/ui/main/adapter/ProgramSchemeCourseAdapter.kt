/*
 * Adapts pairs of ObsessionDay and Course into rows. Each new row inflates an item binding and
 * passes it, with the MainTabView and this adapter, to a ProgramSchemeCourseViewHolder.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemProgramSchemeCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView
import kotlin.Pair

class ProgramSchemeCourseAdapter(private val homeInterface: MainTabView) :
    BasicAdapter<Pair<ObsessionDay, Course>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<Pair<ObsessionDay, Course>> {
        val binding = ItemProgramSchemeCourseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProgramSchemeCourseViewHolder(binding, homeInterface, this)
    }

    /**
     * Each holder receives this adapter, so it can read this flag through it.
     */
    var expanded = false

}
