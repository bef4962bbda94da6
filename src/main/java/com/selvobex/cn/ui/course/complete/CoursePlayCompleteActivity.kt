/*
 * Shows the practice result when the weekly page is off, and holds the helpers both result pages
 * share. onCreate fills in the course numbers, the next course's title, the recommendations and
 * the optional popup, then wires the feedback card and collect through CompleteViewModel. Any
 * badge that bindCollect reports is kept in the badge field. finish always calls openRewards,
 * which opens the newbie-task reward and then the badge details, each only when its check passes.
 * The badge helpers keep a per-user cache entry keyed by the user's uid, which pickBadge reads and
 * openRewards clears.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityCoursePlayCompleteBinding
import com.selvobex.cn.databinding.IncludeEvaluateBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.course.CourseRecommendAdapter
import com.selvobex.cn.model.Popup
import com.selvobex.cn.ui.share.ShareActivity
import extensions.throttleClick

/**
 * The result page after a practice when the weekly page is off: practised minutes and calories,
 * the feedback card, collect and share, the courses to practise next and the practice popup.
 * Leaving it opens the newbie-task reward and the new badge, each when there is one.
 */
class CoursePlayCompleteActivity : BasicActivity() {

    companion object {
        fun createIntent(
            context: Context,
            course: Course,
            nextCourse: Course?,
            newbieTask: NewbieTask?,
            practicePopup: Popup?,
            showBadge: Boolean
        ): Intent {
            return Intent(context, CoursePlayCompleteActivity::class.java).apply {
                putExtra(Course::class.java.name, course)
                putExtra("next_course", nextCourse)
                putExtra(NewbieTask::class.java.name, newbieTask)
                putExtra(Popup::class.java.name, practicePopup)
                // This page reuses CourseCompleteLikeActivity's key, so the shared bindCollect
                // reads the badge flag the same way on both pages.
                putExtra(CourseCompleteLikeActivity.showBadgeExtra, showBadge)
            }
        }
    }

    private lateinit var mBinding: ActivityCoursePlayCompleteBinding
    private val viewModel by viewModels<CompleteViewModel>()
    private lateinit var course: Course
    private var newbieTask: NewbieTask? = null
    private var badge: BadgeEntity? = null
    private val recommendAdapter = CourseRecommendAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCoursePlayCompleteBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        course = intent.getParcelableExtra(Course::class.java.name) ?: Course()
        newbieTask = intent.getParcelableExtra(NewbieTask::class.java.name)
        // The next course is used only for its title, which is empty when there is none.
        val nextCourse = intent.getParcelableExtra<Course>("next_course")
        mBinding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            tvTitle.text = course.title
            tvMinute.text = course.practiceMinutes.toString()
            tvKcal.text = course.practiceCalories.toString()
            Glide.with(this@CoursePlayCompleteActivity).load(course.coverImage).into(ivImage)
            tvNextTitle.text = nextCourse?.title ?: ""
            ivShare.throttleClick { ShareActivity.start(this@CoursePlayCompleteActivity, course, null, 0, newbieTask) }
            rvRecommend.layoutManager = LinearLayoutManager(this@CoursePlayCompleteActivity)
            rvRecommend.adapter = recommendAdapter
            gpRecommend.visibility = if (course.afterPracticeRecommendList.isEmpty()) View.GONE else View.VISIBLE
            recommendAdapter.replaceAll(course.afterPracticeRecommendList)
            includeEvaluate.bindEvaluate(this@CoursePlayCompleteActivity, viewModel, course)
            val popup = intent.getParcelableExtra<Popup>(Popup::class.java.name)
            // The bottom popup is shown only when the intent carries one, and is hidden otherwise.
            if (popup != null) {
                viewBottomPopup.show(supportFragmentManager, popup, viewModel)
            } else {
                viewBottomPopup.visibility = View.GONE
            }
        }
        bindCollect(this, viewModel, course, mBinding.ivCollect) { badge = it }
    }

    override fun finish() {
        // Called on every exit, with each reward guarded inside openRewards.
        openRewards(this, newbieTask, badge)
        super.finish()
    }
}

/**
 * Sets the collected or uncollected icon from the course's current flag and has no other effect.
 */
internal fun bindCollect(view: ImageView, course: Course) {
    view.setImageResource(if (course.isCollected()) R.drawable.ic_collect1_black else R.drawable.ic_uncollect1_black)
}

/** A fresh badge, else the one cached for this user (as the weekly page picks it). */
internal fun pickBadge(result: BadgeEntity?): BadgeEntity? {
    // A result is used only when it is non-null and available(); otherwise the cached badge for
    // the current uid is read and may be null.
    return if (result != null && result.available()) result
    else CacheStore.get("practice_badge_dialog${UserSession.currentUser.uid}", BadgeEntity::class.java)
}

/** Opens the newbie-task reward and the badge details when each applies. */
internal fun openRewards(activity: BasicActivity, newbieTask: NewbieTask?, badge: BadgeEntity?) {
    if (NewbieTaskReceiveActivity.canReceive(newbieTask)) {
        // canReceive returns false for a null task, so the !! relies on that check.
        activity.startActivity(NewbieTaskReceiveActivity.createIntent(activity, newbieTask!!))
    }
    // A badge is opened only when its getTime is above 0.
    if (badge != null && badge.getTime > 0L) {
        // The cached entry is cleared first, so the same badge is not shown again.
        CacheStore.put("practice_badge_dialog${UserSession.currentUser.uid}", "")
        activity.startActivity(BadgeDetailsActivity.createIntent(activity, badge))
    }
}

/**
 * The feedback card: easy (1), not bad (2) or hard (3), then an optional text; a submitted
 * feedback shows the thank-you state.
 */
internal fun IncludeEvaluateBinding.bindEvaluate(activity: BasicActivity, viewModel: CompleteViewModel, course: Course) {
    // 0 means no level is chosen yet. The variable lives in this closure, once per bindEvaluate
    // call.
    var feel = 0
    fun choose(value: Int) {
        feel = value
        // Each tap sends feedback at once with empty text, and tapping another level sends again
        // with the new value.
        viewModel.putFeedback(course, value, "")
    }
    llEasy.throttleClick { choose(1) }
    llNotBad.throttleClick { choose(2) }
    llHard.throttleClick { choose(3) }
    // The dialog opens prefilled with the text currently shown in tvContent.
    val edit: (View) -> Unit = {
        InputTextDialogFragment.Builder()
            .withText(tvContent.text.toString())
            .withConfirmCallback { text -> if (feel > 0) viewModel.putFeedback(course, feel, text) }
            .show(activity.supportFragmentManager)
    }
    ivEdit.throttleClick(onClick = edit)
    tvEdit.throttleClick(onClick = edit)
    // When submitLiveData is null, no observer is attached and the card never switches to the
    // thank-you state.
    viewModel.submitLiveData?.observe(activity) { feedback ->
        gpEvaluate.visibility = View.GONE
        gpFinishEvaluate.visibility = View.VISIBLE
        gpEvaluateEdit.visibility = View.VISIBLE
        tvContent.text = feedback
    }
}

/** Collect (its icon follows the course) and the badge, reported when the entry asks, to [onBadge]. */
internal fun bindCollect(activity: BasicActivity, viewModel: CompleteViewModel, course: Course, ivCollect: ImageView,
                         onBadge: (BadgeEntity?) -> Unit) {
    // The click asks for the opposite of the current flag, using the session id as text.
    ivCollect.throttleClick { viewModel.collectSession(!course.isCollected(), course.sessionId.toString()) }
    bindCollect(ivCollect, course)
    // On success the flag flips, where 2 means it was collected and 1 means it was not, and the
    // icon is redrawn from the new value.
    viewModel.collectLiveData.observe(activity) { success ->
        if (success) {
            course.isCollect = if (course.isCollected()) 2 else 1
            bindCollect(ivCollect, course)
        }
    }
    // Every badge emission goes through pickBadge, so the callback can receive the cached badge or
    // null.
    viewModel.badgeLiveData?.observe(activity) { onBadge(pickBadge(it.result)) }
    if (activity.intent.getBooleanExtra(CourseCompleteLikeActivity.showBadgeExtra, false)) {
        // The badge is reported only when the intent asks for it, so otherwise onBadge is never
        // called.
        viewModel.reportBadge(activity)
    }
}
