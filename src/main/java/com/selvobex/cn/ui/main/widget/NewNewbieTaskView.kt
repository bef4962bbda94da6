/*
 * Fills a newbie-task card from an ObsessionDetail, choosing one of three states from its task
 * lines. With nothing practiced or received, it shows the countdown and the first award. With a
 * practiced award line, it shows the receive row, whose click sends an event and calls
 * TabViewModel.receiveNewbieTask. Otherwise it shows the countdown with the next pending award.
 * Every call ends with one page view carrying that branch's label.
 */
package com.selvobex.cn.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewNewNewbieTaskBinding
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.main.TabViewModel
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import extensions.throttleClick
import extensions.dp

class NewNewbieTaskView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the layout's children join this view and bind() resolves them
        // from here.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_new_newbie_task, this, true)
        mBinding = ViewNewNewbieTaskBinding.bind(rootView)
    }

    /**
     * It has no initializer and is assigned in the three-argument constructor, which both shorter
     * constructors chain to, so it is set before show() runs.
     */
    private val mBinding: ViewNewNewbieTaskBinding

    val ivTriangle: ImageView
        get() = mBinding.ivTriangle

    fun show(t: ObsessionDetail, tabViewModel: TabViewModel, activity: BasicActivity) {
        val binding = mBinding
        // CenterCrop runs before RoundedCorners, so the 12dp corners are cut from the already
        // cropped bitmap.
        Glide.with(binding.ivBg)
            .load(R.drawable.bg_newbie_task)
            .transform(CenterCrop(), RoundedCorners(dp(12)))
            .into(binding.ivBg)
        // A line counts as started once it is practiced or received, and this flag alone selects
        // the first branch below.
        val startedTask = t.newbieTask.taskLine.any { it.isPracticed() || it.isReceiveAward() }
        val lastTaskLineWithAward = t.newbieTask.taskLine.findLast { it.hasAward() }
        val todayTask = t.newbieTask.taskLine.firstOrNull { it.isToday }
        // It falls back to day 1 when no line is today. The final page view sends this string, not
        // the Int day declared in the last branch.
        val day = "第${todayTask?.taskDay ?: 1}天"
        // This is only computed when some line has an award: taskDays 7 and startDay 3 give 7 - 2
        // = 5. Otherwise it is 0.
        val taskDay = if (lastTaskLineWithAward != null) {
            (t.newbieTask.taskDays - (t.newbieTask.startDay - 1)).toString()
        } else {
            "0"
        }
        binding.tvDay.text = taskDay
        val pageInfo = if (!startedTask) {
            binding.clCountDown.visibility = View.VISIBLE
            binding.llReceive.visibility = View.GONE
            // With no award line, the title image and description keep what an earlier call set.
            val firstTaskLineWithAward = t.newbieTask.taskLine.firstOrNull { it.hasAward() }
            firstTaskLineWithAward?.let {
                val taskTitle = R.drawable.ic_benefit_activated
                val des = "练够${it.taskDay}天，立得${it.awardContent}！"
                binding.ivTaskTitle.setImageResource(taskTitle)
                binding.tvTaskDes.text = des
            }
            "待练习"
        } else {
            // When several practiced award lines exist, the earliest is offered first.
            val unlockedAwardTask =
                t.newbieTask.taskLine.firstOrNull { it.hasAward() && it.isPracticed() }
            if (unlockedAwardTask != null) {
                val taskTitle = R.drawable.ic_rewards_unlocked
                val des = "练够${unlockedAwardTask.taskDay}天，送你${unlockedAwardTask.awardContent}！"
                binding.ivTaskTitle.setImageResource(taskTitle)
                binding.tvTaskDes.text = des
                binding.clCountDown.visibility = View.GONE
                binding.llReceive.visibility = View.VISIBLE
                binding.ivAliPay.isVisible = unlockedAwardTask.awardType == 8
                binding.tvReceive.text = unlockedAwardTask.receiveButtonText
                // The listener is replaced on each show() and captures this call's
                // unlockedAwardTask.
                binding.llReceive.throttleClick {
                    OnBoardingClickEvent.create(500160)
                        .setPageInfo(unlockedAwardTask.awardDisplayNameEvent)
                        .setPageInfoExtra("第${unlockedAwardTask.taskDay}天")
                        .setClickSourceId(t.newbieTask.taskId)
                        .setPageType("首页")
                        .setClickSourceUrl("收下")
                        .send()
                    tabViewModel.receiveNewbieTask(
                        activity,
                        t.newbieTask.id,
                        unlockedAwardTask.taskDay,
                        unlockedAwardTask.awardType
                    )
                }
                // viewRight is shown only when at least two practiced award lines exist, meaning
                // more than the one offered here.
                binding.viewRight.isVisible = t.newbieTask.taskLine.count { it.hasAward() && it.isPracticed() } > 1
                // This branch sends its own page view in addition to the common one at the end.
                PageViewEventBuilder.create(500138)
                    .setPageInfo(unlockedAwardTask.awardDisplayNameEvent)
                    .setPageInfoExtra("第${unlockedAwardTask.taskDay}天")
                    .setClickSourceId(t.newbieTask.taskId)
                    .setPageType("首页")
                    .sendPageview()
                "待领奖"
            } else {
                binding.clCountDown.visibility = View.VISIBLE
                binding.llReceive.visibility = View.GONE
                // This uses the last today line, while todayTask uses the first. drop keeps the
                // element at that index, so today's own line can be the next award. With no today
                // line, nextTaskLine stays null.
                val todayLastTaskIndex = t.newbieTask.taskLine.indexOfLast { it.isToday }
                var nextTaskLine: TaskLine? = null
                if (todayLastTaskIndex >= 0) {
                    nextTaskLine = t.newbieTask.taskLine.drop(todayLastTaskIndex).firstOrNull {
                        it.hasAward() && !it.isPracticed() && !it.isReceiveAward()
                    }
                }
                // Today's task still pending counts as one more day to practice
                val day: Int
                val pageInfo: String
                if (todayTask != null) {
                    if (!todayTask.isPracticed() && !todayTask.isReceiveAward()) {
                        binding.ivTaskTitle.setImageResource(R.drawable.ic_rewards_to_be_unlocked)
                        pageInfo = "奖励待解锁"
                        day = 1
                    } else {
                        binding.ivTaskTitle.setImageResource(R.drawable.ic_continue_tomorrow)
                        pageInfo = "明天继续"
                        day = 0
                    }
                } else {
                    pageInfo = ""
                    day = 0
                }
                // Without a next award, the description keeps its previous text.
                if (nextTaskLine != null) {
                    // This is the line offset from today. Today at index 2 and the award at 5 give
                    // 3, plus 1 if today is pending, so 4. max keeps it at least 1 when the offset
                    // and day both come to 0.
                    val taskDay = t.newbieTask.taskLine.indexOf(nextTaskLine) - todayLastTaskIndex
                    val des = "再练${Math.max(taskDay + day, 1)}天，再送${nextTaskLine.awardContent}！"
                    binding.tvTaskDes.text = des
                }
                pageInfo
            }
        }
        // pageInfo is the label returned as the last expression of whichever branch ran.
        PageViewEventBuilder.create(500137)
            .setPageInfo(pageInfo)
            .setPageInfoExtra(day)
            .setClickSourceId(t.newbieTask.taskId)
            .sendPageview()
    }

}
