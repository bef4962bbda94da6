/*
 * Holds process-wide app configuration and session state in one singleton. The start config and
 * the A/B config are read from CacheStore first, so callers see the last known values at once.
 * They are then refreshed in IO coroutines from Api.appService, and each successful response is
 * written back to the cache. Other members keep course lists, keyword and id lists, and LiveData
 * for the bottom reminder. One-shot reports are skipped once a cached marker is present, and a
 * guess-you-like pool is handed out three courses at a time per type. reset() clears only the
 * per-session lists, flags and cursors.
 */
package com.selvobex.cn.core

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cache.CacheStore
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.AbtConfigEntity
import com.selvobex.cn.model.AppMarket
import com.selvobex.cn.model.BottomIconWrap
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.BottomRemindWarp
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.PagEntity
import com.selvobex.cn.model.Popup
import com.selvobex.cn.model.StartConfig
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogTask
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import component.selvobex.miitmdid.MiitmdidHelper
import coroutine.CoroutineErrorHandler
import app.download.DownloadRequest
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every member is global. Values assigned from IO coroutines replace earlier ones outright.
 */
object Config {

    /**
     * Set to true only after a successful getStyleSwitch call. Cleared by reset and read through
     * isComplianceGranted.
     */
    var complianceChecked = false

    var practiceEnabled = false

    var isFirstLaunch = false

    var sessionCount = 0

    // Home index loads in this process; the half-course dialog is offered on the first one only.
    var homeIndexCount = 0

    /**
     * Stays a default StartConfig until initStartConfig loads it from cache or a network refresh
     * replaces it.
     */
    var startConfig = StartConfig()
    private var abtConfig = AbtConfigEntity()

    /**
     * Both lists are searched by hasCourseSession, and through it by isFreeSession.
     */
    var courseList: List<Course> = ArrayList()
    var extraCourseList: List<Course> = ArrayList()

    var popup: Popup? = null
    /**
     * Null until updatePayTip creates it. reset sets it back to null, so observers of the old
     * instance receive no later values.
     */
    var bottomRemindLiveData: MutableLiveData<BottomRemindWarp>? = null

    /**
     * Created on first access and never cleared by reset.
     */
    val mBottomIconLiveData: MutableLiveData<BottomIconWrap> by lazy { MutableLiveData() }

    var recentKeywords = ArrayList<String>()
    var historyKeywords = ArrayList<String>()
    var favoriteIds = ArrayList<String>()
    var downloadedIds = ArrayList<String>()
    var pendingIds = ArrayList<String>()
    var blockedIds = ArrayList<String>()

    var currentTag = ""

    /**
     * Source for pickGuessYouLikeCourses, which reads it in chunks of three.
     */
    val mGuessYouLikePool = ArrayList<Course>()

    /**
     * The four cursors start at 0, 1, 2 and 3, so each type begins on a different chunk of three.
     * reset restores these starting values.
     */
    private var guessYouLikeCursorType1 = 0
    private var guessYouLikeCursorType2 = 1
    private var guessYouLikeCursorType3 = 2
    private var guessYouLikeCursorType4 = 3

    fun initStartConfig() {
        // A cache miss yields a default StartConfig. On network failure onSuccess is skipped, so
        // the cached value stays in use.
        startConfig = CacheStore.get(StartConfig::class.java.name, StartConfig::class.java) ?: StartConfig()
        CoroutineScope(Dispatchers.IO).launch(CoroutineErrorHandler()) {
            Api.appService.getStartConfig(hashMapOf()).onSuccess {
                startConfig = it
                CacheStore.put(StartConfig::class.java.name, it)
            }
        }
    }

    fun getComplianceSwitch(isDelay: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isDelay) {
                // With isDelay set, the request waits 10000 ms, that is 10 s.
                delay(10000)
            }
            // The response body is ignored; any success marks compliance as checked.
            Api.appService.getStyleSwitch().onSuccess {
                complianceChecked = true
            }
        }
    }

    fun getAbtConfig() {
        // Same cache-then-refresh pattern as initStartConfig, under the key "abt_config_entity".
        abtConfig = CacheStore.get("abt_config_entity", AbtConfigEntity::class.java)
            ?: AbtConfigEntity()
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.getAbtConfig().onSuccess {
                abtConfig = it
                CacheStore.put("abt_config_entity", it)
            }
        }
    }

    /**
     * startConfig, abtConfig, the course lists, popup, currentTag, homeIndexCount and
     * mBottomIconLiveData are left untouched.
     */
    fun reset() {
        bottomRemindLiveData = null
        recentKeywords.clear()
        historyKeywords.clear()
        favoriteIds.clear()
        downloadedIds.clear()
        pendingIds.clear()
        blockedIds.clear()
        complianceChecked = false
        practiceEnabled = false
        isFirstLaunch = false
        sessionCount = 0
        mGuessYouLikePool.clear()
        guessYouLikeCursorType1 = 0
        guessYouLikeCursorType2 = 1
        guessYouLikeCursorType3 = 2
        guessYouLikeCursorType4 = 3
    }

    fun updatePayTip(isPaySuccess: Boolean) {
        if (bottomRemindLiveData == null) {
            bottomRemindLiveData = MutableLiveData()
        }
        bottomRemindLiveData?.let {
            // A missing cache entry counts as sort 1.
            val sort =
                CacheStore.get("index_pay_tip_sort", Int::class.java) ?: 1
            // On success it republishes only when the current value reports available() == false.
            // A null value gives null, not false, so nothing is posted.
            if (isPaySuccess) {
                if (it.value?.available() == false) {
                    it.value = BottomRemindWarp(it.value?.bottomRemind ?: BottomRemind())
                }
            } else {
                // On failure with sort 1 it always republishes. Example: value null, no cached
                // sort, so sort is 1, and it posts BottomRemindWarp(BottomRemind()).
                if (sort == 1) {
                    it.value = BottomRemindWarp(it.value?.bottomRemind ?: BottomRemind())
                } else {
                    if (it.value?.available() == false) {
                        it.value = BottomRemindWarp(it.value?.bottomRemind ?: BottomRemind())

                    }
                }
            }
        }
    }

    fun getDelaySeconds() = startConfig.delaySeconds

    fun isAntiDecryptionEnabled() = startConfig.antiDecryptionSwitch

    fun isComplianceGranted() = complianceChecked

    fun initConfigData() {
        CoroutineScope(Dispatchers.IO).launch {
            // The response is discarded here.
            Api.appService.getConfigData()
        }
    }

    fun huaweiPut() {
        // Reporting needs four things: the channel check, a non-empty oaid, non-empty anonymous
        // and distinct ids, and market info.
        if (CommonUtil.isChannel700001() && MiitmdidHelper.oaid.isNotEmpty()) {
            val anonymousId = SensorsDataAPI.sharedInstance().anonymousId
            if (!anonymousId.isNullOrEmpty()) {
                val distinctId = SensorsDataAPI.sharedInstance().distinctId
                if (!distinctId.isNullOrEmpty()) {
                    // If no market info is found, it returns without reporting.
                    val marketInfo = AppMarket.getAppMarket(DanceFitApp.app, "com.selvobex.cn") ?: return
                    CoroutineScope(Dispatchers.IO).launch {
                        reportHuaweiPut(marketInfo)
                    }
                }
            }
        }
    }

    fun activation() {
        // The cached value is a timestamp that is written only after a successful report. A
        // positive value means activation was already reported, and a failed report is retried on
        // the next call.
        val success = CacheStore.get("APP_ACTIVATION", Long::class.java) ?: 0L
        if (success > 0L) {
            return
        }
        if (MiitmdidHelper.oaid.isEmpty()) {
            return
        }
        val anonymousId = SensorsDataAPI.sharedInstance().anonymousId
        if (!anonymousId.isNullOrEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                Api.appService.reportAppActivation(hashMapOf()).onSuccess {
                    CacheStore.put("APP_ACTIVATION", System.currentTimeMillis())
                }
            }
        }
    }

    fun uploadAndGetSwitchEnter() {
        CoroutineScope(Dispatchers.IO).launch {
            uploadAndGetSwitch(true)
        }
    }

    /**
     * The anonymous id is bound only when it differs from the cached one. The cache is updated
     * only after a successful bind, so a failed bind is retried on the next call. All three paths
     * request the compliance switch when isRequestSwitch is true. getComplianceSwitch launches its
     * own coroutine and returns at once.
     */
    suspend fun uploadAndGetSwitch(isRequestSwitch: Boolean = true) {
        val cacheAnonymousId = CacheStore.get("anonymous_id", String::class.java)
        val anonymousId = CommonUtil.getAnonymousId()
        if (cacheAnonymousId == anonymousId) {
            if (isRequestSwitch) {
                getComplianceSwitch()
            }
            return
        }
        val params = LinkedHashMap<String, String>()
        params["anonymous_id"] = anonymousId
        val response = Api.appService.bindTexture(params)
        if (!response.isSuccess()) {
            if (isRequestSwitch) {
                getComplianceSwitch()
            }
            return
        }
        CacheStore.put("anonymous_id", anonymousId)
        // After a successful bind, it waits 2000 ms before requesting the switch.
        delay(2000)
        if (isRequestSwitch) {
            getComplianceSwitch()
        }
    }

    fun getHomeDialog() {
        // The key includes the current user's uid, so each user has a separate record. A missing
        // value of 0L counts as never shown; this method only reads the time.
        val lastShowTime =
            CacheStore.get("home_dialog_last_show_time${UserSession.currentUser.uid}", Long::class.java) ?: 0L
        if (!CommonUtil.isToday(lastShowTime)) {
            CoroutineScope(Dispatchers.IO).launch {
                reallyGetHomeDialog()
            }
        }
    }

    internal suspend fun reallyGetHomeDialog() {
        val task = HomeDialogTask()
        task.type = 1
        task.tabIndex = 0
        // The task is registered with HomeDialogManager before the banner request is made.
        HomeDialogManager.setHomeDialogTask(task)
        // Results go to HomeBannerHandler on success and to HomeErrorHandler on failure.
        Api.appService.getBannerInfo(mapOf("banner_type" to "2"))
            .onSuccess(HomeBannerHandler)
            .onFailure(HomeErrorHandler)
    }

    fun isFreeSession(sessionId: Int): Boolean {
        // Ids are compared as decimal strings. Example: 42 matches "42" but not "042".
        return hasCourseSession(sessionId) ||
                startConfig.huaweiFreeSession.firstOrNull { it == sessionId.toString() } != null
    }

    fun isHuaweiFreeSession(sessionId: Int): Boolean {
        return startConfig.huaweiFreeSession.any { it == sessionId.toString() }
    }

    fun isInMainProcess(): Boolean {
        val app = DanceFitApp.app
        // Below API 28, getProcessName is unavailable, so the method always answers true there.
        // From API 28 on, it compares the process name with the package name.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == app.packageName
    }

    /**
     * The session gif plays once per install: the first call answers false and marks it shown.
     */
    fun isPlayGifShown(): Boolean {
        // A missing entry reads as false, so the first call stores true and returns false.
        val shown = CacheStore.get("play_gif_shown", Boolean::class.java) ?: false
        if (!shown) CacheStore.put("play_gif_shown", true)
        return shown
    }

    fun hasCourseSession(sessionId: Int): Boolean {
        return courseList.any { it.sessionId == sessionId } || extraCourseList.any { it.sessionId == sessionId }
    }

    fun isStartPracticeImmediately(): Boolean {
        return abtConfig.recentPracticeLabel.startPracticeImmediately == 1
    }

    fun isStartPracticeCountdown(): Boolean {
        return startConfig.startPracticeCountdown == 1
    }

    fun hasRecentPracticeLabel(): Boolean {
        return abtConfig.recentPracticeLabel.hasLabel == 1
    }

    fun isObProgramCover(): Boolean {
        return abtConfig.obProgramCover == 1
    }

    fun isScreenWhite(): Boolean {
        return startConfig.isScreenWhite == 1
    }

    fun isMidwayExitToPageOne(): Boolean {
        // This and the next two checks read the same list, so several of them can be true at once.
        return abtConfig.midwayExitToPage.isNotEmpty() && abtConfig.midwayExitToPage.contains(1)
    }

    fun isMidwayExitToPageTwo(): Boolean {
        return abtConfig.midwayExitToPage.isNotEmpty() && abtConfig.midwayExitToPage.contains(2)
    }

    fun isMidwayExitToPageThree(): Boolean {
        return abtConfig.midwayExitToPage.isNotEmpty() && abtConfig.midwayExitToPage.contains(3)
    }

    fun isShowBarrages(): Boolean {
        return abtConfig.isShowBarrages == 1
    }

    fun getOldUserReport() {
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.getOldUserReport(hashMapOf())
        }
    }

    fun getPoolResource() {
        // The guess-you-like pool and the PAG resources (core/ConfigGetPoolResource.kt).
        CoroutineScope(Dispatchers.IO).launch { this.getPoolResource() }
    }

    /**
     * Same refresh as initStartConfig, but it does not read the cache first.
     */
    fun getStartConfig() {
        CoroutineScope(Dispatchers.IO).launch(CoroutineErrorHandler()) {
            Api.appService.getStartConfig(hashMapOf()).onSuccess {
                startConfig = it
                CacheStore.put(StartConfig::class.java.name, it)
            }
        }
    }

    fun indexBottom() {
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.getIndexBottom(hashMapOf()).onSuccess {
                // The response handles itself, with a null first argument and as not coming from
                // login.
                it.handleIndexBottom(null, false, isFromLogin = false)
            }
        }
    }

    fun downloadPoseLandmarker() {
        CoroutineScope(Dispatchers.IO).launch {
            // The package qualification selects the top-level function rather than this member of
            // the same name.
            com.selvobex.cn.core.downloadPoseLandmarker()
        }
    }

    // 按类型轮流从猜你喜欢池中每次取 3 个课程
    fun pickGuessYouLikeCourses(type: Int): List<Course> {
        val sessionList = mGuessYouLikePool
        if (sessionList.isEmpty()) {
            return emptyList()
        } else {
            // The cursor is read before it is incremented, so the old value picks the chunk.
            // Example, type 1 on a pool of 7: cursor 0 gives items 0–2, 1 gives 3–5, and 2 gives
            // 6. Next, 3*3 = 9 >= 7 resets the cursor to 0, which again gives 0–2.
            val cursor = when (type) {
                1 -> {
                    if (guessYouLikeCursorType1 * 3 >= sessionList.size) {
                        guessYouLikeCursorType1 = 0
                    }
                    guessYouLikeCursorType1++
                }
                2 -> {
                    if (guessYouLikeCursorType2 * 3 >= sessionList.size) {
                        guessYouLikeCursorType2 = 0
                    }
                    guessYouLikeCursorType2++
                }
                3 -> {
                    if (guessYouLikeCursorType3 * 3 >= sessionList.size) {
                        guessYouLikeCursorType3 = 0
                    }
                    guessYouLikeCursorType3++
                }
                else -> {
                    if (guessYouLikeCursorType4 * 3 >= sessionList.size) {
                        guessYouLikeCursorType4 = 0
                    }
                    guessYouLikeCursorType4++
                }
            }
            if (cursor * 3 >= sessionList.size) {
                return emptyList()
            }
            val start = cursor * 3
            // The last chunk is cut at the pool size. Example: start 6 on a pool of 7 ends at 7.
            val end = if (start + 3 >= sessionList.size) {
                sessionList.size
            } else {
                start + 3
            }
            // Returns a view backed by mGuessYouLikePool, not a copy.
            return sessionList.subList(start, end)
        }
    }

    fun cachePagFile(entity: PagEntity) {
        // pag 缓存目录
        val pagDir =
            FileHelper.getPagDir(DanceFitApp.app)
        if (pagDir == null) {
            Log.d("DownloadRequest", "创建文件夹失败")
            return
        }
        // The name is the MD5 hex of the URL, so the same URL always maps to the same cached file.
        val file =
            File(pagDir, EncryptUtil.md5Hex(entity.pagUrl))
        if (file.exists()) {
            Log.d("DownloadRequest", "pag文件已存在：${file.absolutePath}")
            return
        }
        // Only URLs beginning with "http" are downloaded; this covers "https" too.
        if (!entity.pagUrl.startsWith("http")) {
            Log.d("DownloadRequest", "连接异常：${entity.pagUrl}")
            return
        }
        Log.d("DownloadRequest", "pag文件不存在开始下载：${entity.pagUrl}")
        // The download runs on the caller's thread. If it yields no file, filePath becomes an
        // empty string.
        entity.filePath = DownloadRequest(pagDir, file.name, entity.pagUrl).download2()?.absolutePath ?: ""
    }

    fun setAbtConfig(entity: AbtConfigEntity) {
        // Not written to CacheStore, so the next getAbtConfig call replaces it with the cached or
        // fetched value.
        abtConfig = entity
    }
}
