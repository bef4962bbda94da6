package com.selvobex.cn.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The course tests' start: the app pointed at the backend stand-in, a user signed in by phone code. */
object Stand {
    /** [phone] null: no one signed in; "guest": a guest (login type 6). */
    fun start(phone: String? = "13800000001") {
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach { CacheStore.put("ip_config_${it}_url", base) }
        IpConfig.loadAddresses()
        UserSession.setCurrentUser(User())
        if (phone == "guest") runBlocking {
            UserSession.setCurrentUser(Api.appService.loginV2(mapOf("login_type" to "6", "anonymous_id" to "a1")).result!!.loginData)
        } else if (phone != null) runBlocking {
            Api.appService.sendMobileCode(mapOf("mobile_phone" to phone))
            val code = BackendStandIn.smsCode(phone)!!
            val login = Api.appService.loginV2(mapOf("login_type" to "2", "mobile_phone" to phone, "mobile_vercode" to code))
            UserSession.setCurrentUser(login.result!!.loginData)
        }
    }

    /** Runs the main looper (its clock too) until [done] holds (at most ~6 s). */
    fun until(done: () -> Boolean): Boolean {
        repeat(60) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until [activity] shows [text]. */
    fun shows(activity: Activity, text: String) = until { text in texts(activity.window.decorView) }

    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
        Robolectric.buildActivity(type, intent.setClass(DanceFitApp.app, type)).setup().get()
}
