/*
 * Builds rows for a list of PlanEntity items by inflating ItemRecommendPlanBinding and binding
 * each one through RecommendPlanViewHolder.
 */
package com.selvobex.cn.ui.course

import android.view.LayoutInflater
import android.view.ViewGroup

import com.selvobex.cn.databinding.ItemRecommendPlanBinding
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class PlanRecommendAdapter : BasicAdapter<PlanEntity>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<PlanEntity> {
        val view =
            ItemRecommendPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecommendPlanViewHolder(view)
    }
}
