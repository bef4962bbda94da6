/*
 * Adapts a list of ObsessionDetail items into rows. Each new row inflates an item binding and
 * passes it, with the MainTabView and this adapter, to a ProgramSchemeViewHolder.
 */
package com.selvobex.cn.ui.main.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemProgramSchemeBinding
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView

class ProgramSchemeAdapter(private val homeInterface: MainTabView) :
    BasicAdapter<ObsessionDetail>() {

    companion object {
        val TAG: String = ProgramSchemeAdapter::class.java.simpleName
        /**
         * This sits in the companion object, so one value is shared by every instance of this
         * adapter.
         */
        var selectedPosition = 0
    }

    var expanded = false

    /**
     * Ids come from each element's hashCode, so equal elements get the same id.
     */
    override fun getItemId(position: Int): Long = list[position].hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<ObsessionDetail> {
        val binding = ItemProgramSchemeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        Log.d(TAG, "hashCode: ${binding.includeTarget.hashCode()}")
        // This is overwritten on each call, so it always holds the holder made last.
        currentViewHolder = ProgramSchemeViewHolder(binding, homeInterface, this)
        return currentViewHolder!!
    }

    // The most recently created view holder
    var currentViewHolder: ProgramSchemeViewHolder? = null

}
