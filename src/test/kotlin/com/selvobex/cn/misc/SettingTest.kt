/*
 * Drives the settings screens under Robolectric against BackendStandIn, which setUp starts and
 * tearDown stops around every test. Each test opens a screen through StartRig, clicks its views,
 * and checks the requests BackendStandIn received, the state left in UserSession or PlaySettings,
 * and the next activity the screen started as the Robolectric shadow recorded it. Signed-in tests
 * call StartRig.signInWechat before opening the screen; the guest test skips it, so the same
 * screen shows its guest layout.
 */
package com.selvobex.cn.misc

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.setting.GeneralActivity
import com.selvobex.cn.ui.setting.PlayContinueActivity
import com.selvobex.cn.ui.setting.SettingActivity
import com.selvobex.cn.ui.user.LogoffActivity
import com.selvobex.cn.ui.user.LogoffStepActivity
import com.selvobex.cn.ui.user.widget.LogoutDialog
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import storage.PlaySettings
import java.util.concurrent.TimeUnit

/** Settings: logout through its dialog, the guest gate, cache clearing and the playback switch. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun logoutClearsSessionAndOpensLogin() {
        StartRig.signInWechat()
        val setting = StartRig.open(SettingActivity::class.java, SettingActivity.createIntent(DanceFitApp.app))
        val logout = setting.findViewById<View>(R.id.tv_logout)!!
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        // The dialog is looked up by its class name as the fragment tag. It is read again on every
        // call because it attaches only after the click has been processed.
        val dialog = { setting.supportFragmentManager.findFragmentByTag(LogoutDialog::class.java.name) }
        StartRig.until { dialog()?.view != null }
        // In LogoutDialog the tv_cancel view is the one whose click sends the logout, so the test
        // taps it to confirm.
        dialog()!!.requireView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        // Waits for both effects together: at least one logout request, and a current user whose
        // uid is empty.
        StartRig.until { BackendStandIn.received("dancefit/user/logout").isNotEmpty() && UserSession.getCurrentUser().uid == "" }
        assertEquals(1, BackendStandIn.received("dancefit/user/logout").size)
        assertEquals("", UserSession.getCurrentUser().uid)
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestHasNoLogoutAndAccountRowAsksForLogin() {
        val setting = StartRig.open(SettingActivity::class.java, SettingActivity.createIntent(DanceFitApp.app))
        // Without signInWechat the session belongs to a guest, so the logout row is hidden.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.tv_logout)!!.visibility)
        setting.findViewById<View>(R.id.tv_account)!!.performClick()
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }

    @Test
    fun generalClearsCacheAndStoresContinuePlay() {
        val setting = StartRig.open(SettingActivity::class.java, SettingActivity.createIntent(DanceFitApp.app))
        // The tv_gender row starts GeneralActivity; Robolectric only records that intent, so the
        // test launches it by hand.
        setting.findViewById<View>(R.id.tv_gender)!!.performClick()
        val general = StartRig.open(GeneralActivity::class.java, shadowOf(setting).nextStartedActivity)
        val cache = general.findViewById<TextView>(R.id.tv_cache_tips)!!
        // Seeds a non-zero size so that the 0M checked afterwards can only come from the clearing.
        cache.text = "12M"
        cache.performClick()
        // Seven seconds of looper time let the clearing's delayed work finish and rewrite the
        // label.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertEquals("0M", cache.text.toString())
        general.findViewById<View>(R.id.tv_continue_play)!!.performClick()
        val play = StartRig.open(PlayContinueActivity::class.java, shadowOf(general).nextStartedActivity)
        play.findViewById<CheckBox>(R.id.switch_continue)!!.performClick()
        assertFalse(PlaySettings.isContinuePlay())
    }

    @Test
    fun logoffOpensItsStepsOnlyAfterCountdown() {
        StartRig.signInWechat()
        val logoff = StartRig.open(LogoffActivity::class.java, LogoffActivity.createIntent(DanceFitApp.app))
        val confirm = logoff.findViewById<View>(R.id.cl_close_account)!!
        assertFalse(confirm.isEnabled)
        // The confirm row starts out disabled; 16 seconds of looper time outlast its countdown,
        // and the click then opens LogoffStepActivity.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val step = StartRig.open(LogoffStepActivity::class.java, shadowOf(logoff).nextStartedActivity)
        assertEquals(View.VISIBLE, step.findViewById<View>(R.id.tv_next)!!.visibility)
    }
}
