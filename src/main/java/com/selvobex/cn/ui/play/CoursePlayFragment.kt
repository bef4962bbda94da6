/*
 * Plays a course video and layers timed overlays on top of it: scrolling barrages, check-in
 * animations, a remaining-time pie, progress tips and a paid-trial cutoff. The order of setup
 * matters. onViewCreated runs initView, which creates the PlayTimer and hands it to the shared
 * CoursePlayViewModel. The first onResume inflates the player stub and calls startPlayback, which
 * registers the per-tick lambda that drives every overlay. The player's first onStarted calls
 * onFirstFrameRendered, which builds the barrage engine once. beginCheckInState,
 * finishCheckInState, the tip flags and danmakuContext are fragment state that the tick lambda
 * both reads and changes.
 */
package com.selvobex.cn.ui.play

import app.player.PlaybackListener
import app.player.PlayerEngine
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import logging.ErrorLogger
import extensions.ColorUtil
import toast.ToastUtil
import extensions.throttleClick
import extensions.dp
import cache.CacheStore
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.text.style.UpdateAppearance
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.rendalor.cn.player.VideoPlayerView
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentPlayCourseBinding
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.help.ScreenHelpActivity
import com.selvobex.cn.ui.play.help.ScreenHelpHorActivity
import com.selvobex.cn.ui.play.postlandmarker.CameraFragment
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.NetworkUtil
import com.selvobex.cn.util.VideoFileUtil
import component.selvobex.glide.showWebp
import java.io.File
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlinx.coroutines.launch
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class CoursePlayFragment : BasicFragment() {

    companion object {
        /**
         * Derived from the class's simple name and shared as the log tag for this file's debug
         * output.
         */
        internal val logTag: String = CoursePlayFragment::class.java.simpleName

        /**
         * Attaches an empty Bundle; nothing in this class reads arguments back.
         */
        fun newInstance(): CoursePlayFragment {
            val args = Bundle()
            val fragment = CoursePlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until resumePlayer inflates the player stub, so getDuration and
     * getCurrentPosition report 0 before then.
     */
    private var videoPlayer: VideoPlayerView? = null
    /**
     * Together with fullTipShown, keeps each progress tip to at most one showing per fragment
     * instance.
     */
    private var halfTipShown = false
    private var fullTipShown = false
    internal lateinit var binding: FragmentPlayCourseBinding
    internal val viewModel: CoursePlayViewModel by activityViewModels()
    private var playTimer: PlayTimer? = null
    /**
     * Check-in state for the start-of-class animation: 0 means not yet shown, 1 means
     * showCheckInPag reported success, and 2 means finished or hidden. The tick lambda only starts
     * the animation from state 0.
     */
    internal var beginCheckInState = 0
    /**
     * The same 0/1/2 states for the end-of-class check-in. While this is 1, the begin check-in's
     * delayed hide is skipped, so the finish animation is not removed.
     */
    internal var finishCheckInState = 0
    /**
     * Keeps the trial-ending fade-in to a single showing, even though the tick keeps firing past
     * the threshold.
     */
    private var trialWarningShown = false
    /**
     * Set after the first onStarted. Until then canShowBarrages refuses unless the caller passes
     * isFirstFrame, and recordPlayTime treats the session as a playback failure.
     */
    private var firstFrameRendered = false
    /**
     * Overwritten by resumePlayer right after startPlayback(0L). It is paired with endTime only
     * when reporting a failed start.
     */
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Built lazily by updateDanmakuVisibility the first time barrages may show, and nulled in
     * onDestroyView. createDanmaku returns null while it is null.
     */
    private var danmakuContext: DanmakuContext? = null

    /**
     * Set by onEnterStop. It stops onStarted from immediately re-pausing a sensory course that is
     * being resumed on the way out.
     */
    private var leaving = false

    /**
     * compareAndSet on this flag lets only the first onResume inflate and start the player. Later
     * resumes just fetch user info.
     */
    private val firstResumeFlag = AtomicBoolean(true)

    /**
     * Player callbacks. onStarted can fire more than once, so it guards first-frame work with
     * firstFrameRendered.
     */
    private val playerEventListener = object : PlaybackListener {
        override fun onStarted(mp: PlayerEngine) {
            binding.viewState.hide()
            if (!firstFrameRendered) {
                Log.d(logTag, "onRenderedFirstFrame: ")
                onFirstFrameRendered()
            }
            firstFrameRendered = true
            // Sensory courses are paused on every start event until onEnterStop sets leaving.
            if (viewModel.course.isSensory() && !leaving) {
                pausePlayer()
            }
        }

        // The camera fragment is told to leave before the completion work runs in a coroutine tied
        // to the fragment lifecycle.
        override fun onCompleted(mp: PlayerEngine) {
            Log.d(logTag, "onCompletion: ${mp.currentPosition}")
            findCameraFragment()?.onLeave()
            lifecycleScope.launch {
                onPlaybackCompletion()
                // Popups depend on this response only when it is non-null and the course is a
                // collected one. The exit coupon below is tried either way when theme interaction
                // is on.
                val postOutMainResponse = viewModel.fetchPostOutMain()
                if (postOutMainResponse != null && viewModel.isCollectCourse) {
                    if (CommonUtil.isThemeInteraction()) {
                        viewModel.tryToPopUpManager(postOutMainResponse)
                    }
                    if (Config.isInMainProcess() && CommonUtil.isOpenGA() && postOutMainResponse.showGoogleAd()) {
                        viewModel.tryToPopUpGoogleReview(postOutMainResponse)
                    }
                }
                if (CommonUtil.isThemeInteraction()) {
                    viewModel.tryToPopUpExitCoupon()
                }
            }
        }
    }

    /**
     * Shared buffer behind timeFormatter. Formatter appends to it, so formatTimeMs and
     * formatDuration clear it with setLength(0) before each format.
     */
    private val timeBuilder = StringBuilder()
    private val timeFormatter = Formatter(timeBuilder, Locale.getDefault())

    fun setControllerEnabled(isEnabled: Boolean) {
        binding.viewController.setPlayEnabled(isEnabled)
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    /**
     * Order matters: the camera fragment is placed first, and initView creates the PlayTimer and
     * the barrage observer. Only then are barrages fetched, so their arrival can trigger
     * updateDanmakuVisibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showCameraFragment()
        initView()
        viewModel.fetchTrainingBarrages()
        viewModel.fetchCurrentTime()
    }

    /**
     * pauseTimeMs is the point around which the tick lambda suppresses new barrages; 0 disables
     * that window.
     */
    fun setPauseTimeMs(pauseTimeMs: Long) {
        this.pauseTimeMs = pauseTimeMs
    }

    fun getDuration(): Long {
        return videoPlayer?.duration ?: 0L
    }

    fun getCurrentPosition(): Long {
        return videoPlayer?.currentPosition ?: 0L
    }

    /**
     * Shows and sizes the barrage view when canShowBarrages allows it, otherwise hides it. The
     * engine itself is configured only on the first showable call. onFirstFrameRendered passes
     * true because firstFrameRendered is still false at that moment; onStarted sets it after the
     * call.
     */
    fun updateDanmakuVisibility(isFirstFrame: Boolean = false) {
        if (canShowBarrages(isFirstFrame)) {
            binding.svDanmaku.visibility = View.VISIBLE
            val layoutParams = binding.svDanmaku.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = CommonUtil.getScreenWidth()
            binding.svDanmaku.layoutParams = layoutParams
            binding.svDanmaku.show()
            if (danmakuContext == null) {
                danmakuContext = DanmakuContext.create()
                // Caps type 1, the type createDanmaku builds, at 2 lines and disables overlap
                // prevention for types 1 and 4. Of the two margin calls in this chain, the
                // trailing setDanmakuMargin(20) comes last.
                danmakuContext!!.setDanmakuStyle(0, 2.0f).setDuplicateMergingEnabled(true).setScrollSpeedFactor(3.0f).setScaleTextSize(1.0f).setMaximumLines(hashMapOf(1 to 2))
                    .preventOverlapping(hashMapOf(1 to false, 4 to false)).setDanmakuMargin(12)
                    .setCacheStuffer(object : SpannedCacheStuffer() {
                        // Measure adds these paddings and extraWidth to each item's width.
                        // drawDanmaku subtracts extraWidth again, so the drawn pill is 40dp
                        // narrower than the slot, which leaves a gap before the next item.
                        private val textPaddingStart = 14.dp.toFloat()
                        private val textPaddingEnd = 14.dp.toFloat()
                        private val itemHeight = 30.dp.toFloat()
                        private val extraWidth = 40.dp
                        private val textPaint = Paint()

                        // Draws the highlighted style itself at the canvas origin and ignores left
                        // and top. Items whose tag is anything other than a Boolean use the
                        // default spanned drawing.
                        override fun drawDanmaku(
                            danmaku: BaseDanmaku?,
                            canvas: Canvas?,
                            left: Float,
                            top: Float,
                            fromWorkerThread: Boolean,
                            displayerConfig: AndroidDisplayer.DisplayerConfig?
                        ) {
                            if (danmaku != null && canvas != null) {
                                // a Boolean tag marks a highlighted barrage with a rounded background
                                if (danmaku.tag is Boolean) {
                                    // The radius equals the full 30dp height, which is more than
                                    // half of it, so the rectangle is drawn with fully rounded
                                    // ends.
                                    val radius = itemHeight
                                    // A 1dp inset: the white_28 outer fill shows only as a 1dp
                                    // ring around the inner fill, which is drawn inset by the same
                                    // amount.
                                    val strokeWidth = TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        1f,
                                        requireContext().resources.displayMetrics
                                    )
                                    val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                        style = Paint.Style.FILL
                                        color = ColorUtil.getColor(requireContext(), R.color.white_28)
                                    }
                                    canvas.drawRoundRect(
                                        RectF(0f, 0f, danmaku.paintWidth - extraWidth, itemHeight),
                                        radius,
                                        radius,
                                        outerPaint
                                    )
                                    val innerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                                        style = Paint.Style.FILL
                                        color = ColorUtil.getColor(requireContext(), R.color.color_FF4E2E_28)
                                    }
                                    val innerRect = RectF(
                                        strokeWidth,
                                        strokeWidth,
                                        danmaku.paintWidth - strokeWidth - extraWidth,
                                        itemHeight - strokeWidth
                                    )
                                    val innerRadius = radius - strokeWidth
                                    canvas.drawRoundRect(innerRect, innerRadius, innerRadius, innerPaint)
                                    // Text uses the item's own color and size. The baseline is
                                    // itemHeight / 2 minus the average of fontMetrics.top and
                                    // bottom, which centers the glyph box vertically. For example,
                                    // an itemHeight of 90px with top -50 and bottom 12 gives 45 +
                                    // 25 - 6 = 64.
                                    textPaint.color = danmaku.textColor
                                    textPaint.textSize = danmaku.textSize
                                    val fontMetrics = textPaint.fontMetrics
                                    canvas.drawText(
                                        danmaku.text.toString(),
                                        textPaddingStart,
                                        (itemHeight / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2).toInt().toFloat(),
                                        textPaint
                                    )
                                    // Returning here skips the superclass drawing, so a
                                    // highlighted item is not drawn twice.
                                    return
                                }
                            }
                            super.drawDanmaku(danmaku, canvas, left, top, fromWorkerThread, displayerConfig)
                        }

                        // Every item gets a fixed 30dp height. Its width is the trimmed text width
                        // plus 14dp + 14dp + 40dp; at density 3, 200px of text gives 200 + 42 + 42
                        // + 120 = 404px.
                        override fun measure(danmaku: BaseDanmaku?, paint: TextPaint?, fromWorkerThread: Boolean) {
                            if (danmaku != null && paint != null) {
                                paint.textSize = danmaku.textSize
                                danmaku.paintWidth = paint.measureText(danmaku.text.trim().toString()) +
                                    textPaddingStart + textPaddingEnd + extraWidth
                                danmaku.paintHeight = itemHeight
                                return
                            }
                            super.measure(danmaku, paint, fromWorkerThread)
                        }
                    }, object : BaseCacheStuffer.Proxy() {
                        override fun prepareDrawing(danmaku: BaseDanmaku?, fromWorkerThread: Boolean) {}

                        override fun releaseResource(danmaku: BaseDanmaku?) {}
                    }).setDanmakuMargin(20)
                // Playback of the barrage layer begins as soon as the view reports that it is
                // prepared.
                binding.svDanmaku.setCallback(object : DrawHandler.Callback {
                    override fun prepared() {
                        binding.svDanmaku.start()
                    }

                    override fun updateTimer(timer: DanmakuTimer?) {}

                    override fun danmakuShown(danmaku: BaseDanmaku?) {}

                    override fun drawingFinished() {}
                })
                // The parser yields an empty collection, so nothing is preloaded and every barrage
                // arrives through addDanmaku from the tick lambda.
                binding.svDanmaku.prepare(object : BaseDanmakuParser() {
                    override fun parse(): Danmakus? {
                        return Danmakus()
                    }
                }, danmakuContext)
                binding.svDanmaku.setForceRealTime(true)
                binding.svDanmaku.enableDanmakuDrawingCache(true)
            }
            return
        }
        // Hiding leaves the engine and danmakuContext in place, so a later showable call only
        // needs to show the view again.
        binding.svDanmaku.visibility = View.GONE
        binding.svDanmaku.hide()
    }

    /**
     * Fades the countdown label in over 1s, then schedules the fade-out 5s after the fade-in
     * starts.
     */
    private fun showFadeInView() {
        binding.tvFeelLookCountdown.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(binding.tvFeelLookCountdown, "alpha", 0f, 1f)
        animator.duration = 1000
        animator.start()
        binding.tvFeelLookCountdown.postDelayed({ fadeOutView() }, 5000)
    }

    /**
     * This runs from a posted callback, so it returns without animating if the activity has gone
     * or is finishing.
     */
    private fun fadeOutView() {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        val animator = ObjectAnimator.ofFloat(binding.tvFeelLookCountdown, "alpha", 1f, 0f)
        animator.duration = 500
        animator.start()
    }

    /**
     * Builds a one-line label: a trial-length part in white, followed by a purchase prompt in a
     * gradient. Both parts are measured at the view's text size, so the gradient runs horizontally
     * from the end of the first part to the end of the prompt. Tapping the label marks the session
     * completed and paused, then opens the payment screen.
     */
    fun showFeelLookView() {
        binding.tvFeelLook.visibility = View.VISIBLE
        val text = "试看${formatDuration(viewModel.course.trialDuration)} "
        val gotoPurchase = "开通会员继续练习"
        val text1 = "$text$gotoPurchase"
        val paint = TextPaint().apply {
            textSize = binding.tvFeelLook.textSize
        }
        val textWidth = paint.measureText(text)
        val gotoPurchaseWidth = paint.measureText(gotoPurchase)
        val spannableString = SpannableString(text1)
        val normalColor = ForegroundColorSpan(ColorUtil.getColor(requireContext(), R.color.white))
        spannableString.setSpan(normalColor, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val gradient = LinearGradient(
            textWidth,
            0f,
            textWidth + gotoPurchaseWidth,
            0f,
            intArrayOf(
                ColorUtil.getColor(requireContext(), R.color.color_FFE0B8),
                ColorUtil.getColor(requireContext(), R.color.color_FCCB8C)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        spannableString.setSpan(object : CharacterStyle(), UpdateAppearance {
            override fun updateDrawState(tp: TextPaint) {
                tp.shader = gradient
            }
        }, text1.indexOf(gotoPurchase), text1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvFeelLook.text = spannableString
        // Slides the label in from 250dp to the right over 500ms.
        val animator = ObjectAnimator.ofFloat(binding.tvFeelLook, "translationX", 250.dp.toFloat(), 0f)
        animator.duration = 500
        animator.start()
        binding.tvFeelLook.throttleClick {
            viewModel.completed = true
            viewModel.paused = true
            LoginSourceRecorder.recordSource(50028, viewModel.course.sessionId.toString())
            // The payment source type depends on the course kind: 4 for program-report courses, 12
            // for normal courses and 13 otherwise. The trial-end path in startPlayback uses the
            // same mapping.
            val regain = when {
                viewModel.course.isObProgramReport() -> 4
                viewModel.course.isNormalCourse() -> 12
                else -> 13
            }
            requireContext().startActivity(
                PaymentSchemeActivity.createIntent(
                    requireContext(),
                    PaymentIntentParams(sourceType = regain)
                )
            )
        }
    }

    fun hideFeelLookView() {
        binding.tvFeelLook.visibility = View.GONE
    }

    internal var pauseTimeMs = 0L

    fun getPauseTimeMs(): Long {
        return pauseTimeMs
    }

    /**
     * Runs once, on the first start event: it starts the timer, shows the trial label for
     * free-look courses, sets up barrages and reports access.
     */
    fun onFirstFrameRendered() {
        viewModel.playTimer?.start()
        if (viewModel.course.isFreeLook()) {
            showFeelLookView()
        }
        updateDanmakuVisibility(true)
        viewModel.reportAccessDenied()
    }

    /**
     * Reports a failed play, using startTime and now, only if no frame was ever rendered. The
     * camera pose session is stopped in either case.
     */
    fun recordPlayTime() {
        endTime = System.currentTimeMillis()
        if (!firstFrameRendered) {
            viewModel.reportPlayFail(startTime, endTime)
        }
        findCameraFragment()?.stopPoseSession()
    }

    /**
     * Returns early if the requested tip was already shown; otherwise marks it shown, slides the
     * image in from 150dp over 450ms and loads the GIF 350ms later.
     */
    private fun showTip(isHalf: Boolean) {
        if (halfTipShown && isHalf || fullTipShown && !isHalf) {
            return
        }
        if (isHalf) {
            halfTipShown = true
        } else {
            fullTipShown = true
        }
        binding.ivInterest.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(
            binding.ivInterest,
            "translationX",
            150.dp.toFloat(),
            0f
        )
        animator.duration = 450
        animator.start()
        binding.ivInterest.postDelayed({ loadTipGif(isHalf) }, 350)
    }

    /**
     * Skips loading if the activity is gone. Any exception during the request is logged instead of
     * thrown.
     */
    private fun loadTipGif(isHalf: Boolean) {
        try {
            if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
                return
            }
            // Bypasses the memory cache and keeps only the source data on disk. No transformation
            // is applied, so the GIF renders unchanged.
            val options: RequestOptions = RequestOptions().dontTransform().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide.with(requireContext()).asGif()
                .load(if (isHalf) R.drawable.ic_course_play_1_2 else R.drawable.ic_course_play_3_4)
                .apply(options)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Plays the GIF once. Returning false lets Glide still place the drawable
                        // into the target.
                        resource.setLoopCount(1)
                        return false
                    }
                })
                .into(binding.ivInterest)
            // The hide is scheduled 3s after the load request, not after the GIF finishes.
            binding.ivInterest.postDelayed({ hideInterestImage() }, 3000)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun hideInterestImage() {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        binding.ivInterest.visibility = View.GONE
    }

    /**
     * The drag layer is rebound after the controller changes, because initDragProgress passes the
     * controller to setTouchShow.
     */
    fun setControllerHidden(isHide: Boolean) {
        binding.viewController.setControlsHidden(isHide)
        this@CoursePlayFragment.initDragProgress()
    }

    /**
     * Strictly above 0.75. For example, 45000 of 60000 ms gives 0.75, which returns false.
     */
    fun isPastThreeQuarters(): Boolean {
        val duration = getDuration()
        return CommonUtil.divide(getCurrentPosition().toFloat(), duration.toFloat(), 3) > 0.75f
    }

    fun isCheckInVisible(): Boolean {
        return binding.clGif.visibility == View.VISIBLE
    }

    fun hideCameraLayer() {
        resetCameraElevation()
    }

    /**
     * Elevation 0 drops the camera container back down from the 100dp that showCameraFragment
     * gives it.
     */
    fun resetCameraElevation() {
        binding.cameraContainer.elevation = 0f.dp.toFloat()
    }

    /**
     * Only sensory courses get the camera. Its container is raised to 100dp elevation so it sits
     * above the video layers, and the commit tolerates a saved state.
     */
    fun showCameraFragment() {
        if (viewModel.course.isSensory()) {
            binding.cameraContainer.visibility = View.VISIBLE
            binding.cameraContainer.elevation = 100.dp.toFloat()
            val cameraFragment = CameraFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.cameraContainer.id, cameraFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun findCameraFragment(): CameraFragment? {
        return childFragmentManager.findFragmentById(binding.cameraContainer.id) as? CameraFragment
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPlayCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases the player, clears pending timer messages and releases the barrage view. Nulling
     * danmakuContext makes the next updateDanmakuVisibility build a new engine.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayer?.release()
        playTimer?.clearMessages()
        binding.svDanmaku.release()
        danmakuContext = null
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * User info is refreshed on every resume. resumePlayer does real work only on the first one.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchMeInfo()
        resumePlayer()
    }

    /**
     * Sets the video frame's aspect ratio from the course orientation, creates the PlayTimer that
     * the rest of the file reaches through viewModel.playTimer, and wires the controller
     * callbacks.
     */
    private fun initView() {
        val contentLayoutParams = binding.contentFrame.layoutParams as ConstraintLayout.LayoutParams
        contentLayoutParams.dimensionRatio = if (viewModel.course.isVertical) "9:16" else "16:9"
        playTimer = PlayTimer()
        viewModel.playTimer = playTimer
        Glide.with(this).load(viewModel.course.coverImage).into(binding.ivCover)
        binding.viewController.showSpeedControl = {
            OnBoardingClickEvent.create(500018).setClickSourceUrl(viewModel.getSpeedLabel()).send()
            binding.viewController.hide()
            binding.viewSpeed.showSpeed(viewModel.playbackSpeed)
        }
        binding.viewController.gotoScreenHelpPage = {
            OnBoardingClickEvent.create(500028).setClickSourceUrl("投屏").send()
            binding.viewController.hide()
            if (viewModel.course.isVertical) {
                startActivity(ScreenHelpActivity.newIntent(requireContext()))
            } else {
                startActivity(ScreenHelpHorActivity.newIntent(requireContext()))
            }
        }
        // Only shows or hides the barrage view; danmakuContext and its queued items stay as they
        // are.
        binding.viewController.danmakuControl = { isOpen ->
            if (isOpen) {
                OnBoardingClickEvent.create(500028).setClickSourceUrl("弹幕开").send()
                binding.svDanmaku.show()
            } else {
                OnBoardingClickEvent.create(500028).setClickSourceUrl("弹幕关").send()
                binding.svDanmaku.hide()
            }
        }
        // When playback resumes, the timer restarts and a prepared barrage view resumes. When it
        // pauses, the shared pausePlayback path runs.
        binding.viewController.playingListener = { isPlaying ->
            if (isPlaying) {
                viewModel.playTimer?.start()
                binding.svDanmaku.let { danmaku ->
                    if (danmaku.isPrepared()) {
                        danmaku.resume()
                    }
                }
            } else {
                pausePlayback()
            }
        }
        // The top bars are always hidden here. The two outer backgrounds appear only for landscape
        // courses when the main controls show.
        binding.viewController.showListener = { isShowMainMove ->
            binding.viewTop.visibility = View.GONE
            if (isShowMainMove) {
                if (!viewModel.course.isVertical) {
                    binding.viewTopBgOut.visibility = View.VISIBLE
                    binding.viewTop2BgOut.visibility = View.VISIBLE
                }
            } else {
                binding.viewTopBgOut.visibility = View.GONE
                binding.viewTop2BgOut.visibility = View.GONE
            }
        }
        // Retries 10 seconds before the current position, clamped at 0. At 25s it restarts at 15s;
        // at 7s it restarts at 0. The retry runs after 200ms and is skipped if the activity is
        // gone.
        binding.viewState.onErrorAction = {
            binding.viewState.showLoading()
            binding.viewController.hide()
            binding.viewState.postDelayed({
                if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
                    return@postDelayed
                }
                startPlayback(((videoPlayer?.currentPosition ?: 0L) - 10 * 1000L).coerceAtLeast(0L))
            }, 200)
        }
        // Acts only on a real change. It logs the old and new labels, then updates the text, the
        // player rate and the barrage scroll speed: code 1 gives 3.75, code 2 gives 3.0 (the
        // initial factor) and code 3 gives 2.25.
        binding.viewSpeed.onSpeedAction = { speed ->
            if (viewModel.playbackSpeed != speed) {
                val oldSpeedLabel = viewModel.getSpeedLabel()
                viewModel.playbackSpeed = speed
                OnBoardingClickEvent.create(500019).setClickSourceUrl(oldSpeedLabel + "_" + viewModel.getSpeedLabel()).send()
                ToastUtil.show("播放速率已调整为 ${viewModel.getSpeedLabel()}")
                binding.viewController.setSpeedText(viewModel.getSpeedText())
                videoPlayer?.setRate(viewModel.getPlaybackRate())
                when {
                    viewModel.playbackSpeed == 2 -> danmakuContext?.setScrollSpeedFactor(3.0f)
                    viewModel.playbackSpeed == 1 -> danmakuContext?.setScrollSpeedFactor(3.75f)
                    viewModel.playbackSpeed == 3 -> danmakuContext?.setScrollSpeedFactor(2.25f)
                }
            }
        }
        initDragProgress()
        observeBarrages()
    }

    /**
     * Every barrage update re-runs the visibility check, which may build the engine once the first
     * frame has rendered.
     */
    private fun observeBarrages() {
        viewModel.barragesLiveData.observe(viewLifecycleOwner) {
            updateDanmakuVisibility()
        }
    }

    /**
     * Taps on the drag layer go to the player. Drag seeking is wired only for courses that are not
     * free-look, and only non-user time updates are pushed to timeLiveData.
     */
    fun initDragProgress() {
        binding.viewDrag.throttleClick { videoPlayer?.performClick() }
        if (!viewModel.course.isFreeLook()) {
            binding.viewDrag.setTouchShow(binding.viewController, this, binding.clMaskProgress, binding.tvTotalTimeFull, binding.tvCurrentTimeFull) { time, isFromUser ->
                if (!isFromUser) viewModel.timeLiveData.value = time
            }
        }
    }

    /**
     * Shows the full-screen progress mask with the current and total times in whole seconds, and
     * hides the controller.
     */
    fun updateProgressUi(currentTime: Long) {
        binding.clMaskProgress.visibility = View.VISIBLE
        binding.viewController.hide()
        binding.tvCurrentTimeFull.text = CommonUtil.formatSeconds(currentTime / 1000)
        binding.tvTotalTimeFull.text = CommonUtil.formatSeconds(getDuration() / 1000)
    }

    /**
     * The compareAndSet lets only the first call continue. Non-sensory courses log the practice
     * track here; sensory ones log it in onEnterStop instead.
     */
    fun resumePlayer() {
        if (!firstResumeFlag.compareAndSet(true, false)) return
        else if (!viewModel.course.isSensory()) {
            viewModel.logPracticeTrack()
        }
        lifecycleScope.launch {
            if (!Config.isPlayGifShown()) {
                context?.apply {
                    requireContext().showWebp(R.drawable.icon_session_gif, binding.ivPlayGif)
                }
            }
            binding.clGif.visibility = View.GONE
            binding.viewState.showLoading()
            // player_type 1 (About's toggle, PlayStateView's switch) plays on ExoPlayer; 0 and 2 keep Tencent.
            if ((CacheStore.get("player_type", Int::class.java) ?: 0) == 1) {
                binding.tencentPlayerStub.layoutResource = R.layout.layout_exo_player
            }
            // A view stub can be inflated only once, which firstResumeFlag guarantees. The layout
            // chosen above decides which player implementation appears.
            videoPlayer = binding.tencentPlayerStub.inflate() as VideoPlayerView
            videoPlayer?.let {
                it.setPlayerEventListener(playerEventListener)
                it.setShutterView(binding.ivCover)
                it.setRenderMode(1)
                // Focus is requested in a posted runnable, after the freshly inflated view is
                // attached.
                it.post {
                    videoPlayer?.requestFocus()
                }
                it.setController(binding.viewController)
                it.setErrorMonitor(binding.viewState.errorMonitor)
            }
            binding.viewController.setSpeedText(viewModel.getSpeedText())
            videoPlayer?.setRate(viewModel.getPlaybackRate())
            if (viewModel.course.isFreeLook()) {
                binding.viewController.show()
            }
            // Playback starts from 0. startTime is taken right after, and is used for the failure
            // report if no frame ever renders.
            startPlayback(0L)
            startTime = System.currentTimeMillis()
            binding.includeSeekbar.root.visibility = View.VISIBLE
            binding.viewController.setSeekBar(binding.includeSeekbar.sbOutside, viewModel.course.isVertical, viewModel.course.isFreeLook(), ResumePlayerCallback(this@CoursePlayFragment))
        }
    }

    /**
     * Setting leaving first keeps onStarted from pausing a sensory course again, then playback
     * resumes.
     */
    fun onEnterStop() {
        leaving = true
        if (viewModel.course.isSensory()) {
            viewModel.logPracticeTrack()
        }
        onResumePlayback()
    }

    fun onResumePlayback() {
        videoPlayer?.resume()
        binding.viewController.hide()
        resumePlayback()
    }

    /**
     * Pauses the engine, then the timer and barrages; loadingLiveData6 becomes false here and true
     * in resumePlayback.
     */
    fun pausePlayer() {
        videoPlayer?.pause()
        pausePlayback()
    }

    fun pausePlayback() {
        viewModel.playTimer?.pause()
        if (binding.svDanmaku.isPrepared()) {
            binding.svDanmaku.pause()
        }
        viewModel.loadingLiveData6.value = false
    }

    fun resumePlayback() {
        viewModel.playTimer?.start()
        if (binding.svDanmaku.isPrepared()) {
            binding.svDanmaku.resume()
        }
        viewModel.loadingLiveData6.value = true
    }

    /**
     * Without a network connection only the error state is shown: the player and timer are not
     * started. Otherwise the timer's tick lambda drives every overlay below.
     */
    fun startPlayback(position: Long) {
        if (NetworkUtil.isConnected()) {
            videoPlayer?.startPlayback(viewModel.course.videoPath(), position)
            viewModel.playTimer?.start { elapsed ->
                Log.d(logTag, "PlayTimer start: $elapsed")
                val currentPosition = getCurrentPosition().toFloat()
                // Derived per tick. With a duration of 200000 ms and a position of 55300 ms:
                // currentSecond 55, totalSecond 200, quarterSecond 50, ninetyPercentSecond 180,
                // and progress about 0.277.
                val currentSecond = (currentPosition / 1000).toInt()
                val duration = getDuration().toFloat()
                val durationSeconds = duration / 1000
                val totalSecond = durationSeconds.toInt()
                val progress = CommonUtil.divide(currentPosition, duration, 3)
                val quarterSecond = (duration / 4 / 1000).toInt()
                val ninetyPercentSecond = (durationSeconds * 0.9).toInt()
                viewModel.playProgressLiveData.value =
                    PlayProgress(getCurrentPosition(), elapsed, videoPlayer?.isPlaying() ?: false)
                // The countdown pie and text are hidden for yoga and select-plan courses and
                // whenever the duration is not yet known.
                if (!viewModel.course.isYogaCourse() && !viewModel.course.isSelectPlan() && duration > 0f) {
                    binding.llCountDown.visibility = View.VISIBLE
                    binding.pieProgress.currentAngle = 360 * progress
                    binding.tvCountDown.text = formatTimeMs(getDuration() - getCurrentPosition())
                } else {
                    binding.llCountDown.visibility = View.GONE
                }
                // canShowBarrages has already required a non-null barrages value, which the two
                // reads below rely on.
                if (canShowBarrages() && danmakuContext != null && binding.svDanmaku.isPrepared()) {
                    val beginTrainingBarrages = viewModel.barragesLiveData.value!!.beginTrainingBarrages
                    val finishTrainingBarrages = viewModel.barragesLiveData.value!!.finishTrainingBarrages
                    // The begin check-in needs state 0, the first 10 seconds and a non-free-look
                    // course. showCheckInPag calls back synchronously, setting state 1 or 2, so
                    // this branch runs at most once. The delayed hide 10s later is skipped if the
                    // finish check-in is showing.
                    if (beginCheckInState == 0 && currentSecond <= 10 && !viewModel.course.isFreeLook()) {
                        binding.pagDanmakuRightBottom.throttleClick(onClick = CheckInSuccessCallback(this))
                        binding.pagDanmakuRightBottom.postDelayed({
                            if (activity != null && !requireActivity().isFinishing &&
                                !requireActivity().isDestroyed && finishCheckInState != 1
                            ) {
                                binding.pagDanmakuRightBottom.visibility = View.GONE
                                beginCheckInState = 2
                            }
                        }, 10000)
                        val dir = VideoFileUtil.getAppDir(requireContext(), "video")
                        showCheckInPag(File(dir, "pag_check_in_success_right_bottom.pag")) { shown ->
                            beginCheckInState = if (shown) 1 else 2
                        }
                        PageViewEventBuilder.create(500126)
                            .setPageType(viewModel.course.actionType())
                            .setPageInfo("开始打卡").sendPageview()
                    } else if (finishCheckInState == 0 && currentSecond >= totalSecond - 15 && !viewModel.course.isFreeLook()) {
                        binding.pagDanmakuRightBottom.postDelayed({
                            if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                                finishCheckInState = 2
                                binding.pagDanmakuRightBottom.visibility = View.GONE
                            }
                        }, 10000)
                        binding.pagDanmakuRightBottom.throttleClick(onClick = CompleteTrainingCallback(this, totalSecond))
                        val dir = VideoFileUtil.getAppDir(requireContext(), "video")
                        showCheckInPag(File(dir, "pag_complete_success_right_bottom.pag")) { shown ->
                            finishCheckInState = if (shown) 1 else 2
                        }
                        PageViewEventBuilder.create(500126)
                            .setPageType(viewModel.course.actionType())
                            .setPageInfo("完训打卡").sendPageview()
                    }
                    // In the last 5 seconds (from 195 of 200) the finish check-in is forced to
                    // state 2 and hidden. After second 10, a begin check-in in state 1 is ended
                    // the same way.
                    if (currentSecond >= totalSecond - 5) {
                        finishCheckInState = 2
                        binding.pagDanmakuRightBottom.visibility = View.GONE
                    }
                    if (currentSecond >= 10 && beginCheckInState == 1) {
                        beginCheckInState = 2
                        binding.pagDanmakuRightBottom.visibility = View.GONE
                    }
                    if (binding.svDanmaku.isPaused()) {
                        binding.svDanmaku.resume()
                    }
                    // no new barrages shortly before and after the pause point
                    val nearPausePoint = pauseTimeMs != 0L &&
                        binding.svDanmaku.currentTime >= pauseTimeMs - 3000 &&
                        binding.svDanmaku.currentTime < pauseTimeMs + 4000
                    if (!nearPausePoint) {
                        // Barrage cadence per tick, shown for totalSecond 200: seconds 0 to 49
                        // every tick, 50 to 99 even seconds, 100 to 179 multiples of 6. From 180
                        // to 199, multiples of 5 draw from the begin list and other ticks from the
                        // finish list. The first branch wins for seconds 0 to 10.
                        when {
                            currentSecond <= 10 ->
                                binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, beginTrainingBarrages), binding.svDanmaku.currentTime))
                            currentSecond >= 0 && currentSecond < quarterSecond ->
                                binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, beginTrainingBarrages), binding.svDanmaku.currentTime))
                            quarterSecond <= currentSecond && currentSecond < quarterSecond * 2 -> {
                                if (currentSecond % 2 == 0) {
                                    binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, beginTrainingBarrages), binding.svDanmaku.currentTime))
                                }
                            }
                            quarterSecond * 2 <= currentSecond && currentSecond < ninetyPercentSecond -> {
                                if (currentSecond % 6 == 0) {
                                    binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, beginTrainingBarrages), binding.svDanmaku.currentTime))
                                }
                            }
                            ninetyPercentSecond <= currentSecond && currentSecond < totalSecond -> {
                                if (currentSecond % 5 == 0) {
                                    binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, beginTrainingBarrages), binding.svDanmaku.currentTime))
                                } else {
                                    binding.svDanmaku.addDanmaku(createDanmaku(pickBarrage(currentSecond, finishTrainingBarrages), binding.svDanmaku.currentTime))
                                }
                            }
                        }
                    }
                }
                // Saves the report time whenever the elapsed whole seconds are a multiple of 30,
                // including 0. The key combines the user id and practiceStartTime. Highlights
                // courses are excluded.
                if ((elapsed / 1000L % 30).toInt() == 0 && !viewModel.course.isHighlightsCourse()) {
                    Log.d("PlayTimer", "handleMessage------------onEveryMinute")
                    CacheStore.put(
                        "practice_play_time" + UserSession.getUser().uid + viewModel.practiceStartTime,
                        viewModel.buildReportTime(getCurrentPosition(), getDuration()),
                        3
                    )
                }
                // Progress tips apply only to non-free-look courses with known position and
                // duration. Positions from 120 to 135s and from 300 to 315s are skipped. The half
                // tip shows for progress 0.5 to 0.59, the three-quarter tip for 0.75 to 0.8.
                if (!viewModel.course.isFreeLook() && currentPosition > 0f && duration > 0f) {
                    Log.d(logTag, "start: $currentPosition, $duration")
                    if ((!(120000f <= currentPosition) || !(currentPosition <= 135000f)) &&
                        (!(300000f <= currentPosition) || !(currentPosition <= 315000f))
                    ) {
                        if (0.5f <= progress && progress <= 0.59f) {
                            if (!halfTipShown) {
                                showTip(true)
                            }
                        } else if (0.75f <= progress && progress <= 0.8f && !fullTipShown) {
                            showTip(false)
                        }
                    }
                    Log.d("PlayTimer", "handleMessage------------temp$progress  $currentPosition")
                }
                if (viewModel.course.isFreeLook()) {
                    // With a trialDuration of 60, the warning fades in from 55000 ms. From 60000
                    // ms playback is disabled, the controller is shown and the payment screen
                    // opens.
                    if (currentPosition >= (viewModel.course.trialDuration - 5) * 1000 && !trialWarningShown) {
                        showFadeInView()
                        trialWarningShown = true
                    }
                    if (currentPosition >= viewModel.course.trialDuration * 1000) {
                        viewModel.trialEnded = true
                        viewModel.completed = true
                        binding.viewController.setPlayEnabled(false)
                        binding.viewController.show()
                        viewModel.canPlay = false
                        LoginSourceRecorder.recordSource(50028, viewModel.course.sessionId.toString())
                        val regain = when {
                            viewModel.course.isObProgramReport() -> 4
                            viewModel.course.isNormalCourse() -> 12
                            else -> 13
                        }
                        requireContext().startActivity(
                            PaymentSchemeActivity.createIntent(
                                requireContext(),
                                PaymentIntentParams(sourceType = regain)
                            )
                        )
                    }
                }
            }
        } else {
            binding.viewState.showError(false, "无网络,请检查网络设置")
        }
    }

    /**
     * Returns quietly for a missing or zero-sized file. Otherwise it plays once at 232dp wide,
     * with height from the file's aspect ratio (a 400 by 200 file gives 116dp). It hides on
     * animation end or after 5s, whichever comes first; any exception hides the view.
     */
    internal fun showCenterPag(file: File) {
        try {
            val pagFile = PAGFile.Load(file.absolutePath)
            if (pagFile == null || pagFile.width() <= 0 || pagFile.height() <= 0) {
                return
            }
            binding.pagViewDanmaku.postDelayed({
                if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    binding.pagViewDanmaku.visibility = View.GONE
                }
            }, 5000)
            binding.pagViewDanmaku.visibility = View.VISIBLE
            val newPag = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            newPag.addLayer(pagFile)
            val layoutParams = binding.pagViewDanmaku.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 232.dp
            layoutParams.height =
                (CommonUtil.divide(pagFile.height(), pagFile.width(), 2) * layoutParams.width).roundToInt()
            binding.pagViewDanmaku.layoutParams = layoutParams
            binding.pagViewDanmaku.setComposition(newPag)
            binding.pagViewDanmaku.setRepeatCount(1)
            binding.pagViewDanmaku.play()
            binding.pagViewDanmaku.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView?) {}

                override fun onAnimationEnd(pagView: PAGView?) {
                    binding.pagViewDanmaku.visibility = View.GONE
                }

                override fun onAnimationCancel(pagView: PAGView?) {}

                override fun onAnimationRepeat(pagView: PAGView?) {}

                override fun onAnimationUpdate(pagView: PAGView?) {}
            })
        } catch (e: Exception) {
            binding.pagViewDanmaku.visibility = View.GONE
            ErrorLogger.log(e)
        }
    }

    /**
     * Reports false, and hides the view, for a bad file or any exception. It reports true as soon
     * as the composition is set, before the animation starts. The view is reset to progress 0,
     * sized to 130dp wide by aspect ratio, and played after a 100ms delay.
     */
    private fun showCheckInPag(file: File, onResult: (Boolean) -> Unit) {
        try {
            val pagFile = PAGFile.Load(file.absolutePath)
            if (pagFile == null || pagFile.width() <= 0 || pagFile.height() <= 0) {
                binding.pagDanmakuRightBottom.visibility = View.GONE
                onResult(false)
                return
            }
            binding.pagDanmakuRightBottom.flush()
            binding.pagDanmakuRightBottom.setProgress(0.0)
            val newPag = PAGComposition.Make(pagFile.width(), pagFile.height())
            pagFile.setTimeStretchMode(0)
            newPag.addLayer(pagFile)
            val layoutParams = binding.pagDanmakuRightBottom.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 130.dp
            layoutParams.height =
                (CommonUtil.divide(pagFile.height(), pagFile.width(), 2) * layoutParams.width).roundToInt()
            binding.pagDanmakuRightBottom.layoutParams = layoutParams
            binding.pagDanmakuRightBottom.setComposition(newPag)
            binding.pagDanmakuRightBottom.setRepeatCount(1)
            onResult(true)
            binding.pagViewDanmaku.postDelayed({
                if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    binding.pagDanmakuRightBottom.visibility = View.VISIBLE
                    binding.pagDanmakuRightBottom.play()
                }
            }, 100)
            binding.pagDanmakuRightBottom.addListener(object : PAGView.PAGViewListener {
                override fun onAnimationStart(pagView: PAGView?) {}

                override fun onAnimationEnd(pagView: PAGView?) {}

                override fun onAnimationCancel(pagView: PAGView?) {}

                override fun onAnimationRepeat(pagView: PAGView?) {}

                override fun onAnimationUpdate(pagView: PAGView?) {}
            })
        } catch (e: Exception) {
            binding.pagDanmakuRightBottom.visibility = View.GONE
            onResult(false)
            ErrorLogger.log(e)
        }
    }

    /**
     * Uses hours only when there are any: 3725000 ms gives 1:02:05 and 65000 ms gives 01:05.
     */
    private fun formatTimeMs(timeMs: Long): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        timeBuilder.setLength(0)
        return if (hours > 0) {
            timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            timeFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Up to 60 seconds returns the plain count with the seconds unit. Above that it returns
     * minutes, plus zero-padded seconds when any remain; both longer forms begin with a space. For
     * example, 90 gives minutes 1 and seconds 30, and 120 gives minutes 2 only.
     */
    fun formatDuration(seconds: Int): String {
        if (seconds <= 60) return "$seconds 秒"
        val remainSeconds = seconds % 60
        val minutes = seconds / 60
        timeBuilder.setLength(0)
        return if (remainSeconds == 0) {
            val time = timeFormatter.format(" %d 分钟", minutes).toString()
            val spannableString = SpannableString(time)
            spannableString.setSpan(TypefaceSpan("monospace"), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.toString()
        } else {
            val time = timeFormatter.format(" %d 分钟 %02d 秒", minutes, remainSeconds).toString()
            val spannableString = SpannableString(time)
            spannableString.setSpan(TypefaceSpan("monospace"), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.toString()
        }
    }

    /**
     * Returns an empty string for an empty list. An index inside the list picks that entry in
     * order; past the end, it picks a random entry.
     */
    private fun pickBarrage(index: Int, list: List<String>): String {
        return if (list.isEmpty()) {
            ""
        } else if (index < list.size) {
            list[index]
        } else {
            list.random(Random)
        }
    }

    /**
     * True only if barrages are enabled in Config, the barrages value is present and available,
     * and either the first frame has rendered or the caller passes isFirstFrame.
     */
    fun canShowBarrages(isFirstFrame: Boolean = false): Boolean {
        if (Config.isShowBarrages() && viewModel.barragesLiveData.value != null) {
            if (viewModel.barragesLiveData.value!!.isAvailable() && (firstFrameRendered || isFirstFrame)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns null when there is no context or factory. A non-null extraData raises priority from
     * 0 to 100 and becomes the tag; drawDanmaku uses the highlighted pill style only when that tag
     * is a Boolean.
     */
    internal fun createDanmaku(text: String, time: Long, extraData: Any? = null): BaseDanmaku? {
        if (danmakuContext != null && danmakuContext!!.mDanmakuFactory != null) {
            val danmaku = danmakuContext!!.mDanmakuFactory.createDanmaku(1) ?: return null
            danmaku.text = text
            danmaku.setTime(time)
            danmaku.textSize = 18.dp.toFloat()
            danmaku.textColor = ColorUtil.getColor(requireContext(), R.color.white)
            danmaku.tag = extraData
            danmaku.priority = (if (extraData == null) 0 else 100).toByte()
            return danmaku
        }
        return null
    }

}
