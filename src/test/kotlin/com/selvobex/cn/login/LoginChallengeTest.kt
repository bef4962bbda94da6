/*
 * Drives the Compose login challenge page for a number that already has an account and follows
 * each choice into the login page. choose builds the page and finds Compose semantics nodes by
 * text through the ViewRootForTest under the decor view. It waits for the registered-number
 * message and invokes the chosen node's click action. It then builds LoginActivity from the intent
 * the page started. The register test goes on through an SMS-code login and checks the request
 * sent to the server and the resulting uid.
 */
package com.selvobex.cn.login

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.ComposeLoginChallengeActivity
import com.selvobex.cn.ui.login.LoginActivity
import com.selvobex.cn.ui.login.widget.VerCodeLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login challenge screen for a number that already has an account. */
@RunWith(RobolectricTestRunner::class)
class LoginChallengeTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
    }
    @After fun tearDown() = BackendStandIn.stop()

    /**
     * Depth-first search of the view tree for the first view that is a Compose root. It returns
     * null when no descendant is one.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /** Opens the challenge page for the number and taps the choice whose text is [choice]; returns the page it opens. */
    private fun choose(choice: Int): LoginActivity {
        // Only the phone number is checked later on the login page.
        val info = MobileInfo("13800138000", 1_700_000_000, 1)
        val page = Robolectric.buildActivity(ComposeLoginChallengeActivity::class.java,
            ComposeLoginChallengeActivity.createIntent(DanceFitApp.app, info)).setup().get()
        // Pairs each text of every node in the merged semantics tree with its node, so a matched
        // text leads back to the node that holds the click action.
        val texts = { composeRoot(page.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text to n } } }
        // Waits until the registered-account message is composed, which means the choices are on
        // screen too.
        assert(StartRig.await { texts().any { it.first == page.getString(R.string.phone_number_has_been_registered_account) } })
        // Runs the OnClick semantics action directly instead of a touch. first fails if no node
        // shows the choice's text.
        texts().first { it.first == page.getString(choice) }.second.config[SemanticsActions.OnClick].action!!()

        // The choice must start LoginActivity. That activity is built from this same intent so it
        // receives its extras.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
    }

    @Test
    fun otherAccountOpensPhoneLoginWithTheNumber() {
        val login = choose(R.string.login_other_account)
        // The phone field may show the number with spaces, so they are removed before comparing.
        assertEquals("13800138000", login.findViewById<EditText>(R.id.et_phone)!!.text.toString().replace(" ", ""))
    }

    /** 注册新账号: the code login that follows has the server clear the number's old account, so a new one takes the number. */
    @Test
    fun registerNewAccountClearsTheOldOne() {
        // Registers the number and keeps that account's uid, then empties the session so the
        // challenge flow starts signed out.
        StartRig.signIn("13800138000")
        val old = UserSession.currentUser.uid
        UserSession.setCurrentUser(User())
        val login = choose(R.string.register_account)
        // The agreement checkbox may be absent, hence the nullable lookup.
        login.findViewById<CheckBox?>(R.id.cb_user_case)?.isChecked = true
        login.findViewById<View>(R.id.next_step)!!.performClick()
        assertTrue(StartRig.await { login.findViewById<View?>(R.id.ver_code) != null })
        val boxes = login.findViewById<VerCodeLayout>(R.id.ver_code)!!.editTexts
        BackendStandIn.lastSmsCode().forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        assertTrue(StartRig.await { UserSession.currentUser.uid.isNotEmpty() })
        // need_logoff 1 on the last login request asks the server to clear the old account, and
        // the new session's uid must differ from the old one.
        assertEquals("1", StartRig.received("user/login_v2").last()["need_logoff"])
        assertNotEquals(old, UserSession.currentUser.uid)
    }
}
