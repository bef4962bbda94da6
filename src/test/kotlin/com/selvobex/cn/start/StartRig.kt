package com.selvobex.cn.start

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Test rig: the app pointed at a fresh backend stand-in, a clean user, and a launcher start. */
object StartRig {
    fun backend() {
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach {
            CacheStore.put("ip_config_${it}_url", base)
        }
        IpConfig.loadAddresses()
        UserSession.currentUser = User()
    }

    fun app() = DanceFitApp.app

    fun launch(): ActivityController<SplashActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(DanceFitApp.app, SplashActivity::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    /** Runs the main looper while background calls finish, until [done] holds or 10 s pass. */
    fun await(done: () -> Boolean): Boolean {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }
}
