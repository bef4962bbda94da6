/*
 * Exercises the account screens against BackendStandIn, opening each activity through StartRig and
 * reading back what the server received. The helpers are meant to be chained: enterCode waits for
 * both the SMS code and the code boxes, clickIn waits for a tagged dialog's view before clicking,
 * and confirmLogoff runs the two closing dialogs of a log-off. wechatAuthorises must run after
 * sign-in and before the screen that asks WeChat. It replaces WechatApi.mApi with a proxy and
 * rebuilds the API client so that WeChat's OAuth calls reach the local server. wechatAnswers then
 * feeds an authorisation code back through WXEntryActivity.
 */
package com.selvobex.cn.misc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.UrlRequestService
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.login.widget.VerCodeLayout
import com.selvobex.cn.ui.user.AccountActivity
import com.selvobex.cn.ui.user.LogoffStepActivity
import com.selvobex.cn.ui.user.widget.AccountBindDialog
import com.selvobex.cn.ui.user.widget.LogoffDialog
import com.selvobex.cn.ui.user.widget.LogoffTipsDialog
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.start.StartRig.await
import com.selvobex.cn.start.StartRig.received
import com.selvobex.cn.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import component.selvobex.http.DanceFitHttp
import component.selvobex.wechat.WechatApi
import http.response.ResponseCallAdapterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The account screens: log-off by phone code and through WeChat, phone binding and setting a password. */
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    /** Types the code the stand-in sent to [phone] into the code page's boxes. */
    private fun Activity.enterCode(phone: String) {
        // Both conditions are polled together. The code arrives from the server asynchronously,
        // and the code page may not have inflated its boxes yet, so waiting on either one alone
        // could still hit a null.
        assertTrue(await { BackendStandIn.smsCode(phone) != null && findViewById<View?>(R.id.ver_code) != null })
        val boxes = findViewById<VerCodeLayout>(R.id.ver_code)!!.editTexts
        // Each character goes into the box with the same index, so the code must not be longer
        // than the number of boxes, or boxes[i] throws.
        BackendStandIn.smsCode(phone)!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
    }

    /** Waits for the dialog shown under [type]'s name and clicks its [button]. */
    private fun Activity.clickIn(type: Class<*>, button: Int) {
        val fragments = (this as FragmentActivity).supportFragmentManager
        // Dialogs are found by their class name used as the tag. The view is awaited because a
        // newly shown DialogFragment has no view until its transaction runs.
        assertTrue(await { fragments.findFragmentByTag(type.name)?.view != null })
        fragments.findFragmentByTag(type.name)!!.requireView().findViewById<View>(button)!!.performClick()
    }

    /** The log-off's last steps: the dialog's confirm (its cancel button), then the done dialog, which clears the session. */
    private fun LogoffStepActivity.confirmLogoff() {
        clickIn(LogoffDialog::class.java, R.id.tv_cancel)
        assertTrue(await { received("user/logoff").isNotEmpty() })
        clickIn(LogoffTipsDialog::class.java, R.id.tv_submit)
        // After the log-off the current user's uid is empty, and the next activity started must be
        // MainActivity.
        assertEquals("", UserSession.getCurrentUser().uid)
        assertEquals(MainActivity::class.java.name, StartRig.nextStarted(this)!!.component!!.className)
    }

    /**
     * WeChat as its app answers an authorisation: the SDK reads the SendAuth answer from the intent WeChat sends
     * to WXEntryActivity. WeChat's OAuth host (api.weixin.qq.com) is answered by the stand-in on 127.0.0.1.
     */
    private fun wechatAuthorises() {
        StartRig.wechat()
        val played = WechatApi.mApi
        // The proxy handles handleIntent itself. It builds a SendAuth.Resp from the intent's
        // extras (args[0]), passes it to the event handler (args[1]) and returns true. Every other
        // call goes to the earlier instance kept in played, with a null argument array passed as
        // an empty one.
        WechatApi.mApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "handleIntent") true.also { (args[1] as IWXAPIEventHandler).onResp(SendAuth.Resp((args[0] as Intent).extras)) }
            else m.invoke(played, *(args ?: arrayOf()))
        } as IWXAPI
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            chain.proceed(if (url.host != "api.weixin.qq.com") chain.request() else chain.request().newBuilder()
                .url(url.newBuilder().scheme("http").host("127.0.0.1").port(BackendStandIn.baseUrl().toHttpUrl().port).build()).build())
        }.build()
        // nudeApi is a Kotlin lazy property, so its backing field holds the delegate. Writing the
        // delegate's _value by reflection fills the lazy slot with a service built on the
        // rewriting client, and this depends on the delegate storing its value in a field named
        // _value.
        val lazy = Api::class.java.getDeclaredField("nudeApi\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, DanceFitHttp.createRetrofitBuilder(true).client(client)
            .addCallAdapterFactory(ResponseCallAdapterFactory.create()).baseUrl(Api.appUrl).build().create(UrlRequestService::class.java))
    }

    /** WeChat's answer to the app's authorisation request [req], for the WeChat user [unionId]. */
    private fun wechatAnswers(req: BaseReq, unionId: String) {
        // The state is copied from the request so that the answer pairs with it. The code is the
        // one BackendStandIn issues for the given unionId.
        val resp = SendAuth.Resp().apply { code = BackendStandIn.wechatCode(unionId); state = (req as SendAuth.Req).state }
        // toBundle writes the response into the Bundle, which WXEntryActivity receives as its
        // extras; the proxy then reads those extras back into a SendAuth.Resp.
        StartRig.open(WXEntryActivity::class.java, Intent().putExtras(Bundle().also(resp::toBundle)))
    }

    @Test
    fun phoneLogoffChecksTheCodeSentToTheUsersPhone() {
        StartRig.signIn("13800000021")
        val account = StartRig.open(AccountActivity::class.java)
        account.findViewById<View>(R.id.ll_logoff)!!.performClick()
        val logoff = StartRig.open(StartRig.nextStarted(account)!!)
        // Advancing the main looper by 16 seconds runs any delayed work this screen posted before
        // cl_close_account is clicked.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        logoff.findViewById<View>(R.id.cl_close_account)!!.performClick()
        val step = StartRig.open(StartRig.nextStarted(logoff)!!) as LogoffStepActivity
        step.findViewById<View>(R.id.get_code_button)!!.performClick()
        step.enterCode("13800000021")
        step.confirmLogoff()
        // The last code request must carry scene_type "4".
        assertEquals("4", received("user/mobile/vercode").last()["scene_type"])
        // The log-off must send the same mobile_vercode that the check request verified, so the
        // code is passed along rather than requested again.
        assertEquals(received("user/check/vercode").single()["mobile_vercode"], received("user/logoff").single()["mobile_vercode"])
    }

    @Test
    fun wechatLogoffAuthorisesThroughWechat() {
        StartRig.signInWechat("logoff-wx")
        wechatAuthorises()
        val step = StartRig.open(LogoffStepActivity::class.java)
        step.findViewById<View>(R.id.tv_next)!!.performClick()
        assertTrue(await { StartRig.wechatSent.isNotEmpty() })
        // Exactly one request is sent to WeChat, and it asks for the snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", (StartRig.wechatSent.single() as SendAuth.Req).scope)
        wechatAnswers(StartRig.wechatSent.single(), "logoff-wx")
        step.confirmLogoff()
        // union_id names the WeChat account that authorised the log-off.
        assertEquals("logoff-wx", received("user/logoff").single()["union_id"])
    }

    /** Binding a WeChat account that another user holds: AccountBindDialog names that user, as the server's error gives it. */
    @Test
    fun wechatHeldByAnotherAccountNamesIt() {
        StartRig.signInWechat("taken-wx")
        // The holder's nickname is read before the phone sign-in, because signIn replaces the
        // current user.
        val holder = UserSession.getCurrentUser().nickName
        StartRig.signIn("13800000041")
        wechatAuthorises()
        val account = StartRig.open(AccountActivity::class.java)
        account.findViewById<View>(R.id.tv_wechat_bind)!!.performClick()
        assertTrue(await { StartRig.wechatSent.isNotEmpty() })
        wechatAnswers(StartRig.wechatSent.single(), "taken-wx")
        val dialogs = (account as FragmentActivity).supportFragmentManager
        assertTrue(await { dialogs.findFragmentByTag(AccountBindDialog::class.java.name)?.view != null })
        val text = dialogs.findFragmentByTag(AccountBindDialog::class.java.name)!!.requireView().findViewById<TextView>(R.id.tv_text)!!.text.toString()
        // Only the first four characters of the nickname appear, followed by an ellipsis. For a
        // nickname "abcdefg" the text starts with "该微信已被abcd...绑定".
        assertTrue(text, text.startsWith("该微信已被${holder.take(4)}...绑定"))
    }

    @Test
    fun wechatUserBindsAPhoneAndSetsAPasswordThatLogsIn() {
        StartRig.signInWechat("bind-wx")
        val uid = UserSession.getCurrentUser().uid
        // The controller is kept so the screen can be paused and resumed after binding. After the
        // resume, tv_phone_tips must show the newly bound phone.
        val accountRun = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = accountRun.get()
        account.findViewById<View>(R.id.tv_phone_bind)!!.performClick()
        val bind = StartRig.open(StartRig.nextStarted(account)!!)
        bind.findViewById<EditText>(R.id.et_phone)!!.setText("13800000031")
        bind.findViewById<View>(R.id.next_step)!!.performClick()
        bind.enterCode("13800000031")
        assertTrue(await { bind.isFinishing })
        accountRun.pause().resume()
        assertEquals("13800000031", account.findViewById<TextView>(R.id.tv_phone_tips)!!.text.toString())

        account.findViewById<TextView>(R.id.tv_password)!!.apply { assertEquals("设置密码", text.toString()) }.performClick()
        val password = StartRig.open(StartRig.nextStarted(account)!!)
        password.enterCode("13800000031")
        // The password fields appear only after the code is accepted, so they are awaited before
        // being filled.
        assertTrue(await { password.findViewById<View?>(R.id.et_password_again) != null })
        password.findViewById<EditText>(R.id.et_password)!!.setText("dance123")
        password.findViewById<EditText>(R.id.et_password_again)!!.setText("dance123")
        password.findViewById<View>(R.id.next_step)!!.performClick()
        assertTrue(await { password.isFinishing })
        assertTrue(UserSession.getCurrentUser().hasPassword)

        // Setting an empty User signs out, so the password login below must bring back the same
        // uid by itself.
        UserSession.setCurrentUser(User())
        val login = LoginViewModel().apply { passwordLogin("13800000031", "dance123") }
        assertTrue(await { login.userLiveData.value != null })
        assertEquals(uid, UserSession.getCurrentUser().uid)
    }
}
