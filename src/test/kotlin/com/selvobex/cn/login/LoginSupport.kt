package com.selvobex.cn.login

import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.User
import org.robolectric.shadows.ShadowLooper

/** A fresh stand-in, no user, and the SDKs started as after the splash's privacy consent. */
internal fun startApp() {
    val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
    listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach { CacheStore.put("ip_config_${it}_url", base) }
    IpConfig.loadAddresses()
    UserSession.setCurrentUser(User())
    CacheStore.put("privacy_agree", true)
    DanceFitApp.app.initThirdParty(DanceFitApp.app)
}

/** Runs the main looper until [done] holds or 5 s pass (the stand-in answers on its own threads). */
internal fun settle(done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + 5000
    do {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
    ShadowLooper.idleMainLooper()
}
