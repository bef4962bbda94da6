package com.selvobex.cn.start

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.PrivacyDialog
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1 start-up, J4 guest login, J31 remote config, J35 app update. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    private fun privacyDialog(splash: androidx.fragment.app.FragmentActivity) =
        splash.supportFragmentManager.findFragmentByTag(PrivacyDialog::class.java.name) as DialogFragment?

    /** J1 + J4: first launch asks for consent; agreeing logs in a guest and opens onboarding. */
    @Test
    fun firstLaunchConsentGuestLoginThenOnboarding() {
        val splash = StartRig.launch().get()
        StartRig.await { privacyDialog(splash) != null }
        val dialog = privacyDialog(splash)!!
        assertTrue(dialog.isVisible)
        dialog.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        val next = StartRig.nextStarted(splash)
        assertEquals(OnBoarding2Activity::class.java.name, next?.component?.className)
        assertEquals("6", BackendStandIn.received("dancefit/user/login_v2").single()["login_type"])
        assertTrue(UserSession.currentUser.uid.isNotEmpty())
        // J4: a guest is not logged in for the gates; with a context the login screen opens.
        assertFalse(UserSession.requireLogin())
        assertFalse(UserSession.checkLogin(splash))
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** J1 + J31: a second launch with consent skips the dialog and loads the remote config. */
    @Test
    fun secondLaunchSkipsDialogAndLoadsConfig() {
        val first = StartRig.launch().get()
        StartRig.await { privacyDialog(first) != null }
        privacyDialog(first)!!.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        assertNotNull(StartRig.nextStarted(first))
        val splash = StartRig.launch().get()
        assertNotNull(StartRig.nextStarted(splash))
        assertNull(privacyDialog(splash))
        for (path in listOf("start/config", "start/abt_config", "user/conf/data", "operate/index/bottom", "ob/enter")) {
            assertTrue(path, StartRig.await { BackendStandIn.received("dancefit/$path").size >= 1 })
        }
        assertTrue(StartRig.await { Config.startConfig.locationTabConf.size == 4 })
    }
}
