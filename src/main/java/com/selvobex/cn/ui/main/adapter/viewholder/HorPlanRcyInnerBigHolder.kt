/*
 * Binds one large card inside a nested horizontal row. It loads the cover with a center crop and
 * 12dp rounded corners, sets up the tag view, and wires a throttled click that opens the details
 * screen. Click tracking and view tracking both go through trackEvent. That method reads
 * containGroup and multiline from the shared inner adapter, and nothing is reported if either one
 * is null.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.databinding.ItemContainerMultilineBigBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.model.RowContent
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.DimenUtil
import extensions.throttleClick
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HorPlanRcyInnerBigHolder(val binding: ItemContainerMultilineBigBinding,val adapter: HorPlanRcyInnerAdapter) : BasicViewHolder<RowContent>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(t: RowContent, position: Int) {
        with(binding) {
            Glide.with(DanceFitApp.app)
                .load(t.coverImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(coverImage)
            // Courses get the full VIP and trial tag state. Every other item falls back to the
            // plan icon chosen by planType.
            if (t.isCourse()) {
                binding.vipTag.updateTagState(t.isVip, t.resourceId, t.isNewSession(), t.isYoga(),t.isChoiceCourse(),t.trailDuration1,t.trailDuration2,t.trialTags, isSensory = t.isSensory())
            } else {
                binding.vipTag.showPlanIcon(t.planType, isNewPlan = t.isNewPlan(), isSensory = t.isSensory())
            }
            root.throttleClick {
                // The click event is reported from the callback handed to gotoDetails, so it is
                // sent only if that callback runs. The String the callback receives becomes the
                // click source type.
                t.gotoDetails(context){
                    adapter.containGroup?.let {cg->
                        adapter.multiline?.let { m->
                            trackEvent(cg,t,m,position,click = true, clickType = it)
                        }
                    }
                }
            }

        }
    }
    /**
     * The frame is "row-item", both one-based. HorPlanRcyViewHolder.bindData stores the outer
     * position in multilineEntity.frame, so row 0 and position 2 give "1-3".
     */
    fun trackEvent(ct:ContainGroupEntity,entity: RowContent,multilineEntity: MultilineEntity,position:Int,
                           click: Boolean = true,
                           clickType: String = ""){
        val event = BlockEvent.create(ct.pageId,30)
            .setBlockContentDetail(ct.title)
            .setBlockContentFrame("${multilineEntity.frame + 1}-${position + 1}")
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
        // Only click events carry a click source type. View events are reported without one.
        if(click){
            event.setClickSourceTypeDf(clickType).reportBlockClick()
        }else{
            event.reportBlockView()
        }
    }

    /**
     * Reports a view event for this item with click = false, using the same two null checks as the
     * click path.
     */
    override fun onItemBound(entity: RowContent,position: Int) {
        super.onItemBound(entity, position)
        adapter.containGroup?.let {cg->
            adapter.multiline?.let { m->
                trackEvent(cg,entity,m,position,click = false)
            }
        }
    }
}
