/*
 * Binds the header of a plan details screen. It restyles the title, subtitle and square cover
 * through their ConstraintLayout params, fills the text, and labels a play button according to
 * whether the user has access. It also shows or hides a challenge banner. All of this happens in
 * bindWithListener. The play button passes the clicked view and the entity to the listener given
 * there.
 */
package com.selvobex.cn.ui.plan.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemNormalPlanHeadBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.OnBoardingClickEvent
import extensions.dp

class SessionInPlanHeadViewHolder(
    mBinding: ItemNormalPlanHeadBinding,
    val adapter: PlanDetailsHeadAdapter
) :
    BasicViewHolder<PlanDetailsEntity>(mBinding) {
    val binding: ItemNormalPlanHeadBinding

    init {
        binding = mBinding
    }

    /**
     * Left empty on purpose: the header is filled only when bindWithListener is called.
     */
    override fun bindData(t: PlanDetailsEntity, position: Int) {

    }

    override fun bindWithListener(
        t: PlanDetailsEntity,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        binding.apply {
            // These params are edited in place and then assigned back further down, so the new
            // margins and ratio reach the views.
            val pl = tvPlanTitle.layoutParams as ConstraintLayout.LayoutParams
            val sub = tvSubTitle.layoutParams as ConstraintLayout.LayoutParams
            val cover = ivCover.layoutParams as ConstraintLayout.LayoutParams
            cover.dimensionRatio = "1:1"
            pl.bottomMargin = 154.dp
            tvPlanTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f)
            tvPlanTitle.gravity = Gravity.CENTER
            sub.topMargin = 12.dp
            tvSubTitle.gravity = Gravity.CENTER
            tvHeadPlay.isVisible = true
            tvHeadPlay.setOnClickListener { onClickListener?.invoke(it, t) }
            if (t.haveRight()) {
                // Shows the next session number, so a progress of 0 gives session 1.
                tvHeadPlay.text =
                    context.getString(R.string.start_n_session, (t.progress + 1).toString())
            } else {
                tvHeadPlay.text = context.getString(R.string.have_your_select_plan)
            }
            tvPlanTitle.layoutParams = pl
            tvSubTitle.layoutParams = sub
            ivCover.layoutParams = cover
            tvPlanTitle.text = t.name
            // Joins the course count, calories and subtitle with a middle dot, and each number is
            // followed by its unit.
            tvSubTitle.text =
                t.courseNum.toString() + "节" + "·" + t.calorie.toString() + "千卡" + "·" + t.subTitle
            tvPlanInfo.text = t.planInfo
            // With no challenge data the banner is hidden. Otherwise its click sends a tracking
            // event whose source text depends on whether challengeState is 0.
            if (t.challengeResourceInfoEntity == null) {
                challengeBanner.visibility = View.GONE
            } else {
                challengeBanner.bind(t.challengeResourceInfoEntity!!.vipPlan) {
                    OnBoardingClickEvent.create(500033)
                        .setPageInfo("免费挑战赛")
                        .setClickSourceUrl(if (t.challengeResourceInfoEntity!!.vipPlan.challengeState == 0) "去挑战" else "进行中")
                        .setClickSourceId(t.id).send()
                }
            }
            Glide.with(context)
                .load(t.logoCover)
                .dontAnimate()
                .into(ivCover)
            // Progress is the practised count out of the total number of courses in list.
            progressView.setProgress(t.practiceNum(), t.list.size)
        }

    }
}
