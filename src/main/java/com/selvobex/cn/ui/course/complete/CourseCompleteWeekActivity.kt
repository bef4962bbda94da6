/*
 * Shows a weekly practice summary after a course is completed. onCreate asks CompleteViewModel for
 * the week's practice info, and the observer renders it once. Rendering fills in the day counts,
 * tags each day by where it sits in a run of practiced days for the practice bar, and then plays
 * the icon and number-roll animations. The badge comes from the view model, or else from a
 * per-user cache, and is held until finish(). finish() may open the newbie-task screen and the
 * badge details screen before the activity closes.
 */
package com.selvobex.cn.ui.course.complete

import extensions.throttleClick
import cache.CacheStore
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityCourseCompleteFireBinding
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.PracticeDataEntity
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.onboarding.ob2.viewholder.ElasticInterpolator
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder
import java.util.ArrayList
import java.util.Calendar

class CourseCompleteWeekActivity : BasicActivity() {

    companion object {
        /**
         * The newbie task is stored under its class name and the flag under
         * CourseCompleteLikeActivity.showBadgeExtra; onCreate reads both back with the same keys.
         */
        fun createIntent(context: Context, showBadge: Boolean, newbieTask: NewbieTask?): Intent {
            val intent = Intent(context, CourseCompleteWeekActivity::class.java)
            intent.putExtra(NewbieTask::class.java.name, newbieTask)
            intent.putExtra(CourseCompleteLikeActivity.showBadgeExtra, showBadge)
            return intent
        }
    }

    lateinit var binding: ActivityCourseCompleteFireBinding

    private var completeInfo: PracticeCompleteInfoEntity? = null
    /**
     * Set by the first renderWeek call. Without it, a second call would append the week again to
     * practiceDays and replay the animations.
     */
    private var rendered = false

    private var badge: BadgeEntity? = null

    private var newbieTask: NewbieTask? = null

    private val viewModel: CompleteViewModel by viewModels()

    private val practiceDays = ArrayList<PracticeDataEntity>()

    private fun initView() {
        Glide.with(this).load(R.drawable.ic_achievement).into(binding.ivFire)
        binding.tvSure.throttleClick {
            OnBoardingClickEvent.create(500058).send()
            finish()
        }
    }

    private fun observeViewModel() {
        viewModel.weekPracticeLiveData.observe(this) {
            completeInfo = it
            renderWeek(it)
        }
        viewModel.badgeLiveData.observe(this) {
            // The result is only dereferenced after isSuccess is true. Any other case falls back
            // to the cached badge, whose key finish() overwrites once the badge is shown.
            if (it.isSuccess && it.result!!.available()) {
                badge = it.result
            } else {
                badge = CacheStore.get("practice_badge_dialog${UserSession.currentUser.uid}", BadgeEntity::class.java)
            }
        }
    }

    private fun playIconAnimation() {
        // The icon grows from zero size and full transparency to normal over 600 ms, with an
        // elastic overshoot.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivFire, "scaleX", 0f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivFire, "scaleY", 0f, 1f)
        val alphaAnimator = ObjectAnimator.ofFloat(binding.ivFire, "alpha", 0f, 1f)
        AnimatorSet().apply {
            interpolator = ElasticInterpolator(0.4f)
            duration = 600
            playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
        }.start()

        // second animation
        binding.ivFire.postDelayed({
            // After 1000 ms, the first number slides 200 px up and the second rises 200 px into
            // its place, so the count appears to roll from weekDays - 1 to weekDays.
            val animatorFirstNum = ObjectAnimator.ofFloat(binding.tvFirstNum, "translationY", 0f, -200f)
            val animatorSecondNum = ObjectAnimator.ofFloat(binding.tvSecondNum, "translationY", 200f, 0f)
            val alphaSecondNum = ObjectAnimator.ofFloat(binding.tvSecondNum, "alpha", 1f, 1f)
            AnimatorSet().apply {
                duration = 600
                playTogether(animatorFirstNum, animatorSecondNum, alphaSecondNum)
            }.start()
        }, 1000)
    }

    private fun renderWeek(entity: PracticeCompleteInfoEntity) {
        if (rendered) return
        rendered = true
        // For example, weekDays 3 shows 2 on the first view, which then rolls to 3.
        binding.tvFirstNum.text = (entity.weekDays - 1).toString()
        binding.tvSecondNum.text = entity.weekDays.toString()
        binding.tvPracticeWeek.text = getString(R.string.practice_days_in_week, entity.weekDays)

        val calendar = Calendar.getInstance()
        // Entry times are in seconds, so each one is multiplied by 1000 before the calendar gives
        // its day of month.
        entity.weekPracticeView.forEachIndexed { index, practiceDataEntity ->
            calendar.timeInMillis = practiceDataEntity.time * 1000
            // a practiced day is marked as start, end, middle or single day of a run of practiced days
            val hasPre = index != 0 && entity.weekPracticeView[index - 1].practiceCount > 0
            // The last index counts as having no next day, which also keeps index + 1 inside the
            // list.
            val hasNext = !(index == entity.weekPracticeView.size - 1 || entity.weekPracticeView[index + 1].practiceCount <= 0)
            // For example, counts [0,2,1,0,3] give "", start, end, "", just_current: a lone
            // practiced day is just_current, and unpracticed days get an empty scheme.
            val scheme = if (entity.weekPracticeView[index].practiceCount == 0) {
                ""
            } else if (hasPre && hasNext) {
                "scheme_has_pre_and_next"
            } else if (!hasPre && !hasNext) {
                if (entity.weekPracticeView[index].practiceCount > 0) {
                    "scheme_just_current"
                } else {
                    ""
                }
            } else {
                if (hasPre) {
                    "scheme_practice_end"
                } else {
                    "scheme_practice_start"
                }
            }
            practiceDays.add(
                PracticeDataEntity(
                    calendar.timeInMillis, calendar.get(Calendar.DAY_OF_MONTH),
                    scheme,
                    false
                )
            )
        }
        // The bar receives a copy, so later changes to practiceDays don't reach it.
        binding.practiceBar.setData(practiceDays.toMutableList() as ArrayList<PracticeDataEntity>)
        playIconAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseCompleteFireBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
        viewModel.fetchWeekPracticeInfo()
        // A badge is only requested when the caller set the showBadge flag.
        if (intent.getBooleanExtra(CourseCompleteLikeActivity.showBadgeExtra, false)) {
            viewModel.reportBadge(this)
        }
        newbieTask = intent.getParcelableExtra(NewbieTask::class.java.name)
        // Records in the per-user cache when this screen was last shown.
        CacheStore.put("show_course_complete_week_time${UserSession.currentUser.uid}", System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        // renderWeek returns at once if the week is already drawn.
        completeInfo?.let(::renderWeek)
        PageViewEventBuilder.create(500042).sendPageview()
    }

    /**
     * Back is swallowed without calling super, so the only way out is tvSure, which calls
     * finish().
     */
    override fun onBackPressed() {
    }

    override fun finish() {
        // finish() may start up to two screens first: the newbie task when it can be received,
        // then badge details when the badge has a positive getTime. Before that, the cached badge
        // is replaced with an empty string so the cache fallback does not show it again.
        if (NewbieTaskReceiveActivity.canReceive(newbieTask)) {
            startActivity(NewbieTaskReceiveActivity.createIntent(this, newbieTask!!))
        }
        badge?.let {
            if (it.getTime > 0L) {
                CacheStore.put("practice_badge_dialog${UserSession.currentUser.uid}", "")
                startActivity(BadgeDetailsActivity.createIntent(this, badge!!))
            }
        }
        super.finish()
    }

}
