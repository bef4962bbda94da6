/*
 * Supplies the header row of a plan details screen from a PlanDetailsEntity. The holder it creates
 * fills the row only in bindWithListener, because its bindData is empty.
 */
package com.selvobex.cn.ui.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemNormalPlanHeadBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class PlanDetailsHeadAdapter() :
    BasicAdapter<PlanDetailsEntity>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<PlanDetailsEntity> {
        // Passes the adapter itself so the holder keeps a reference to it.
        return SessionInPlanHeadViewHolder(
            ItemNormalPlanHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            this
        )
    }
}
