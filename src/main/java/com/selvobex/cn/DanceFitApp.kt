/*
 * Application entry point. It publishes itself as app for code such as CacheStore, registers
 * activity tracking and the refresh layouts' default header and footer, and counts app openings.
 * It starts the outside SDKs once privacy consent is given, and initThirdParty guards itself, so a
 * repeat call from either caller does nothing.
 */
package com.selvobex.cn

import android.app.Application
import android.content.Context
import android.util.Log
import app.player2.LicenceManager
import cache.CacheStore
import cn.jpush.android.api.JPushInterface
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.crash.CrashHandler
import com.selvobex.cn.util.helper.MiracastManager
import com.tencent.bugly.crashreport.CrashReport
import component.selvobex.bytedance.OceanengineApi
import component.selvobex.droidassist.MethodTransform
import component.selvobex.jiguang.JVerification
import component.selvobex.miitmdid.MiitmdidHelper
import component.selvobex.refreshlayout.YogaLoadMoreFooter
import component.selvobex.refreshlayout.YogaRefreshHeader
import component.selvobex.wechat.WechatApi
import logging.ErrorLogger
import tracking.SensorsTracker

class DanceFitApp : Application() {

    companion object {
        /**
         * Set first thing in onCreate; as with any unset lateinit, reading it earlier throws.
         */
        lateinit var app: DanceFitApp
            private set
    }

    private var thirdPartyStarted = false

    override fun onCreate() {
        super.onCreate()
        // Must come before CacheStore.incrementCount below, which opens its preferences through
        // app.
        app = this
        ActivityStackManager.registerLifecycleCallbacks(this)
        // Every refresh layout pulls with the app's own header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> YogaRefreshHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> YogaLoadMoreFooter(context) }
        // The openings NoticePermissionDialog.showNotifyPermission counts (onboarding resets it).
        CacheStore.incrementCount("open_app_count")
        // SDKs start only after privacy consent; on the first launch SplashActivity starts them.
        if (MethodTransform.agreePrivacyPolicy()) {
            initThirdParty(this)
        }
    }

    /**
     * Starts the outside SDKs once per process. A failing SDK is reported and the others still
     * start.
     */
    fun initThirdParty(context: Context) {
        // The flag is set before any SDK starts, so a repeat call returns even if a start failed.
        if (thirdPartyStarted) return
        thirdPartyStarted = true
        start { CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false) }
        start { CrashHandler().install() }
        start { SensorsTracker.instance.initialize(this) }
        start { MiitmdidHelper.initSdk(this) }
        start { JPushInterface.init(this) }
        start { JVerification.init(this) }
        start { WechatApi.register(this) }
        start { LicenceManager.initLicence(this, "YOUR_LICENCE_URL", "YOUR_LICENCE_KEY") }
        // OceanengineApi alone gets the passed context; the others get this Application.
        start { OceanengineApi.initConvert(context) }
        start { MiracastManager.register() }
    }

    private inline fun start(block: () -> Unit) {
        try {
            // Catching Throwable rather than Exception also stops errors such as linkage failures
            // from aborting the remaining starts.
            block()
        } catch (t: Throwable) {
            ErrorLogger.log(t)
        }
    }

    /**
     * Receives each analytics event after SensorsTracker has sent it.
     */
    fun trackEvent(eventName: String, properties: String) {
        // Only logs the event name and its properties.
        Log.d("DanceFitApp", "trackEvent: $eventName $properties")
    }
}
