/*
 * Binds one horizontally scrolling group row: the group title, up to eight courses on a tablet or
 * five elsewhere in a nested CourseAdapter, and an optional change control. When the group holds a
 * ChoiceCourse, bindData builds one tracking callback and hands it to the nested adapter, so
 * course cells and the change control both report through it. The callback's course argument picks
 * the case: a course reports that course, and null stands for the change control. viewType picks
 * the block label and block id. onItemBound then calls the callback with isClick false to report
 * the row's own exposure.
 */
package com.selvobex.cn.ui.main.adapter

import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.ItemCourseTypeBinding
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.ContainGroupEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick

class CourseTypeViewHolder(
    private val binding: ItemCourseTypeBinding,
    private var onClickGeneral: ((Boolean, Course?, ContainGroupEntity?) -> Unit)?,
    private val mAdapter: ContainerAdapter,
    private val viewType: Int,
    private val needBlur: Boolean
) : BasicViewHolder<ContainGroupEntity>(binding) {
    /**
     * Created once per holder and reused across binds; needBlur is passed on so course cells can
     * decide on the blurred overlay.
     */
    private val courseAdapter = CourseAdapter(needBlur = needBlur)

    init {
        // Layout manager and adapter are set only here, so later binds just swap the adapter's
        // data.
        binding.rvCourse.apply {
            val layoutManger = LinearLayoutManager(this@CourseTypeViewHolder.context)
            layoutManger.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = layoutManger
            adapter = courseAdapter
        }
    }

    override fun bindData(entity: ContainGroupEntity, position: Int) {
        if (entity.innerData is ChoiceCourse) {
            // Replaces the constructor callback on every bind with a ChoiceCourse. For other data
            // the earlier callback stays in place and the row shows nothing new.
            onClickGeneral = { isClick, course, containGroupEntity ->
                // view type 14 is the recently practiced group
                if (viewType == 14) {
                    course?.let {
                        if (isClick) {
                            OnBoardingClickEvent.create(clickId = 500015)
                                .setClickSourceBlock("最近练习")
                                .setClickSourceUrl(it.title)
                                .setClickSourceId(it.sessionId)
                                .setClickSourceTypeDf(it.clickType)
                                .send()
                        }
                        // Passes the bound entity, not the callback's own group argument, so the
                        // page id always comes from this row. Block id 12 goes with this group,
                        // and 13 with the other branch.
                        trackCourse(it, "最近练习", 12, isClick, entity, it.clickType)
                    }
                } else {
                    if (course != null) {
                        if (isClick) {
                            OnBoardingClickEvent.create(clickId = 500015)
                                .setClickSourceBlock("猜你喜欢")
                                .setClickSourceUrl(course.title)
                                .setClickSourceId(course.sessionId)
                                .setClickSourceTypeDf(course.clickType)
                                .send()
                        }
                        trackCourse(course, "猜你喜欢", 13, isClick, entity, course.clickType)
                    } else {
                        // A null course here means the change control: a tap reports a block
                        // click, and the row's exposure from onItemBound reports a block view. In
                        // view type 14 a null course reports nothing.
                        BlockEvent.create(500001, 13)
                            .setClickSourceUrl("换一换")
                            .apply {
                                if (isClick) reportBlockClick() else reportBlockView()
                            }
                    }
                }
            }
            // Course cells call this with (true, course, null) on tap and (false, course, null)
            // when bound.
            courseAdapter.onClickGeneral = onClickGeneral
            val data = entity.innerData as ChoiceCourse
            binding.tvTitle.text = data.title
            // Caps the shown count without exceeding the list: 12 sessions on a phone gives 5, 3
            // sessions on a tablet gives 3, and an empty list gives 0, so subList never goes out
            // of range.
            val showItemCount =
                if (CommonUtil.isTablet()) 8.coerceAtMost(data.sessionList.size) else 5.coerceAtMost(
                    data.sessionList.size
                )
            courseAdapter.replaceAll(data.sessionList.subList(0, showItemCount))
            if (data.showChange) {
                binding.tvChange.visibility = View.VISIBLE
                binding.ivChange.visibility = View.VISIBLE
                // A tap reports a change-control click through the callback, sends click 500053,
                // and calls onPageUnselected on the container interface with this row's position.
                binding.tvChange.throttleClick {
                    onClickGeneral?.invoke(true, null, entity)
                    OnBoardingClickEvent.create(clickId = 500053).send()
                    mAdapter.containerInterface?.onPageUnselected(position = position)
                }
                binding.tvChange.throttleClick {
                    onClickGeneral?.invoke(true, null, entity)
                    OnBoardingClickEvent.create(clickId = 500053).send()
                    mAdapter.containerInterface?.onPageUnselected(position = position)
                }
            } else {
                // The hidden state has to be set explicitly because recycled holders may still
                // show the control from an earlier group.
                binding.tvChange.visibility = View.GONE
                binding.ivChange.visibility = View.GONE
            }
        }
    }

    override fun onItemBound(t: ContainGroupEntity, position: Int) {
        super.onItemBound(t, position)
        // With a null course this reports the change block's view in groups other than view type
        // 14.
        onClickGeneral?.invoke(false, null, t)
    }

    /**
     * Sends a block event with the course's fields, including contentFrame, which CourseViewHolder
     * sets to the 1-based position beforehand. Only a click also carries clickType. With a null
     * group nothing is sent.
     */
    private fun trackCourse(
        course: Course,
        blockText: String,
        blockId: Int,
        isClick: Boolean,
        containGroupEntity: ContainGroupEntity?,
        clickType: String
    ) {
        containGroupEntity?.let {
            if (isClick) {
                val pageId = it.pageId
                BlockEvent.create(pageId = pageId, blockId = blockId)
                    .setBlockContentDetail(blockText)
                    .setBlockContentFrame(course.contentFrame.toString())
                    .setClickSourceId(course.sessionId)
                    .setCourseProperty(course.sensoryType)
                    .setClickSourceUrl(course.title)
                    .setClickSourceTypeDf(clickType)
                    .reportBlockClick()
            } else {
                val pageId = it.pageId
                BlockEvent.create(pageId = pageId, blockId = blockId)
                    .setBlockContentDetail(blockText)
                    .setBlockContentFrame(course.contentFrame.toString())
                    .setClickSourceId(course.sessionId)
                    .setCourseProperty(course.sensoryType)
                    .setClickSourceUrl(course.title)
                    .reportBlockView()
            }
        }
    }
}
