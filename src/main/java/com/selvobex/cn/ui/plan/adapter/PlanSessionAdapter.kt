/*
 * Builds the rows for the courses of a plan. One of two row layouts is chosen from isSelectPlan,
 * which is fixed at construction. Both holder types read mListener from this adapter when a row is
 * clicked, so if the listener is replaced later, rows that are already bound use the new one.
 */
package com.selvobex.cn.ui.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemSessionInPlanBinding
import com.selvobex.cn.databinding.ItemSessionInSelectPlanBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class PlanSessionAdapter(val isSelectPlan: Boolean, var mListener: ((Course, Int) -> Unit)? = null) :
    BasicAdapter<Course>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Course> {
        // viewType is ignored, and only isSelectPlan decides the holder type.
        return if (isSelectPlan) {
            SessionInSelectPlanViewHolder(ItemSessionInSelectPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this)
        } else {
            SessionInPlanViewHolder(ItemSessionInPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), this)
        }

    }
}
