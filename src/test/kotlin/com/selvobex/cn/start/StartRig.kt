package com.selvobex.cn.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.StartConfig
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.SplashActivity
import com.selvobex.cn.ui.main.helper.BaseDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import component.selvobex.wechat.WechatApi
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Test rig: the app pointed at a fresh backend stand-in, a clean user, sign-ins through the app's own calls, and a launcher start. */
object StartRig {
    /** What the app sent to WeChat (once [wechat] plays it), and the errCode WeChat answers with. */
    val wechatSent = mutableListOf<BaseReq>()
    /**
     * Reset to ERR_OK by wechat(); a test may change it before the app hands WeChat's reply to its
     * handler.
     */
    var wechatAnswer = BaseResp.ErrCode.ERR_OK

    fun backend() {
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        // The start may switch the app to the stand-in's HTTPS listener (IpConfig), so its certificate is trusted.
        System.setProperty("javax.net.ssl.trustStore", BackendStandIn.trustStore().toString())
        System.setProperty("javax.net.ssl.trustStorePassword", BackendStandIn.TRUST_PASSWORD)
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach {
            CacheStore.put("ip_config_${it}_url", base)
        }
        IpConfig.loadAddresses()
        // An empty User drops any sign-in an earlier test left behind.
        UserSession.setCurrentUser(User())
        // A fresh start: no start config (such as its practice countdown) or bottom remind left from an earlier test.
        Config.startConfig = StartConfig()
        Config.bottomRemindLiveData = null
        // The home dialog queue of a fresh process (it outlives a test in the JVM).
        HomeDialogManager.reset()
        // state -1, type 0 and isRunning false are the values the rig treats as an untouched
        // dialog queue.
        HomeDialogManager.state = -1
        HomeDialogManager.type = 0
        BaseDialogManager.isRunning = false
    }

    /** The SDKs started as after the splash's privacy consent. */
    fun consent() {
        // Consent is stored before initThirdParty runs, as it would be after the splash's
        // agreement.
        CacheStore.put("privacy_agree", true)
        DanceFitApp.app.initThirdParty(DanceFitApp.app)
    }

    /** Signs [phone] in with the SMS code the stand-in sent (login type 2); "guest" signs a guest in (login type 6). */
    fun signIn(phone: String = "13800000001") = runBlocking {
        val login = if (phone == "guest") Api.appService.loginV2(mapOf("login_type" to "6", "anonymous_id" to "a1")) else {
            Api.appService.sendMobileCode(mapOf("mobile_phone" to phone))
            Api.appService.loginV2(mapOf("login_type" to "2", "mobile_phone" to phone, "mobile_vercode" to BackendStandIn.smsCode(phone)!!))
        }
        // result!! fails the test on a failed login; otherwise the login data becomes the current
        // user.
        UserSession.setCurrentUser(login.result!!.loginData)
    }

    /** Signs in with a WeChat union id (login type 3), as LoginViewModel stores it. */
    fun signInWechat(unionId: String = "misc-wx") = runBlocking {
        // result!! fails the test on a failed login; otherwise the login data becomes the current
        // user.
        UserSession.setCurrentUser(Api.appService.loginV2(mapOf("login_type" to "3", "union_id" to unionId)).result!!.loginData)
    }

    /** The device online. */
    fun online() {
        val cm = DanceFitApp.app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability through Robolectric's shadow, so
        // connectivity checks see the device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /** WeChat installed and played by the test: requests land in [wechatSent], answers carry [wechatAnswer]. */
    fun wechat() {
        // Clears the requests and the answer an earlier test left.
        wechatSent.clear()
        wechatAnswer = BaseResp.ErrCode.ERR_OK
        // A dynamic proxy stands in for IWXAPI: isWXAppInstalled is always true, sendReq records
        // the request, and handleIntent answers the handler it is given with a PayResp carrying
        // wechatAnswer; other Boolean methods return false, Int methods 0 and the rest null.
        WechatApi.mApi = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            when (m.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> wechatSent.add(args[0] as BaseReq)
                "handleIntent" -> true.also { (args[1] as IWXAPIEventHandler).onResp(PayResp().apply { errCode = wechatAnswer }) }
                else -> if (m.returnType == Boolean::class.javaPrimitiveType) false else if (m.returnType == Int::class.javaPrimitiveType) 0 else null
            }
        } as IWXAPI
    }

    /** An order of [productId] placed through the app's preorder call; paid (as billing would) unless [paid] is false. */
    fun order(productId: String, paid: Boolean = true, payType: String = "2"): String = runBlocking {
        Api.appService.preorderPayment(mapOf("product_id" to productId, "pay_type" to payType)).result!!.orderId
    }.also { if (paid) check(BackendStandIn.markPaid(it)) }

    /** Buys the month VIP (sku 1001), paid as billing would, and reloads the user. */
    fun buyVip() = runBlocking {
        order("1001", payType = "1")
        // Reloads the user from getUserCommonInfo so UserSession holds the VIP state.
        UserSession.setCurrentUser(Api.appService.getUserCommonInfo(mapOf()).result!!)
    }

    fun received(path: String) = BackendStandIn.received("dancefit/$path")

    fun app() = DanceFitApp.app

    fun launch(): ActivityController<SplashActivity> {
        // An ACTION_MAIN intent in CATEGORY_LAUNCHER, as a home screen starts the app.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(DanceFitApp.app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    /**
     * Points the intent at type and runs the full create, start and resume setup before returning
     * the activity.
     */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(DanceFitApp.app, type)).setup().get()

    /** Opens the activity [intent] names, as the app started it. */
    fun open(intent: Intent): Activity = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /** Runs the main looper while background calls finish, until [done] holds or 10 s pass. */
    fun await(done: () -> Boolean): Boolean {
        // 100 rounds with a 100 ms sleep each, about 10 s; the looper runs only tasks already due
        // without advancing its clock, so this wait relies on real time for background threads.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(100)
        }
        // Returns false on timeout, so the caller's assertTrue fails.
        return false
    }

    /** Runs the main looper and its clock until [done] holds, at most ~12 s. */
    fun until(done: () -> Boolean): Boolean {
        // 120 rounds, each advancing the looper clock 100 ms, so delayed posts and animations up
        // to about 12 s of looper time can run; the 50 ms sleeps let background threads progress
        // meanwhile.
        repeat(120) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        // Checks once more after the last round, so a condition met in that round still counts.
        return done()
    }

    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first one seen is kept in
        // next.
        await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The screen the launcher [splash] opens, once the stand-in's open-screen ad has counted down. */
    fun launched(splash: Activity): Intent? {
        var next: Intent? = null
        // until rather than await, because the ad countdown only moves when the looper clock
        // advances.
        until { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The shown, non-blank texts under [view]. */
    fun texts(view: View): List<String> = when {
        // Hidden views add nothing and the walk doesn't enter them, so only texts under visible
        // parents from the root down are collected.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until [activity] shows [text]. */
    fun shows(activity: Activity, text: String) = until { text in texts(activity.window.decorView) }

    /** The shown TextView whose text is [text]. */
    fun find(view: View, text: String): TextView? = when {
        // The same walk as texts, returning the first matching TextView in child order.
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
