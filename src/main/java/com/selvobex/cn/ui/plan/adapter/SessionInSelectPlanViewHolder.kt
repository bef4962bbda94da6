/*
 * Binds one course row of the select-plan list. It shows the same data and routes clicks the same
 * way as the normal plan row, but uses the select-plan layout binding.
 */
package com.selvobex.cn.ui.plan.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemSessionInSelectPlanBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewHolder
import app.image.transform.RoundedCornersTransform
import extensions.throttleClick
import extensions.dp

class SessionInSelectPlanViewHolder(
    mBinding: ItemSessionInSelectPlanBinding,
    val mAdapter: PlanSessionAdapter
) :
    BasicViewHolder<Course>(mBinding) {
    val binding: ItemSessionInSelectPlanBinding

    init {
        binding = mBinding
    }

    override fun bindData(t: Course, position: Int) {
        binding.apply {
            Glide.with(context)
                .load(t.coverImage)
                .transform(RoundedCornersTransform(12.dp))
                .into(ivCover)
            // Only indexes below ten get a leading zero: position 8 becomes 09, and position 9
            // becomes 10.
            tvSessionIndex.text = if (position + 1 < 10) "0${position + 1}" else "${position + 1}"
            tvTitle.text = t.title
            tvTime.text = t.duration.toString() + "分钟"
            tvCal.text = t.calories.toString() + "千卡"
            ivSessionFinish.isVisible = t.isPractice
            root.throttleClick {
                // Sends the course and the position it was bound at to mListener, if one is set
                // when the click happens.
                mAdapter.mListener?.invoke(t, position)
            }
        }

    }
}
