/*
 * Binds one course row of a plan. It shows the cover with 12 dp rounded corners, a two-digit
 * index, the title, duration, calories and a finished mark. Clicks on the row go to the adapter's
 * listener.
 */
package com.selvobex.cn.ui.plan.adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemSessionInPlanBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewHolder
import app.image.transform.RoundedCornersTransform
import extensions.throttleClick
import extensions.dp

class SessionInPlanViewHolder(
    mBinding: ItemSessionInPlanBinding,
    val mAdapter: PlanSessionAdapter
) :
    BasicViewHolder<Course>(mBinding) {
    val binding: ItemSessionInPlanBinding

    init {
        binding = mBinding
    }

    override fun bindData(t: Course, position: Int) {
        binding.apply {
            Glide.with(context)
                .load(t.coverImage)
                .transform(RoundedCornersTransform(12.dp))
                .into(ivCover)
            // The index counts from one and is zero-padded below 10: position 0 shows 01, and
            // position 11 shows 12.
            tvSessionIndex.text = if (position + 1 < 10) "0${position + 1}" else "${position + 1}"
            tvTitle.text = t.title
            tvTime.text = t.duration.toString() + "分钟"
            tvCal.text = t.calories.toString() + "千卡"
            ivSessionFinish.isVisible = t.isPractice
            // Clicks are throttled. mListener is read at click time, so if it is null nothing
            // happens.
            root.throttleClick {
                mAdapter.mListener?.invoke(t, position)
            }
        }
    }
}
