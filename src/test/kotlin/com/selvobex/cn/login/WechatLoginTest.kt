package com.selvobex.cn.login

import android.view.View
import android.widget.CheckBox
import backend.BackendStandIn
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import com.selvobex.cn.start.StartRig
import com.selvobex.cn.ui.login.LoginActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.user.AccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** WeChat login and binding on a device without WeChat: the app's own not-installed hint, nothing sent. */
// The served WeChat SDK's classes carry no stack map frames; instrumenting them has Robolectric compute the frames.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {
    @Before fun setUp() {
        StartRig.backend()
        StartRig.consent()
    }
    @After fun tearDown() = BackendStandIn.stop()

    @Test
    fun wechatLoginWithoutWechatShowsTheInstallHint() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(DanceFitApp.app, LoginModel())).setup().get()
        // The agreement is ticked before the WeChat tap.
        login.findViewById<CheckBox>(R.id.cb_user_case)!!.isChecked = true
        login.findViewById<View>(R.id.iv_wechat)!!.performClick()
        // Waits for any toast, then requires the latest one to be exactly the install hint string.
        StartRig.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.err_install_wx_login), ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.received("dancefit/user/login_v2").isEmpty())
    }

    @Test
    fun wechatBindingWithoutWechatShowsTheInstallHint() {
        // A signed-in login type 2 user is set directly, so the account page opens for an existing
        // session.
        UserSession.setCurrentUser(User(sid = "s", uid = "100001", loginType = 2))
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.findViewById<View>(R.id.tv_wechat_bind)!!.performClick()
        StartRig.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(account.getString(R.string.err_install_wx_login), ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.received("dancefit/user/bind/wechat").isEmpty())
    }
}
