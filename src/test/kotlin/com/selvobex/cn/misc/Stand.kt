package com.selvobex.cn.misc

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Test kit: the app pointed at the backend stand-in, a login through the app's own call, looper idling. */
object Stand {
    fun start() {
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach { CacheStore.put("ip_config_${it}_url", base) }
        IpConfig.loadAddresses()
        UserSession.setCurrentUser(User())
    }

    /** Signs in with a WeChat union id through login_v2 and stores the user, as LoginViewModel does. */
    fun login(unionId: String = "misc-wx") = runBlocking {
        UserSession.setCurrentUser(Api.appService.loginV2(mapOf("login_type" to "3", "union_id" to unionId)).result!!.loginData)
    }

    fun idle(rounds: Int = 8) = repeat(rounds) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(150)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }
}
