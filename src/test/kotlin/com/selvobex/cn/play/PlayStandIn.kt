package com.selvobex.cn.play

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendStandIn
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Course
import com.selvobex.cn.util.helper.MiracastManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app pointed at the backend stand-in, a one-key login there, and a course as the server sends it. */
object PlayStandIn {
    fun start() {
        val cm = DanceFitApp.app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        MiracastManager.register() // as DanceFitApp.initThirdParty does after the privacy consent
        val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"
        listOf("app", "web", "o2o_web", "agreement_web", "dy_go", "invoice").forEach { CacheStore.put("ip_config_${it}_url", base) }
        IpConfig.loadAddresses()
        val login = runBlocking { Api.appService.loginV2(mapOf("login_type" to "4", "login_token" to "play-test")) }
        UserSession.setCurrentUser(login.result!!.loginData)
    }

    /** Buys the month VIP (sku 1001) and has the stand-in mark it paid, as billing would. */
    fun buyVip() = runBlocking {
        val order = Api.appService.preorderPayment(mapOf("product_id" to "1001", "pay_type" to "1")).result!!.orderId
        check(BackendStandIn.markPaid(order))
        UserSession.setCurrentUser(Api.appService.getUserCommonInfo(mapOf()).result!!)
    }

    fun course(id: Int): Course = runBlocking { Api.appService.getSessionDetail(mapOf("session_id" to "$id")) }.result!!
}

