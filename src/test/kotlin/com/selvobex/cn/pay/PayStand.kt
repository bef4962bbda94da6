package com.selvobex.cn.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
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
import org.robolectric.shadows.ShadowLooper

/** The pay tests' start: the app on the backend stand-in, a user signed in by phone code, WeChat played by the test. */
object PayStand {
    /** What the app sent to WeChat, and the errCode WeChat answers with. */
    val wechatSent = mutableListOf<BaseReq>()
    var wechatAnswer = BaseResp.ErrCode.ERR_OK

    fun start(phone: String? = "13800000021") {
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach { CacheStore.put("ip_config_${it}_url", base) }
        IpConfig.loadAddresses()
        UserSession.setCurrentUser(User())
        if (phone != null) runBlocking {
            Api.appService.sendMobileCode(mapOf("mobile_phone" to phone))
            val login = Api.appService.loginV2(mapOf("login_type" to "2", "mobile_phone" to phone, "mobile_vercode" to BackendStandIn.smsCode(phone)!!))
            UserSession.setCurrentUser(login.result!!.loginData)
        }
        wechatSent.clear()
        wechatAnswer = BaseResp.ErrCode.ERR_OK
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
    fun order(productId: String, paid: Boolean = true): String = runBlocking {
        Api.appService.preorderPayment(mapOf("product_id" to productId, "pay_type" to "2")).result!!.orderId
    }.also { if (paid) BackendStandIn.markPaid(it) }

    /** Runs the main looper (its clock too) until [done] holds, at most ~12 s. */
    fun until(done: () -> Boolean): Boolean {
        repeat(120) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown TextView whose text is [text]. */
    fun find(view: View, text: String): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(DanceFitApp.app, type)).setup().get()

    fun open(intent: Intent): FragmentActivity = open(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
}
