/*
 * Binds one small card inside a nested horizontal row, with the same cover loading, tagging and
 * throttled click-to-details flow as the large card. Both clicks and views are tracked through
 * trackEvent. That method needs the inner adapter's containGroup and multiline to be non-null, and
 * otherwise reports nothing.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.databinding.ItemContainerMultilineSmallBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.MultilineEntity
import com.selvobex.cn.model.RowContent
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.DimenUtil
import extensions.throttleClick
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class HorPlanRcyInnerSmallHolder(val binding: ItemContainerMultilineSmallBinding,val adapter: HorPlanRcyInnerAdapter) : BasicViewHolder<RowContent>(binding) {
    /**
     * The frame string joins the outer row index and this item's position, each plus one. For
     * example, frame 1 and position 0 produce "2-1". The outer holder must set frame before it
     * binds the inner items.
     */
    private fun trackEvent(ct:ContainGroupEntity,entity: RowContent,multilineEntity: MultilineEntity,position:Int,
                   click: Boolean = true,
                   clickType: String = ""){
        val event = BlockEvent.create(ct.pageId,30)
            .setBlockContentDetail(ct.title)
            .setBlockContentFrame("${multilineEntity.frame + 1}-${position + 1}")
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
        // A click event adds the click source type before reporting. A view event reports without
        // it.
        if(click){
            event.setClickSourceTypeDf(clickType).reportBlockClick()
        }else{
            event.reportBlockView()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun bindData(t: RowContent, position: Int) {
        with(binding) {
            Glide.with(DanceFitApp.app)
                .load(t.coverImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(coverImage)
            // The fifth argument here is the comparison resourceType == 3, where the large card
            // passes isChoiceCourse().
            if (t.isCourse()) {
                binding.vipTag.updateTagState(t.isVip, t.resourceId, t.isNewSession(), t.isYoga(),t.resourceType == 3,t.trailDuration1,t.trailDuration2,t.trialTags, isSensory = t.isSensory())
            } else {
                binding.vipTag.showPlanIcon(t.planType, isNewPlan = t.isNewPlan(), isSensory = t.isSensory())
            }
            root.throttleClick {
                // Tracking happens inside the gotoDetails callback, so a click whose callback
                // never runs sends no event.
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
     * Sends the view event with click = false, and only when the adapter holds both a containGroup
     * and a multiline.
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
