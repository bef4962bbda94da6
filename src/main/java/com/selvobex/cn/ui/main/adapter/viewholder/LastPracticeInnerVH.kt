/*
 * Binds one recent-practice card: title, source, two description lines, a rounded cover image and
 * a throttled click handler. Config.hasRecentPracticeLabel and entity.isCourse together pick one
 * of four text layouts. A tap goes either through the adapter's containerInterface or through
 * entity.gotoDetails, and each path returns a clickType to a callback that sends an
 * OnBoardingClickEvent and a block click. All tracking needs the adapter's group, which
 * LastPracticeViewHolder sets; while it is null, the callbacks and onItemBound return early.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.databinding.ItemContainerInnerLastPracticeBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform
import extensions.DimenUtil
import extensions.throttleClick

class LastPracticeInnerVH(
    private val binding: ItemContainerInnerLastPracticeBinding,
    val lastPracticeAdapter: LastPracticeAdapter
) : BasicViewHolder<ContainerHorEntity>(binding) {

    override fun bindData(entity: ContainerHorEntity, position: Int) {
        binding.titleText.text = entity.title
        binding.sourceText.text = entity.reportTypeStr

        // With the label on, des1 shows progress in the orange colour. For example, a course at 40
        // percent shows 已完成40% and its duration in minutes, while a plan shows completed and total
        // session counts.
        if (Config.hasRecentPracticeLabel()) {
            binding.des1Text.setTextColor(
                ContextCompat.getColor(context, R.color.color_EC8330)
            )
            if (entity.isCourse()) {
                binding.des1Text.text = "已完成" + entity.sessionProgressPercent.toString() + "%"
                binding.des2Text.text = entity.duration.toString() + "分钟"
            } else {
                binding.des1Text.text = "已完成" + entity.planCompleteTotalCourses.toString() + "节"
                binding.des2Text.text = "共" + entity.courseNum.toString() + "节"
            }
        } else {
            // Without the label, des1 uses the grey colour and shows plain details: minutes and
            // kilocalories for a course, or the current session number and title for a plan.
            binding.des1Text.setTextColor(
                ContextCompat.getColor(context, R.color.color_A1A4AD)
            )
            if (entity.isCourse()) {
                binding.des1Text.text = entity.duration.toString() + "分钟"
                binding.des2Text.text = entity.calories.toString() + "千卡"
            } else {
                binding.des1Text.text = "第" + entity.planCurrentSessionNum.toString() + "节"
                binding.des2Text.text = entity.planCurrentSessionTitle
            }
        }

        binding.root.throttleClick {
            // This switch picks who handles the tap. If containerInterface is null, this branch
            // does nothing, not even tracking.
            if (Config.isStartPracticeImmediately()) {
                lastPracticeAdapter.containerInterface?.bindContainer(entity) { clickType ->
                    val group = lastPracticeAdapter.group ?: return@bindContainer
                    OnBoardingClickEvent.create(500015)
                        .setClickSourceBlock("最近练习")
                        .setClickSourceUrl(entity.title)
                        .setClickSourceId(entity.resourceId)
                        .setClickSourceTypeDf(clickType).send()
                    reportClick(group, entity, position, clickType = clickType)
                }
            } else {
                entity.gotoDetails(context) { clickType ->
                    val group = lastPracticeAdapter.group ?: return@gotoDetails
                    OnBoardingClickEvent.create(500015)
                        .setClickSourceBlock("最近练习")
                        .setClickSourceUrl(entity.title)
                        .setClickSourceId(entity.resourceId)
                        .setClickSourceTypeDf(clickType).send()
                    reportClick(group, entity, position, clickType = clickType)
                }
            }
        }

        // Courses load coverImg and plans load detailsImg; both are cropped to fill and rounded by
        // 12 dp.
        Glide.with(context)
            .load(if (entity.isCourse()) entity.coverImg else entity.detailsImg)
            .transform(
                CenterCrop(),
                RoundedCornersTransform(DimenUtil.dp(12))
            ).into(binding.coverImage)
    }

    /**
     * Reports a block view with an empty clickType, and reports nothing while group is null.
     */
    override fun onItemBound(t: ContainerHorEntity, position: Int) {
        reportClick(lastPracticeAdapter.group ?: return, t, position, false)
    }

    // Reports a block click, or a block view when isClick is false.
    private fun reportClick(
        group: ContainGroupEntity,
        t: ContainerHorEntity,
        position: Int,
        isClick: Boolean = true,
        clickType: String = ""
    ) {
        // View and click events share these fields. The frame is position plus one, so the first
        // card is reported as 1.
        val event = BlockEvent.create(group.pageId, 12)
            .setBlockContentDetail(group.title)
            .setBlockContentFrame((position + 1).toString())
            .setClickSourceId(t.resourceId)
            .setClickSourceUrl(t.title)
            .setPageInfo(t.reportTypeStr)
            .setCourseProperty(t.sensoryType)
            .setClickSourceType(t.courseOrPlanType)
        if (isClick) {
            event.setClickSourceTypeDf(clickType).reportBlockClick()
        } else {
            event.reportBlockView()
        }
    }
}
