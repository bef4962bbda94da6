/*
 * Fills a plan card from a container group whose inner data is a plan, and reports tracking events
 * for it. The bind step fills the avatar, text lines, tag and cover, and wires a throttled cover
 * click that navigates and then reports a click. A separate bound callback reports a view. Both
 * reports share one builder, which tracks nothing unless the inner data is a plan.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerPlanBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import extensions.dp
import extensions.getColorCompat
import extensions.throttleClick
import tracking.BlockEvent

class ContainerVerPlanHolder(val binding: ItemContainerPlanBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    /**
     * Builds one block event from the group and its plan, then sends either a click, carrying the
     * source type, or a view.
     */
    private fun reportPlanEvent(
        t: ContainGroupEntity,
        isClick: Boolean = true,
        sourceType: String = ""
    ) {
        // Container type 25 is reported under block type 31, all others under 4
        val blockType =
            if (t.originContainerType == 25) 31 else 4
        // Without a plan there is no id or name to attach, so nothing is reported.
        val plan = t.innerData as? PlanEntity ?: return
        val event = BlockEvent.create(t.pageId, blockType)
            .setBlockContentDetail(t.title)
            .setBlockContentFrame(t.innerSessionIndex.toString())
            .setClickSourceId(plan.id)
            .setClickSourceUrl(plan.name)
            .setCourseProperty(plan.sensoryType)
        if (isClick) {
            event.setClickSourceTypeDf(sourceType)
            event.reportBlockClick()
        } else {
            event.reportBlockView()
        }
    }

    override fun bindData(t: ContainGroupEntity, position: Int) {
        (t.innerData as? PlanEntity)?.run {
            binding.apply {
                Glide.with(context).load(teacherImg)
                    .transform(
                        CenterCrop(), RoundedCornersTransform(
                            30.dp,
                            resources.getColorCompat(R.color.color_D8D8D8),
                            1.5.dp
                        )
                    )
                    .into(teacherImage)
                // For example, courseNum 12, typeName "A" and classifyDesc "B" give "12节·A·B".
                subTitleText.text = "${courseNum}节·${typeName}·${classifyDesc}"
                teacherNameText.text = teacherName
                teacherInfoText.text = teacherInfo
                planNameText.text = name
                vipTag.showPlanIcon(
                    planType,
                    isNewPlan = isNewPlan(),
                    isSensory = isSensory()
                )
                (coverImage.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    if (CommonUtil.isTablet()) "736:240" else "343:144"
                // The cover is set just above to 736:240 on tablets and 343:144 elsewhere, and the
                // image is center-cropped into it with 12dp corners.
                Glide.with(context).load(backgroundImg)
                    .transform(CenterCrop(), RoundedCornersTransform(12.dp))
                    .into(coverImage)

                coverImage.throttleClick {
                    // The source type comes back from gotoPage and is passed into the click
                    // report.
                    gotoPage(context) { sourceType ->
                        reportPlanEvent(t, true, sourceType)
                    }
                }
            }
        }
    }

    /**
     * Reports a view each time this callback runs for the item.
     */
    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        reportPlanEvent(t, false)
    }
}
