/*
 * Adapter for a row of program days that keeps one selected position. When the selection changes,
 * only the old and new rows are rebound. Each row's view holder is given this adapter.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemProgramSchemeWeekBinding
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class ProgramSchemeWeekAdapter: BasicAdapter<ObsessionDay>() {

    /**
     * A value of -1 means no row is selected.
     */
    private var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPosition(currentPosition: Int) {
        if(currentPosition != selectedPosition) {
            // The old row is refreshed only if one was selected, and setting the current position
            // again does nothing.
            if(selectedPosition >= 0)
                notifyItemChanged(selectedPosition)
            notifyItemChanged(currentPosition)
            selectedPosition = currentPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ObsessionDay> {
        val binding = ItemProgramSchemeWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramSchemeWeekViewHolder(binding, this)
    }
}
