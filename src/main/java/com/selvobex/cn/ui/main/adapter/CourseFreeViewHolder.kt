/*
 * Shows a horizontal row of free courses with a title image and a background, and reports
 * impressions and clicks for them. In bindData, a ChoiceCourse in the entity's innerData supplies
 * the images and the session list for an inner CourseAdapter. The adapter's onClickGeneral
 * callback routes every course event to trackClick. onItemBound reports a separate action event
 * keyed by the ChoiceCourse id.
 */
package com.selvobex.cn.ui.main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ItemCourseFreeBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewHolder
import extensions.dp
import tracking.ActionTracker
import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.image.transform.RoundedCornersTransform

class CourseFreeViewHolder(private val binding: ItemCourseFreeBinding) :
    BasicViewHolder<ContainGroupEntity>(binding) {

    private val adapter = CourseAdapter()

    init {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun bindData(entity: ContainGroupEntity, position: Int) {
        val innerData = entity.innerData
        // Any other innerData leaves the row as it was last bound, including the earlier callback
        // and course list.
        if (innerData is ChoiceCourse) {
            // The Boolean separates a click from a view. A click also sends an onboarding click
            // event before the block click, while a view only reports a block view.
            adapter.onClickGeneral = { isClick, course, _ ->
                if (isClick){OnBoardingClickEvent.create(500015).setClickSourceBlock(innerData.title).setClickSourceUrl(course.title).setClickSourceTypeDf(course.clickType).setClickSourceId(course.sessionId).send()}
                trackClick(course, "限免", 22, isClick, entity, course.clickType)
            }
            // Both images are center-cropped first, so the 12dp rounded corners fall on the
            // cropped edges.
            Glide.with(context).load(innerData.titleImage)
                .transform(CenterCrop(), RoundedCornersTransform(dp(12)))
                .into(binding.ivFreeTitle)
            Glide.with(context).load(innerData.backImage)
                .transform(CenterCrop(), RoundedCornersTransform(dp(12)))
                .into(binding.ivFreeBg)
            adapter.replaceAll(innerData.sessionList)
        }
    }

    private fun trackClick(
        course: Course,
        sourceUrl: String,
        blockId: Int,
        isClick: Boolean,
        entity: ContainGroupEntity?,
        clickType: String
    ) {
        // Every block event carries the course's content frame, session id, sensory type and
        // title; only clicks add the click type.
        entity ?: return
        BlockEvent.create(entity.pageId, blockId).setBlockContentDetail(sourceUrl)
            .setBlockContentFrame(course.contentFrame.toString())
            .setClickSourceId(course.sessionId)
            .setCourseProperty(course.sensoryType)
            .setClickSourceUrl(course.title).apply {
                if (isClick) {
                    setClickSourceTypeDf(clickType).reportBlockClick()
                } else {
                    reportBlockView()
                }
            }
    }

    override fun onItemBound(entity: ContainGroupEntity, position: Int) {
        val innerData = entity.innerData
        if (innerData is ChoiceCourse) {
            ActionTracker.create(100010).setAbtVersion(innerData.id).reportUserData()
        }
    }
}
