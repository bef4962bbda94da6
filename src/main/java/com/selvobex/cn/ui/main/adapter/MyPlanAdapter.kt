/*
 * Lists plans in two row styles. Items are typed as Any, and getItemViewType chooses a banner
 * holder for a PlanEntity whose resourceType is 2 and the standard MyPlanViewHolder for everything
 * else.
 */
package com.selvobex.cn.ui.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvobex.cn.databinding.ItemPlanTabBannerBinding
import com.selvobex.cn.databinding.ItemSelectedPlanBinding
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder

class MyPlanAdapter(var planTypeName:String = "",private val holderType:Int = 0):BasicAdapter<Any>() {

    companion object{
        const val TYPE_CONTENT = 1
        const val TYPE_NEW_EXPERIENCE_PLAN = 2
    }

    /**
     * For example, a PlanEntity with resourceType 1, or any item that is not a PlanEntity, yields
     * TYPE_CONTENT, and resourceType 2 yields TYPE_NEW_EXPERIENCE_PLAN.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] is PlanEntity){
            val plan = list[position] as PlanEntity
            if (plan.resourceType == 2){
                TYPE_NEW_EXPERIENCE_PLAN
            }else {
                TYPE_CONTENT
            }
        }else {
            TYPE_CONTENT
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Any> {
        return when(viewType){
            TYPE_NEW_EXPERIENCE_PLAN -> MyPlanBannerViewHolder(
                ItemPlanTabBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
            else -> MyPlanViewHolder(
                ItemSelectedPlanBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                this,
                type = holderType
            )
        }
    }

}
