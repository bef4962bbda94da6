/*
 * Checks the login gate under Robolectric, where no carrier one-click login is available. The gate
 * forwards to phone login and finishes. Phone login then holds back the SMS code request until the
 * privacy dialog is submitted. A second test runs the session's login checks against a login type
 * 6 user, an empty user and a login type 2 user. It reads which activity the application started
 * in each case.
 */
package com.selvobex.cn.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.LoginActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.login.widget.LoginPrivacyDialog
import component.selvobex.jiguang.LoginDisposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One-click login on a device without carrier verification, and the login gate that opens it. */
@RunWith(RobolectricTestRunner::class)
class OneClickLoginTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
    }
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun unavailableOneClickFallsBackToPhoneLoginWhichNeedsThePrivacyTick() {
        val page = Robolectric.buildActivity(LoginDisposeActivity::class.java,
            LoginDisposeActivity.createIntent(DanceFitApp.app, LoginModel())).setup().get()
        // Without one-click support the gate starts LoginActivity at once and finishes itself.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(page.isFinishing)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        login.findViewById<EditText>(R.id.et_phone)!!.setText("13800138000")
        login.findViewById<View>(R.id.next_step)!!.performClick()
        // The privacy dialog lives in the primary navigation fragment's child manager under the
        // nav host. The lambda looks it up again on each call because the dialog appears
        // asynchronously.
        val host = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_login)!!
        val dialog = { host.childFragmentManager.primaryNavigationFragment?.childFragmentManager
            ?.findFragmentByTag(LoginPrivacyDialog::class.java.name) as DialogFragment? }
        StartRig.await { dialog()?.dialog != null }
        // The agreement box was not ticked, so no code request has gone out yet.
        assertTrue(BackendStandIn.received("dancefit/user/mobile/vercode").isEmpty())
        dialog()!!.dialog!!.findViewById<View>(R.id.tv_submit)!!.performClick()
        // Submitting the dialog lets the code request go out, and exactly one is expected.
        StartRig.await { BackendStandIn.lastSmsCode() != null }
        assertEquals(1, BackendStandIn.received("dancefit/user/mobile/vercode").size)
    }

    @Test
    fun guestAndEmptyUsersAreSentToLoginButPhoneUsersPass() {
        val app = DanceFitApp.app
        // A user with a uid and login type 6 fails requireLogin and is redirected to the login
        // gate.
        UserSession.setCurrentUser(User(uid = "100001", loginType = 6))
        assertFalse(UserSession.requireLogin(app))
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        UserSession.setCurrentUser(User())
        // An empty user fails ensureLoggedIn and is redirected the same way.
        assertFalse(UserSession.ensureLoggedIn(app))
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        UserSession.setCurrentUser(User(uid = "100001", loginType = 2))
        // A login type 2 user passes and nothing is started, so the shadow's queue of started
        // activities is empty.
        assertTrue(UserSession.requireLogin(app))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
