/*
 * Binds a content-group item into a card row of course cards, with a left card and, on tablets, a
 * right card. On tablets, bindData walks the group's resourceList and sends each course entry to
 * displayLeft or displayRight; on phones, only innerData is shown on the left. Each side fills the
 * title, the course count, the calories, a cover image and up to three labels, and wires a
 * throttled click. The click opens details and reports a block click through trackClick.
 * onItemBound reports view events through the same trackClick, so click and view events share one
 * builder.
 */
package com.selvobex.cn.ui.main.adapter.viewholder

import extensions.ColorUtil
import extensions.DimenUtil
import extensions.throttleClick
import tracking.BlockEvent
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ItemContainerSquareRightTagBinding
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

/**
 * The holder is reused across positions, so each bind must set every view it shows, or stale
 * values from an earlier item remain.
 */
class ContainerSquareRightTagVHolder(val binding: ItemContainerSquareRightTagBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bindData(t: ContainGroupEntity, position: Int) {
        if (CommonUtil.isTablet()) {
            //平板：偶数位显示在左侧，奇数位显示在右侧
            binding.clRight.visibility = View.GONE
            // Entries that are not ContainerHorEntity are skipped but still use up an index. With
            // four entries, index 2 overwrites the left card set by index 0, and index 3
            // overwrites the right card.
            t.resourceList.forEachIndexed { index, any ->
                if (any is ContainerHorEntity) {
                    if (index % 2 == 0) {
                        displayLeft(t, any)
                    } else {
                        displayRight(t, any)
                    }
                }
            }
        } else {
            // When innerData is not a ContainerHorEntity, nothing is rebound and the views keep
            // their previous content.
            if (t.innerData is ContainerHorEntity) {
                displayLeft(t, t.innerData as ContainerHorEntity)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun displayLeft(t: ContainGroupEntity, data: ContainerHorEntity) {
        // The listener is replaced on every bind, so the lambda always holds this bind's data and
        // group.
        binding.clLeft.throttleClick {
            data.gotoDetails(context) { clickType ->
                trackClick(t, data, clickType = clickType)
            }
        }
        binding.tvTitle.text = data.title
        // The course count gets the suffix 节 and the calories get 千卡. For example, courseNum 12
        // shows "12节".
        binding.tvMinute.text = "${data.courseNum}节"
        binding.tvCalorie.text = "${data.calories}千卡"
        //会员标签
        binding.vipTagView.showPlanIcon(data.planType, false, true, data.isNewPlan(), data.isSensory())
        // The left card loads detailsImg through a view-scoped Glide request, which is tied to the
        // view's lifecycle. The right card loads coverImg through the application context.
        Glide.with(binding.ivCover)
            .load(data.detailsImg)
            .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
            .into(binding.ivCover)

        val labelList = data.labelList
        // Only non-select containers get the 7391FF text color and its 10-variant background. For
        // select containers, this method leaves the tag colors as they are.
        if (!t.isSelectContainer) {
            //颜色重置
            binding.tvTag1.setTextColor(
                ColorUtil.getColor(
                    context,
                    R.color.color_7391FF
                )
            )
            binding.tvTag2.setTextColor(
                ColorUtil.getColor(
                    context,
                    R.color.color_7391FF
                )
            )
            binding.tvTag3.setTextColor(
                ColorUtil.getColor(
                    context,
                    R.color.color_7391FF
                )
            )

            // The type check guards the cast; a background of any other drawable type keeps its
            // own color.
            if (binding.tvTag1.background is GradientDrawable) {
                val backgroundDrawable = binding.tvTag1.background
                (backgroundDrawable as GradientDrawable).setColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_7391FF_10
                    )
                )
            }
            if (binding.tvTag2.background is GradientDrawable) {
                val backgroundDrawable = binding.tvTag2.background
                (backgroundDrawable as GradientDrawable).setColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_7391FF_10
                    )
                )
            }
            if (binding.tvTag3.background is GradientDrawable) {
                val backgroundDrawable = binding.tvTag3.background
                (backgroundDrawable as GradientDrawable).setColor(
                    ColorUtil.getColor(
                        context,
                        R.color.color_7391FF_10
                    )
                )
            }
        }
        // At most three labels are shown; the else branch covers three or more, and extra labels
        // are ignored. Hidden tags keep their old text, which GONE hides.
        when (labelList.size) {
            1 -> {
                binding.tvTag1.text = labelList[0]
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag2.visibility = View.GONE
                binding.tvTag3.visibility = View.GONE
            }

            2 -> {
                binding.tvTag1.text = labelList[0]
                binding.tvTag2.text = labelList[1]
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag3.visibility = View.GONE
            }

            0 -> {
                binding.tvTag1.visibility = View.GONE
                binding.tvTag2.visibility = View.GONE
                binding.tvTag3.visibility = View.GONE
            }

            else -> {
                binding.tvTag1.text = labelList[0]
                binding.tvTag2.text = labelList[1]
                binding.tvTag3.text = labelList[2]
                binding.tvTag1.visibility = View.VISIBLE
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag3.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun displayRight(t: ContainGroupEntity, data: ContainerHorEntity) {
        // rightLayout is only made visible here. bindData hides it before each tablet bind.
        binding.clRight.visibility = View.VISIBLE
        binding.clRight.throttleClick {
            data.gotoDetails(context) { clickType ->
                trackClick(t, data, isRight = true, clickType = clickType)
            }
        }
        binding.tvTitleRight.text = data.title

        binding.tvMinuteRight.text = "${data.courseNum}节"
        binding.tvCalorieRight.text = "${data.calories}千卡"

        // The corner tag image depends on the group type: ic_famous_left_tag for select
        // containers, ic_yoga_left_tag otherwise.
        Glide.with(DanceFitApp.app)
            .load(
                if (t.isSelectContainer)
                    R.drawable.ic_famous_left_tag
                else
                    R.drawable.ic_yoga_left_tag
            )
            .into(binding.ivTagLeftRight)

        Glide.with(DanceFitApp.app)
            .load(data.coverImg)
            .transform(CenterCrop(), RoundedCornersTransform(DimenUtil.dp(12)))
            .into(binding.ivCoverRight)

        val labelList = data.labelList
        // This follows the same label rules as the left card, applied to the right-side tag views.
        when (labelList.size) {
            1 -> {
                binding.tvTag1Right.text = labelList[0]
                binding.tvTag1Right.visibility = View.VISIBLE
                binding.tvTag2Right.visibility = View.GONE
                binding.tvTag3Right.visibility = View.GONE
            }

            2 -> {
                binding.tvTag1Right.text = labelList[0]
                binding.tvTag2Right.text = labelList[1]
                binding.tvTag1Right.visibility = View.VISIBLE
                binding.tvTag2Right.visibility = View.VISIBLE
                binding.tvTag3Right.visibility = View.GONE
            }

            0 -> {
                binding.tvTag1Right.visibility = View.GONE
                binding.tvTag2Right.visibility = View.GONE
                binding.tvTag3Right.visibility = View.GONE
            }

            else -> {
                binding.tvTag1Right.text = labelList[0]
                binding.tvTag2Right.text = labelList[1]
                binding.tvTag3Right.text = labelList[2]
                binding.tvTag1Right.visibility = View.VISIBLE
                binding.tvTag2Right.visibility = View.VISIBLE
                binding.tvTag3Right.visibility = View.VISIBLE
            }
        }
    }

    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        if (CommonUtil.isTablet()) {
            t.resourceList.forEach {
                // This return exits onItemBound itself, not just the lambda. The first entry that
                // is not a ContainerHorEntity therefore stops view reports for the rest of the
                // list.
                if (it !is ContainerHorEntity) return
                // Every tablet entry is reported with isRight = true, so left and right entries
                // all carry the frame innerSessionIndex + 1.
                trackClick(t, it, false, isRight = true)
            }
        } else {
            if (t.innerData !is ContainerHorEntity) return
            // A phone view is reported with isRight = false, so its frame is innerSessionIndex
            // unchanged.
            trackClick(t, t.innerData as ContainerHorEntity, false, isRight = false)
        }
    }


    /**
     * Builds one block event from the group's pageId and fixed id 27, with the group title as
     * detail. The frame is innerSessionIndex, plus one when isRight is set: with innerSessionIndex
     * 4, the left card reports "4" and the right card reports "5". The entry's resourceId, title
     * and sensoryType fill the click-source and course fields.
     */
    fun trackClick(
        t: ContainGroupEntity,
        entity: ContainerHorEntity,
        isClick: Boolean = true,
        isRight: Boolean = false,
        clickType: String = "",
    ) {
        BlockEvent.create(
            t.pageId,
            27,
        )
            .setBlockContentDetail(t.title)
            .setBlockContentFrame(
                (if (isRight) (t.innerSessionIndex + 1) else t.innerSessionIndex).toString()
            )
            .setClickSourceId(entity.resourceId)
            .setClickSourceUrl(entity.title)
            .setCourseProperty(entity.sensoryType)
            .run {
                // Clicks attach clickType before reporting. View reports never read clickType, so
                // its empty default is harmless there.
                if (isClick) setClickSourceTypeDf(clickType).reportBlockClick() else reportBlockView()
            }
    }
}
