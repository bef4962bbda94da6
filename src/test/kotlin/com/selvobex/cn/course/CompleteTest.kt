package com.selvobex.cn.course

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.Course
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.badge.BadgeDetailsActivity
import com.selvobex.cn.ui.course.complete.CompleteViewModel
import com.selvobex.cn.ui.course.complete.CourseCompleteLikeActivity
import com.selvobex.cn.ui.course.complete.CourseCompleteWeekActivity
import com.selvobex.cn.ui.course.complete.CoursePlayCompleteActivity
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveActivity
import com.selvobex.cn.ui.course.complete.NewbieTaskReceiveViewModel
import com.selvobex.cn.ui.course.complete.PracticePopupDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The pages after a practice of course 1 (ten minutes, reported to the stand-in). */
@RunWith(RobolectricTestRunner::class)
class CompleteTest {
    private lateinit var course: Course

    @Before fun practise() {
        StartRig.backend()
        StartRig.signIn()
        course = runBlocking { Api.appService.reportPractice(mapOf("session_id" to "1", "play_time" to "600")).result!! }
    }

    @After fun stop() = BackendStandIn.stop()

    @Test
    fun weekPageCountsDayThenOpensBadge() {
        val activity = StartRig.open(CourseCompleteWeekActivity::class.java, CourseCompleteWeekActivity.createIntent(DanceFitApp.app, true, null))
        // The second counter must reach "1", the single practice reported in setup.
        assertTrue(StartRig.until { activity.findViewById<TextView>(R.id.tv_second_num)!!.text == "1" })
        // The badge's answer has reached the page (its observer runs as the value is set), not only the stand-in.
        val badge = ViewModelProvider(activity)[CompleteViewModel::class.java].badgeLiveData!!
        assertTrue(StartRig.until { badge.value?.isSuccess == true })
        activity.findViewById<View>(R.id.tv_sure)!!.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so the tap must have
        // started exactly the badge details page.
        assertEquals(BadgeDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun playCompleteSendsFeedback() {
        val intent = CoursePlayCompleteActivity.createIntent(DanceFitApp.app, course, null, null, null, false)
        val activity = StartRig.open(CoursePlayCompleteActivity::class.java, intent)
        activity.findViewById<View>(R.id.ll_easy)!!.performClick()
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/after_practice/feedback").isNotEmpty() })
        // single() also proves that the one tap sent exactly one feedback request, and that
        // request carries feel "1".
        assertEquals("1", BackendStandIn.received("dancefit/after_practice/feedback").single()["feel"])
        // The evaluation group becomes visible only after the choice has been handled.
        assertTrue(StartRig.until { activity.findViewById<View>(R.id.gp_finish_evaluate)!!.visibility == View.VISIBLE })
        // A note typed after the choice goes with it.
        activity.findViewById<View>(R.id.iv_edit)!!.performClick()
        // The note editor is the fragment tagged "input"; requireView fails if it has no view yet.
        val note = activity.supportFragmentManager.findFragmentByTag("input")!!.requireView()
        note.findViewById<EditText>(R.id.et_input)!!.setText("跳得很开心")
        note.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Waiting for a second request shows that the note was sent as a new request, and the last
        // request carries the earlier feel together with the text.
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/after_practice/feedback").size == 2 })
        assertEquals("1" to "跳得很开心", BackendStandIn.received("dancefit/after_practice/feedback").last().let { it["feel"] to it["feedback"] })
    }

    /** Closing the after-practice popup (its sheet slides to hidden) tells the page once. */
    @Test
    fun closingThePracticePopupTellsThePageOnce() {
        val popup = runBlocking { Api.appService.getFinishPracticePopup(mapOf("session_id" to "1")).result!!.list.first() }
        val intent = CoursePlayCompleteActivity.createIntent(DanceFitApp.app, course, null, null, popup, false)
        val activity = StartRig.open(CoursePlayCompleteActivity::class.java, intent)
        val closes = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner and records every value set, so a repeated close
        // would show as an extra entry.
        ViewModelProvider(activity)[CompleteViewModel::class.java].stateLiveData.observeForever { closes.add(it) }
        val tag = PracticePopupDialog::class.java.name
        // The dialog's tag is its class name; waiting until it is showing keeps the close tap from
        // landing before the sheet is up.
        assertTrue(StartRig.until { (activity.supportFragmentManager.findFragmentByTag(tag) as? PracticePopupDialog)?.dialog?.isShowing == true })
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.iv_option)!!.performClick()
        assertTrue(StartRig.until { closes.isNotEmpty() })
        // One more second on the main looper gives a late second notification time to arrive
        // before the count is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(true), closes)
    }

    @Test
    fun likePageCollects() {
        val intent = CourseCompleteLikeActivity.createIntent(DanceFitApp.app, course, null, null, false, false)
        StartRig.open(CourseCompleteLikeActivity::class.java, intent).findViewById<View>(R.id.iv_collect)!!.performClick()
        assertTrue(StartRig.until { BackendStandIn.received("dancefit/session/collect").isNotEmpty() })
    }

    /** The receive page itself inflates libpag's PAGView, which cannot load on the JVM; its view model claims as the page does. */
    @Test
    fun newbieTaskDayOneIsReceived() {
        // The task is fetched after setup's practice, so canReceive must already be true for it.
        val task = runBlocking { Api.appService.getNewbieTaskInfo(mapOf()).result!! }
        assertTrue(NewbieTaskReceiveActivity.canReceive(task))
        // !! fails if no task line matches the practice.
        val line = task.findPracticedTaskLine()!!
        // This page only hosts the view model's call, which needs an activity.
        val host = StartRig.open(CourseCompleteWeekActivity::class.java, CourseCompleteWeekActivity.createIntent(DanceFitApp.app, false, task))
        val viewModel = NewbieTaskReceiveViewModel()
        viewModel.receiveNewbieTask(host, task.id, line.taskDay, line.awardType)
        assertTrue(StartRig.until { viewModel.receiveResult.value == true })
        // task_day is "1" because setup reported a single practice.
        assertEquals("1", BackendStandIn.received("dancefit/new_user_task/receive").single()["task_day"])
    }
}
