/*
 * Binds a recommended plan entity into a list row: the cover image is center-cropped with 6dp
 * rounded corners, the title and subtitle are filled from the entity, and the whole row gets a
 * throttled click. bindData is empty, so the row is only filled when the listener-based bind is
 * used.
 */
package com.selvobex.cn.ui.course

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.ItemRecommendPlanBinding
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.dp
import extensions.throttleClick
import tracking.SharedState
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class RecommendPlanViewHolder(val binding: ItemRecommendPlanBinding) : BasicViewHolder<PlanEntity>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: PlanEntity, position: Int) {

    }

    override fun bindWithListener(entity: PlanEntity, position: Int, onClickListener: ((View, Any) -> Unit)?) {
        binding.apply {
            Glide.with(context).load(entity.backgroundImg).transform(CenterCrop(), RoundedCornersTransform(6.dp)).into(ivCover)
            tvTitle.text = entity.name
            // Joins course count, type name and classify description with the "·" separator, and
            // the "节" suffix follows the count.
            tvSubtitle.text = "${entity.courseNum}节·${entity.typeName}·${entity.classifyDesc}"
            // Each click records the login source and shared value, then notifies the caller with
            // the entity, then navigates through gotoPage.
            itemView.throttleClick {
                LoginSourceRecorder.recordSource(50051)
                SharedState.setSharedValue(520)
                onClickListener?.invoke(it,entity)
                entity.gotoPage(context)
            }
        }
    }


}
