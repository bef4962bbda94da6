/*
 * Backs the main tab screens. Each public request method launches a coroutine in viewModelScope,
 * calls Api.appService or a suspending helper, and publishes the outcome through the LiveData
 * fields that the tabs observe. mergeObsessionDetail keeps the last plan detail in obsessionDetail
 * so that selections and animation flags carry over between reloads. Badge and old-user OB dialogs
 * are queued on three dialog managers, one per tab index 0 to 2, before showBadgeDialog is raised.
 * getFreeSession caches free-course data per user and fromType, and reports expired courses
 * through freeVideoCourse or freeOtherCourse.
 */
package com.selvobex.cn.ui.main

import cache.CacheStore
import app.download.DownloadRequest
import logging.consume
import logging.ErrorLogger
import extensions.PrefKeys

import android.content.Context
import android.util.Log

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.ContainGroupListEntity
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.model.ContainerVideoEntity
import com.selvobex.cn.model.Empty
import com.selvobex.cn.model.GoalTextEntity
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.main.helper.BadgeDialogTask
import com.selvobex.cn.ui.main.helper.CourseDialogManager
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.main.helper.OldUserObDialogTask
import com.selvobex.cn.ui.main.helper.PlanDialogManager
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil

import component.selvobex.extensions.livedata.UnPeekLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.File

@StabilityInferred(parameters = 0)
class TabViewModel : BasicViewModel() {
    val praiseConfig = UnPeekLiveData<PraiseConfig>()
    val objectLiveData = UnPeekLiveData<Any>()
    val emptyLiveData = UnPeekLiveData<Empty>()
    val bottomRemindLiveData = MutableLiveData<Pair<Boolean, BottomRemind>>()
    val bannerLiveData = MutableLiveData<BannerInfoEntity>()
    /**
     * Container groups for the main list; guessContainerList and type5ContainerList are picked
     * between by getContainerListByType.
     */
    val containerList = UnPeekLiveData<Response<ContainGroupListEntity>>()
    val guessContainerList = UnPeekLiveData<Response<ContainGroupListEntity>>()
    val type5ContainerList = UnPeekLiveData<Response<ContainGroupListEntity>>()
    val searchKeys = MutableLiveData<List<String>>()

    /**
     * Pairs a list position with the course block to show there; showGuessYouLike fills it with a
     * local pick.
     */
    val guessCoursePair = MutableLiveData<Pair<Int, ChoiceCourse>>()
    val choiceCoursePair = MutableLiveData<Pair<Int, ChoiceCourse>>()
    val freeVideoCourse = UnPeekLiveData<ChoiceCourse>()
    val freeOtherCourse = UnPeekLiveData<ChoiceCourse>()
    val badgeListResponse = UnPeekLiveData<Response<List<BadgeEntity>>>()
    val showBadgeDialog = MutableLiveData<Boolean>()
    /**
     * Starts as false, so observers read a defined value before any load is flagged.
     */
    val hasLoaded = MutableLiveData(false)
    val tabPosition = MutableLiveData<Int>()
    val goalText = MutableLiveData<GoalTextEntity>()
    /**
     * The last detail stored by mergeObsessionDetail; while it is null, the next result is stored
     * without any merging.
     */
    var obsessionDetail: ObsessionDetail? = null


    fun requestPrivacyAgreement() {
        viewModelScope.async { fetchPrivacyAgreement() }
    }

    fun requestSearchKey() {
        viewModelScope.launch {
            val response = Api.appService.getPlanCourseConfig()
            // Success and failure are handled by separate callback objects that receive this view
            // model.
            response.onSuccess(SearchKeysSuccess(this@TabViewModel))
                .onFailure(SearchKeysError(this@TabViewModel))
        }
    }

    fun gotoPlay(context: Context, entity: ContainerHorEntity, clickListener: ((msg: String?) -> Unit)?) {
        // The login check runs before any coroutine starts; when it fails, clickListener is never
        // invoked.
        if (!UserSession.ensureLoggedIn(context)) {
            return
        }
        viewModelScope.launch { gotoPlay(entity, context) { clickListener?.invoke(it) } }
    }

    fun gotoPlayVideo(context: Context, entity: ContainerVideoEntity, entranceId: Int) {
        if (!UserSession.ensureLoggedIn(context)) {
            // A guest tap is still reported, with click source type "25", before the method
            // returns.
            entity.blockAnalytics?.setClickSourceTypeDf("25")?.reportBlockView()
            return
        }
        // Cleared before playing, so this entry point always takes the play path and not a
        // details-only path.
        entity.isJustGoDetails = false
        viewModelScope.launch { gotoPlay(entity, context, entranceId) }
    }

    // 合并新旧数据：保留选中状态，并标记需要播放的动画
    fun mergeObsessionDetail(result: ObsessionDetail?, isPullToRefresh: Boolean) {
        // On pull-to-refresh the old state is discarded, so the new result is stored as it came,
        // including its own selectedIndex.
        if (isPullToRefresh) {
            obsessionDetail = null
        }
        // For each day whose first session shows the practice tag, the second session is
        // preselected. For example, sessions [A tagged, B] give selectedCourseIndex 1, while a day
        // with only [A] keeps its index.
        result?.apply {
            for (day in this.dayList) {
                val firstCourse = day.sessionList.firstOrNull()
                if (firstCourse?.isShowPracticeTag() == true) {
                    if (day.sessionList.size > 1) {
                        day.selectedCourseIndex = 1
                    }
                }
            }
        }
        obsessionDetail?.apply old@{
            result?.apply {
                // If newbie-task availability changed between the old and new detail, the old
                // state is dropped and the merge below is skipped.
                if (this@old.isAvailableNewbieTaskNew() != result.isAvailableNewbieTaskNew()) {
                    obsessionDetail = null
                }
            }
        }
        obsessionDetail?.apply old@{
            result?.apply {
                // The merge is skipped when either day list is empty or the program differs. Only
                // the inner apply returns, so the result is still stored at the end, with its own
                // selectedIndex.
                if (this@old.dayList.isEmpty() || result.dayList.isEmpty()) {
                    return@apply
                }
                if (this@old.programId != result.programId) {
                    return@apply
                }
                val oldSelectedDayInfo = try {
                    // An out-of-range selectedIndex throws; the error is logged and the first old
                    // day is used instead.
                    this@old.dayList[this@old.selectedIndex]
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    this@old.dayList[0]
                }
                val oldSelectedCourse = try {
                    // An index past the end yields null, and a negative index throws and also
                    // yields null. Either way, no selections or animations are carried over.
                    if (oldSelectedDayInfo.sessionList.size > oldSelectedDayInfo.selectedCourseIndex) {
                        oldSelectedDayInfo.sessionList[oldSelectedDayInfo.selectedCourseIndex]
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                    null
                }
                if (oldSelectedCourse != null) {
                    var oldRealDayCount = 0
                    var oldRealCompleteCount = 0
                    // The outer loop counts old days that have sessions and old days already
                    // practiced. For each old day, the inner loop also walks every new day.
                    for (day in this@old.dayList) {
                        if (day.sessionList.isNotEmpty()) {
                            oldRealDayCount ++
                        }
                        if (day.isPractice) {
                            oldRealCompleteCount ++
                        }
                        for (newDay in this.dayList) {
                            // This test ignores the outer day, so it repeats once per old day.
                            // Setting the flags again has no further effect.
                            if (oldSelectedDayInfo.dayOrder == newDay.dayOrder) {
                                for (newCourse in newDay.sessionList) {
                                    if (newCourse.sessionId == oldSelectedCourse.sessionId) {
                                        // The animation is flagged only when the same session
                                        // gains the practice tag, both on the course and on its
                                        // day.
                                        if (newCourse.isShowPracticeTag() && !oldSelectedCourse.isShowPracticeTag()) {
                                            newCourse.isNeedShowTagAnimal = true
                                            newDay.isNeedShowTagAnimal = true
                                        }
                                    }
                                }
                            }
                            // Days are matched by dayOrder, not by position, so a reordered list
                            // keeps each day's selection.
                            if (day.dayOrder == newDay.dayOrder) {
                                newDay.selected = day.selected
                                newDay.selectedCourseIndex = day.selectedCourseIndex
                            }
                        }
                    }
                    var newRealDayCount = 0
                    var newRealCompleteCount = 0
                    for (day in this.dayList) {
                        if (day.sessionList.isNotEmpty()) {
                            newRealDayCount ++
                        }
                        if (day.isPractice) {
                            newRealCompleteCount ++
                        }
                    }
                    // The progress animation needs an unchanged, positive count of days with
                    // sessions and more practiced days than before. For example, 7 days with 2
                    // practiced becoming 7 with 3 sets totalDay 7 and currentProgress 3.
                    if (oldRealDayCount > 0 && newRealDayCount > 0 && oldRealDayCount == newRealDayCount) {
                        if (oldRealCompleteCount < newRealCompleteCount && newRealCompleteCount >=0 && oldRealCompleteCount >=0) {
                            result.isNeedShowProgressAnimal = true
                            result.totalDay = newRealDayCount
                            result.currentProgress = newRealCompleteCount
                        }
                    }
                }
                result.selectedIndex = if (isPullToRefresh) {
                    -1
                } else {
                    // Keeps the previously selected day, or 0 if none was set.
                    obsessionDetail?.selectedIndex ?: 0
                }
            }
        }
        // Stored unconditionally, so a null result clears the state.
        obsessionDetail = result
    }

    fun requestHomeIndex(isRefreshContainer: Boolean = true, fromType: Int = 1, requestLocal: Boolean = false, isPullToRefresh: Boolean = false) {
        viewModelScope.launch {
            homeIndex(fromType, isPullToRefresh, isRefreshContainer, requestLocal)
        }
    }

    fun runIoTask() {
        // Runs on the IO dispatcher; the Deferred is not kept.
        viewModelScope.async(Dispatchers.IO) { tabViewModelIoTask() }
    }

    fun requestPraiseConfig() {
        // Guests get no request at all.
        if (!UserSession.ensureLoggedIn()) {
            return
        }
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["config_type"] = "3"
            val response = Api.appService.getStorePraiseConfig(params)
            // Only success is handled; the result is consumed afterwards.
            response.onSuccess(TabViewModelPraiseConfigResponse(this@TabViewModel)).result.consume()
        }
    }

    fun requestBadgeDialog(context: Context) {
        viewModelScope.launch {
            tabViewModelReallyGetBadgeDialog(context)
        }
    }

    fun receiveNewbieTask(activity: BasicActivity, taskId: Int, taskDay: Int, awardType: Int) {
        // After the award is received, the home index reloads without refreshing containers.
        receiveNewbieTaskEnter(activity, taskId, taskDay, awardType, 1, {
            requestHomeIndex(false)
        })
    }

    fun reportTime() {
        viewModelScope.launch { tabViewModelReportTime() }
    }

    fun restartObProgram(programId: Int) {
        viewModelScope.launch {
            // The loading flag is raised before the request; this method does not lower it.
            loadingLiveData.value = true
            val params = mutableMapOf<String, String>()
            params["ob_program_id"] = programId.toString()
            val response = Api.appService.restartObProgram(params)
            response.onSuccess(TabViewModelRestartSuccess(this@TabViewModel)).onFailure(TabViewModelRestartError(this@TabViewModel))
        }
    }

    /**
     * 为首页、课程、计划三个tab添加徽章弹窗任务
     */
    fun showBadgeTasks(badgeEntity: BadgeEntity) {
        // Each manager gets its own task instance. Only tabIndex differs (0 home, 1 course, 2
        // plan); state 1 and type 7 are shared.
        HomeDialogManager.setBadgeDialogTask(BadgeDialogTask().apply {
            data = badgeEntity
            tabIndex = 0
            state = 1
            type = 7
        })

        CourseDialogManager.badgeDialogTask = BadgeDialogTask().apply {
            data = badgeEntity
            tabIndex = 1
            state = 1
            type = 7
        }

        PlanDialogManager.badgeTask = BadgeDialogTask().apply {
            data = badgeEntity
            tabIndex = 2
            state = 1
            type = 7
        }
        // Raised only after all three tasks are in place, so an observer finds them already set.
        showBadgeDialog.value = true
    }

    /**
     * 为首页、课程、计划三个tab添加老用户OB弹窗任务
     */
    fun showOldUserOb(obEntity: OldUserObEntity?){
        // Type 11 marks the OB task; unlike the badge task, no state is set.
        HomeDialogManager.setOldUserObDialogTask(OldUserObDialogTask().apply {
            type = 11
            tabIndex = 0
            data = obEntity
        })

        CourseDialogManager.oldUserObDialogTask = OldUserObDialogTask().apply {
            type = 11
            tabIndex = 1
            data = obEntity
        }

        PlanDialogManager.oldUserObTask = OldUserObDialogTask().apply {
            type = 11
            tabIndex = 2
            data = obEntity
        }
        // The same flag as the badge dialog, so one observer handles both kinds of task.
        showBadgeDialog.value = true
    }

    fun downloadPag(pagUrl: String) {
        val pagDir = FileHelper.getPagDir(DanceFitApp.app)
        if (pagDir == null) {
            Log.d("DownloadRequest", "创建文件夹失败")
            return
        }
        // The file name is the MD5 hex of the URL, so one URL always maps to one file and a repeat
        // call stops at the exists check.
        val pagFile = File(pagDir, EncryptUtil.md5Hex(pagUrl))
        if (pagFile.exists()) {
            Log.d("DownloadRequest", "pag文件已存在：${pagFile.absolutePath}")
            return
        }
        // A prefix test only, so both http and https pass.
        if (!pagUrl.startsWith("http")) {
            Log.d("DownloadRequest", "连接异常：$pagUrl")
            return
        }
        Log.d("DownloadRequest", "pag文件不存在开始下载：$pagUrl")
        DownloadRequest(pagDir, pagFile.name, pagUrl).download2()
    }

    suspend fun getFreeSession(fromType: Int): ChoiceCourse {
        // fromType 1 adds no prefix. For example, fromType 2 with uid 42 gives the cache key
        // "2free_session42".
        val keyBeginAppend = if (fromType == 1) "" else fromType.toString()
        // 查询免费资源信息
        val params = mutableMapOf<String, String>()
        params["resource_type"] = (if (fromType == 1) 0 else 1).toString()
        val responseFreeVideo = Api.appService.getRestrictedCategoryInfo(params)
        val cacheKey = "${keyBeginAppend}free_session${UserSession.currentUser.uid}"
        // The request is already made before the VIP check, but a VIP gets the cache cleared and
        // an empty course tagged with fromType.
        if (UserSession.isBasicVip) {
            CacheStore.remove(cacheKey)
            return ChoiceCourse().apply { this.fromType = fromType }
        }
        // A successful response is cached when it is available or when its category restriction is
        // hidden. Otherwise the cached copy, or an empty course, is used.
        val choiceCourse = if (responseFreeVideo.isSuccess && (responseFreeVideo.result!!.available() || responseFreeVideo.result?.hideCategoryRestricted == true)) {
            // 刷新缓存
            CacheStore.put(cacheKey, responseFreeVideo.result)
            responseFreeVideo.result!!
        } else {
            CacheStore.get(cacheKey, ChoiceCourse::class.java)?:ChoiceCourse()
        }.also {
            if (responseFreeVideo.isSuccess) {
                // Even when the cached course is used, the popup resource comes from a fresh
                // successful response.
                it.finishPopupResource = responseFreeVideo.result!!.finishPopupResource
            }
        }
        choiceCourse.fromType = fromType
        if (!choiceCourse.available()) {
            return ChoiceCourse().apply {
                this.fromType = fromType
            }
        }
        val current = System.currentTimeMillis() / 1000
        // Whole days since startTime, in seconds. For example, 3 × 86400 + 5 seconds gives day 3.
        val day = (current - choiceCourse.startTime) / 86400
        val courseKey = "${keyBeginAppend}free_session${UserSession.currentUser.uid}${choiceCourse.id}"
        val courseHasReminder = CacheStore.get(courseKey, Boolean::class.java)?:false
        Log.d("TabViewModel", "day:$day")
        // Once the free period has run out, an empty course is always returned. A course not yet
        // reminded, with the compliance switch off, is either posted to the matching LiveData or,
        // if no overdue option exists, dropped from the cache and marked as handled.
        if (day >= choiceCourse.freeDay) {
            if (!courseHasReminder && !CommonUtil.isComplianceSwitchOn()) {
                if (choiceCourse.overdueAvailable()) {
                    if (fromType == 1) {
                        freeVideoCourse.postValue(choiceCourse)
                    } else {
                        freeOtherCourse.postValue(choiceCourse)
                    }
                } else {
                    // 清除缓存并记录已处理过该课程
                    CacheStore.remove(cacheKey)
                    CacheStore.put(courseKey, true)
                }
            }
            return ChoiceCourse().apply {
                this.fromType = fromType
            }
        }
        // Still inside the free period, so the course is returned as it is.
        return choiceCourse
    }

    fun requestBadgeList() {
        viewModelScope.launch {
            val response = Api.appService.getBadgeList()
            // The whole response is posted, failures included, so observers check success
            // themselves.
            badgeListResponse.value = response
        }
    }

    fun requestData() {
        viewModelScope.async { fetchStyle() }
    }

    fun requestGuessYouLike(position: Int, fromType: Int) {
        viewModelScope.launch {
            loadGuessYouLike(this@TabViewModel, fromType, position)
        }
    }

    fun showGuessYouLike(position: Int) {
        // Courses come from the local Config pick, not from the network, so this runs
        // synchronously.
        val courses = Config.pickGuessYouLikeCourses(1)
        ChoiceCourse("猜你喜欢", courses.toMutableList()).apply {
            showChange = true
            sessionList.forEach {
                // Entrance 505 tags every session in this block.
                it.entrance = 505
            }
        }.let {
            guessCoursePair.value = Pair(position, it)
        }
    }

    /**
     * The fromType is appended after the user-scoped key, so each type gets its own key.
     */
    fun buildKey(keyBegin: String, fromType: Int) = "${PrefKeys.userKey(keyBegin)}$fromType"

    fun getContainerListByType(fromType: Int): UnPeekLiveData<Response<ContainGroupListEntity>> {
        // Only fromType 5 has its own LiveData; every other type shares guessContainerList.
        return if (fromType == 5) {
            type5ContainerList
        } else {
            guessContainerList
        }
    }
}
