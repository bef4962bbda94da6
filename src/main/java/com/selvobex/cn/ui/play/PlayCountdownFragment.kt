/*
 * Shows a pre-lesson countdown screen: a background scale animation runs first, and when it ends
 * the content appears, a PlayTimer starts counting down and a progress bar fills over the same
 * duration, while an ExoPlayer plays matching countdown audio. The countdown is 3 seconds for the
 * first course and 8 seconds otherwise, and the same flag picks the audio file and which header
 * views show. Tapping start, tapping the course card, the timer finishing and choosing to continue
 * in the dialog all go through onCountdownEnd, which stops the timer and posts the flag to the
 * activity-scoped view model. The timer field doubles as state: onPause cancels it but keeps the
 * reference, so onResume can restart from the number on screen, while onCountdownEnd and the
 * first-course close path set it to null so nothing restarts.
 */
package com.selvobex.cn.ui.play

import extensions.DimenUtil
import extensions.throttleClick
import extensions.toSeconds
import cache.CacheStore
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.rendalor.cn.player.exo.ExoPlayerConfig
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.play.widget.CourseContinuityDialog
import com.selvobex.cn.util.MediaItemBuilder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import tracking.ActionTracker
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

/**
 * 播放页倒计时页面，带动画。
 *
 * 逻辑：
 * - 暂停时 → timer.cancel()
 * - onResume 后 → 按剩余秒数重新 start()
 * - 背景动画结束后 → 显示内容并开始倒计时
 * - 点击关闭退出练习（第一节课先弹出继续练习对话框），点击开始/底部小卡片/倒计时结束则回调 onCountdownEnd
 */
class PlayCountdownFragment : BasicFragment() {

    companion object {
        /** 与 View.GONE 相同的取值 */
        private const val GONE = 8

        /**
         * 创建倒计时弹窗
         * @param isFirstCourse 是否第一节课 true-第一节课  false-继续上课
         */
        fun newInstance(isFirstCourse: Boolean) = PlayCountdownFragment().also {
            // The flag is read back in onCreateView under the same key, so both key strings must
            // stay equal.
            val bundle = Bundle()
            bundle.putBoolean("is_first_course", isFirstCourse)
            it.arguments = bundle
        }
    }

    /**
     * Scoped to the host activity, so exitLiveData and finishPractice act on the activity's play
     * state, not on a per-fragment copy.
     */
    private val viewModel by activityViewModels<CoursePlayViewModel>()

    private lateinit var binding: PlayCountdownViews
    private var player: ExoPlayer? = null
    /**
     * Null before the background animation ends and after onCountdownEnd; onResume only rebuilds
     * the countdown when this is non-null.
     */
    private var timer: PlayTimer? = null
    /**
     * 是否是第一节课
     * true-第一节课
     * false-继续上课
     */
    private var firstCourse: Boolean = false
    /**
     * Set once in onCreateView and used both for the first PlayTimer and for the progress bar, so
     * both run for the same time.
     */
    private var durationMillis: Long = 0L
    /**
     * Set in onViewCreated to cancel and drop the timer, which stops onResume from restarting it,
     * then post firstCourse to exitLiveData; called through ?. so a null value does nothing.
     */
    private var onCountdownEnd: (() -> Unit)? = null

    // ==================== 生命周期 ====================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments fall back to false, giving the continue-course layout and the 8 second
        // countdown.
        firstCourse = arguments?.getBoolean("is_first_course",false)?: false
        durationMillis = when(firstCourse){
            true -> 3 * 1000L
            else -> 8 * 1000L
        }
        binding = PlayCountdownViews.inflate2(
            inflater,
            container,
            viewModel.completed,
            !firstCourse
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // 暂停时停止音频和倒计时
        player?.pause()
        // Only cancels; the reference stays non-null so onResume knows a countdown was running and
        // rebuilds it.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 从后台回来，重新启动倒计时
        if (timer != null) {
            player?.play()
            // CountDownTimer.start always restarts from its full length, so a new timer is built
            // from the whole seconds still shown in tvCountdown, turned into milliseconds.
            val d = binding.tvCountdown.text.toString().toSeconds()
            timer = PlayTimer(d * 1000L)
            timer!!.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 非第一节课时显示标题和顶部栏
        binding.gpTitle.visibility = if (firstCourse) GONE else View.VISIBLE
        binding.countdownBar.visibility = if (!firstCourse) View.VISIBLE else GONE
        if (!firstCourse) {
            // 继续上课时上报
            ActionTracker.create(10022)
                .setAbtVersion("1")
                .reportUserData()
        }

        // 初始化 ExoPlayer：播放倒计时音频
        val cache = ExoPlayerConfig.createCache(requireContext())
        // The media source reads through the cache from ExoPlayerConfig and falls back to the
        // upstream data source factory on a miss.
        player = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(ExoPlayerConfig.createDataSourceFactory(requireContext()))))
            .build()

        // Audio starts here, before the 500 ms background animation, not when the timer starts.
        playCountdownSound()

        // 背景放大动画
        val pt = maxOf(
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels
        ).toFloat() / minOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        // pt is the long screen side over the short one, e.g. 2400 / 1080 ≈ 2.22 on a 1080×2400
        // screen, and viewBg is scaled by that factor on both axes.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.viewBg, View.SCALE_X, pt.toFloat())
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.viewBg, View.SCALE_Y, pt.toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 500
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Content, timer and progress bar start only here, so nothing counts down while the
            // background is still growing.
            override fun onAnimationEnd(animator: Animator) {
                binding.clContent.visibility = View.VISIBLE
                // 启动倒计时
                timer = PlayTimer(durationMillis)
                timer!!.start()
                startProgressAnimation()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animatorSet.start()

        // 倒计时结束或点击开始：取消倒计时并通知 ViewModel
        onCountdownEnd = {
            timer?.cancel()
            timer = null
            viewModel.exitLiveData.value = firstCourse
        }

        // 绑定底部小卡片
        val course: Course? = viewModel.coursePair.second
        // With no second course in coursePair, the bottom card is not bound and no page view is
        // sent.
        if (course != null) {
            if (!firstCourse){
                // 继续上课时上报
                PageViewEventBuilder.create(500019)
                    .setPageInfo(course.title)
                    .setPageInfoExtra(course.typeStr)
                    .sendPageview()
            }
            // Tapping the card ends the countdown the same way as the start button.
            binding.playContinueView.displayUi(course){
                // 点击播放
                OnBoardingClickEvent.create(500021)
                    .setClickSourceUrl("课程封面")
                    .send()
                onCountdownEnd?.invoke()
            }
        }

        // 点击：点击开始
        binding.tvStart.throttleClick {
            // The countdown is ended before the click event is sent; the event sent differs
            // between the first and a continuing course.
            onCountdownEnd?.invoke()
            if (!firstCourse){
                OnBoardingClickEvent.create(500021)
                    .setClickSourceUrl(binding.tvStart.text.toString())
                    .send()
            }else{
                OnBoardingClickEvent.create(500048).send()
            }

        }

        // 点击：关闭按钮
        binding.tvClose.throttleClick {
            OnBoardingClickEvent.create(500021)
                .setClickSourceUrl(binding.tvClose.text.toString())
                .send()
            // A continuing course exits at once; the first course pauses and asks whether to keep
            // practising.
            if (!firstCourse){
                // 继续上课，退出练习
                viewModel.finishPractice(requireActivity(), false)
            }else{
                // 第一节课需要弹出继续练习对话框
                player?.pause()
                timer?.cancel()
                // Clearing the reference keeps onResume from restarting the countdown while the
                // dialog is open or after it closes.
                timer = null

                val continuityDialog = CourseContinuityDialog().apply {
                    // The choice is stored under course_play_continuity before acting on it;
                    // continuing ends the countdown, declining finishes the practice.
                    listener = { isContinue ->
                        CacheStore.put("course_play_continuity", isContinue)
                        if(isContinue){
                            // 继续
                            onCountdownEnd?.invoke()
                        }else{
                            // 退出
                            viewModel.finishPractice(requireActivity(), false)
                        }
                    }
                }
                continuityDialog.show(childFragmentManager, CourseContinuityDialog::class.java.name)
            }


        }

        // Only reachable for a continuing course, since the bar is hidden for the first course;
        // exits without the dialog.
        binding.countdownBar.setNavigationOnClickListener {
            viewModel.finishPractice(requireActivity(), false)
        }
    }

    // ==================== 核心逻辑 ====================

    /**
     * 显示倒计时数字动画：字号放大后淡出
     */
    private fun showNumber(number: Int) {
        Log.d("PlayCountdown", "number:$number")
        // Both labels get the number; only tvCountdown is animated below, and onResume reads it
        // back to rebuild the timer.
        binding.tvCountdown.text = "$number"
        binding.tvCountdown2.text = "$number"
        Log.d("PlayCountdown", "mBinding.progressBar.progress:${binding.progressBar.progress}")
        val keyframe = ValueAnimator.ofFloat(0f, 60f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                // Text grows from 0 to 60 sp, or to 108 sp (60 × 1.8) when the view model reports
                // completed.
                val rate = if (viewModel.completed) 1.8f else 1f
                binding.tvCountdown.textSize =
                    DimenUtil.sp(value * rate)
            }
        }
        val alphaAnimator = ObjectAnimator.ofFloat(binding.tvCountdown, View.ALPHA, 0f)
        AnimatorSet().also {
            it.play(keyframe).before(alphaAnimator)
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvCountdown.scaleX = 1f
                    binding.tvCountdown.scaleY = 1f
                    // The label ends hidden; the next showNumber sets alpha back to 1 in
                    // onAnimationStart.
                    binding.tvCountdown.alpha = 0f
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    binding.tvCountdown.alpha = 1f
                }
            })
            // AnimatorSet.setDuration applies to each child, so the grow and the fade take 300 ms
            // each, 600 ms in all, inside each 1000 ms tick.
            it.duration = 300
        }.start()
    }

    /**
     * 播放倒计时音频
     */
    fun playCountdownSound() {
        // The clip is chosen by the same flag as durationMillis: the 3 second clip for the first
        // course.
        val url = if(firstCourse) "asset:///media/play_countdown_3_second.mp3" else "asset:///media/play_countdown.mp3"
        val mediaItem = MediaItemBuilder.buildMediaItem(requireContext(), Uri.parse(url), null)
        player?.apply {
            setMediaItem(mediaItem)
            // With playWhenReady set before prepare, playback begins as soon as the item is ready.
            setPlayWhenReady(true)
            prepare()
        }
    }

    /**
     * 进度条动画：在倒计时时长内从 0% 到 100%
     */
    private fun startProgressAnimation() {
        val animator = ValueAnimator.ofInt(0, 100)
        // Runs from 0 to 100 over the same duration as the first timer.
        animator.duration = durationMillis
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.setProgress(value)
        }
        animator.start()
    }

    // ==================== 内部类 ====================

    /**
     * 倒计时器，每秒回调一次 showNumber
     */
    private inner class PlayTimer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

        override fun onFinish() {
            // The timer can fire after the fragment is detached; this guard then skips both the
            // event and onCountdownEnd.
            if (!isAdded || activity == null) return
            OnBoardingClickEvent.create(500021)
                .setClickSourceUrl("自动播放")
                .send()
            onCountdownEnd?.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds up to whole seconds: 7,400 ms left gives 7 + 1 = 8, and 400 ms left gives 0 +
            // 1 = 1.
            val i = (millisUntilFinished / 1000 + 1).toInt()
            showNumber(i)
        }
    }

}
