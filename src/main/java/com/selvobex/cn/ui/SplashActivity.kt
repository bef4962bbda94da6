/*
 * Runs the launch screen: it gets privacy consent, may show a full-screen ad with a countdown, and
 * then sends the user to login, onboarding, the main screen or a push target. onCreate reads an
 * optional Notice and calls checkPrivacyChange, which shows the privacy dialogs or starts the SDKs
 * and asks SplashViewModel for data. The mLiveData observer sets onboarding flags, then calls
 * showAdView or navigateNext. The ad path runs countdownHandler in 50 ms ticks until navigateNext.
 * navigateNext either starts distinctLogin, whose observers route on, or routes directly. Fields
 * such as countdownMillis, adClicked and linkJumped carry state across pause, resume and dialogs.
 */
package com.selvobex.cn.ui

import extensions.DimenUtil
import com.gyf.immersionbar.ImmersionBar
import extensions.throttleClick
import cache.CacheStore
import logging.ErrorLogger
import tracking.AdOpenScreenEvent
import tracking.DeviceInfoReporter
import tracking.PageViewEventBuilder
import tracking.PushEventBuilder
import tracking.SensorsTracker
import tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.bumptech.glide.Glide
import com.rendalor.cn.player.VideoPlayerView
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.CommonHttpRequest
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.AppUpdate
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.IpConfig
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivitySplashBinding
import com.selvobex.cn.model.Notice
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PrivacyChangeEntity
import com.selvobex.cn.model.SplashWrapEntity
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.login.LoginModel
import com.selvobex.cn.ui.login.LoginViewModel
import com.selvobex.cn.ui.main.widget.NoticePermissionDialog
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.VideoFileUtil
import com.selvobex.cn.widget.ThreeAppJumpDialog

import component.selvobex.bytedance.OceanengineApi
import component.selvobex.droidassist.MethodTransform
import component.selvobex.http.exception.ResponseException
import component.selvobex.jiguang.LoginDisposeActivity
import component.selvobex.miitmdid.MiitmdidHelper

import org.json.JSONObject

import unnamed.OpenScreenAdEntity

/**
 * 启动入口
 */
class SplashActivity : BasicActivity() {

    companion object {
        /**
         * 创建 intent
         * @param context 上下文
         * @param notice 推送通知
         */
        fun createIntent(context: Context, notice: Notice): Intent {
            // The extra key is the Notice class name, the same key onCreate reads back, so a
            // push-opened launch ends in openNotice instead of the normal route.
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra(Notice::class.java.name, notice)
            return intent
        }
    }

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set only from the launch intent; when non-null, agreePrivacy marks the start way and
     * navigateNext opens the notice instead of navigateFromSplash.
     */
    private var notice: Notice? = null
    /**
     * Tab index passed to MainActivity, taken from enterObEntity when view model data arrives and
     * 0 when there is none.
     */
    private var locationTabType = 0
    private val loginViewModel by viewModels<LoginViewModel>()
    private val splashViewModel by viewModels<SplashViewModel>()
    /**
     * Comes from the view model data or from the logged-in user, and is the main input of
     * navigateFromSplash.
     */
    private var enterObEntity: OldUserObEntity? = null
    /**
     * Null until mLiveData delivers; the countdown handler stops rescheduling while this is null.
     */
    private var adEntity: OpenScreenAdEntity? = null
    /**
     * Remaining ad time in ms, rewritten on every tick so a resume or a declined jump dialog
     * restarts the countdown where it stopped; showAdView replaces the 5000 start value with
     * breakButtonCountdown * 1000.
     */
    private var countdownMillis = 5000
    private var videoPlayer: VideoPlayerView? = null
    /**
     * The first onResume must not send a tick, because showAdView starts the countdown itself.
     */
    private var isFirstResume = true
    /**
     * adClicked and linkJumped are set by onAdClick and read in onResume when the user comes back
     * from the ad target.
     */
    private var adClicked = false
    private var linkJumped = false
    /**
     * Y of the last ACTION_DOWN, compared with ACTION_UP to detect an upward swipe.
     */
    private var touchStartY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val parcelableExtra: Parcelable? = intent.getParcelableExtra(Notice::class.java.name)
        notice = parcelableExtra as? Notice
        // The current consent state decides between the privacy dialog and the normal start.
        checkPrivacyChange(MethodTransform.agreePrivacyPolicy())
        observeViewModels()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so the handler cannot touch views or navigate after destruction.
        countdownHandler.removeCallbacksAndMessages(null)
        videoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the tick queue freezes the countdown at countdownMillis while in the
        // background; onResume sends a fresh tick from that value.
        pauseAdVideo()
    }

    /**
     * Main-thread ticker for the ad countdown. Each what == 1 message carries the remaining ms. It
     * stores the value, updates the skip ring and label, then posts itself again 50 ms later with
     * 50 less, until zero calls navigateNext. Any other what clears the queue.
     */
    private val countdownHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                val layoutBinding = binding.includeAd
                when (msg.what) {
                    1 -> {
                        val time = msg.obj as Int
                        countdownMillis = time

                        // Returns after storing the time but before rescheduling, so a tick sent
                        // with no ad just stops there.
                        if (adEntity == null) return
                        layoutBinding.clSkip.visibility = View.VISIBLE
                        // Rounds up with a 50 ms allowance: 4050 gives 5, 4000 gives 4, 3990 gives
                        // 4.
                        var second = (time + 950) / 1000
                        // Progress is elapsed time: with breakButtonCountdown 5 and time 3000 the
                        // ring reads 2000 of a max of 5000 set in showAdView.
                        layoutBinding.rpbOpenScreen.progress = adEntity!!.breakButtonCountdown * 1000 - time
                        // Remaining time at which skipping is allowed: countdown 5 and
                        // breakTimeSecond 2 give 3000, so skip appears after 2 seconds have
                        // elapsed.
                        val breakCountdownMillis =
                            (adEntity!!.breakButtonCountdown - adEntity!!.breakTimeSecond) * 1000
                        if (time <= breakCountdownMillis && adEntity!!.isShowBreak) {
                            // The formula yields 0 for time 0 to 49, so the label is clamped to
                            // show 1s rather than 0s.
                            if (second == 0) second = 1
                            layoutBinding.tvSkipDuration.text = "${second}s"
                            layoutBinding.tvIsSkip.visibility = View.VISIBLE

                            // Re-set on every tick; a skip stops all ticks, logs a close event and
                            // moves on at once.
                            layoutBinding.clSkip.throttleClick {
                                countdownHandler.removeCallbacksAndMessages(null)

                                AdOpenScreenEvent.create()
                                    .setAdId(adEntity!!.id.toString())
                                    .setClickSourceType(adEntity!!.link.linkType.toString())
                                    .setClickSourceUrl(adEntity!!.link.linkContent)
                                    .setShowSkip(adEntity!!.isShowBreak)
                                    .sendClose()
                                navigateNext()
                            }
                        } else {
                            if (second == 0) second = 1
                            layoutBinding.tvSkipDuration.text = "${second}s"
                            layoutBinding.tvIsSkip.visibility = View.GONE
                            // Replaces any earlier listener so taps before skipping is allowed do
                            // nothing.
                            layoutBinding.clSkip.throttleClick {}
                        }
                        // At zero or below the queue is cleared before navigating, so no stray
                        // tick runs a second navigation.
                        if (time <= 0) {
                            countdownHandler.removeCallbacksAndMessages(null)
                            navigateNext()
                        } else {
                            val message = Message.obtain()
                            // A 5000 ms start takes 100 ticks; each delay is a minimum, so the
                            // real duration can run longer.
                            message.obj = time - 50
                            message.what = 1
                            sendMessageDelayed(message, 50)
                        }
                    }

                    else -> countdownHandler.removeCallbacksAndMessages(null)
                }
            }
        }


    /**
     * After the first resume: a clicked ad whose link was opened while logged out reruns onAdClick
     * once the user has logged in, so the link is followed again. Any other clicked case moves on.
     * An unclicked ad resumes the countdown from countdownMillis.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume.not()) {
            if (adClicked) {
                if (linkJumped) {
                    if (UserSession.isLoggedIn()) {
                        onAdClick()
                    } else {
                        navigateNext()
                    }
                } else {
                    navigateNext()
                }
            } else {
                countdownHandler.sendMessage(
                    Message.obtain().apply {
                        what = 1
                        obj = countdownMillis
                    }
                )
            }
        }
        // The player is resumed on every resume, the first included.
        videoPlayer?.resume()
        isFirstResume = false
    }


    override fun setupImmersionBar() {
        ImmersionBar.with(this).init()
    }


    /**
     * OnBoardingActivity's companion is used as the onboarding preference store throughout.
     */
    private fun observeViewModels() {
        val prefs = OnBoardingActivity
        // Fires after distinctLogin succeeds. It reports diversion, saves the session, starts SDKs
        // in login mode and uploads the OAID. A VIP may get value-add onboarding flags and then
        // goes through navigateFromSplash. A non-VIP is routed here.
        loginViewModel.userLiveData.observe(this) { user: User ->
            reportDiversion()
            UserSession.saveCurrentUser()
            initSdks(true)
            uploadOaid()
            var openedDeepLink = false
            val obEntity = user.enterObEntity
            if (user.isVip()) {
                if (obEntity != null && obEntity.enterValueAddOb()) {
                    prefs.setShowOb(true)
                    prefs.setReEnter(false)
                    prefs.setValueAdd(true)
                    prefs.setObSource(4)
                }
                enterObEntity = user.enterObEntity
                navigateFromSplash(false)
            } else {
                prefs.setEntered(true)
                prefs.setReEnter(false)
                prefs.setValueAdd(false)
                // Registered users get source 0, others 3.
                val ob = if (user.isRegister) 0 else 3
                prefs.setObSource(ob)
                if (obEntity != null) {
                    // Only an OB2 entity with enterOb plus aggregation, or with enterAddOb, opens
                    // MainActivity on tab 0 with the entity; other cases fall through to the
                    // onboarding intents below.
                    if ((obEntity.enterOb && obEntity.isAggregation()) || obEntity.enterAddOb) {
                        if (obEntity.isOb2()) {
                            startActivity(MainActivity.createIntent(this, 0, obEntity = obEntity))
                            openedDeepLink = true
                        }
                    }
                }
                if (!openedDeepLink) {
                    val intent: Intent
                    if (obEntity != null) {
                        intent = if (obEntity.isOb2()) {
                            OnBoarding2Activity.createIntent(this, obEntity)
                        } else {
                            prefs.buildEntryIntent(this)
                        }
                    } else {
                        intent = prefs.buildEntryIntent(this)
                    }
                    startActivity(intent)
                }
                // Only the non-VIP branch finishes here; the VIP branch finishes inside
                // navigateFromSplash.
                finish()
            }
        }

        // Sets onboarding flags by priority. A logged-in user without privacy consent gets source
        // 3. Otherwise newUser gives 2 with value-add, enterOb gives 1 and enterValueAddOb gives
        // 4. No entity turns onboarding off. An entity with none of the three leaves the flags
        // unchanged.
        splashViewModel.mLiveData.observe(this) { entity: SplashWrapEntity ->
            adEntity = entity.adEntity
            enterObEntity = entity.obEntity
            locationTabType = enterObEntity?.locationTabType ?: 0
            // A basic VIP who is not headed to value-add onboarding is marked as already entered.
            if (UserSession.isBasicVip) {
                if (enterObEntity == null || enterObEntity!!.enterValueAddOb().not()) {
                    prefs.setEntered(true)
                }
            }
            val isAgreePrivacy = prefs.isAgreePrivacy()
            if (isAgreePrivacy.not() && UserSession.isLoggedIn()) {
                prefs.setShowOb(true)
                prefs.setReEnter(false)
                prefs.setValueAdd(false)
                prefs.setObSource(3)
                prefs.setEntered(true)
            } else if (enterObEntity != null) {
                if (enterObEntity!!.newUser) {
                    prefs.setShowOb(true)
                    prefs.setReEnter(false)
                    prefs.setValueAdd(true)
                    prefs.setObSource(2)
                } else if (enterObEntity!!.enterOb) {
                    prefs.setShowOb(true)
                    prefs.setReEnter(false)
                    prefs.setValueAdd(false)
                    prefs.setObSource(1)
                } else if (enterObEntity!!.enterValueAddOb()) {
                    prefs.setShowOb(true)
                    prefs.setReEnter(false)
                    prefs.setValueAdd(true)
                    prefs.setObSource(4)
                }
            } else {
                prefs.setShowOb(false)
            }
            // Covers both no ad and an ad without a downloaded file; either skips the ad screen.
            if (adEntity?.file == null) {
                navigateNext()
            } else {
                showAdView()
            }
        }
        // Any login error sends the user to the login screen.
        loginViewModel.errorCodeLiveData.observe(this) { _: Pair<Int, ResponseException> ->
            navigateFromSplash(true)
        }
    }

    /**
     * Sends one event per install. The cache flag is written only after the event call returns, so
     * an exception leaves it unset and a later launch tries again.
     */
    private fun reportEmulator() {
        try {
            val isReported =
                CacheStore.get("HAD_POST_IS_EMULATOR", Boolean::class.java) as Boolean?
            if (isReported == true) {
                return
            }

            val abiList = Build.SUPPORTED_ABIS
            val json = JSONObject()
            json.put("abi", abiList.joinToString(","))
            json.put("isX86", CommonUtil.isX86Device())
            SensorsTracker.instance.trackEvent("df_is_emulator", json)
            CacheStore.put("HAD_POST_IS_EMULATOR", true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Only tags the start way for VIEW intents with the "dancefit" scheme; routing of the link is
     * not done here.
     */
    private fun handleDeepLink() {
        try {
            if (intent != null && intent.data != null) {
                if (Intent.ACTION_VIEW == this.intent.action) {
                    val uri = intent.data
                    if (uri != null && "dancefit" == uri.scheme) {
                        SensorsTracker.instance.setAppStartWay(-3)
                    }
                }
            }
        } catch (throwable: Throwable) {
            ErrorLogger.log(throwable)
        }
    }

    /**
     * Consent path from either privacy dialog: stores the flag, notifies any pending privacy
     * change and starts the third-party SDKs and preloading. Unlike the already-agreed path in
     * checkPrivacyChange, it calls neither initSdks nor getData, so no ad is shown on this launch.
     */
    private fun agreePrivacy() {
        CacheStore.put("privacy_agree", true)
        if (notice != null) {
            SensorsTracker.instance.setAppStartWay(-2)
        }

        splashViewModel.privacyChange?.notified()

        DanceFitApp.app.initThirdParty(this)
        preloadData()

        navigateNext()

        PageViewEventBuilder
            .create(500000)
            .sendPageview()
        //上传推送权限开关状态
        val permissionOpen = NoticePermissionDialog.checkNotifyEnabled()
        PushEventBuilder
            .create()
            .sendPushPermission(permissionOpen)
    }

    /**
     * Used by openNotice when the notice link is unavailable; a failure is only printed.
     */
    private fun restartApp() {
        try {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Central exit from the splash. A logged-out user whose enter count is 0 or less gets
     * distinctLogin, and the observers in observeViewModels navigate on its result. Everyone else
     * opens the notice or the normal route. The three calls at the end run in both cases.
     */
    private fun navigateNext() {
        val onBoardingPrefs = OnBoardingActivity
        if (UserSession.isLoggedIn().not() && onBoardingPrefs.getEnterCount() <= 0) {
            Config.getComplianceSwitch()
            loginViewModel.distinctLogin()
        } else {
            if (notice != null) {
                openNotice(notice!!)
            } else {
                navigateFromSplash(false)
            }
            reportDiversion()
        }

        handleDeepLink()
        reportEmulator()
        AppUpdate.checkGrayUpdate()
    }

    /**
     * MainActivity is started only when it is not already in the stack, so the notice target opens
     * above the main screen.
     */
    private fun openNotice(notice: Notice) {
        val mainRunning = ActivityStackManager.hasActivity(MainActivity::class.java.name)
        Log.d(
            "PushMessageReceiver",
            "onCreate()--mainRunning:$mainRunning--notice:$notice"
        )
        if (mainRunning.not()) {
            startActivity(MainActivity.createIntent(this, locationTabType))
        }
        if (notice.link.available()) {
            Router.navigate(this, notice.link)
        } else {
            restartApp()
        }
        finish()
    }

    /**
     * With gotoLogin it stores the entry time and opens the login screen. Otherwise it picks the
     * next screen. Onboarding is considered only when isShowOb is set and the sid is valid; in
     * every other case the user goes to MainActivity on locationTabType.
     */
    private fun navigateFromSplash(gotoLogin: Boolean) {
        if (gotoLogin) {
            CacheStore.put(
                "guide_user_enter_app_time",
                System.currentTimeMillis()
            )
            LoginDisposeActivity.start(
                this, LoginModel(
                    showJustLook = true,
                    fromType = 1
                )
            )
            finish()
            return
        }
        val prefs = OnBoardingActivity
        val intent: Intent = if (prefs.isShowOb() && splashViewModel.sidValid) {
            val v2New =
                UserSession.isBasicVip && enterObEntity?.enterAddOb != true
            if (v2New) {
                MainActivity.createIntent(this, locationTabType)
            } else {
                // Entity with enterOb plus aggregation, or with enterAddOb.
                if (enterObEntity != null &&
                    ((enterObEntity!!.enterOb && enterObEntity!!.isAggregation()) || enterObEntity!!.enterAddOb)
                ) {
                    // OB2 goes to MainActivity on tab 0 carrying the entity.
                    if (enterObEntity!!.isOb2()) {
                        MainActivity.createIntent(this, 0, obEntity = enterObEntity)
                    } else {
                        if (enterObEntity != null
                            && (enterObEntity!!.enterOb || enterObEntity!!.enterAddOb || enterObEntity!!.newUser)
                        ) {
                            if (enterObEntity!!.isOb2()) {
                                OnBoarding2Activity.createIntent(this, enterObEntity!!)
                            } else {
                                prefs.buildEntryIntent(this)
                            }
                        } else if (enterObEntity != null && enterObEntity!!.enterObByHomeBar == 2) {
                            MainActivity.createIntent(this, locationTabType)
                        } else {
                            if (enterObEntity != null && enterObEntity!!.newUser) {
                                prefs.setObSource(2)
                            } else {
                                prefs.setObSource(1)
                            }
                            if (prefs.getObVersion() == 2) {
                                OnBoarding2Activity.createIntent(
                                    this,
                                    enterObEntity ?: OldUserObEntity()
                                )
                            } else {
                                prefs.buildEntryIntent(this)
                            }
                        }
                    }
                } else if (enterObEntity != null && (enterObEntity!!.enterOb || enterObEntity!!.enterAddOb || enterObEntity!!.newUser)) {
                    if (enterObEntity!!.isOb2()) {
                        OnBoarding2Activity.createIntent(this, enterObEntity!!)
                    } else {
                        prefs.buildEntryIntent(this)
                    }
                } else if (enterObEntity != null && enterObEntity!!.enterObByHomeBar == 2) {
                    MainActivity.createIntent(this, locationTabType)
                } else {
                    if (enterObEntity != null && enterObEntity!!.newUser) {
                        prefs.setObSource(2)
                    } else {
                        prefs.setObSource(1)
                    }
                    if (prefs.getObVersion() == 2) {
                        OnBoarding2Activity.createIntent(this, enterObEntity ?: OldUserObEntity())
                    } else {
                        prefs.buildEntryIntent(this)
                    }
                }
            }
        } else {
            MainActivity.createIntent(this, locationTabType)
        }
        startActivity(intent)
        // Finishing keeps Back from returning to the splash.
        finish()
    }

    /**
     * Handles a tap on the ad. It marks the click, records the login source and logs a click
     * event. A logged-out user with linkType 3 follows the link with linkJumped set, so onResume
     * can rerun this after login. Links into another app first ask for confirmation unless that
     * app's dialog was shown before. The click monitor URL is uploaded in every case.
     */
    private fun onAdClick() {
        adEntity?.let {
            adClicked = true
            LoginSourceRecorder.recordSource(50036)
            AdOpenScreenEvent
                .create()
                .setAdId(it.id.toString())
                .setClickSourceType(it.link.linkType.toString())
                .setClickSourceUrl(it.link.linkContent)
                .setShowSkip(it.isShowBreak)
                .sendClick()
            if (UserSession.isLoggedIn().not() && it.link.linkType == 3) {
                linkJumped = true
                Router.navigate(this, it.link)
            } else {
                linkJumped = false
                if (it.link.isLinkNeedOtherApp()) {
                    val action = { Router.navigate(this, it.link) }
                    if (ThreeAppJumpDialog.isJumpDialogShown(it.link.linkOtherAppName)) {
                        action()
                    } else {
                        ThreeAppJumpDialog
                            .create(this)
                            .run {
                                appName = it.link.linkOtherAppName
                                // Declining restarts the countdown from where pauseAdVideo froze
                                // it and resumes the video.
                                resultListener = { aBoolean, _ ->
                                    if (aBoolean) {
                                        action()
                                    } else {
                                        countdownHandler.sendMessage(
                                            Message.obtain().apply {
                                                what = 1
                                                obj = countdownMillis
                                            })
                                        videoPlayer?.resume()
                                    }
                                }
                                show()
                            }
                        // Stops the countdown and video while the dialog is open.
                        pauseAdVideo()
                    }
                } else {
                    Router.navigate(this, it.link)
                }
            }
            splashViewModel.uploadAdUrl(it.clickMonitorUrl)
            //上传点击事件
        }
    }

    private fun preloadData() {
        // This scope is not tied to the activity, so the copies continue after the splash
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            VideoFileUtil.copyAssetToVideoDir("pag_ob2_callback.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_ob2_aggregation.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_check_in_success.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_check_in_success_right_bottom.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_complete_success.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_complete_success_right_bottom.pag")
            VideoFileUtil.copyAssetToVideoDir("pag_newbie_task_fireworks.pag")
        }
        splashViewModel.fetchPrivacyChange()
        // The server addresses for this run: asked of the app's own host, probed and stored.
        IpConfig.initIpConfig(Api.appUrl, true)
    }

    /**
     * isFromLogin is true only from the login observer, which skips indexBottom; the logged-in
     * services start only when a session exists.
     */
    private fun initSdks(isFromLogin: Boolean = false) {
        Config.initStartConfig()
        Config.initConfigData()
        Config.getAbtConfig()
        if (isFromLogin.not() && UserSession.isLoggedIn()) {
            Config.indexBottom()
        }

        Config.uploadAndGetSwitchEnter()


        Config.getPoolResource()
        Config.downloadPoseLandmarker()
        Config.getComplianceSwitch(true)
        OceanengineApi.byteAttribution()

        if (UserSession.isLoggedIn()) {
            UserSession.initServices()
        }
        DeviceInfoReporter.reportOnce()
        PageViewEventBuilder.create().setPageInfo(javaClass.simpleName).sendPageview()
    }

    private fun checkPrivacyChange(isPrivacyAgree: Boolean) {
        // Runs in lifecycleScope. With no cached privacy change, or one that needs no notice: a
        // user who has not agreed sees the dialog, and one who has starts SDKs, preloads and
        // requests splash data, which feeds mLiveData. A pending change is kept on the view model
        // so agreePrivacy can notify it, then the dialog shows.
        lifecycleScope.launch {
            val entity = CacheStore
                .get(PrivacyChangeEntity::class.java.simpleName, PrivacyChangeEntity::class.java)

            if (entity == null || entity.isNotify().not()) {
                if (isPrivacyAgree.not()) {
                    splashViewModel.adShown = true
                    showPrivacyDialog()
                } else {//已经同意了隐私政策，并且隐私政策无变更
                    val prefs = OnBoardingActivity
                    prefs.setEntered(true)

                    initSdks()
                    preloadData()
                    splashViewModel.getData(this@SplashActivity)
                    PageViewEventBuilder
                        .create(500000)
                        .sendPageview()
                    //上传推送权限开关状态
                    val permissionOpen = NoticePermissionDialog.checkNotifyEnabled()
                    PushEventBuilder
                        .create()
                        .sendPushPermission(permissionOpen)
                }
            } else {
                splashViewModel.privacyChange = entity
                showPrivacyDialog()
            }
        }
    }

    /**
     * Used on pause and before the jump dialog; the countdown keeps its last value in
     * countdownMillis.
     */
    private fun pauseAdVideo() {
        countdownHandler.removeCallbacksAndMessages(null)
        videoPlayer?.pause()
    }

    /**
     * Gesture types other than 1 get the swipe listener on the player, or on the content frame
     * when no player exists. Button type 1 makes the whole content clickable, other types only the
     * jump button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setAdClickListener() {
        val layoutBinding = binding.includeAd
        if (adEntity == null) return
        val clickAction = { adEntity?.let { onAdClick() } }
        //按钮仅支持点击，不支持上拉
        if (adEntity!!.interactiveType != 1) {
            videoPlayer?.setOnTouchListener(onTouchListener) ?: run {
                layoutBinding.flAdContent.setOnTouchListener(onTouchListener)
            }
        }
        if (adEntity!!.adButtonType == 1) {
            layoutBinding.flAdContent.throttleClick {
                clickAction()
            } //按键式一
        } else {
            layoutBinding.llJumpButton.throttleClick {
                clickAction()
            }//按键式二
        }
    }

    /**
     * Returning true consumes every event, so a view's click listener no longer fires. That is why
     * taps for button type 1 are handled here. A swipe up of more than 40 dp counts as a click: at
     * 2.5 px per dp that is 100 px, so DOWN at 900 and UP at 780 qualifies.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener: View.OnTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartY = event.y
        } else if (event.action == MotionEvent.ACTION_UP) {
            val touchEndY = event.y
            if (touchStartY - touchEndY > DimenUtil.dp(40)) {
                onAdClick()
            } else {
                //点击
                adEntity?.let {
                    if (it.adButtonType == 1) {
                        onAdClick()
                    }
                }
            }
        }
        true
    }

    /**
     * Logs the view event and monitor URL, shows the ad layout, sizes it for an image or video,
     * wires clicks and sends the first countdown tick. Any exception moves on through
     * navigateNext.
     */
    private fun showAdView() {
        try {
            val adViewBinding = binding.includeAd
            if (adEntity == null) {
                adViewBinding.flAdContent.visibility = View.GONE
                return
            }

            adEntity!!.apply {
                AdOpenScreenEvent
                    .create()
                    .setAdId(id.toString())
                    .setClickSourceType(link.linkType.toString())
                    .setClickSourceUrl(link.linkContent)
                    .setShowSkip(isShowBreak)
                    .sendView()
                //上传展示事件
                splashViewModel.uploadAdUrl(monitorUrl)
                adViewBinding.root.visibility = View.VISIBLE
                // The ring max is set only for a non-zero countdown; with 0 the first tick has
                // time 0 and navigates at once.
                if (breakButtonCountdown != 0) {
                    adViewBinding.rpbOpenScreen.max = breakButtonCountdown * 1000
                }
                adViewBinding.ivAdTag.isVisible = isShowAdLabel
                adViewBinding.llJumpButton.apply {
                    isVisible = if (isAdButtonStyleOne) {
                        // Delayed 100 ms so the button is laid out and has a real size. The rect
                        // view is sized 32 dp larger, and both sizes are passed to animateSize;
                        // gesture type 3 skips this.
                        postDelayed({
                            if (adEntity!!.interactiveType != 3) {
                                val width = width
                                val height = height
                                adViewBinding.rectView.layoutParams = adViewBinding.rectView.layoutParams.apply {
                                    this as ConstraintLayout.LayoutParams
                                    this.width = DimenUtil.dp(32) + width
                                    this.height = DimenUtil.dp(32) + height
                                }
                                adViewBinding.rectView.animateSize(
                                    (DimenUtil.dp(32) + width).toFloat(),
                                    (DimenUtil.dp(32) + height).toFloat(),
                                    width,
                                    height
                                )
                            }

                            adViewBinding.rectView.isVisible = true
                        }, 100)
                        true
                    } else {
                        adViewBinding.rectView.isVisible = false
                        false
                    }
                }//按钮展示 true为样式1

                if (resourceType == 1) {
                    adViewBinding.ivAdvert.isVisible = true
                    val file = file
                    // Tablets get the full screen width and the screen height minus 160 dp; phones
                    // keep the ad's own aspect ratio.
                    if (CommonUtil.isTablet()) {
                        //平板机可以全屏显示
                        adViewBinding.flAdContent.layoutParams =
                            adViewBinding.flAdContent.layoutParams.apply {
                                this as ConstraintLayout.LayoutParams
                                this.width = CommonUtil.getScreenWidth()
                                this.height =
                                    CommonUtil.getScreenHeight() - DimenUtil.dp(160)
                            }
                    } else {
                        adEntity?.apply {
                            // 根据宽高比进行图片布局
                            (adViewBinding.flAdContent.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                                resourceValue.dimensionRatio()
                        }
                    }
                    if (file != null) {
                        Glide
                            .with(this@SplashActivity)
                            .load(file.absolutePath)
                            .centerCrop()
                            .into(adViewBinding.ivAdvert)
                    }

                } else {
                    adViewBinding.ivAdvert.isVisible = false
                    // A ViewStub can be inflated once, so the player is created only on the first
                    // call and then reused.
                    if (videoPlayer == null) {
                        videoPlayer =
                            (adViewBinding.tencentPlayerStub
                                .inflate() as VideoPlayerView)
                                .apply player@{
                                    setLoop(true)
                                    setRenderMode(1)
                                    adEntity?.apply {
                                        // Height is the height-to-width ratio times the screen
                                        // width: a ratio of 1.78 on a 1080 px screen gives 1922.4,
                                        // stored as 1922.
                                        var height =
                                            CommonUtil.divide(
                                                resourceValue.height,
                                                resourceValue.width,
                                                2
                                            )
                                        height *= CommonUtil.getScreenWidth()
                                        adViewBinding.flAdContent.layoutParams =
                                            adViewBinding.flAdContent.layoutParams.apply {
                                                this as ConstraintLayout.LayoutParams
                                                this.width = CommonUtil.getScreenWidth()
                                                this.height = if (CommonUtil.isTablet()) {
                                                    //平板机可以全屏显示
                                                    CommonUtil.getScreenHeight() - DimenUtil.dp(160)
                                                } else {
                                                    height.roundToInt()
                                                }
                                            }

                                        // Playback starts from position 0 only when the ad file
                                        // exists.
                                        file?.let { this@player.startPlayback(it.absolutePath, 0) }
                                    }
                                }
                    }
                }
                adViewBinding.tvJumpButton.text = adButtonText

                if (interactiveType == 3) {
                    adViewBinding.ivGesture.isVisible = true
                    Glide
                        .with(this@SplashActivity)
                        .load(R.drawable.img_advert_gesture)
                        .into(adViewBinding.ivGesture)
                }
                setAdClickListener()

                // Both the field and the first tick start at the full countdown, e.g. 5000 for
                // breakButtonCountdown 5.
                countdownMillis = breakButtonCountdown * 1000
                countdownHandler
                    .obtainMessage()
                    .apply {
                        what = 1
                        obj = breakButtonCountdown * 1000
                        countdownHandler.sendMessage(this)
                    }
            }
        } catch (e: Exception) {
            navigateNext()
            ErrorLogger.log(e)
        }
    }

    private suspend fun showPrivacyDialog() {
        // whenResumed waits until the activity is resumed before showing the fragment dialog.
        // Agreeing runs agreePrivacy; declining opens the retain dialog.
        whenResumed {
            PrivacyDialog.newInstance().run {
                setResultListener { result ->
                    if (result) {
                        agreePrivacy()
                    } else {
                        showPrivacyRetainDialog()
                    }
                }
                show(
                    this@SplashActivity.supportFragmentManager,
                    PrivacyDialog::class.java.name
                )
            }
        }
    }

    /**
     * Second chance after a decline: agreeing continues as normal, and declining again finishes
     * the splash.
     */
    private fun showPrivacyRetainDialog() {
        PrivacyRetainDialog.newInstance().run {
            setResultListener { isAgree ->
                if (isAgree) {
                    agreePrivacy()
                } else {
                    finish()
                }
            }
            show(
                this@SplashActivity.supportFragmentManager,
                PrivacyRetainDialog::class.java.name
            )
        }
    }

    /**
     * Skipped once the upload flag is cached as true; the flag is not written here.
     */
    private fun reportDiversion() {
        val upload = CacheStore.get("upload_diversion", Boolean::class.java) as Boolean?
        if (upload == true) return

        CommonHttpRequest.uploadAscribeData(false, "", "", 0)
    }

    /**
     * Tries now, then after 2 s and again after 4 s on a detached IO scope, because the OAID may
     * still be empty at first. Each try needs a non-empty OAID and a logged-in user, so setOaid
     * can run up to three times.
     */
    fun uploadOaid() {
        val miitmdidHelper = MiitmdidHelper
        if (miitmdidHelper.oaid.isNotEmpty() && UserSession.isLoggedIn()) {
            Tracker.setOaid(miitmdidHelper.oaid)
        }
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            val miitmdidHelper = MiitmdidHelper
            if (miitmdidHelper.oaid.isNotEmpty() && UserSession.isLoggedIn()) {
                Tracker.setOaid(miitmdidHelper.oaid)
            }
            delay(2000)
            val miitmdidHelper1 = MiitmdidHelper
            if (miitmdidHelper1.oaid.isNotEmpty() && UserSession.isLoggedIn()) {
                Tracker.setOaid(miitmdidHelper1.oaid)
            }
        }
    }
}
