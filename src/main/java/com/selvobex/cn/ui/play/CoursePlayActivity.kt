/*
 * Runs a course-playing screen. createIntent packs the course, an optional next course and two
 * flags into extras. onCreate resets shared scoring state and decides whether a second course may
 * follow. It then sets orientation, starts the view-model loads and puts either a countdown or a
 * play fragment into a single container. Later changes come from two view-model LiveData
 * observers, from the back-press exit dialog (resume, or report and leave) and from onResume,
 * which acts only while viewModel.reported is true.
 */
package com.selvobex.cn.ui.play

import com.gyf.immersionbar.ImmersionBar
import cache.CacheStore
import storage.PlaySettings
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.viewModels
import app.player.PlaybackListener
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityPlayCourseBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.postlandmarker.PostLandmarkManager
import com.selvobex.cn.ui.play.widget.CourseExitDialog
import com.selvobex.cn.ui.share.ShareActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.helper.MiracastManager
import com.gyf.immersionbar.BarHide
import share.ShareManager

class CoursePlayActivity : BasicActivity(), PlaybackListener {

    companion object {

        /**
         * Callers always get an Intent back, but a course with an empty videoUrl leads to the hint
         * screen instead of this activity.
         */
        fun createIntent(
            context: Context,
            course: Course,
            nextCourse: Course? = null,
            justPlayCourse: Boolean = false,
            fromType: Int? = 0
        ): Intent {
            if (course.videoUrl.isEmpty()) {
                return IllegalityPlayHintActivity.createIntent(context)
            }
            return Intent(context, CoursePlayActivity::class.java).apply {
                putExtra(Course::class.java.name, course)
                putExtra("NEXT_COURSE", nextCourse)
                putExtra("JUST_PLAY_COURSE", justPlayCourse)
                putExtra("FROM_TYPE", fromType)
            }
        }
    }

    private val viewModel: CoursePlayViewModel by viewModels()
    private lateinit var binding: ActivityPlayCourseBinding
    /**
     * Read once on first use; when nothing is cached under "share_info", an empty ShareInfoEntity
     * is used so later isShowShare checks never see null.
     */
    private val shareInfo by lazy {
        CacheStore.get(
            "share_info", ShareInfoEntity::class.java
        )
            ?: ShareInfoEntity()
    }

    /**
     * Defaults to 0 when the extra is absent; the exit path below treats 1 differently from every
     * other value.
     */
    private val fromType by lazy { intent.getIntExtra("FROM_TYPE", 0) }

    /**
     * Drops the MiracastManager listener together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        MiracastManager.clearListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing course extra falls back to an empty Course, so the rest of onCreate never sees
        // null.
        val mainCourse = intent.getParcelableExtra<Course>(Course::class.java.name) ?: Course()
        // Read as a plain Parcelable and safe-cast, so an absent or non-Course extra becomes null.
        val nextCourse: Course? = intent.getParcelableExtra<Parcelable>("NEXT_COURSE") as? Course
        val justPlayCourse = intent.getBooleanExtra("JUST_PLAY_COURSE", false)
        // The teacher frames and the two companion score collections outlive activity instances,
        // so they are cleared before a new session starts scoring.
        PostLandmarkManager.setTeacherFrames(null)
        CoursePlayViewModel.scores.clear()
        CoursePlayViewModel.latestScores.clear()
        // The pair's second slot holds the course that may play next. It stays null when either
        // course is sensory or no next course was passed.
        if (mainCourse.isSensory() || nextCourse == null || nextCourse.isSensory()) {
            viewModel.coursePair = Pair(mainCourse, null)
        } else {
            viewModel.coursePair = Pair(mainCourse, nextCourse)
        }
        viewModel.course = mainCourse
        // Orientation is fixed before the layout is inflated, so the first layout pass already
        // uses the course's portrait or landscape mode.
        requestedOrientation = if (mainCourse.isVertical) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = ActivityPlayCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the display on during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.fetchCurrentTime()
        viewModel.fetchMidWayPractice()
        viewModel.fetchMeInfo()
        viewModel.downloadCourse(this)
        Config.downloadPoseLandmarker()
        // The continue-play lookup runs only for a plain start (justPlayCourse) of a course that
        // is not a choice course.
        if (justPlayCourse && !mainCourse.isChoiceCourse()) {
            viewModel.fetchContinuePlayCourse()
        }

        // The countdown fragment is shown with isFirst = true only here; the chained course uses
        // false.
        if (Config.isStartPracticeCountdown()) {
            showCountdownFragment(true, mainCourse.isVertical)
        } else {
            showPlayFragment()
        }

        // When the current course ends, the next course is chained only if continue-play is on, a
        // second course exists, it differs from the current one and hasRight() passes. The
        // orientation then switches to that course and its countdown is shown; in every other case
        // the practice is finished.
        viewModel.buttonStateLiveData.observe(this) {
            val coursePair = viewModel.coursePair.second
            if (PlaySettings.isContinuePlay() &&
                coursePair != null &&
                coursePair != viewModel.course &&
                coursePair.hasRight()
            ) {
                requestedOrientation = if (coursePair.isVertical) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                showCountdownFragment(false, coursePair.isVertical)
            } else {
                viewModel.finishPractice(this, viewModel.isSameCourseAsNext())
            }
        }
        // A true value replays the current course in a fresh play fragment. A false value first
        // makes the pair's second course current and clears firstPlay.
        viewModel.exitLiveData.observe(this) {
            val playFragment = viewModel.coursePair.second
            if (it) {
                showPlayFragment()
            } else {
                viewModel.course = playFragment!!
                viewModel.firstPlay = false
                showPlayFragment()
            }
        }
        viewModel.loadPracticePopup()
        viewModel.fetchShareInfo()
        viewModel.fetchPraiseConfig()
        ShareManager.registerHandlers()
        MiracastManager.applyFlagSecure(this)
    }

    fun showCountdownFragment(
        isFirst: Boolean,
        isVertical: Boolean,
    ) {
        // The countdown fragment reads this flag from the view model.
        viewModel.completed = isVertical
        val fragment = PlayCountdownFragment.newInstance(isFirst)
        // replace swaps out whatever fragment is in the container. commitAllowingStateLoss lets
        // LiveData observers call this even after the state is saved, at the cost of the
        // transaction being lost if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    fun showPlayFragment() {
        val fragment = CoursePlayFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // A sensory course whose camera is not ready yet takes the default back behaviour, with no
        // exit dialog.
        if (viewModel.course.isSensory() && !viewModel.cameraReady) {
            super.onBackPressed()
            return
        }
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        if (fragment is CoursePlayFragment) {
            // While the check-in view is visible, back is swallowed; otherwise playback pauses
            // before the dialog opens.
            if (fragment.isCheckInVisible()) return
            fragment.pausePlayer()
            CourseExitDialog.newInstance(viewModel.course.isVertical).apply {
                // r = true means keep practicing. Playback resumes only when sensory mode is off.
                listener = { r ->
                    if (r) {
                        // keep practicing
                        if (!viewModel.sensoryEnabled) {
                            fragment.onResumePlayback()
                        }
                    } else {
                        fragment.recordPlayTime()
                        val isSame = viewModel.isSameCourseAsNext()
                        // Practice is reported with the player position before any navigation, and
                        // isSame is captured first.
                        viewModel.reportPractice(
                            true,
                            playerCurrent = fragment.getCurrentPosition(),
                            playerDuration = fragment.getDuration()
                        )
                        if (isSame) {
                            viewModel.finishPractice(this@CoursePlayActivity, false)
                        } else {
                            val course = viewModel.course
                            // A free-look course goes to payment only when one of the three
                            // midway-exit config switches matches its report type.
                            val isFreeLook = course.isFreeLook() && (
                                    Config.isMidwayExitToPageOne() && course.isObProgramReport() ||
                                            Config.isMidwayExitToPageTwo() && course.isCourseInReport() ||
                                            Config.isMidwayExitToPageThree() && course.isChoiceCourseInReport()
                                    )
                            // Highlights courses always go to payment, whether or not they are
                            // free-look.
                            if (isFreeLook || course.isHighlightsCourse()) {
                                LoginSourceRecorder.recordSource(
                                    50064,
                                    viewModel.course.sessionId.toString()
                                )
                                startActivity(
                                    PaymentSchemeActivity.createIntent(
                                        requireContext(),
                                        PaymentIntentParams(
                                            sourceType = if (course.isObProgramReport() || course.isHighlightsCourse()) {
                                                4
                                            } else if (course.isNormalCourse()) {
                                                12
                                            } else {
                                                13
                                            }
                                        )
                                    )
                                )
                            } else {
                                // The played time divided by 1000 must exceed 1.
                                val overOneSecond = viewModel.getPlayedTime() / 1000 > 1
                                val isMoreThan75 = fragment.isPastThreeQuarters() && shareInfo.isShowShare()
                                viewModel.newbieTask?.isExit = true
                                // This reduces to isMoreThan75 && (!overOneSecond || fromType !=
                                // 1). For example, with fromType 1, past three quarters and
                                // overOneSecond true, sharing is skipped. The else-if branch is
                                // then also skipped because fromType is 1.
                                if (isMoreThan75 && !overOneSecond || fromType != 1 && isMoreThan75) {
                                    ShareActivity.start(this@CoursePlayActivity, viewModel.course, shareInfo, 1, viewModel.newbieTask)
                                } else if (fromType != 1) {
                                    val task = viewModel.newbieTask
                                    if (NewbieTaskReceiveActivity.canReceive(task)) {
                                        startActivity(NewbieTaskReceiveActivity.createIntent(requireActivity(), viewModel.newbieTask!!))
                                    }
                                }
                                // RESULT_OK is always set here, but data is attached only when
                                // overOneSecond is true; otherwise the caller receives null data.
                                setResult(
                                    Activity.RESULT_OK, if (overOneSecond) {
                                        Intent().apply {
                                            putExtra("IS_MORE_THAN_75", isMoreThan75)
                                            putExtra(Course::class.java.name, viewModel.course)
                                            putExtra(NewbieTask::class.java.name, viewModel.newbieTask)
                                        }
                                    } else {
                                        null
                                    }
                                )
                            }
                            // Every exit branch except isSame reaches finish, including the
                            // payment and share launches.
                            finish()
                        }
                    }
                }
                // Both values are whole seconds. For example, a 600 s course at 150 s leaves
                // remaining = 450.
                val duration = (fragment.getDuration() / 1000).toInt()
                val remaining = duration - (fragment.getCurrentPosition() / 1000).toInt()
                course = viewModel.getCourseWithPracticeData()
                // With 450 of 600 seconds remaining, the texts come from 450/60 and from 450/600
                // scaled by 100, each truncated by toInt, giving 7 and 75 if divide returns the
                // plain quotient.
                secondaryCountText = CommonUtil.divide(remaining, 60, 1).toInt().toString()
                primaryCountText = (CommonUtil.divide(remaining, duration, 3) * 100).toInt().toString()
                show(supportFragmentManager, CourseExitDialog::class.java.name)
            }
        } else if (fragment !is PlayCountdownFragment) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reported flag is consumed once, so later resumes do nothing until it is set again.
        if (viewModel.reported) {
            viewModel.reported = false
            // If the course now has course rights, playback is re-enabled in place and the popup
            // and share data are reloaded.
            if (viewModel.course.hasCourseRight()) {
                if (UserSession.hasVipTwo()) {
                    // Holders of UserSession's VIP check get the course marked with isInterests =
                    // 1.
                    viewModel.course.isInterests = 1
                }
                val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                if (fragment is CoursePlayFragment) {
                    fragment.setControllerHidden(false)
                    fragment.setControllerEnabled(true)
                    viewModel.logPracticeTrack()
                    fragment.onResumePlayback()
                    fragment.hideFeelLookView()
                }
                viewModel.loadPracticePopup()
                viewModel.fetchShareInfo()
            } else if (viewModel.paused && !viewModel.sensoryEnabled) {
                viewModel.paused = false
                val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                if (fragment is CoursePlayFragment) fragment.onResumePlayback()
            } else {
                // Without rights and without a pause, practice is reported with the current
                // position, and the user then leaves, either through finishPractice or through the
                // default back handling. Both values stay 0 when the container does not hold a
                // play fragment.
                val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
                var currentPosition = 0L
                var duration = 0L
                if (fragment is CoursePlayFragment) {
                    currentPosition = fragment.getCurrentPosition()
                    duration = fragment.getDuration()
                }
                viewModel.reportPractice(true, true, currentPosition, duration)
                if (viewModel.isSameCourseAsNext()) {
                    viewModel.finishPractice(this, false)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Hides both the status and navigation bars for full-screen playback.
     */
    override fun setupImmersionBar() {
        // hide the system bars
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
    }
}
