/*
 * Supplies ObsessionDay items to a list in which each row holds its own pager of courses.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemProgramSchemeContainerBinding
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView

/**
 * Every item uses the same container holder, and each holder gets the shared MainTabView.
 */
class ProgramSchemeContainerAdapter(val homeInterface: MainTabView) :
    BasicAdapter<ObsessionDay>() {

    /**
     * viewType is ignored, so every row inflates the same layout, unattached to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ObsessionDay> {
        return ProgramSchemeContainerViewHolder(
            ItemProgramSchemeContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), homeInterface
        )
    }
}
