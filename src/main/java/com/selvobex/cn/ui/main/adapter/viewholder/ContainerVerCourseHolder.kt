/*
 * Binds one vertical course or plan card from a group's innerData: title, tag badge, up to three
 * labels and a rounded cover, plus a click that opens details. Clicks are reported as block clicks
 * that carry the click type returned by gotoDetails. onItemBound reports a view of the same card,
 * and both paths go through trackClickEvent.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.DimenUtil
import extensions.throttleClick
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemContainerVerCourseBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerVerEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ContainerVerCourseHolder(val binding: ItemContainerVerCourseBinding) : BasicViewHolder<ContainGroupEntity>(binding) {


    override fun bindData(t: ContainGroupEntity, position: Int) {
        // A group whose innerData is not a ContainerVerEntity leaves every view unchanged.
        if (t.innerData !is ContainerVerEntity) {
            return
        }

        val dataEntity = t.innerData as ContainerVerEntity
        binding.run {
            tvTitle.text = dataEntity.marketTitle
            // Courses get the VIP and trial tag state; anything else shows the plan icon instead.
            if (dataEntity.isCourse()) {
                vipTagView.updateTagState(dataEntity.isVip, dataEntity.resourceId, dataEntity.isNewSession(), dataEntity.isYoga(), dataEntity.isChoiceCourse(), dataEntity.trailDuration1, dataEntity.trailDuration2, dataEntity.trialTags, dataEntity.isSensory())
            } else {
                vipTagView.showPlanIcon(dataEntity.planType, isNewPlan = dataEntity.isNewPlan(), isSensory = dataEntity.isSensory())
            }
            val labelList = dataEntity.labelList
            // Shows one tag view per label, up to three; for example, five labels show the first
            // three and drop the rest.
            when(labelList.size) {
                0 -> {
                    tvTag1.visibility = View.GONE
                    tvTag2.visibility = View.GONE
                    tvTag3.visibility = View.GONE
                }
                1 -> {
                    tvTag1.text = labelList[0]
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.GONE
                    tvTag3.visibility = View.GONE
                }
                2 -> {
                    tvTag1.text = labelList[0]
                    tvTag2.text = labelList[1]
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.VISIBLE
                    tvTag3.visibility = View.GONE
                }
                else -> {
                    tvTag1.text = labelList[0]
                    tvTag2.text = labelList[1]
                    tvTag3.text = labelList[2]
                    tvTag1.visibility = View.VISIBLE
                    tvTag2.visibility = View.VISIBLE
                    tvTag3.visibility = View.VISIBLE
                }
            }
            Glide.with(context)
                .load(dataEntity.coverImg)
                .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
                .into(ivCover)

            root.throttleClick {
                // gotoDetails passes the click type back through the callback, and the click event
                // is sent from there.
                dataEntity.gotoDetails(context) { clickType ->
                    trackClickEvent(t, clickType = clickType)
                }
            }
        }
    }

    private fun trackClickEvent(groupEntity: ContainGroupEntity, isClick: Boolean = true, clickType: String = "") {
        // Groups whose original container type is 25 are reported as type 31, and all others as 1.
        // The frame is the group's innerSessionIndex; if innerData is not a ContainerVerEntity,
        // nothing is sent.
        val pageType = if (groupEntity.originContainerType == 25) 31 else 1
        val dataEntity = groupEntity.innerData as? ContainerVerEntity ?: return
        BlockEvent.create(groupEntity.pageId, pageType)
            .setBlockContentDetail(groupEntity.title)
            .setBlockContentFrame(groupEntity.innerSessionIndex.toString())
            .setClickSourceId(dataEntity.resourceId)
            .setClickSourceUrl(dataEntity.marketTitle)
            .setCourseProperty(dataEntity.sensoryType).apply {
                if (isClick) {
                    setClickSourceTypeDf(clickType).reportBlockClick()
                } else {
                    reportBlockView()
                }
            }
    }

    /**
     * Sends a view event for this card with an empty click type.
     */
    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        trackClickEvent(t, isClick = false)
    }
}
