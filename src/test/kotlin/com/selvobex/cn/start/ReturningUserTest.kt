package com.selvobex.cn.start

import backend.BackendStandIn
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.selvobex.cn.R
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.dialog.AppUpdateDialog
import com.selvobex.cn.ui.main.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launcher's choice of first screen for a returning user. */
@RunWith(RobolectricTestRunner::class)
class ReturningUserTest {
    /**
     * Only the backend here; each test chooses its own consent, sign-in and VIP steps.
     */
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    /** A signed-in VIP who agreed before goes from the launcher straight to the main screen. */
    @Test
    fun returningVipOpensMain() {
        StartRig.consent()
        StartRig.signIn()
        StartRig.buyVip()
        // launch() builds and sets up SplashActivity with a launcher intent.
        val splash = StartRig.launch().get()
        assertEquals(MainActivity::class.java.name, StartRig.launched(splash)?.component?.className)
    }

    /** The start reports the newer version the server offers, but the update dialog waits while the user is in their first week. */
    @Test
    fun newerVersionNotOfferedInFirstWeek() {
        StartRig.consent()
        StartRig.signIn()
        StartRig.buyVip()
        // Opens the screen the splash launched, and the !! fails the test if the splash started
        // nothing.
        val main = StartRig.open(StartRig.launched(StartRig.launch().get())!!) as FragmentActivity
        // Only action 1, the offer, may have been reported by the time the start settles.
        assertTrue(StartRig.await { StartRig.received("client/gray/upload").map { it["action_type"] } == listOf("1") })
        // An extra second of clock gives a pending update dialog time to appear, so its absence
        // below is meaningful.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(main.supportFragmentManager.fragments.none { it is AppUpdateDialog })
        // The log still holds only 1, so nothing was downloaded or shown in that second.
        assertEquals(listOf("1"), StartRig.received("client/gray/upload").map { it["action_type"] })
    }

    /** Past the first week the start downloads the offered version, and once the user taps away the home guide, home shows the update dialog (reports 1 offered, 3 downloaded, 4 shown). */
    @Test
    fun newerVersionOfferedAfterFirstWeek() {
        StartRig.consent()
        StartRig.signIn()
        BackendStandIn.registeredDaysAgo("13800000001", 30)
        StartRig.buyVip()
        val main = StartRig.open(StartRig.launched(StartRig.launch().get())!!) as FragmentActivity
        val guide = main.findViewById<View>(R.id.view_guide_bg)!!
        // The home guide overlay has to be showing before it can be tapped away.
        assertTrue(StartRig.until { guide.isShown })
        guide.performClick()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // The dialog is a child fragment of HomeFragment, not of the activity.
        assertTrue(StartRig.until { home.childFragmentManager.fragments.any { it is AppUpdateDialog } })
        // The list comparison requires exactly the three reports, in that order, with nothing else
        // in between.
        assertTrue(StartRig.await { StartRig.received("client/gray/upload").map { it["action_type"] } == listOf("1", "3", "4") })
    }
}
