/*
 * Checks the play page's fallback from the Tencent player to ExoPlayer. play() opens session 1 and
 * idles the main looper for about 1.5 s. An error event on the Tencent player shows an error text
 * with a switch button, and tapping that button stores player_type 2 in CacheStore and finishes
 * the page. A later page opened with player_type set to 1 must hold an ExoPlayerView somewhere in
 * its view tree.
 */
package com.selvobex.cn.play

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import cache.CacheStore
import com.rendalor.cn.player.exo.ExoPlayerView
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.util.helper.MiracastManager
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The play page's engine (Tencent by default, ExoPlayer on player_type 1) and its error switch. */
@RunWith(RobolectricTestRunner::class)
class PlayerEngineTest {
    @Before
    fun setUp() {
        StartRig.online()
        MiracastManager.register() // as DanceFitApp.initThirdParty does after the privacy consent
        StartRig.backend()
        StartRig.signIn()
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    private fun play(): CoursePlayActivity {
        val intent = CoursePlayActivity.createIntent(DanceFitApp.app, runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "1")) }.result!!)
        val activity = Robolectric.buildActivity(CoursePlayActivity::class.java, intent).setup().get()
        repeat(15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        return activity
    }

    /**
     * Reads a TextView's text by id, and the !! fails the test if the page has no such view.
     */
    private fun text(activity: CoursePlayActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun tencentFileErrorOffersThePlayerSwitchAndTheNextPlayUsesExo() {
        val activity = play()
        // Event -2303 is the error this test sends to the Tencent player.
        TXVodPlayer.last!!.event(-2303, 0f)
        // The error text and the button label are compared together as one pair.
        assertEquals("加载失败" to "切换播放器", text(activity, R.id.tv_error) to text(activity, R.id.btn_error))
        activity.findViewById<TextView>(R.id.btn_error)!!.performClick()
        // Tapping the switch stores 2 under player_type in CacheStore.
        assertEquals(2, CacheStore.get("player_type", Int::class.java))
        assertTrue(activity.isFinishing)
        // The test itself then sets player_type to 1, the value that picks ExoPlayer, before
        // opening the next page.
        CacheStore.put("player_type", 1)
        val exo = play()
        assertTrue(isExo(exo.window.decorView))
    }

    /**
     * Depth-first search that is true if v or any descendant is an ExoPlayerView, stopping at the
     * first hit.
     */
    private fun isExo(v: View): Boolean = v is ExoPlayerView || v is ViewGroup && (0 until v.childCount).any { isExo(v.getChildAt(it)) }
}
