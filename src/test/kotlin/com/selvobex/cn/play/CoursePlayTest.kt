package com.selvobex.cn.play

import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.core.Config
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.ui.play.PlayCountdownFragment
import com.selvobex.cn.ui.play.widget.CourseExitDialog
import com.selvobex.cn.util.helper.MiracastManager
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import master.flame.danmaku.ui.widget.DanmakuView
import com.selvobex.cn.R
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** A course plays in CoursePlayActivity/CoursePlayFragment on the (shadowed) Tencent engine. */
@RunWith(RobolectricTestRunner::class)
class CoursePlayTest {
    @Before
    fun setUp() {
        StartRig.online()
        MiracastManager.register() // as DanceFitApp.initThirdParty does after the privacy consent
        StartRig.backend()
        StartRig.signIn()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    /**
     * Fifteen rounds of running the main-thread tasks that are due, then sleeping 100 ms, about
     * 1.5 s in all, so network replies posted back to the main thread get handled; this form does
     * not advance the looper clock.
     */
    private fun idle() = repeat(15) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(100)
    }

    private fun play(id: Int): CoursePlayActivity {
        val intent = CoursePlayActivity.createIntent(DanceFitApp.app, runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "$id")) }.result!!)
        val activity = Robolectric.buildActivity(CoursePlayActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun freeCoursePlaysFromTheStandInsMediaUrl() {
        val activity = play(1)
        val player = TXVodPlayer.last!!
        assertEquals(BackendStandIn.baseUrl() + "media/course1.mp4", player.url)
        player.event(2003, 0f)
        // After event 2003 the loading state view is gone and the player reports playing.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_state)!!.visibility)
        assertEquals(true, player.playing)
    }

    /** The server's start config asks for the countdown before practice (start_practice_countdown 1): the course plays once it has counted down. */
    @Test
    fun startCountdownRunsBeforeTheCoursePlays() {
        Config.startConfig = runBlocking { Api.appService.getStartConfig(hashMapOf()) }.result!!
        // Clears the player an earlier test left behind, so a null below means this page hasn't
        // created one yet.
        TXVodPlayer.last = null
        // Frames wait for the clock, so the countdown's animations can't run it down within one idle.
        ShadowChoreographer.setPaused(true)
        val activity = play(1)
        // Right after opening, the countdown fragment is up and no player exists.
        assertTrue(activity.supportFragmentManager.fragments.any { it is PlayCountdownFragment })
        assertNull(TXVodPlayer.last)
        // until advances the looper clock 100 ms per round, which lets the paused frames, and with
        // them the countdown, run to the end.
        assertTrue(StartRig.until { TXVodPlayer.last != null })
        assertEquals(BackendStandIn.baseUrl() + "media/course1.mp4", TXVodPlayer.last!!.url)
    }

    @Test
    fun leavingMidwayAsksFirstThenReportsAnExit() {
        val activity = play(1)
        // Playback is put at 120 s, the position the exit report must carry.
        TXVodPlayer.last!!.event(2003, 120f)
        activity.onBackPressed()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(CourseExitDialog::class.java.name) as CourseExitDialog
        // Back asks first: the exit dialog is up and playback is paused while it shows.
        assertEquals(false, TXVodPlayer.last!!.playing)
        // Invokes the dialog's listener with false directly; the test expects this choice to leave
        // the course.
        dialog.listener!!.invoke(false)
        idle()
        // is_exit 1 with practice_progress 120 marks a leave at 120 s, and single() checks that
        // only one report was sent.
        assertEquals("1" to "120", BackendStandIn.received("dancefit/practice/report").single().let { it["is_exit"] to it["practice_progress"] })
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun paidCourseForAVipUserPlaysPastTheTrialWithoutAPayGate() {
        // VIP is bought before the page opens, so the page sees a VIP user from the start.
        StartRig.buyVip()
        val activity = play(2)
        val player = TXVodPlayer.last!!
        player.event(2003, 0f)
        player.seconds = 61f
        // Playback jumps past 60 s, then two seconds of looper clock let the page's timed checks
        // run at that position.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // No trial hint, no pay page and playback still running together show that the trial limit
        // did not apply.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_feel_look)!!.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(true, player.playing)
    }

    @Test
    fun paidCourseForANonVipUserStopsAtTheTrialEndAtThePayGate() {
        val activity = play(2)
        val player = TXVodPlayer.last!!
        player.event(2003, 0f)
        idle()
        val feelLook = activity.findViewById<TextView>(R.id.tv_feel_look)!!
        // The trial hint shows once playback starts, well before any pay page opens.
        assertEquals("试看60 秒 开通会员继续练习", feelLook.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
        player.seconds = 60f
        // At 60 s, one more second of clock reaches the trial end: the pay page opens and playback
        // stops.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(PaymentSchemeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(false, player.playing)
    }

    @Test
    fun barragesArriveAndBothCheckInsReachTheStandIn() {
        Config.getAbtConfig() // as the splash asks for it: is_show_barrages 1
        // await keeps idling the looper while the A/B config request returns.
        assertTrue(StartRig.await { Config.isShowBarrages() })
        val activity = play(1)
        // The barrage list request carries session_id 1 and choice_session 2, and single() checks
        // that it was sent once.
        assertEquals("1" to "2", BackendStandIn.received("dancefit/barrage/list").single().let { it["session_id"] to it["choice_session"] })
        val player = TXVodPlayer.last!!
        player.event(2003, 0f)
        val barrages = activity.findViewById<DanmakuView>(R.id.sv_danmaku)!!
        assertEquals(View.VISIBLE, barrages.visibility)
        // The barrage view is visible and prepared once playback has started.
        assertTrue(barrages.isPrepared)
        // The check-in PAGs are art that isn't shipped, so the prompt stays hidden; its click is what a tap runs.
        val checkIn = activity.findViewById<View>(R.id.pagDanmakuRightBottom)!!
        // Each tap follows a second of looper clock at the set playback time, so the page has
        // caught up with that time before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        checkIn.performClick()
        assertTrue(StartRig.await { BackendStandIn.received("dancefit/training/check_in").size == 1 })
        // At 590 s the tap sends the second check-in type; the final check expects types 1 then 2.
        player.seconds = 590f
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        checkIn.performClick()
        assertTrue(StartRig.await { BackendStandIn.received("dancefit/training/check_in").size == 2 })
        assertEquals(listOf("1", "2"), BackendStandIn.received("dancefit/training/check_in").map { it["check_in_type"] })
    }

    @Test
    fun draggingTheProgressBarShowsTheTimeMaskUntilReleased() {
        val activity = play(1)
        TXVodPlayer.last!!.event(2003, 0f)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bar = activity.findViewById<SeekBar>(R.id.sb_outside)!!
        // The listener the page set on the bar is taken from Robolectric's shadow and driven by
        // hand, the way a drag would call it.
        val drag = shadowOf(bar).onSeekBarChangeListener
        val mask = activity.findViewById<View>(R.id.cl_mask_progress)!!
        drag.onStartTrackingTouch(bar)
        bar.progress = 500
        // Progress 500 is put on the bar and reported as coming from the user.
        drag.onProgressChanged(bar, 500, true)
        assertEquals(View.VISIBLE, mask.visibility)
        // Progress 500 maps to 300 s, shown on the mask as 05:00.
        assertEquals("05:00", activity.findViewById<TextView>(R.id.tv_current_time_full)!!.text.toString())
        drag.onStopTrackingTouch(bar)
        assertEquals(View.GONE, mask.visibility)
        // Release hides the mask and seeks the player to the dragged time of 300 s.
        assertEquals(300f, TXVodPlayer.last!!.seconds)
    }
}
