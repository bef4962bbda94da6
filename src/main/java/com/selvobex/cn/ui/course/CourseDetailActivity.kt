/*
 * Shows one course's details and lets the user collect it or start practising. onCreate takes the
 * course from the intent, shows the placeholder's loading state and asks CourseDetailViewModel for
 * the detail with loadLocal = true; a retry from the error state asks again with loadLocal =
 * false. The outcome arrives on the view model's error LiveData, either as a Triple that bind
 * applies or as an exception that shows the error state. The course field is replaced by the
 * fetched detail, and the collect toggle and play read whatever value it holds at that moment.
 */
package com.selvobex.cn.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityCourseDetailsBinding
import com.selvobex.cn.model.Course
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import component.selvobex.http.exception.ResponseException
import extensions.throttleClick
import toast.ToastUtil
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

/**
 * Course details: cover, duration, calories, level, description, teacher, trained body parts,
 * recommended courses and plans. Start plays when the user has the right to the course and
 * otherwise opens the payment scheme; the heart collects or uncollects it.
 */
class CourseDetailActivity : BasicActivity() {

    companion object {
        /**
         * The course travels as a parcelable extra keyed by Course's class name, and onCreate
         * reads it back under the same key.
         */
        fun createIntent(context: Context, course: Course): Intent {
            return Intent(context, CourseDetailActivity::class.java).apply {
                putExtra(Course::class.java.name, course)
            }
        }
    }

    private lateinit var mBinding: ActivityCourseDetailsBinding
    private val viewModel by viewModels<CourseDetailViewModel>()
    /**
     * Starts as an empty Course, then becomes the intent's course, then the fetched detail once
     * bind runs.
     */
    private var course = Course()
    /**
     * Set from each successful result. When it is non-null, the play button reads "继续练习" and this
     * course is handed to the player.
     */
    private var continueCourse: Course? = null
    private val bodyAdapter = BodyAdapter()
    private val courseAdapter = CourseRecommendAdapter()
    private val planAdapter = PlanRecommendAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCourseDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing extra falls back to an empty Course, so the request below always has a course
        // to send.
        course = intent.getParcelableExtra(Course::class.java.name) ?: Course()
        initView()
        observe()
        // Loading is shown before the request goes out. Success hides the placeholder and failure
        // switches it to the error state.
        mBinding.placeholderView.showLoading()
        viewModel.courseDetail(course, loadLocal = true)
    }

    private fun initView() {
        mBinding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            bodyRecycler.layoutManager = LinearLayoutManager(this@CourseDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            bodyRecycler.adapter = bodyAdapter
            recommendRecycler.layoutManager = LinearLayoutManager(this@CourseDetailActivity)
            recommendRecycler.adapter = courseAdapter
            recommend2Recycler.layoutManager = LinearLayoutManager(this@CourseDetailActivity)
            recommend2Recycler.adapter = planAdapter
            bannerChallenge.visibility = View.GONE
            placeholderView.setOnErrorAction {
                placeholderView.showLoading()
                // A retry passes loadLocal = false, unlike the first load in onCreate.
                viewModel.courseDetail(course, loadLocal = false)
            }
            collectImage.throttleClick {
                // When ensureLoggedIn returns false, nothing is sent. Otherwise the requested
                // state is the opposite of the current one, with the session id passed as text.
                if (UserSession.ensureLoggedIn(this@CourseDetailActivity)) {
                    viewModel.collectSession(!course.isCollected(), course.sessionId.toString())
                }
            }
            // Both play buttons run the same play path.
            playText.throttleClick { play() }
            playCourseText.throttleClick { play() }
        }
    }

    private fun observe() {
        // Triple(detail, course to continue with, challenge info) on success, else the exception.
        viewModel.error.observe(this) { result ->
            if (result is Triple<*, *, *>) {
                // A Triple whose first element is not a Course stops here, and the placeholder
                // keeps showing loading.
                val detail = result.first as? Course ?: return@observe
                continueCourse = result.second as? Course
                mBinding.placeholderView.hide()
                bind(detail)
            } else {
                mBinding.placeholderView.showError()
                // Only a ResponseException contributes a message to the toast.
                ToastUtil.show((result as? ResponseException)?.message)
            }
        }
        // This LiveData carries the collect request's success, after which the state flips.
        viewModel.loading.observe(this) { success ->
            if (success) {
                // The flag flips between 2 and 1: a course that was collected gets 2 and one that
                // was not gets 1. bindCollect then reads the new state through isCollected().
                course.isCollect = if (course.isCollected()) 2 else 1
                bindCollect()
            }
        }
        viewModel.courses.observe(this) { courses ->
            mBinding.groupRecommend.visibility = if (courses.isEmpty()) View.GONE else View.VISIBLE
            courseAdapter.replaceAll(courses)
        }
        viewModel.plans.observe(this) { plans ->
            mBinding.groupRecommend2.visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
            planAdapter.replaceAll(plans)
        }
    }

    private fun bind(detail: Course) {
        // The entrance and choice flag come from the caller; the rest from the server.
        detail.entrance = course.entrance
        detail.choiceSession = course.choiceSession
        course = detail
        // A page view is sent on every successful bind, including after a retry.
        PageViewEventBuilder.create(course.pageId()).setPageInfo(course.sessionId.toString()).sendPageview()
        mBinding.apply {
            headTitleText.text = course.title
            courseTitleText.text = course.title
            // The horizontal image is used when it is set, and the cover image when horImg is
            // empty.
            Glide.with(this@CourseDetailActivity).load(course.horImg.ifEmpty { course.coverImage }).into(topImage)
            sessionDurationText.text = course.duration.toString()
            sessionCalorieText.text = course.calories.toString()
            sessionLevelText.text = course.leveStr
            sessionLevelImage.setImageResource(course.leveImg)
            sessionDescribeText.text = course.desc
            descText.text = course.practiceIdea
            copyRightText.text = course.copyright
            // The teacher block is hidden when there is no teacher name. Its texts and image are
            // still filled in.
            clTeacher.visibility = if (course.teacherName.isEmpty()) View.GONE else View.VISIBLE
            teacherNameText.text = course.teacherName
            teacherSkillText.text = course.teacherSkill
            teacherDescribeText.text = course.teacherInfo
            Glide.with(this@CourseDetailActivity).load(course.teacherImg).into(teacherImage)
            // bodyPartNew takes precedence, and bodyPart is used only when bodyPartNew is empty.
            val parts = course.bodyPartNew.ifEmpty { course.bodyPart }
            gpPracticeBody.visibility = if (parts.isEmpty()) View.GONE else View.VISIBLE
            bodyAdapter.replaceAll(parts)
            playText.text = if (continueCourse != null) "继续练习" else "开始练习"
        }
        bindCollect()
    }

    private fun bindCollect() {
        mBinding.collectImage.setImageResource(
            if (course.isCollected()) R.drawable.ic_collect1_black else R.drawable.ic_uncollect1_black
        )
    }

    private fun play() {
        OnBoardingClickEvent.create(course.clickId()).setPageInfo(course.sessionId.toString()).send()
        // The click event has already been sent above, so taps are counted even when the login
        // check stops the flow here.
        if (!UserSession.ensureLoginType(this)) return
        // Without the right to the course the payment scheme opens instead of the player.
        if (!course.hasRight()) {
            // The source is recorded together with the session id before the payment scheme opens.
            LoginSourceRecorder.recordSource(50009, course.sessionId.toString())
            startActivity(PaymentSchemeActivity.createIntent(this))
            return
        }
        // continueCourse may be null, in which case the player gets no course to continue.
        startActivity(CoursePlayActivity.createIntent(this, course, continueCourse))
    }
}
