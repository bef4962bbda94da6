/*
 * Fills one square card in a horizontal list of collected resources with a title, a duration or
 * session count, calories, a tag view and a rounded cover, and reports view and click tracking
 * events. bindData picks the course or non-course layout of the description and tag, then sets up
 * a throttled click that opens details. onItemBound reports a view, and the click callback reports
 * a click, both through trackEvent. Neither event is sent while horInnerAdapter.group is null.
 */
package com.selvobex.cn.ui.main.adapter

import android.annotation.SuppressLint
import extensions.throttleClick
import extensions.dp
import tracking.BlockEvent
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerInnerHorSquareBinding
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class ContainerInnerHorSquareVH(
    private val binding: ItemContainerInnerHorSquareBinding,
    private val horInnerAdapter: HorInnerAdapter
) : BasicViewHolder<CollectResource>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bindData(entity: CollectResource, position: Int) {
        binding.titleText.text = entity.title
        // Drawables are cleared on course rows because a recycled holder may still show the plan
        // icon set by the non-course branch.
        if (entity.isCourse()) {
            binding.des1Text.text = "${entity.duration}分钟"
            binding.des1Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            //获取标签
            binding.vipTagView.updateTagState(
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
            // Non-course rows show a session count with a gray plan icon, and the tag view
            // switches to its plan-icon mode.
            binding.des1Text.text = "${entity.courseNum}节"
            binding.des1Text.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_plan_num_gray,
                0, 0, 0
            )
            binding.vipTagView.showPlanIcon(
                entity.planType, false, true, entity.isNewPlan(), entity.isSensory()
            )
        }
        binding.des2Text.text = "${entity.calories}千卡"
        // entranceTemp is set to 523 just before navigation, so the entity carries that value into
        // gotoDetails. The click type returned by the callback is then tracked as a click.
        binding.root.throttleClick {
            entity.entranceTemp = 523
            entity.gotoDetails(context) { clickType ->
                trackEvent(entity, position, clickType = clickType)
            }
        }
        // The cover is center-cropped first and then given 12dp rounded corners, so the corners
        // are cut from the cropped bitmap.
        Glide.with(context)
            .load(entity.horiImg)
            .transform(
                CenterCrop(),
                RoundedCorners(dp(12))
            )
            .into(binding.coverImage)
    }

    /**
     * Each bind reports a view event, because isClick is false.
     */
    override fun onItemBound(t: CollectResource, position: Int) {
        val entity: CollectResource = t
        trackEvent(entity, position, false)
    }

    private fun trackEvent(
        entity: CollectResource,
        position: Int,
        isClick: Boolean = true,
        clickType: String = ""
    ) {
        // Block 18 is labeled "我的收藏" (my collection), and the frame is the 1-based position, so
        // position 0 is reported as "1".
        if (horInnerAdapter.group != null) {
            BlockEvent.create(horInnerAdapter.group!!.pageId, 18)
                .setBlockContentDetail("我的收藏")
                .setBlockContentFrame((position + 1).toString())
                .setClickSourceId(entity.resourceId).setCourseProperty(entity.sensoryType)
                .setClickSourceUrl(entity.title).run {
                    if (isClick) {
                        setClickSourceTypeDf(clickType).reportBlockClick()
                    } else {
                        reportBlockView()
                    }
                }
        }
    }
}
