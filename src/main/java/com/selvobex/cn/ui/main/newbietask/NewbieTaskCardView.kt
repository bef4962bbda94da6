/*
 * Renders a seven-day check-in card: bindTasks takes a NewbieTask, writes the day counter and a
 * tip line, then lays out the milestone slots for days 1, 3, 5 and 7 and the progress segments
 * between them. Each slot goes through bindDayItem. It picks one renderer from the slot's own
 * status, the current task line and the preceding milestone, and that renderer sets text, colour,
 * alpha, bubble and click handling. Reward slots also schedule a delayed shake animation, and the
 * days already shaken are recorded in TaskIdHolder.taskIds so a later bind skips them.
 * homeInterface must be set by bindTasks before a reward click can reach showNewbieTask.
 */
package com.selvobex.cn.ui.main.newbietask

import toast.ToastUtil
import extensions.throttleClick
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rendalor.ui.widget.AttributeConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.databinding.ViewNewbieTaskCardBinding
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.main.MainTabView
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class NewbieTaskCardView : AttributeConstraintLayout {
    /**
     * Created once in the constructor from the inflated layout; every render method writes through
     * it, so none of them may run before construction finishes.
     */
    private var binding: ViewNewbieTaskCardBinding
    /**
     * Stays null until bindTasks runs; click handlers read it when clicked rather than when bound,
     * and the safe call skips showNewbieTask while it is null.
     */
    private var homeInterface: MainTabView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true adds the layout's views to this view and returns this
        // view itself, so bind below finds the child views under it.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.view_newbie_task_card, this, true
        )
        binding = ViewNewbieTaskCardBinding.bind(contentView)
    }

    fun bindTasks(newbieTask: NewbieTask, homeInterface: MainTabView) {
        // Sends page view event 500139 on every call, so binding the same card again reports it
        // again.
        PageViewEventBuilder.create(500139).sendPageview()
        this.homeInterface = homeInterface
        updateStatusText(newbieTask)

        // Milestones are looked up by taskDay rather than by list position, and a missing day
        // falls back to TaskLine(). Each later milestone receives the one before it as
        // previousLine, which bindDayItem checks before showing a countdown.
        val line1 = newbieTask.taskLine.firstOrNull { it.taskDay == 1 } ?: TaskLine()
        val tvDay1 = binding.tvDay1
        val ivDay1 = binding.ivDay1
        val tvDay1Bubble = binding.tvDay1Bubble
        bindDayItem(newbieTask, line1, null, tvDay1, ivDay1, tvDay1Bubble)

        val line3 = newbieTask.taskLine.firstOrNull { it.taskDay == 3 } ?: TaskLine()
        val tvDay3 = binding.tvDay3
        val ivDay3 = binding.ivDay3
        val tvDay3Bubble = binding.tvDay3Bubble
        bindDayItem(newbieTask, line3, line1, tvDay3, ivDay3, tvDay3Bubble)

        val line5 = newbieTask.taskLine.firstOrNull { it.taskDay == 5 } ?: TaskLine()
        val tvDay5 = binding.tvDay5
        val ivDay5 = binding.ivDay5
        val tvDay5Bubble = binding.tvDay5Bubble
        bindDayItem(newbieTask, line5, line3, tvDay5, ivDay5, tvDay5Bubble)

        val line7 = newbieTask.taskLine.firstOrNull { it.taskDay == 7 } ?: TaskLine()
        val tvDay7 = binding.tvDay7
        val ivDay7 = binding.ivDay7
        val tvDay7Bubble = binding.tvDay7Bubble
        bindDayItem(newbieTask, line7, line5, tvDay7, ivDay7, tvDay7Bubble)

        // Returns before the progress segments are touched when there is no practiced line, so the
        // bars then keep whatever visibility the layout or an earlier bind left them with.
        val practicedTaskLine = newbieTask.findPracticedTaskLine() ?: return
        // All six segments are hidden first, so a bind with fewer practiced days clears segments
        // shown by an earlier bind.
        binding.pbLeftDay1.visibility = View.INVISIBLE
        binding.pbRightDay1.visibility = View.INVISIBLE

        binding.pbLeftDay3.visibility = View.INVISIBLE
        binding.pbRightDay3.visibility = View.INVISIBLE

        binding.pbLeftDay5.visibility = View.INVISIBLE
        binding.pbRightDay5.visibility = View.INVISIBLE

        // Each gap between milestones has two segments, and a segment appears once the practiced
        // day passes it. For practiced day 4, the segments left and right of day 1 and left of day
        // 3 show, and the other three stay hidden.
        if (practicedTaskLine.taskDay >= 2) {
            binding.pbLeftDay1.visibility = View.VISIBLE
        }
        if (practicedTaskLine.taskDay >= 3) {
            binding.pbRightDay1.visibility = View.VISIBLE
        }

        if (practicedTaskLine.taskDay >= 4) {
            binding.pbLeftDay3.visibility = View.VISIBLE
        }
        if (practicedTaskLine.taskDay >= 5) {
            binding.pbRightDay3.visibility = View.VISIBLE
        }

        if (practicedTaskLine.taskDay >= 6) {
            binding.pbLeftDay5.visibility = View.VISIBLE
        }
        if (practicedTaskLine.taskDay >= 7) {
            binding.pbRightDay5.visibility = View.VISIBLE
        }
    }

    /**
     * The tip text is chosen first by the current line's taskDay and then by its taskStatus: 2, 1,
     * or anything else.
     */
    private fun updateStatusText(data: NewbieTask) {
        val currentTaskLine = data.findCurrentTaskLine()
        val practicedTaskLine = data.findPracticedTaskLine()

        // No practiced line counts as 0, giving "0/7"; a practiced line on day 4 gives "4/7".
        binding.tvDayCount.text = "${practicedTaskLine?.taskDay ?: 0}/7"
        // Counts the days left in a seven-day window from startDay: startDay 1 gives 7 and
        // startDay 3 gives 5.
        binding.tvDay.text = (7 - (data.startDay - 1)).toString()

        // A taskDay outside 1..7 matches no branch, which leaves tvTips with its previous text.
        when (currentTaskLine.taskDay) {
            1 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = "今日已领奖，记得明天再来哦～"
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "太棒了！恭喜你解锁奖励！"
                } else {
                    binding.tvTips.text = "连续7天打卡练课，就有机会得大奖～"
                }
            }

            2 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = ""
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "再练1天，即可获得超值奖励！"
                } else {
                    binding.tvTips.text = "连续7天打卡练课，就有机会得大奖～"
                }
            }

            3 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = "今日已领奖，记得明天再来哦～"
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "太棒了！恭喜你解锁奖励！"
                } else {
                    binding.tvTips.text = "距离解锁奖励只差一次练习！"
                }
            }

            4 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = ""
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "再练1天，即可获得超值奖励！"
                } else {
                    binding.tvTips.text = "热汗舞蹈时间到！立刻开始练习吧～"
                }
            }

            5 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = "坚持舞蹈，成为更好的自己！"
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "太棒了！恭喜你解锁今日奖励！"
                } else {
                    binding.tvTips.text = "热汗舞蹈时间到！立刻开始练习吧～"
                }
            }

            6 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = ""
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "再练1天，即可解锁超级大奖！"
                } else {
                    binding.tvTips.text = "超级大奖即将解锁！快开始舞蹈吧～"
                }
            }

            7 -> {
                if (currentTaskLine.taskStatus == 2) {
                    binding.tvTips.text = ""
                } else if (currentTaskLine.taskStatus == 1) {
                    binding.tvTips.text = "恭喜你完成任务 ！记得坚持舞蹈哦！"
                } else {
                    binding.tvTips.text = "开始练习，领取超级大奖！"
                }
            }
        }
    }

    /**
     * Chooses one renderer per slot in a fixed order: status 2 wins, then status 1, split by
     * whether the line is today, then the slot being the current day. Only slots left after these
     * reach the day-distance check. The image is chosen and loaded before that choice, whatever
     * state follows.
     */
    private fun bindDayItem(
        data: NewbieTask,
        line: TaskLine,
        previousLine: TaskLine?,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        val currentTaskLine = data.findCurrentTaskLine()
        // Status 2 switches the slot to taskReceiveImage; every other status uses taskImage.
        val image = if (line.taskStatus == 2) {
            line.taskReceiveImage
        } else {
            line.taskImage
        }
        // When available() is false, no load is started and ivDay keeps whatever drawable it
        // already had.
        if (image.available()) {
            Glide.with(context).load(image.url).dontAnimate().into(ivDay)
        }
        if (line.taskStatus == 2) {
            showCurrentTaskEnd(data, line, tvDay, ivDay, tvBubble)
            return
        } else if (line.taskStatus == 1) {
            if (data.isToday(line)) {
                showCurrentTaskReward(data, line, tvDay, ivDay, tvBubble)
            } else {
                showBeforeTaskReward(data, line, tvDay, ivDay, tvBubble)
            }
            return
        } else if (currentTaskLine.taskDay == line.taskDay) {
            // Reached only when this slot's status is neither 2 nor 1 and its day equals the
            // current line's day.
            showCurrentTaskNoPractice(line, tvDay, ivDay, tvBubble)
            return
        }

        // diffDay is the gap from the current day to this slot, plus one when the current line's
        // status is 0. Example: for slot day 5 and current day 3, status 0 gives 3 and any other
        // status gives 2.
        var diffDay = line.taskDay - currentTaskLine.taskDay
        if (currentTaskLine.taskStatus == 0) {
            // 任务不是已完成状态
            diffDay += 1
        }
        // A gap above two shows the plain state with no bubble. With current day 3 at status 0,
        // both day 5 (diffDay 3) and day 7 (diffDay 5) land here.
        if (diffDay > 2) {
            showFutureTaskNoPractice(line, tvDay, ivDay, tvBubble)
            return
        }
        val beforePreviousLine = previousLine?.taskDay
        val beforePreviousLineIsToday = previousLine?.let { data.isToday(it) }
        Log.d("NewbieTask", "previousTaskLine:$beforePreviousLine--isToday:$beforePreviousLineIsToday")
        // When the preceding milestone has status 1 and isToday holds for it, this slot shows no
        // countdown. Otherwise the bubble shows diffDay, for example "再练2天" for diffDay 2.
        if (previousLine != null && previousLine.taskStatus == 1 && data.isToday(previousLine)) {
            showFutureTaskNoPractice(line, tvDay, ivDay, tvBubble)
        } else {
            showNextTaskNoPractice(line, diffDay, tvDay, ivDay, tvBubble)
        }
    }

    /**
     * Used for a status 1 slot whose line is not today. Here the label itself carries the pending
     * text in the highlight colour and the bubble is hidden, unlike showCurrentTaskReward, which
     * keeps the day label and moves that text into the bubble.
     */
    private fun showBeforeTaskReward(
        data: NewbieTask,
        line: TaskLine,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        tvDay.setTextColor(resources.getColor(R.color.color_FB4513))
        tvDay.text = "待领奖"
        tvDay.alpha = 1f
        ivDay.alpha = 1f
        tvBubble.visibility = View.GONE
        // A click on the image opens the task through homeInterface and sends event 500099 tagged
        // with the day. The label forwards through performClick, so both go through the same
        // throttled handler.
        ivDay.throttleClick {
            homeInterface?.showNewbieTask(data, line)
            OnBoardingClickEvent.create(500099)
                .setClickSourceUrl("第${line.taskDay}天")
                .setPageInfo("待领奖")
                .send()
        }
        tvDay.throttleClick {
            ivDay.performClick()
        }
        startRewardAnimation(ivDay, line)
    }

    private fun showCurrentTaskReward(
        data: NewbieTask,
        line: TaskLine,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        // Used for a status 1 slot whose line is today. The day label stays in the neutral colour,
        // and the image, label and bubble all route to the image's handler.
        tvDay.setTextColor(resources.getColor(R.color.color_5C5E66))
        tvDay.text = "练${line.taskDay}天"
        tvDay.alpha = 1f
        ivDay.alpha = 1f
        tvBubble.visibility = View.VISIBLE
        tvBubble.text = "待领奖"
        ivDay.throttleClick {
            homeInterface?.showNewbieTask(data, line)
            OnBoardingClickEvent.create(500099)
                .setClickSourceUrl("第${line.taskDay}天")
                .setPageInfo("待领奖")
                .send()
        }
        tvDay.throttleClick {
            ivDay.performClick()
        }
        tvBubble.throttleClick {
            ivDay.performClick()
        }
        startRewardAnimation(ivDay, line)
    }

    /**
     * Skips days already in TaskIdHolder.taskIds. A day enters that set only in onAnimationEnd, so
     * until then every call schedules another run after the 1500 ms delay.
     */
    private fun startRewardAnimation(ivDay: ImageView, line: TaskLine) {
        Log.d(
            "NewbieTaskCardView",
            "startAnimator()--taskLine:${line.taskDay}--:sRewardAnimatorList${TaskIdHolder.taskIds}--view:$ivDay"
        )
        if (TaskIdHolder.taskIds.contains(line.taskDay)) {
            return
        }
        ivDay.postDelayed({
            playRewardAnimation(ivDay, line)
        }, 1500)
    }

    /**
     * Plays 24 shakes of 260 ms back to back, then a 65 ms return from -4 to 0 degrees, about 6.3
     * s in all (24 × 260 + 65 = 6305 ms). Each shake ends at -4, which is why the final step
     * starts there.
     */
    private fun playRewardAnimation(view: View, taskLine: TaskLine) {
        val animatorSet = AnimatorSet()
        // 多次左右摇动，最后回正
        val animator0 = createShakeAnimator(view)
        val animator1 = createShakeAnimator(view)
        val animator2 = createShakeAnimator(view)
        val animator3 = createShakeAnimator(view)
        val animator4 = createShakeAnimator(view)
        val animator5 = createShakeAnimator(view)
        val animator6 = createShakeAnimator(view)
        val animator7 = createShakeAnimator(view)
        val animator8 = createShakeAnimator(view)
        val animator9 = createShakeAnimator(view)
        val animator10 = createShakeAnimator(view)
        val animator11 = createShakeAnimator(view)
        val animator12 = createShakeAnimator(view)
        val animator13 = createShakeAnimator(view)
        val animator14 = createShakeAnimator(view)
        val animator15 = createShakeAnimator(view)
        val animator16 = createShakeAnimator(view)
        val animator17 = createShakeAnimator(view)
        val animator18 = createShakeAnimator(view)
        val animator19 = createShakeAnimator(view)
        val animator20 = createShakeAnimator(view)
        val animator21 = createShakeAnimator(view)
        val animator22 = createShakeAnimator(view)
        val animator23 = createShakeAnimator(view)
        val animator24 = ObjectAnimator.ofFloat(view, "rotation", -4f, 0f).apply {
            duration = 65
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.playSequentially(
            animator0,
            animator1,
            animator2,
            animator3,
            animator4,
            animator5,
            animator6,
            animator7,
            animator8,
            animator9,
            animator10,
            animator11,
            animator12,
            animator13,
            animator14,
            animator15,
            animator16,
            animator17,
            animator18,
            animator19,
            animator20,
            animator21,
            animator22,
            animator23,
            animator24
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Animator calls onAnimationEnd after a cancel as well, so a cancelled run also
                // marks its day as played.
                TaskIdHolder.taskIds.add(taskLine.taskDay)
                Log.d(
                    "NewbieTaskCardView",
                    "onAnimationEnd()--taskLine:${taskLine.taskDay}--:sRewardAnimatorList${TaskIdHolder.taskIds}--view:$view"
                )
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // 开始动画
        animatorSet.start()
    }

    /**
     * Each shake rotates the view from -4 to 4 and back to -4 degrees over 260 ms, easing in and
     * out.
     */
    private fun createShakeAnimator(view: View): Animator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", -4f, 4f, -4f)
        animator.duration = 260
        animator.interpolator = AccelerateDecelerateInterpolator()
        return animator
    }

    /**
     * Handles status 2 slots. The label is dimmed to half alpha while the image stays opaque, a
     * click only shows a toast and sends event 500099, and no animation is scheduled.
     */
    private fun showCurrentTaskEnd(
        data: NewbieTask,
        line: TaskLine,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        tvDay.setTextColor(resources.getColor(R.color.color_FB4513))
        tvDay.text = "已领奖"
        tvDay.alpha = 0.5f
        ivDay.alpha = 1f
        tvBubble.visibility = View.GONE
        ivDay.throttleClick {
            ToastUtil.show("奖励已领取，记得明天再来哦~")
            OnBoardingClickEvent.create(500099)
                .setClickSourceUrl("第${line.taskDay}天")
                .setPageInfo("已领奖")
                .send()
        }
        tvDay.throttleClick {
            ivDay.performClick()
        }
    }

    /**
     * Handles the current-day slot when its status is neither 1 nor 2. The image, label and bubble
     * all lead to a toast plus event 500099, and nothing calls homeInterface.
     */
    private fun showCurrentTaskNoPractice(
        line: TaskLine,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        tvDay.setTextColor(resources.getColor(R.color.color_5C5E66))
        tvDay.text = "练${line.taskDay}天"
        tvDay.alpha = 1f
        ivDay.alpha = 1f
        tvBubble.visibility = View.VISIBLE
        tvBubble.text = "去练习"
        ivDay.throttleClick {
            ToastUtil.show("练习任意课程，即可完成打卡～")
            OnBoardingClickEvent.create(500099)
                .setClickSourceUrl("第${line.taskDay}天")
                .setPageInfo("待练习")
                .send()
        }
        tvDay.throttleClick {
            ivDay.performClick()
        }
        tvBubble.throttleClick {
            ivDay.performClick()
        }
    }

    /**
     * Shows a grey day label with no bubble. The image gets an empty throttled click handler, so a
     * click logs nothing.
     */
    private fun showFutureTaskNoPractice(
        line: TaskLine,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        tvDay.setTextColor(resources.getColor(R.color.color_8A8D99))
        tvDay.text = "练${line.taskDay}天"
        tvDay.alpha = 1f
        ivDay.alpha = 1f
        tvBubble.visibility = View.GONE
        ivDay.throttleClick {
        }
    }

    /**
     * Like showFutureTaskNoPractice, but with a visible bubble that counts diffDay days.
     * bindDayItem passes diffDay here only when it is at most 2.
     */
    private fun showNextTaskNoPractice(
        line: TaskLine,
        diffDay: Int,
        tvDay: TextView,
        ivDay: ImageView,
        tvBubble: TextView,
    ) {
        tvDay.setTextColor(resources.getColor(R.color.color_8A8D99))
        tvDay.text = "练${line.taskDay}天"
        tvDay.alpha = 1f
        ivDay.alpha = 1f
        tvBubble.text = "再练${diffDay}天"
        tvBubble.visibility = View.VISIBLE
        ivDay.throttleClick {
        }
    }
}
