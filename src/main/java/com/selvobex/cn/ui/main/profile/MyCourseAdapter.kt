/*
 * Binds Course items into course cards, where a marker item flagged isNoMore reuses the same
 * layout as a footer. Tapping a card sends click event 500102 and then routes the user. Plan items
 * (reportType 3) go to one of two plan screens chosen by planType, and everything else goes
 * through CommonUtil.openCourse. onItemBound sends page-view event 500080 using the same label
 * mapping as the click handler, so the two mappings must be kept in step.
 */
package com.selvobex.cn.ui.main.profile

import extensions.dp
import extensions.throttleClick

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvobex.cn.databinding.ItemMyCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicAdapter
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.util.CommonUtil

import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

@StabilityInferred(parameters = 0)
class MyCourseAdapter: BasicAdapter<Course>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<Course> {
        val binding = ItemMyCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InnerViewHolder(binding)
    }

    // Drops the "no more" footer item, if present
    fun removeNoMoreItem() {
        // find returns only the first matching item, so only one marker is removed per call.
        val noMoreItem = list.find { it.isNoMore }
        if (noMoreItem != null) {
            list.remove(noMoreItem)
        }
    }

    inner class InnerViewHolder(private val mBinding: ItemMyCourseBinding) : BasicViewHolder<Course>(mBinding) {
        override fun bindData(t: Course, position: Int) {
            // The marker hides the card group and shows the footer text, but the rest of the
            // binding below still runs on it.
            if (t.isNoMore) {
                mBinding.group.isVisible = false
                mBinding.tvNoMore.isVisible = true
            } else {
                mBinding.group.isVisible = true
                mBinding.tvNoMore.isVisible = false
            }
            // Transforms apply in order: centre-crop first, then corners rounded by 12.dp.
            Glide.with(context2)
                    .load(t.horImg)
                    .transform(CenterCrop(), RoundedCorners(12.dp))
                    .into(mBinding.ivCover)
            mBinding.tvTitle.text = t.title

            // Units are appended in Chinese: minutes for duration, kilocalories for calories.
            mBinding.tvMinute.text = "${t.duration}分钟"
            mBinding.tvCalorie.text = "${t.calories}千卡"
            mBinding.root.throttleClick {
                // Writes onto the list item itself, so the values persist on that entry:
                // choiceSession is 1 only for reportType 4, and entrance is always 521.
                t.choiceSession = if (t.reportType == 4) 1 else 0
                t.entrance = 521
                val builder = OnBoardingClickEvent.create(500102).setClickSourceUrl(t.sessionId.toString())
                // planType 2 opens the selected-plan screen. Every other planType opens the
                // normal-plan screen, and planType 3 only changes the label to yoga.
                if (t.reportType == 3) {
                    if (t.planType == 2) {
                        builder.setPageInfoExtra("精选计划").send()
                        launchIntent(PlanSelectedActivity.createIntent(context2, t.planId))
                    } else {
                        builder.setPageInfoExtra(if (t.planType==3) "瑜伽计划" else "普通计划").send()
                        launchIntent(PlanNormalActivity.createIntent(context2, t.planId))
                    }
                } else {
                    // Here the event is sent only inside the callback, with the callback's
                    // argument as click source type, so it depends on openCourse invoking it.
                    CommonUtil.openCourse(context2, t) {
                        builder.setPageInfoExtra(if (t.reportType == 4) "精选计划单课" else "普通课程").setClickSourceTypeDf(it).send()
                    }
                }
            }
        }

        override fun onItemBound(t: Course, position: Int) {
            if (t.isNoMore) {
                return
            }
            // Same labels as the click handler: for example, reportType 3 with planType 3 gives
            // the yoga-plan label, and reportType 5 gives the ordinary-course label.
            val title = if (t.reportType == 3) {
                if (t.planType == 2) "精选计划" else if (t.planType == 3) "瑜伽计划" else  "普通计划"
            } else {
                if (t.reportType == 4) "精选计划单课" else "普通课程"
            }
            PageViewEventBuilder.create(500080)
                    .setPageInfo(t.sessionId.toString())
                    .setPageInfoExtra(title)
                    .sendPageview()
        }
    }
}
