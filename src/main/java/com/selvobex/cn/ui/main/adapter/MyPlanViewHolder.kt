/*
 * Shows one plan card: the teacher's avatar and text, the plan name, a subtitle, a plan tag, and a
 * cover whose ratio depends on whether the device is a tablet. A tap on the cover first passes the
 * plan name to the optional click listener. If an adapter was given and type is 0, it then records
 * a login source and sends a click event. Finally it navigates. For type 3 it can open the payment
 * screen instead of the plan page, depending on a cached flag and the user's hasVipFive state.
 */
package com.selvobex.cn.ui.main.adapter

import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import app.image.transform.RoundedCornersTransform
import cache.CacheStore
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemSelectedPlanBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MyPlanViewHolder(
    private val binding: ItemSelectedPlanBinding,
    private var adapter: MyPlanAdapter? = null,
    private var type: Int = 0,
) : BasicViewHolder<Any>(binding) {

    override fun bindData(data: Any, position: Int) {
    }

    override fun bindWithListener(data: Any, position: Int, onClickListener: ((View, Any) -> Unit)?) {
        if (data is PlanEntity) {
            // The avatar gets 30dp corners plus a 1.5dp border in color_D8D8D8.
            Glide.with(context)
                .load(data.teacherImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(30), ColorUtil.getColor(context, R.color.color_D8D8D8), DimenUtil.dp(1.5)))
                .into(binding.ivTeacher)
            binding.tvTeacherName.text = data.teacherName
            binding.tvTeacherInfo.text = data.teacherInfo

            binding.tvPlanName.text = data.name
            // With courseNum 12, typeName "A" and subtitle "B", this shows "12节·A·B". For type 1,
            // classifyDesc takes the place of "B".
            binding.tvSubTitle.text = "${data.courseNum}节·${data.typeName}·${if (type == 1) data.classifyDesc else data.subtitle}"
            // The tag shows for selected or yoga plans; setPlanIcon then picks its image from the
            // plan flags.
            binding.ivSelectTag.visibility = if (data.isSelectPlan() || data.isYogaPlan()) View.VISIBLE else View.GONE
            CommonUtil.setPlanIcon(binding.ivSelectTag, data.planType, false, isNewPlan = data.isNewPlan(), isSensory = data.isSensory())

            val layoutParams = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
            // The ratio uses ConstraintLayout's width:height format, so tablets get a relatively
            // wider cover.
            layoutParams.dimensionRatio = if (CommonUtil.isTablet()) "736:240" else "343:144"
            Glide.with(context)
                .load(data.backgroundImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(binding.ivCover)
            binding.ivCover.throttleClick {
                // The listener's data argument is the plan name, not the PlanEntity itself.
                onClickListener?.invoke(it, data.name)
                // With no adapter, no source is recorded and no event is sent, but the navigation
                // below still runs.
                if (adapter != null) {
                    when (type) {
                        0 -> {
                            LoginSourceRecorder.recordSource(50017, data.id.toString())
                            OnBoardingClickEvent.create(500032)
                                .setClickSourceBlock("其他模块_${adapter?.planTypeName}")
                                .setClickSourceUrl(data.name)
                                .setClickSourceId(data.id)
                                .setPageInfo(if (data.isSelectPlan()) "精选计划" else "普通计划")
                                .send()
                        }

                        else -> {

                        }
                    }
                }
                if (type == 3) {
                    // If the cache has no value it falls back to 1, so only a stored 2 can turn on
                    // the payment redirect.
                    val jumpYogaDetails = CacheStore["is_jump_yoga_details", Int::class.java] ?: 1
                    if (jumpYogaDetails == 2 && !UserSession.hasVipFive()) {
                        LoginSourceRecorder.recordSource(50017, data.id.toString())
                        // The payment screen opens with sourceType 8, and the plan page is not
                        // opened.
                        launchIntent(PaymentSchemeActivity.createIntent(context, PaymentIntentParams(sourceType = 8)))
                    } else {
                        data.gotoPage(context)
                    }
                } else {
                    data.gotoPage(context)
                }
            }
        }
    }
}
