/*
 * Shows a plan banner cell. When the item is a PlanEntity, it sets the cover's aspect ratio from
 * the plan's operation info and loads the background image center-cropped with 12dp rounded
 * corners. A tap anywhere on the row routes to the plan's link, and the close button is hidden.
 * bindData is empty, so the cell only gets content through bindWithListener.
 */
package com.selvobex.cn.ui.main.adapter

import extensions.DimenUtil
import extensions.throttleClick
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.core.Router
import com.selvobex.cn.databinding.ItemPlanTabBannerBinding
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class MyPlanBannerViewHolder(private val binding: ItemPlanTabBannerBinding) : BasicViewHolder<Any>(binding) {
    /**
     * 绑定数据
     */
    override fun bindData(data: Any, position: Int) {
    }

    /**
     * 绑定数据
     */
    override fun bindWithListener(data: Any, position: Int, onClickListener: ((view: View, data: Any) -> Unit)?) {
        // Items that are not a PlanEntity leave every view as it was, including content from an
        // earlier bind of a recycled holder.
        if (data is PlanEntity) {
            val layoutParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = data.operationInfo.dimensionRatio()
            Glide.with(context)
                .load(data.backgroundImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(binding.ivCover)
            binding.root.throttleClick {
                Router.navigate(context, data.link)
            }
            binding.ivClose.visibility = View.GONE
        }
    }
}
