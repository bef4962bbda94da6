/*
 * Shows the practice result when the weekly page is on. It reads the practised course and the
 * newbie task from the intent, fills in the minutes, calories and recommendations, and relies on
 * the shared helpers in CoursePlayCompleteActivity.kt for the feedback card and collect.
 * bindCollect hands any badge back into the badge field. finish passes the task and that badge to
 * openRewards, but only when the show_rewards extra is true.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.databinding.ActivityCourseCompleteLikeBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.CourseRecommendAdapter
import com.selvobex.cn.ui.share.ShareActivity
import extensions.throttleClick

/**
 * The result page after a practice when the weekly page is on: minutes and calories, the feedback
 * card, collect, share and the courses to practise next. The weekly page, when it shows first,
 * handles the badge and the newbie-task reward; otherwise this page does on leaving.
 */
class CourseCompleteLikeActivity : BasicActivity() {

    companion object {
        /**
         * This key is public because CoursePlayCompleteActivity and the shared bindCollect read
         * the same badge flag. The rewards key is read only in this class's finish.
         */
        const val showBadgeExtra = "show_badge"
        private const val showRewardsExtra = "show_rewards"

        fun createIntent(
            context: Context,
            course: Course,
            nextCourse: Course?,
            newbieTask: NewbieTask?,
            showBadge: Boolean,
            showRewards: Boolean
        ): Intent {
            return Intent(context, CourseCompleteLikeActivity::class.java).apply {
                putExtra(Course::class.java.name, course)
                putExtra("next_course", nextCourse)
                putExtra(NewbieTask::class.java.name, newbieTask)
                putExtra(showBadgeExtra, showBadge)
                putExtra(showRewardsExtra, showRewards)
            }
        }
    }

    private lateinit var mBinding: ActivityCourseCompleteLikeBinding
    private val viewModel by viewModels<CompleteViewModel>()
    private lateinit var course: Course
    private var newbieTask: NewbieTask? = null
    private var badge: BadgeEntity? = null
    private val recommendAdapter = CourseRecommendAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCourseCompleteLikeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing course extra falls back to an empty Course, so the title and numbers still
        // bind.
        course = intent.getParcelableExtra(Course::class.java.name) ?: Course()
        newbieTask = intent.getParcelableExtra(NewbieTask::class.java.name)
        mBinding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            tvHeadTitle.text = course.title
            tvMinute.text = course.practiceMinutes.toString()
            tvCalorie.text = course.practiceCalories.toString()
            bannerChallenge.visibility = View.GONE
            clSaveVideo.visibility = View.GONE
            ivShare.throttleClick { ShareActivity.start(this@CourseCompleteLikeActivity, course, null, 0, newbieTask) }
            rvRecommend.layoutManager = LinearLayoutManager(this@CourseCompleteLikeActivity)
            rvRecommend.adapter = recommendAdapter
            // The recommendation section is hidden when the course has no follow-up list, and the
            // adapter receives the list either way.
            clRecommend.visibility = if (course.afterPracticeRecommendList.isEmpty()) View.GONE else View.VISIBLE
            recommendAdapter.replaceAll(course.afterPracticeRecommendList)
            // The same feedback card wiring as on the other result page, driven by this page's
            // CompleteViewModel.
            includeEvaluate.bindEvaluate(this@CourseCompleteLikeActivity, viewModel, course)
        }
        // badge stays null until the view model's badge LiveData emits, so leaving before then
        // opens no badge.
        bindCollect(this, viewModel, course, mBinding.ivCollect) { badge = it }
    }

    override fun finish() {
        // The extra defaults to false, so an intent without it never opens rewards from here.
        if (intent.getBooleanExtra(showRewardsExtra, false)) {
            openRewards(this, newbieTask, badge)
        }
        super.finish()
    }
}
