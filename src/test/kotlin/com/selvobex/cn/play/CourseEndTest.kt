package com.selvobex.cn.play

import backend.BackendStandIn
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.course.complete.CoursePlayCompleteActivity
import com.selvobex.cn.ui.course.complete.PracticePopupDialog
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.play.PlayCountdownFragment
import com.selvobex.cn.R
import android.widget.TextView
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** A course played to its end, after the end animation, reports the whole of it and opens the completion screen with the after-practice popup. */
@RunWith(RobolectricTestRunner::class)
class CourseEndTest {
    @After fun stop() {
        System.clearProperty(VISIBLE)
        BackendStandIn.stop()
    }

    @Test
    fun playedToTheEndReportsTheWholeCourseAndOpensTheCompletion() {
        // The end animation only runs in a window the system shows; Robolectric marks windows shown on this property.
        System.setProperty(VISIBLE, "true")
        StartRig.backend()
        StartRig.online()
        StartRig.consent()
        StartRig.signIn()
        val course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "1")) }.result!!
        val activity = StartRig.open(CoursePlayActivity.createIntent(StartRig.app(), course))
        assertTrue(StartRig.until { TXVodPlayer.last?.playing == true })
        TXVodPlayer.last!!.event(2003, 0f)
        TXVodPlayer.last!!.event(2006, 600f)
        assertTrue(StartRig.until { StartRig.received("practice/report").isNotEmpty() })
        val report = StartRig.received("practice/report").single()
        assertEquals(listOf("0", "600", "100"), listOf(report["is_exit"], report["practice_progress"], report["session_progress_percent"]))
        val complete = StartRig.nextStarted(activity)!!
        assertEquals(CoursePlayCompleteActivity::class.java.name, complete.component?.className)
        assertTrue(activity.isFinishing)
        // A user without VIP gets the after-practice popup with its SKU.
        val page = StartRig.open(complete) as CoursePlayCompleteActivity
        val tag = PracticePopupDialog::class.java.name
        assertTrue(StartRig.until { (page.supportFragmentManager.findFragmentByTag(tag) as? PracticePopupDialog)?.dialog?.isShowing == true })
    }

    /** With a next course, the end counts down to it on a card with that course's own minutes and calories. */
    @Test
    fun playedToTheEndCountsDownToTheNextCourseWithItsCalories() {
        System.setProperty(VISIBLE, "true")
        StartRig.backend()
        StartRig.online()
        StartRig.consent()
        StartRig.signIn()
        // Frames wait for the clock, so the countdown's animations can't run it down within one idle.
        ShadowChoreographer.setPaused(true)
        val (course, next) = listOf("1", "2").map { id -> runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to id)) }.result!! }
        val activity = StartRig.open(CoursePlayActivity.createIntent(StartRig.app(), course, next)) as CoursePlayActivity
        assertTrue(StartRig.until { TXVodPlayer.last?.playing == true })
        TXVodPlayer.last!!.event(2003, 0f)
        TXVodPlayer.last!!.event(2006, 600f)
        assertTrue(StartRig.until { activity.supportFragmentManager.fragments.any { it is PlayCountdownFragment } })
        val card = activity.supportFragmentManager.fragments.first { it is PlayCountdownFragment }.requireView()
        assertEquals(listOf("${next.duration}分钟", "${next.calories}千卡"),
            listOf(R.id.tv_course_minute, R.id.tv_course_cal).map { card.findViewById<TextView>(it)!!.text.toString() })
    }

    private companion object {
        const val VISIBLE = "robolectric.areWindowsMarkedVisible"
    }
}
