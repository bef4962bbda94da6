/*
 * Renders one course card of a program-scheme day, bound as a pair of the day and one of its
 * courses. bindWithListener sizes the card by how many sessions the day holds, then shows one of
 * four panels (cover, no-course, normal, complete) based on whether the course is old or new style
 * and on the day's flags. displayCourse fills the normal panel and routes its clicks to
 * handleCourseClick, which tracks the click, checks unlock, login and VIP status, and then opens
 * either the payment screen or playback through homeInterface. Streamer, tag and play-button
 * animations are coordinated through the adapter's shared expanded flag and the home screen's
 * completion callback.
 */
package com.selvobex.cn.ui.main.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ItemProgramSchemeCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.ObsessionDay
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicViewHolder
import com.selvobex.cn.ui.main.MainTabView
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import cache.CacheStore
import storage.PlaySettings
import tracking.ActionTracker
import tracking.BlockEvent
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import tracking.SharedState
import extensions.ColorUtil
import extensions.DimenUtil
import toast.ToastUtil
import extensions.throttleClick

/**
 * The holder keeps homeInterface for navigation and screen callbacks, and keeps the adapter so it
 * can read and clear the expanded flag that all of the adapter's holders share.
 */
class ProgramSchemeCourseViewHolder(
    private val binding: ItemProgramSchemeCourseBinding, private val homeInterface: MainTabView, private val programSchemeCourseAdapter: ProgramSchemeCourseAdapter
) : BasicViewHolder<Pair<ObsessionDay, Course>>(binding) {

    /**
     * 当前条目绑定完成回调
     */
     override fun onItemBound(pair: Pair<ObsessionDay, Course>, position: Int) {
        // 曝光埋点
        PageViewEventBuilder
            .create(500027)
            .apply {
                // The session id is sent as page info; the next call passes false, so the same
                // block data is reported as a view rather than a click.
                setPageInfo(pair.second.sessionId.toString())
            }.sendPageview()
        // 课程曝光
        trackCourseClick(pair,false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(t: Pair<ObsessionDay, Course>, position: Int) {
    }

    /**
     * All binding happens here because the click listener is needed; the listener receives the
     * clicked view and the course, so callers tell the reset buttons apart by the view.
     */
    override fun bindWithListener(
        pair: Pair<ObsessionDay, Course>,
        position: Int,
        onClickListener: ((View, Any) -> Unit)?
    ) {
        val day = pair.first
        val course = pair.second

        // 处理卡片宽度和外边距
        val layoutParams = binding.root.layoutParams
        // With more than one session, the cards sit side by side at a fixed 300×262 dp with a 12
        // dp gap; a single session fills the parent. Both branches set width, height and margin so
        // that a recycled holder never keeps the other layout.
        val isMultipleCourse = day.sessionList.size > 1
        
        if (isMultipleCourse) {
            // 多课程，固定卡片尺寸
            layoutParams.width = DimenUtil.dp(300)
            layoutParams.height = DimenUtil.dp(262)
            
            // 设置item之间的间距
            if (layoutParams is RecyclerView.LayoutParams) {
                // The end margin is set only when the parameters come from RecyclerView; other
                // parameter types keep their own margins.
                layoutParams.marginEnd = DimenUtil.dp(12)
            }
        } else {
            // 单个课程，占满宽度
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 重置外边距
            if (layoutParams is RecyclerView.LayoutParams) {
                layoutParams.marginEnd = 0
            }
        }
        // Assigning the params back makes the view request a new layout with the changed size.
        binding.root.layoutParams = layoutParams
        // Old-style courses choose a panel from the day's flags; new-style courses always show
        // only the cover panel.
        if (course.isOldStyle()) {
            // 旧版课程
            if (day.isNotCourse) {
                // A day without a course shows the completion panel when it is the last day, and
                // the empty "no course" panel otherwise.
                if (day.isLast) {
                    // 全部完成
                    binding.clCover.visibility = GONE
                    binding.clNoCourse.visibility = GONE
                    binding.clNormal.visibility = GONE
                    binding.clComplete.visibility = VISIBLE
                    binding.tvResetTarget.isSelected = true
                    // For example, a dayOrder of 21 yields "已完成21天舞蹈训练计划～".
                    binding.tvProgramDay.text = "已完成" + day.dayOrder + "天舞蹈训练计划～"
                    Glide.with(context).load(R.drawable.icon_program_scheme_complete)
                        .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
                        .into(binding.ivCover)
                    // Both buttons forward to the caller's listener with this course; only the
                    // reset-target button also sends click event 500016.
                    binding.tvResetTarget.throttleClick {
                        OnBoardingClickEvent
                            .create(500016)
                            .send()
                        onClickListener?.invoke(it, course)
                    }
                    binding.tvResetPractice.throttleClick {
                        onClickListener?.invoke(it, course)
                    }
                    // The refresh callback fires during binding, every time this completion panel
                    // is bound.
                    homeInterface.getRefreshCallback()?.invoke()
                } else {
                    binding.clNoCourse.visibility = VISIBLE
                    binding.clNormal.visibility = GONE
                    binding.clComplete.visibility = GONE
                    binding.clCover.visibility = GONE
                }
            } else {
                binding.clCover.visibility = GONE
                binding.clNoCourse.visibility = GONE
                // Cover and no-course panels are hidden first; displayCourse then shows either the
                // normal panel or the complete panel.
                displayCourse(pair, onClickListener, position)
            }
        } else {
            // The streamer sweep uses the defaults here: it repeats without end, 2000 ms per pass.
            binding.clCover.visibility = VISIBLE
            binding.clNormal.visibility = GONE
            binding.clComplete.visibility = GONE
            binding.clNoCourse.visibility = GONE
            postStreamerAnimation(binding.ivStreamerButton)
            Glide.with(context).load(course.newStyle.coverImageHori)
                .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
                .into(binding.ivCover)
            // A cover course shows the welcome title with a full shadow and an "open VIP" label;
            // any other course shows its own title and copy text.
            if (course.isCover) {
                binding.tvCoverDes.visibility = GONE
                binding.viewShadowAll.visibility = VISIBLE
                binding.tvCoverTitle.text = context.getString(R.string.open_course_welcome)
                binding.tvOpenCourse.text = context.getString(R.string.open_vip)
            } else {
                binding.tvCoverDes.visibility = VISIBLE
                binding.viewShadowAll.visibility = GONE
                binding.tvCoverTitle.text = course.newStyle.title
                binding.tvCoverDes.text = course.newStyle.copyWriting
                binding.tvOpenCourse.text = context.getString(R.string.open_course)
            }
            binding.tvOpenCourse.throttleClick {
                // The stored link setting defaults to 1 when absent. Any other value, together
                // with a saved selection for the current uid, leads to the program end; otherwise
                // the user goes through the payment flow.
                val linksAction = CacheStore.get("ob_program_link", Int::class.java) ?: 1
                val userSelectEntity = CacheStore.get(
                    "ob2_user_select_entity" + UserSession.currentUser.uid,
                    Ob2UserSelectEntity::class.java
                )
                if (linksAction != 1 && userSelectEntity != null) {
                    homeInterface.gotoProgramEnd(userSelectEntity!!)
                } else {
                    OnBoardingClickEvent
                        .create(500087)
                        .send()
                    // The scene type is recorded with the session id before the login state is set
                    // and the payment screen opens; handleCourseClick repeats this same sequence.
                    val paymentSceneType = 50009
                    LoginSourceRecorder.recordSource(paymentSceneType, course.sessionId.toString())
                    LoginGate.setLoginState(true, 2)
                    val intent = PaymentSchemeActivity.createIntent(
                        context, PaymentIntentParams(paymentSceneType, fromType = 4)
                    )
                    launchIntent(intent)
                }
            }

        }

    }

    /**
     * Rebuilds a horizontal row of level, calories and minutes. The level icon is anchored 13 dp
     * above the play button and 28 dp from the parent's left. Each later icon or text is pinned to
     * the right of the one before it and centred vertically on it. Every params object is written
     * back, so repeated binds give the same layout.
     */
    private fun bindCourseDetails(binding: ItemProgramSchemeCourseBinding, course: Course) {
        binding.llDayTitle.visibility = GONE
        binding.ivCalories.visibility = VISIBLE
        binding.ivMinute.visibility = VISIBLE
        binding.viewLine.visibility = GONE
        binding.ivLevel.visibility = VISIBLE
        binding.tvLevel.visibility = VISIBLE
        Glide.with(context).load(course.leveImg).centerCrop().into(binding.ivLevel)
        binding.tvLevel.text = course.leveStr
        binding.tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        val layoutParams = binding.ivLevel.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomToTop = R.id.tv_play
        layoutParams.bottomMargin = DimenUtil.dp(13)
        // The top constraint is cleared so that only the bottom link to the play button places the
        // icon vertically.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.leftMargin = DimenUtil.dp(28)
        binding.ivLevel.layoutParams = layoutParams

        val layoutParams1 = binding.tvLevel.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.bottomToBottom = binding.ivLevel.id
        layoutParams1.topToTop = binding.ivLevel.id
        layoutParams1.leftToRight = binding.ivLevel.id
        layoutParams1.leftMargin = DimenUtil.dp(4)
        binding.tvLevel.layoutParams = layoutParams1

        Glide.with(context).load(R.drawable.ic_calories_ob_program).centerCrop().into(binding.ivCalories)
        val layoutParams2 = binding.ivCalories.layoutParams as ConstraintLayout.LayoutParams
        layoutParams2.bottomToBottom = binding.tvLevel.id
        layoutParams2.topToTop = binding.tvLevel.id
        layoutParams2.leftToRight = binding.tvLevel.id
        layoutParams2.leftMargin = DimenUtil.dp(16)
        binding.ivCalories.layoutParams = layoutParams2

        val layoutParams3 = binding.tvCalories.layoutParams as ConstraintLayout.LayoutParams
        layoutParams3.bottomToBottom = binding.ivCalories.id
        layoutParams3.topToTop = binding.ivCalories.id
        layoutParams3.leftToRight = binding.ivCalories.id
        layoutParams3.leftMargin = DimenUtil.dp(4)
        binding.tvCalories.layoutParams = layoutParams3

        Glide.with(context).load(R.drawable.ic_minute_ob_program).centerCrop().into(binding.ivMinute)
        val layoutParams4 = binding.ivMinute.layoutParams as ConstraintLayout.LayoutParams
        layoutParams4.bottomToBottom = binding.tvCalories.id
        layoutParams4.topToTop = binding.tvCalories.id
        layoutParams4.leftToRight = binding.tvCalories.id
        layoutParams4.leftMargin = DimenUtil.dp(16)
        binding.ivMinute.layoutParams = layoutParams4

        val layoutParams5 = binding.tvMinute.layoutParams as ConstraintLayout.LayoutParams
        // leftToLeft is cleared so that the left edge is pinned only by leftToRight to the minutes
        // icon.
        layoutParams5.leftToLeft = ConstraintLayout.LayoutParams.UNSET
        layoutParams5.bottomToBottom = binding.ivMinute.id
        layoutParams5.topToTop = binding.ivMinute.id
        layoutParams5.leftToRight = binding.ivMinute.id
        layoutParams5.leftMargin = DimenUtil.dp(4)
        binding.tvMinute.layoutParams = layoutParams5

        binding.tvTitleDay.visibility = VISIBLE
        val layoutParams6 = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams6.leftMargin = DimenUtil.dp(8)
        layoutParams6.rightMargin = DimenUtil.dp(28)
        layoutParams6.bottomMargin = DimenUtil.dp(12)
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.tvTitle.layoutParams = layoutParams6

        // For example, an orderDay of 3 gives "第3天".
        binding.tvTitleDay.text = "第" + course.orderDay + "天"

        // The VIP badge sits 6 dp above the day title and is left-aligned with it.
        binding.ivVip.layoutParams = (binding.ivVip.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftToLeft = binding.tvTitleDay.id
            bottomToTop = binding.tvTitleDay.id
            bottomMargin = DimenUtil.dp(6)
        }

        binding.tvPlay.layoutParams = (binding.tvPlay.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = DimenUtil.dp(16)

        }
    }

    /**
     * The helpers take the holder explicitly, so delayed runnables can reach its binding, adapter
     * and homeInterface.
     */
    companion object {

        /**
         * 播放标签GIF
         */
        private fun loadObsessionGifTag(
            holder: ProgramSchemeCourseViewHolder, position: Int
        ) {
            // The GIF is loaded with the application context, and the listener limits it to one
            // loop.
            Glide.with(DanceFitApp.app)
                .asGif()
                .load(R.drawable.ic_obsession80_gif_tag)
                .transform(CenterCrop())
                .addListener(GifLoadListener())
                .into(holder.binding.ivCourseTag)
            // Only the first card schedules the reset. After 1500 ms it sets the adapter's
            // expanded flag and fires the login and refresh callbacks; a later bind then sees
            // expanded in playTagAnimation and plays the button animations.
            if (position == 0) {
                // 播放完毕 开始训练按钮播放动画
                holder.binding.root.postDelayed({
                    // 重置状态
                    resetAndInvokeCallbacks(holder)
                }, 1500)
            }
        }

        /**
         * Both methods return false, so Glide still sets the resource or error on the target
         * itself.
         */
        private class GifLoadListener : RequestListener<GifDrawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                if (resource != null) {
                    val gifDrawable = resource as GifDrawable
                    // A loop count of 1 makes the tag GIF play once and stop instead of repeating.
                    gifDrawable.setLoopCount(1) //自定义次数为1
                }
                return false
            }
        }

        /**
         * Moves the image horizontally from −80 dp to 340 dp with no vertical change, restarting
         * from the left on each repeat; duration is the time of one pass.
         */
        private fun runStreamerAnimation(
            duration: Long,
            repeatCount: Int,
            ivStreamerButton: ImageView,
        ) {
            val translateAnimation = TranslateAnimation(
                -DimenUtil.dp(80).toFloat(),
                DimenUtil.dp(340).toFloat(),
                0F,
                0F
            )
            translateAnimation.duration = duration
            translateAnimation.repeatCount = repeatCount
            translateAnimation.repeatMode = Animation.RESTART

            ivStreamerButton.startAnimation(translateAnimation)


        }

        /**
         * Sets the expanded flag first, so that any rebind triggered by the callbacks already sees
         * it.
         */
        private fun resetAndInvokeCallbacks(
            holder: ProgramSchemeCourseViewHolder
        ) {
            holder.programSchemeCourseAdapter.expanded = true
            holder.homeInterface.getLoginCallback()?.invoke()
            holder.homeInterface.getRefreshCallback()?.invoke()
        }

        private fun playPlayButtonAnimation(holder: ProgramSchemeCourseViewHolder) {
            holder.playScaleAnimation(holder.binding.tvPlay)
        }
    }


    /**
     * Pulses the view to 1.05× in 500 ms and back in 800 ms on both axes, then runs a 200 ms alpha
     * animation to fully opaque. Each pass lasts about 1500 ms, and three passes run in sequence
     * for about 4500 ms.
     */
    private fun playScaleAnimation(view: View) {
        // 创建放大动画
        val scaleUp = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.05f).apply {
            duration = 500
        }
        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.05f).apply {
            duration = 500
        }

        // 创建缩小动画
        val scaleDown = ObjectAnimator.ofFloat(view, "scaleX", 1.05f, 1.0f).apply {
            duration = 800
        }
        val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 1.05f, 1.0f).apply {
            duration = 800
        }

        // 创建透明度动画
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1.0f).apply {
            duration = 200
        }

        // 创建动画集合
        val scaleAnim = AnimatorSet().apply {
            play(scaleUp).with(scaleUpY)
            // Shrinking starts only after the grow step finishes, and x and y scale together in
            // each step.
            play(scaleDown).with(scaleDownY).after(scaleUp)
        }

        // 循环播放3次
        val animatorSet = AnimatorSet()
        val animators = List(3) {
            AnimatorSet().apply {
                // 在每次循环前添加动画
                val animCopy = scaleAnim.clone()
                play(animCopy).before(fadeIn)
            }
        }
        animatorSet.playSequentially(animators.toList())

        // 开始动画
        animatorSet.start()

    }


    /**
     * Posting delays the start until the view's message queue runs it, which comes after the
     * current bind.
     */
    private fun postStreamerAnimation(
        ivStreamerButton: ImageView, repeatCount: Int = ValueAnimator.INFINITE, duration: Long = 2000
    ) {
        ivStreamerButton.post {
            runStreamerAnimation(duration, repeatCount, ivStreamerButton)
        }
    }

    /**
     * Fills either the complete panel (returning to practice) or the normal panel, then wires the
     * play, card and reset clicks for both cases.
     */
    private fun displayCourse(
        pair: Pair<ObsessionDay, Course>,
        onClickListener: ((View, Any) -> Unit)?,
        position: Int
    ) {
        val day = pair.first
        val course = pair.second


        //返回练习的处理
        val sessionIndex = day.sessionList.indexOf(course) + 1
        if (day.isCoursePractice() && day.isLast && sessionIndex == day.sessionList.size) {
            binding.clNormal.visibility = GONE
            binding.clComplete.visibility = VISIBLE
            binding.tvResetTarget.isSelected = true
            binding.tvProgramDay.text = "已完成" + day.dayOrder + "天舞蹈训练计划～"
            Glide.with(context).load(R.drawable.icon_program_scheme_complete)
                .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
                .into(binding.ivCover)
            binding.tvResetTarget.throttleClick {
                //确定
                OnBoardingClickEvent
                    .create(500016)
                    .send()
                onClickListener?.invoke(it, course)
            }
            binding.tvResetPractice.throttleClick {
                onClickListener?.invoke(it, course)
            }
            homeInterface.getRefreshCallback()?.invoke()
        } else {
            // Only today's first card registers the completion callback. When invoked, it resets
            // the streamer position, plays the normal-panel streamer once over 1000 ms, and pulses
            // the play button after 1200 ms.
            if (day.isTodayFuc() && position == 0) {
                homeInterface.setCompletionCallback {
                    binding.ivStreamerButton.x = -80f
                    postStreamerAnimation(binding.ivStreamerButtonNormal, 0, 1000)
                    binding.root.postDelayed({
                        // 播放按钮动画
                        playPlayButtonAnimation(this)
                    }, 1200)
                    Log.d(
                        ProgramSchemeAdapter.TAG,
                        "ButtonStreamerCall 1: ${homeInterface.getCompletionCallback()?.hashCode() ?: 0}"
                    )
                }
            }
            // The tag animation runs before the panel is shown and may schedule the GIF and button
            // animations.
            playTagAnimation(course, day, position)
            binding.clNormal.visibility = VISIBLE
            binding.clComplete.visibility = GONE

            bindCourseDetails(binding, course)

            // For example, the second of three sessions on day 5 shows "第5天· ", "2" and " /3"; a
            // single session shows only "第5天".
            val currentIndex = day.sessionList.indexOf(course) + 1
            if (day.sessionList.size > 1) {
                binding.tvDay.text = "第" + course.orderDay + "天·" + " "
                binding.tvDayIndex.text = currentIndex.toString()
                binding.tvDaySuffix.text = " /" + day.sessionList.size
                binding.tvDayIndex.visibility = VISIBLE
                binding.tvDaySuffix.visibility = VISIBLE
            } else {
                binding.tvDay.text = "第" + course.orderDay + "天"
                binding.tvDayIndex.visibility = GONE
                binding.tvDaySuffix.visibility = GONE
            }
            Glide.with(context).load(course.horImg)
                .transform(CenterCrop(), RoundedCorners(DimenUtil.dp(12)))
                .into(binding.ivCover)
            // Ultimate-VIP courses get a yoga or general VIP badge that shows only for basic VIP
            // users; other courses always show a free or limited-free badge.
            if (course.ultimateVip()) {
                binding.ivVip.setImageResource(if (course.isYogaCourse()) R.drawable.ic_yoga_program_vip else R.drawable.icon_scheme_vip)
                binding.ivVip.visibility = if (UserSession.isBasicVip) VISIBLE else GONE
            } else {
                binding.ivVip.setImageResource(if (course.courseIsLimitFree()) R.drawable.ic_corner_free_limit else R.drawable.icon_scheme_free)
                binding.ivVip.visibility = VISIBLE
            }

            binding.tvTitle.text = course.title
            binding.tvMinute.text = course.duration.toString() + "分钟"
            binding.tvCalories.text = course.calories.toString() + "千卡"

            // The day's own task line is used only if it is today's. Without one, the user's
            // newbie task supplies the current line when it is available.
            val taskLine =
                if (day.mTaskLine != null) if (day.mTaskLine!!.isToday) day.mTaskLine else null else if (UserSession.currentUser.newbieTask.available()) UserSession.currentUser.newbieTask.findCurrentTaskLine() else null

            // Because && binds before ||, the reward label appears either for today's day task
            // line on a new-style reward day, or with no day task line when the newbie line is a
            // reward day and the day is today.
            val tomText =
                if (day.mTaskLine != null && taskLine != null && taskLine.isToday && true == taskLine.isRewardDayNoPracticeNew() || day.mTaskLine == null && taskLine != null && taskLine.isRewardDayNoPractice() && day.isTodayFuc()) {
                    "开始练习 领取奖励"
                } else {
                    null
                }
            // A locked day always shows "待开始". For logged-in users past the first guide, the label
            // is the reward text or "开始", with the cover config adding a session ordinal.
            // Otherwise it is the reward text or the first-practice label.
            if (!day.isFirstShowGuide && UserSession.checkLogin()) {
                val start = "开始"
                val beginning = "待开始"
                if (Config.isObProgramCover()) {
                    // For example, position 0 on an unlocked day with no reward and no practice
                    // tag gives "开始第一节训练"; any other position uses "二".
                    val currentIndex = if(position==0) "一" else "二"
                    binding.tvPlay.text =
                        if (day.isUnlock) if (tomText == null) {
                            if (course.isShowPracticeTag()) "巩固" + "第${currentIndex}节训练" else start + "第${currentIndex}节训练"
                        } else {
                            tomText
                        } else
                            beginning
                } else {
                    binding.tvPlay.text = if (day.isUnlock) tomText ?: start else beginning
                }
            } else {
                val beginnerTrain = "开始第一次练习"
                binding.tvPlay.text =
                    if (day.isUnlock) tomText ?: beginnerTrain else "待开始"
            }
            //首次练习打点
            if (day.isFirstPractice) {
                ActionTracker.create(
                    abtType = 10019
                ).setAbtVersion(if (PlaySettings.isPlayFirstPractice) "1" else "2").reportUserData()
            }
            // Colour and selected state both follow unlock, so a locked day's button looks
            // disabled but still receives clicks, which handleCourseClick answers with a toast.
            binding.tvPlay.setTextColor(
                ColorUtil.getColor(
                    resources, if (day.isUnlock) R.color.white else R.color.color_5C5E66
                )
            )
            binding.tvPlay.isSelected = day.isUnlock
        }
        // These listeners are attached after both branches, so they are also set when the complete
        // panel is showing; only the play button passes fromPlay as true.
        binding.tvPlay.throttleClick {
            handleCourseClick(course, pair, day, true)
        }
        binding.clNormal.throttleClick {
            handleCourseClick(course, pair, day)
        }

        // The reset buttons are rewired here in both branches, replacing the listeners set on the
        // completion path.
        binding.tvResetTarget.throttleClick {
            //确定
            OnBoardingClickEvent
                .create(500016)
                .send()
            onClickListener?.invoke(it, course)
        }
        binding.tvResetPractice.throttleClick {
            onClickListener?.invoke(it, course)
        }
    }
    /**
     * Steps run in order: click tracking, unlock check with a toast, login check, VIP check
     * leading to payment, and then playback. Each failed check returns before playback.
     */
    private fun handleCourseClick(
        course: Course,
        pair: Pair<ObsessionDay, Course>,
        obsessionDay: ObsessionDay,
        fromPlay: Boolean = false,
    ) {
        OnBoardingClickEvent
            .create(500015)
            .apply {
                setClickSourceBlock("自定义计划")
                setClickSourceUrl(course.title)
                setClickSourceId(course.sessionId)
                setPageInfo(if (fromPlay)"开训按钮" else "课程封面")
            }.send()
        // 课程点击
        trackCourseClick(pair)

        //在这可以拦截点击事件
        if (!obsessionDay.isUnlock) {
            ToastUtil.show("请先完成前一天的练习！")
            return
        }
        if (!UserSession.checkLogin(context)) return
        
        // 判断是否为VIP课程，显示支付页面
        val needVipCheck = course.ultimateVip() &&
                !course.isFreeLookCourse() &&
                !course.isInterestsCourse() &&
                ((!UserSession.isBasicVip && !course.isYogaCourse()) || (!UserSession.hasVipFive() && course.isYogaCourse()))
        
        if (needVipCheck) {
            // 记录付费来源
            val paymentSceneType = 50009
            LoginSourceRecorder.recordSource(paymentSceneType, course.sessionId.toString())
            
            // 直接显示支付页查询页面，而不是进入课程
            LoginGate.setLoginState(true, 2)
            val intent = PaymentSchemeActivity.createIntent(
                context, PaymentIntentParams(paymentSceneType, fromType = 4)
            )
            launchIntent(intent)
            return
        }
        
        // The companion task is the first other non-practice session of the same day; it is null
        // when the clicked course is the only one.
        val currentTasks = obsessionDay.sessionList.filterNot { newCourse ->
            newCourse.isPractice || newCourse == course
        }
        val currentTask = currentTasks.firstOrNull()
        // Only after the pre-practice check passes are the course fields changed: payment type 4
        // is set, and the day's curriculum id is stamped on both the course and the companion
        // task.
        if (UserSession.checkBeforePractice(context)) {
            SharedState.setSharedValue(501)
            course.paymentType = 4
            course.curriculumId = obsessionDay.curriculumId
            currentTask?.let {
                it.curriculumId = obsessionDay.curriculumId
            }
            homeInterface.gotoProgramSchemePlay(course, currentTask)
        }
    }

    /**
     * Either plays the one-time tag reveal (fade-in, then the GIF) or shows the static tag and,
     * once per expanded flag, the button animations.
     */
    private fun playTagAnimation(
        course: Course,
        obsessionDay: ObsessionDay,
        position: Int,
    ) {
        // 是否需要播放GIF动画
        if (course.isNeedShowTagAnimal) {
            binding.ivCourseTag.visibility = VISIBLE
            course.isNeedShowTagAnimal = false
            obsessionDay.isNeedShowTagAnimal = false
            Glide.with(DanceFitApp.app).load(
                com.selvobex.cn.R.drawable.ic_obsession80_tag
            ).transform(CenterCrop()).into(binding.ivCourseTag)

            // 添加透明度渐变动画
            ObjectAnimator.ofFloat(binding.ivCourseTag, "alpha", 0f, 1f).apply {
                duration = 500 // 动画时长500ms
                start()
            }

            binding.root.postDelayed({
                loadObsessionGifTag(this, position)
            }, 650)
        } else {
            // A course without the practice tag hides the tag view, though its image is still
            // loaded.
            if (course.isShowPracticeTag()) {
                binding.ivCourseTag.alpha = 1f
                binding.ivCourseTag.visibility = VISIBLE
            } else { //保底
                binding.ivCourseTag.visibility = GONE
            }
            Glide.with(DanceFitApp.app).load(
                com.selvobex.cn.R.drawable.ic_obsession80_tag
            ).transform(CenterCrop()).into(binding.ivCourseTag)

            // The expanded flag is consumed by the first holder bound after it is set, so the
            // streamer and the play-button pulse (at 1400 ms) run once.
            if (programSchemeCourseAdapter.expanded) {
                programSchemeCourseAdapter.expanded = false
                binding.ivStreamerButton.x = -80f
                postStreamerAnimation(binding.ivStreamerButtonNormal, 0, 1000)
                binding.root.postDelayed({
                    // 播放按钮动画
                    playPlayButtonAnimation(this)
                }, 1400)
            }
        }
    }

    /**
     * 课程点击
     *
     * @param pair
     * @param isClick
     */
    private fun trackCourseClick(pair: Pair<ObsessionDay, Course>, isClick: Boolean = true) {
        // The frame value is the day and the 1-based session index; for example, the second
        // session of day 4 gives "4-2".
        val sessionIndex = pair.first.sessionList.indexOf(pair.second) + 1
        BlockEvent
            .create(pageId = 500001, blockId = 11)
            .apply {
                setBlockContentDetail("自定义计划")
                // 天+序号
                setBlockContentFrame("${pair.second.orderDay}-${sessionIndex}")
                setClickSourceId(pair.second.sessionId)
                setClickSourceUrl(pair.second.title)
                setCourseProperty(pair.second.sensoryType)
                // 课程ID
                setScheduleTemplateId(pair.first.curriculumId)
                // 阶段+序号
                setPageInfo(if (pair.first.stage == 0) pair.first.stageTitle else "第${pair.first.stage}阶段")
                // Stage 0 reports the stage title as page info; any other stage reports "第N阶段" and
                // sends the title as extra info.
                if (pair.first.stage != 0) {
                    setPageInfoExtra(pair.first.stageTitle)
                }
            }
            .apply {
                if (isClick) reportBlockClick() else reportBlockView()
            }
        // New-style courses also send page view 500070, for both views and clicks.
        if (!pair.second.isOldStyle()) {
            PageViewEventBuilder
                .create(500070)
                .sendPageview()
        }
    }

}
