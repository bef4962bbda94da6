/*
 * Hosts a nested horizontal list for one MultilineEntity row. Each bind passes the group, the row
 * and its items to the inner adapter, which the inner holders read when tracking. The row's scroll
 * distance is kept in the entity's dx, so a recycled holder can put the list back where it was.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.databinding.ItemContainerHorMultilineInnerBinding
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.ui.basic.BasicViewHolder

class HorPlanRcyViewHolder(val binding: ItemContainerHorMultilineInnerBinding,val adapter: HorPlanRcyAdapter) : BasicViewHolder<MultilineEntity>(binding) {
    /**
     * One inner adapter per holder, reused across rebinds. Its containGroup and multiline fields
     * are overwritten on every bind.
     */
    val innerAdapter = HorPlanRcyInnerAdapter()

    init {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = innerAdapter
    }
    @SuppressLint("SetTextI18n")
    override fun bindData(t: MultilineEntity, position: Int) {
        innerAdapter.containGroup = adapter.containGroup
        // Stores the outer position on the entity so inner holders can build frame strings such as
        // "2-3".
        t.frame = position
        innerAdapter.multiline = t
        // Clearing old listeners first stops a recycled holder from adding scroll distance to the
        // dx of an entity it showed earlier.
        binding.recyclerview.clearOnScrollListeners()
        // Accumulate the horizontal scroll distance on the entity so it survives rebinding
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                t.dx += dx
            }
        })
        // Items are replaced before the offset is applied. With left at 0 and a saved dx of 300,
        // item 0 is placed at -300, which shifts the row 300px left.
        innerAdapter.replaceAll(t.rowContent)
        // Restore the saved horizontal scroll position
        (binding.recyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0,binding.recyclerview.left - t.dx)
    }
}
