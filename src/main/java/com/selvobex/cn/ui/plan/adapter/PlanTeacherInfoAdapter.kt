/*
 * Shows a teacher card for a plan. The adapter creates one holder type for every row, and that
 * holder fills the avatar, name, skill line and plan text from a PlanDetailsEntity.
 */
package com.selvobex.cn.ui.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemTeacherInfoBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.dp

class PlanTeacherInfoAdapter() :
    BasicAdapter<PlanDetailsEntity>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<PlanDetailsEntity> {
        return TeacherInfoViewHolder(
            ItemTeacherInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    internal class TeacherInfoViewHolder(mBinding: ItemTeacherInfoBinding) :
        BasicViewHolder<PlanDetailsEntity>(mBinding) {
        val binding: ItemTeacherInfoBinding

        init {
            binding = mBinding
        }

        override fun bindData(t: PlanDetailsEntity, position: Int) {
            binding.apply {
                // Glide applies the transforms in order. The image is center-cropped first and
                // then rounded with a 60 dp radius, so the corners are cut from the cropped image,
                // not from the raw one.
                Glide.with(context)
                    .load(t.teacherImg)
                    .transform(CenterCrop(), RoundedCornersTransform(60.dp))
                    .into(ivTeacherHead)
                tvTeacherName.text = t.teacherName
                // The skill text follows a fixed label prefix in the same TextView.
                tvTeacherSub.text = "擅长：" + t.teacherSkill
                tvPlanInfo.text = t.planInfo
            }
        }
    }
}
