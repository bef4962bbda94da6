package com.selvobex.cn.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.model.MobileInfo
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.ComposeLoginChallengeActivity
import com.selvobex.cn.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J8: the login challenge screen for a number that already has an account. */
@RunWith(RobolectricTestRunner::class)
class LoginChallengeTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
    }
    @After fun tearDown() = BackendStandIn.stop()

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun otherAccountOpensPhoneLoginWithTheNumber() {
        val info = MobileInfo("13800138000", 1_700_000_000, 1)
        val page = Robolectric.buildActivity(ComposeLoginChallengeActivity::class.java,
            ComposeLoginChallengeActivity.createIntent(DanceFitApp.app, info)).setup().get()
        val texts = { composeRoot(page.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text to n } } }
        assert(StartRig.await { texts().any { it.first == page.getString(R.string.phone_number_has_been_registered_account) } })
        texts().first { it.first == page.getString(R.string.login_other_account) }.second.config[SemanticsActions.OnClick].action!!()

        val next = shadowOf(page).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertEquals("13800138000", login.findViewById<EditText>(R.id.et_phone)!!.text.toString().replace(" ", ""))
    }
}
