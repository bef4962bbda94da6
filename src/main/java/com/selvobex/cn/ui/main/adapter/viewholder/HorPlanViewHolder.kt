/*
 * Binds a single-level horizontal card for a course or a plan. It shows the cover with rounded
 * corners and the title. Courses get duration and calorie texts, while plans get a course count
 * and type name, each with a matching tag view. A throttled click opens the details screen and
 * reports a click event, and onItemBound reports a view event. Both reports need the adapter's
 * containGroup to be non-null.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemHorPlanBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.DimenUtil
import extensions.throttleClick
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HorPlanViewHolder(val binding: ItemHorPlanBinding, val adapter: HorPlanAdapter) : BasicViewHolder<ContainerHorEntity>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(t: ContainerHorEntity, position: Int) {
        val radius = DimenUtil.dp(12)
        Glide.with(context)
            .load(t.coverImage)
            .transform(CenterCrop(), RoundedCornersTransform(radius))
            .into(binding.coverImage)
        binding.titleText.text = t.title
        // The plan tag is set on every bind, so a recycled view never keeps the previous item's
        // visibility.
        binding.planTag.visibility = if (t.isCourse()) View.GONE else View.VISIBLE
        if (t.isCourse()) {
            binding.durationText.text = "${t.duration}分钟"
            binding.infoText.text = "${t.calories}千卡"
            binding.vipTagView.updateTagState(t.isVip, t.resourceId, t.isNewSession(), t.isYoga(),t.isChoiceCourse(),t.trailDuration1,t.trailDuration2,t.trialTags, isSensory = t.isSensory())
        } else {
            binding.durationText.text = "${t.courseNum}节"
            binding.infoText.text = t.typeName
            binding.vipTagView.showPlanIcon(t.planType, isNewPlan = t.isNewPlan(), isSensory = t.isSensory())
        }
        itemView.throttleClick {
            // The click is tracked only if gotoDetails invokes its callback, and the callback's
            // String is used as the click type.
            t.gotoDetails(context){
                adapter.containGroup?.let {cg->
                    trackEvent(cg,t,position,click = true, clickType = it)
                }
            }
        }
    }
    /**
     * Reports a view event with an empty click type, and only when containGroup is set.
     */
    override fun onItemBound(t: ContainerHorEntity, position: Int) {
        super.onItemBound(t, position)
        adapter.containGroup?.let {cg->
            trackEvent(cg,t,position,click = false, clickType = "")
        }
    }

    private fun trackEvent(ct:ContainGroupEntity,entity: ContainerHorEntity,position:Int,
                           click: Boolean = true,
                           clickType: String = ""){
        // Unlike the inner holders, this passes 28 to create. Its frame is just the one-based
        // position, so position 0 gives "1".
        val event = BlockEvent.create(ct.pageId,28)
            .setBlockContentDetail(ct.title)
            .setBlockContentFrame((position + 1).toString())
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
        if(click){
            event.setClickSourceTypeDf(clickType).reportBlockClick()
        }else{
            event.reportBlockView()
        }
    }
}
