/*
 * Renders one course or plan item as a rectangular card inside a horizontal container, and reports
 * view and click events for it. Events are reported against the group that horInnerAdapter
 * currently holds. bindData fills the texts, the tag view, the click handler and the cover image,
 * while onItemBound reports a view event. When the adapter has no containGroup, both reporting
 * paths send nothing.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemContainerInnerHorRectangleBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.DimenUtil
import extensions.throttleClick

@StabilityInferred(parameters = 0)
class ContainerInnerHorRectangleVH(val binding: ItemContainerInnerHorRectangleBinding, val horInnerAdapter: HorInnerAdapter) :
    BasicViewHolder<ContainerHorEntity>(binding) {

    /**
     * Builds one block event from the group and the item. A containerType of 5 is passed to create
     * as 2, and any other type as 3. The frame is the one-based position, so position 0 is
     * reported as "1". Clicks add clickType before reporting, while views skip it.
     */
    private fun reportEvent(
        t: ContainGroupEntity,
        entity: ContainerHorEntity,
        position: Int,
        isClick: Boolean = true,
        clickType:String = ""
    ) {
        var builder = BlockEvent
            .create(t.pageId, if (t.containerType == 5) 2 else 3)
            .setBlockContentDetail(t.title)
            .setBlockContentFrame((position + 1).toString())
            .setClickSourceId(entity.resourceId)
            .setCourseProperty(entity.sensoryType)
            .setClickSourceUrl(entity.title)
        if (isClick) {
            builder.setClickSourceTypeDf(clickType).reportBlockClick()
        } else {
            builder.reportBlockView()
        }
    }

    override fun bindData(entity: ContainerHorEntity, position: Int) {
        binding.apply {
            titleText.text = entity.title
            // Courses show minutes and kilocalories, and plans show a session count and type name,
            // each with its own tag state.
            if (entity.isCourse()) {
                des1Text.text = "${entity.duration}分钟"
                des2Text.text = "${entity.calories}千卡"
                vipTagView.updateTagState(
                    entity.isVip,
                    entity.resourceId,
                    entity.isNewSession(),
                    entity.isYoga(),
                    entity.resourceType == 3,
                    entity.trailDuration1,
                    entity.trailDuration2,
                    entity.trialTags,
                    entity.isSensory()
                )
            } else {
                des1Text.text = "${entity.courseNum}节"
                des2Text.text = entity.typeName
                vipTagView.showPlanIcon(entity.planType, isNewPlan = entity.isNewPlan(), isSensory = entity.isSensory())
            }
            // The report runs inside the callback given to gotoDetails. That callback's string
            // becomes the clickType, and containGroup is read at click time rather than at bind
            // time.
            root.throttleClick {
                entity.gotoDetails(context) {
                    if (horInnerAdapter.containGroup != null) {
                        reportEvent(horInnerAdapter.containGroup!!, entity, position, true, it)
                    }
                }

            }
            // The horizontal image is center-cropped and then given 12dp rounded corners.
            Glide.with(context)
                .load(entity.horiImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(coverImage)
        }
    }

    /**
     * Sends a view event each time an item is bound, once a group is available on the adapter.
     */
    override fun onItemBound(t: ContainerHorEntity, position: Int) {
        if (horInnerAdapter.containGroup != null) {
            reportEvent(horInnerAdapter.containGroup!!, t, position, false)
        }
    }
}
