/*
 * Renders one course or plan item as a square card inside a horizontal container, reporting view
 * and click events against the group held by horInnerAdapter. bindData sets the texts, the tag
 * view, the click handler and the cover, and onItemBound reports a view. Neither reporting path
 * sends anything while the adapter's containGroup is null. The group is looked up each time an
 * event fires, so it reflects the adapter's state at that moment.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemContainerInnerHorSquareBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.DimenUtil
import extensions.throttleClick

@StabilityInferred(parameters = 0)
class ContainerInnerHorSquareVH(
    private val binding: ItemContainerInnerHorSquareBinding,
    val horInnerAdapter: HorInnerAdapter
) :
    BasicViewHolder<ContainerHorEntity>(binding) {

    /**
     * Builds one block event from the group and the item. A containerType of 5 maps to 2 in
     * create, and every other type maps to 3. The frame is the one-based position, so position 2
     * is reported as "3". Click events carry clickType, and view events go through
     * reportBlockView.
     */
    private fun reportEvent(
        t: ContainGroupEntity,
        entity: ContainerHorEntity,
        position: Int,
        isClick: Boolean = true,
        clickType: String = ""
    ) {
        val builder = BlockEvent
            .create(t.pageId, if (t.containerType == 5) 2 else 3)
            .setBlockContentDetail(t.title)
            .setBlockContentFrame((position + 1).toString())
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
        if (isClick) {
            builder.setClickSourceTypeDf(clickType).reportBlockClick()
        } else {
            builder.reportBlockView()
        }
    }

    override fun bindData(entity: ContainerHorEntity, position: Int) {
        binding.apply {
            titleText.text = entity.title
            // Courses are labelled with minutes and kilocalories, while plans get a session count,
            // their type name and a plan icon.
            if (entity.isCourse()) {
                des1Text.text = "${entity.duration}分钟"
                des2Text.text = "${entity.calories}千卡"
                vipTagView.updateTagState(
                    entity.isVip,
                    entity.resourceId,
                    entity.isNewSession(),
                    entity.isYoga(),
                    entity.isChoiceCourse(),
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
            // Opening details and reporting are chained. The callback's string argument is passed
            // on as clickType.
            root.throttleClick {
                entity.gotoDetails(context)  {
                    if (horInnerAdapter.containGroup != null) {
                        reportEvent(horInnerAdapter.containGroup!!, entity, position, isClick = true, clickType = it)
                    }
                }
            }
            // The cover uses the horizontal image, center-cropped with 12dp rounded corners.
            Glide.with(context)
                .load(entity.horiImg)
                .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
                .into(coverImage)
        }
    }

    /**
     * Reports a view event whenever an item is bound and the adapter already has its group.
     */
    override fun onItemBound(t: ContainerHorEntity, position: Int) {
        if (horInnerAdapter.containGroup != null) {
            reportEvent(horInnerAdapter.containGroup!!, t, position, false)
        }
    }
}
