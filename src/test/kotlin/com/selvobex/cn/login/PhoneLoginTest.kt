package com.selvobex.cn.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.LoginActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.login.widget.VerCodeLayout
import com.selvobex.cn.util.EncryptUtil
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Phone login by SMS code or password, and the forgotten password. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
    }
    @After fun tearDown() = BackendStandIn.stop()

    /**
     * Each call builds a fresh LoginActivity with a default LoginModel.
     */
    private fun openLogin(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(DanceFitApp.app, LoginModel())).setup().get()

    /** Enters [phone] on the current phone page, ticks the agreement and taps the next step. */
    private fun LoginActivity.next(phone: String, vararg more: Pair<Int, String>) {
        // Extra fields come as view id to text pairs, for example the password field. The
        // agreement box is ticked only if the current page has one.
        findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        more.forEach { findViewById<EditText>(it.first)!!.setText(it.second) }
        findViewById<android.widget.CheckBox?>(R.id.cb_user_case)?.isChecked = true
        findViewById<View>(R.id.next_step)!!.performClick()
    }

    /** Types the last code the stand-in sent into the code page's boxes. */
    private fun LoginActivity.enterCode() {
        // The code page appears only after the code request has been answered.
        StartRig.await { findViewById<View?>(R.id.ver_code) != null }
        val boxes = findViewById<VerCodeLayout>(R.id.ver_code)!!.editTexts
        BackendStandIn.lastSmsCode().forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
    }

    @Test
    fun smsCodeLogsInAndClosesTheLoginPage() {
        val login = openLogin()
        login.next("13800138000")
        login.enterCode()
        // Waits for both a uid and a finishing page; either one alone would not mark a completed
        // login.
        StartRig.await { UserSession.getCurrentUser().uid.isNotEmpty() && login.isFinishing }
        assertEquals(1, BackendStandIn.received("dancefit/user/mobile/vercode").size)
        // login_type 2 marks the SMS-code login, and it is sent exactly once.
        assertEquals("2", BackendStandIn.received("dancefit/user/login_v2").single()["login_type"])
        assertTrue(UserSession.getCurrentUser().sid.isNotEmpty())
        assertTrue(login.isFinishing)
        // Logging in also fills Config's guess-you-like pool from a single request.
        assertTrue(StartRig.await { Config.mGuessYouLikePool.isNotEmpty() })
        assertEquals(1, BackendStandIn.received("dancefit/home/guess_you_like_pool").size)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = openLogin()
        // Switches to password login. The wait ends when the password field exists and the switch
        // link is gone.
        login.findViewById<View>(R.id.tv_password_login)!!.performClick()
        StartRig.await { login.findViewById<View?>(R.id.et_password) != null && login.findViewById<View?>(R.id.tv_password_login) == null }
        login.next("13800138000", R.id.et_password to "secret1")
        StartRig.await { BackendStandIn.received("dancefit/user/login_v2").isNotEmpty() && login.findViewById<TextView>(R.id.tv_error)!!.text.isNotEmpty() }
        // The server's message is shown as it stands, and no user is logged in.
        assertEquals("手机号或密码错误", login.findViewById<TextView>(R.id.tv_error)!!.text.toString())
        assertTrue(UserSession.getCurrentUser().uid.isEmpty())
    }

    @Test
    fun forgottenPasswordSetsANewOneAndLogsIn() {
        // The number is sent in the same form the app sends: encrypted with the default key, or
        // plain when encryption returns null.
        val sent = EncryptUtil.encryptWithDefaultKey("13900139000") ?: "13900139000"
        post("dancefit/user/mobile/vercode", "mobile_phone" to sent)
        post("dancefit/user/login_v2", "login_type" to "2", "mobile_phone" to sent, "mobile_vercode" to BackendStandIn.smsCode(sent))
        val login = openLogin()
        login.findViewById<View>(R.id.tv_password_login)!!.performClick()
        StartRig.await { login.findViewById<View?>(R.id.et_password) != null && login.findViewById<View?>(R.id.tv_password_login) == null }
        login.findViewById<View>(R.id.tv_forget_password)!!.performClick()
        // The forgotten-password page is recognised by its subtitle appearing and the forget link
        // disappearing.
        StartRig.await { login.findViewById<View?>(R.id.tv_sub_title) != null && login.findViewById<View?>(R.id.tv_forget_password) == null }
        login.next("13900139000")
        login.enterCode()
        // After the code, the page asks for the new password twice, and both fields get the same
        // value.
        StartRig.await { login.findViewById<View?>(R.id.et_password_again) != null }
        login.findViewById<EditText>(R.id.et_password)!!.setText("newpass1")
        login.findViewById<EditText>(R.id.et_password_again)!!.setText("newpass1")
        login.findViewById<View>(R.id.next_step)!!.performClick()
        StartRig.await { login.isFinishing }
        // Exactly one password reset was sent, and the user is logged in afterwards.
        assertEquals(1, BackendStandIn.received("dancefit/user/find/password_v2").size)
        assertTrue(UserSession.getCurrentUser().uid.isNotEmpty())
        assertTrue(login.isFinishing)
    }

    /** Stands for an earlier install that registered the number (outside the app under test). */
    private fun post(path: String, vararg params: Pair<String, String>) {
        val c = URL(BackendStandIn.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Values are URL-encoded as UTF-8 but names are not; the body is name=value pairs joined
        // by &.
        c.outputStream.use { out -> out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        // Reading the response completes the request. getInputStream throws on an error status,
        // which fails the test.
        c.inputStream.use { it.readBytes() }
    }
}
