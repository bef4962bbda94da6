package com.selvobex.cn.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.PrivacyChangeEntity
import com.selvobex.cn.model.StartConfig
import com.selvobex.cn.ui.PrivacyDialog
import com.selvobex.cn.ui.PrivacyRetainDialog
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import java.io.File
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

/** Start-up, guest login, remote config, app update. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    @Before fun setUp() = StartRig.backend()
    @After fun tearDown() = BackendStandIn.stop()

    private fun dialog(splash: FragmentActivity, type: Class<*>): DialogFragment? {
        StartRig.await { splash.supportFragmentManager.findFragmentByTag(type.name) != null }
        return splash.supportFragmentManager.findFragmentByTag(type.name) as DialogFragment?
    }

    private fun answer(splash: FragmentActivity, type: Class<*>, id: Int) =
        dialog(splash, type)!!.requireView().findViewById<View>(id)!!.performClick()

    /** First launch asks for consent; agreeing logs in a guest and opens onboarding. */
    @Test
    fun firstLaunchConsentGuestLoginThenOnboarding() {
        val splash = StartRig.launch().get()
        assertTrue(dialog(splash, PrivacyDialog::class.java)!!.isVisible)
        answer(splash, PrivacyDialog::class.java, R.id.tv_submit)
        val next = StartRig.nextStarted(splash)
        assertEquals(OnBoarding2Activity::class.java.name, next?.component?.className)
        assertEquals("6", BackendStandIn.received("dancefit/user/login_v2").single()["login_type"])
        assertTrue(UserSession.currentUser.uid.isNotEmpty())
        // A guest is not logged in for the gates; with a context the login screen opens.
        assertFalse(UserSession.requireLogin())
        assertFalse(UserSession.checkLogin(splash))
        assertEquals(LoginDisposeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
        // The start fills the guess-you-like pool and downloads the server's PAG resources into the PAG folder.
        val pag = BackendStandIn.baseUrl() + "media/plan_generate.pag"
        assertTrue(StartRig.await { File(FileHelper.getPagDir(splash)!!, EncryptUtil.md5Hex(pag)).exists() })
        assertTrue(StartRig.await { StartRig.received("home/guess_you_like_pool").isNotEmpty() && Config.mGuessYouLikePool.isNotEmpty() })
    }

    /** A second launch with consent skips the dialog and loads the remote config. */
    @Test
    fun secondLaunchSkipsDialogAndLoadsConfig() {
        val first = StartRig.launch().get()
        answer(first, PrivacyDialog::class.java, R.id.tv_submit)
        assertNotNull(StartRig.nextStarted(first))
        assertTrue(StartRig.await { BackendStandIn.received("dancefit/client/gray").size == 1 && CommonUtil.isComplianceSwitchOn() })
        // The start asks for its server addresses, probes the app's and the gateway's it is given (the stand-in's HTTPS
        // listener) and switches to them, keeping the stand-in's own web addresses; the launch below calls them there.
        assertTrue(StartRig.await { BackendStandIn.received("api/aaa").size == 1 && Api.dyGoUrl.startsWith("https:") })
        assertEquals(1, StartRig.received("statis/client/open").size)
        assertEquals(1, StartRig.received("config/get_service_time").size)
        val answered = "https://${CacheStore.get("ip_config_app_url", String::class.java)}/"
        assertTrue(answered, answered.matches(Regex("https://127\\.0\\.0\\.1:\\d+/")))
        assertEquals(listOf(answered, answered, BackendStandIn.baseUrl()), listOf(Api.appUrl, Api.dyGoUrl, Api.webUrl))
        val splash = StartRig.launch().get()
        // A guest who has not finished onboarding is sent back into it (after the open-screen ad).
        assertEquals(OnBoarding2Activity::class.java.name, StartRig.launched(splash)?.component?.className)
        assertNull(splash.supportFragmentManager.findFragmentByTag(PrivacyDialog::class.java.name))
        for (path in listOf("start/config", "start/abt_config", "user/conf/data", "operate/index/bottom", "ob/enter")) {
            assertTrue(path, StartRig.await { BackendStandIn.received("dancefit/$path").size >= 2 })
        }
        assertTrue(StartRig.await { Config.startConfig.locationTabConf.size == 4 })
        // The first check reported the offered version once; in compliance mode (get_style) no check is made.
        assertEquals(1, BackendStandIn.received("dancefit/client/gray/upload").count { it["action_type"] == "1" })
        assertEquals(1, BackendStandIn.received("dancefit/client/gray").size)
    }

    /** A launch after the first shows the server's open-screen ad; it counts down, offers its skip after two seconds, and a tap opens its link (the VIP centre). */
    @Test
    fun laterLaunchShowsTheOpenScreenAd() {
        val first = StartRig.launch().get()
        answer(first, PrivacyDialog::class.java, R.id.tv_submit)
        assertNotNull(StartRig.nextStarted(first))
        val splash = StartRig.launch().get()
        val seconds = splash.findViewById<TextView>(R.id.tv_skip_duration)!!
        val skip = splash.findViewById<View>(R.id.cl_skip)!!
        assertTrue(StartRig.await { seconds.text.toString() == "5s" })
        assertEquals(View.GONE, splash.findViewById<View>(R.id.tv_is_skip)!!.visibility)
        skip.performClick()
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(StartRig.until { splash.findViewById<View>(R.id.tv_is_skip)!!.visibility == View.VISIBLE })
        assertEquals("3s", seconds.text.toString())
        skip.performClick()
        assertEquals(OnBoarding2Activity::class.java.name, StartRig.nextStarted(splash)?.component?.className)
        val again = StartRig.launch().get()
        assertTrue(StartRig.await { again.findViewById<TextView>(R.id.tv_skip_duration)!!.text.isNotEmpty() })
        again.findViewById<View>(R.id.fl_ad_content)!!.performClick()
        assertEquals(PaymentSchemeActivity::class.java.name, StartRig.nextStarted(again)?.component?.className)
    }

    /** Offline, a returning user still gets past the splash with the cached remote config. */
    @Test
    fun offlineLaunchUsesCachedConfig() {
        val first = StartRig.launch().get()
        answer(first, PrivacyDialog::class.java, R.id.tv_submit)
        assertNotNull(StartRig.nextStarted(first))
        assertTrue(StartRig.await { CacheStore.contains(StartConfig::class.java.name) })
        BackendStandIn.stop()
        Config.startConfig = StartConfig()
        val splash = StartRig.launch().get()
        assertNotNull(StartRig.nextStarted(splash))
        assertEquals(4, Config.startConfig.locationTabConf.size)
    }

    /** When the guest login cannot reach the server, start-up falls back to the login screen. */
    @Test
    fun guestLoginFailureOpensLoginScreen() {
        val splash = StartRig.launch().get()
        dialog(splash, PrivacyDialog::class.java)
        BackendStandIn.stop()
        answer(splash, PrivacyDialog::class.java, R.id.tv_submit)
        assertEquals(LoginDisposeActivity::class.java.name, StartRig.nextStarted(splash)?.component?.className)
        assertTrue(UserSession.currentUser.uid.isEmpty())
        assertTrue(splash.isFinishing)
    }

    /** Declining the consent and its retain dialog leaves without any login or SDK start. */
    @Test
    fun declineTwiceExitsWithoutLogin() {
        val splash = StartRig.launch().get()
        answer(splash, PrivacyDialog::class.java, R.id.tv_cancel)
        answer(splash, PrivacyRetainDialog::class.java, R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        assertFalse(CacheStore.getBoolean("privacy_agree"))
        assertTrue(BackendStandIn.received("dancefit/user/login_v2").isEmpty())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** A changed policy asks again despite earlier consent, once per policy version. */
    @Test
    fun changedPolicyAsksAgainOnce() {
        CacheStore.put("privacy_agree", true)
        CacheStore.put(PrivacyChangeEntity::class.java.simpleName, PrivacyChangeEntity(1800000000))
        val splash = StartRig.launch().get()
        val shown = dialog(splash, PrivacyDialog::class.java)!!
        assertEquals(View.VISIBLE, shown.requireView().findViewById<View>(R.id.tv_title_change)!!.visibility)
        answer(splash, PrivacyDialog::class.java, R.id.tv_submit)
        assertNotNull(StartRig.nextStarted(splash))
        assertFalse(PrivacyChangeEntity(1800000000).isNotify())
    }
}
