/*
 * Drives one course playback session: it loads the course's side data from the API (teacher pose
 * frames, comments overlaid on the video, popups, newbie tasks, server time) into fields and
 * UnPeekLiveData for the screen. It then turns the play timer, player position and pose scores
 * into practice reports, tracking events and the completion screens. The mutable course is the
 * shared record: reportPractice, buildReportTime and getCourseWithPracticeData call
 * course.practiceData with the timer duration before reading calories or scores. Pose scores sit
 * in companion maps, so every instance shares them. coursePair must be assigned before
 * finishPractice, isSameCourseAsNext, the tracking calls or fetchContinuePlayCourse run, or the
 * lateinit access throws.
 */
package com.selvobex.cn.ui.play

import cache.CacheStore
import storage.PlaySettings
import app.download.DownloadRegistry
import app.download.DownloadRequest
import coroutine.CoroutineErrorHandler
import logging.Logger
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.ai.pose.landmarker.FrameMetaData
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.api.VideoStatusService
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.CdnReportEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.MidwayPracticePopupEntity
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.Popup
import com.selvobex.cn.model.PraiseConfig
import com.selvobex.cn.model.ReportTimeEntity
import com.selvobex.cn.model.ResourceParamsEntity
import com.selvobex.cn.model.TrainingBarragesEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.course.complete.CourseCompleteLikeActivity
import com.selvobex.cn.ui.course.complete.CourseCompleteWeekActivity
import com.selvobex.cn.ui.course.complete.CoursePlayCompleteActivity
import com.selvobex.cn.ui.course.complete.DialogTransparentActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.postlandmarker.PostLandmarkManager
import com.selvobex.cn.ui.play.postlandmarker.FrameScore
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.extensions.livedata.UnPeekLiveData
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tracking.ActionEvent
import tracking.ActionEventBuilder
import tracking.ActionTracker
import tracking.SharedState

class CoursePlayViewModel : BasicViewModel() {
    /**
     * first is the course being finished and second the follow-on course or null;
     * fetchContinuePlayCourse replaces the whole pair.
     */
    lateinit var coursePair: Pair<Course, Course?>

    var completed = false

    var practicePopup: Popup? = null

    var playTimer: PlayTimer? = null

    var firstPlay = false

    var sensoryEnabled = false

    var reported = false

    var paused = false

    /**
     * Supplies the teacher frame count that getAverageScore divides by; while null the average is
     * 0.
     */
    var poseStats: PostLandmarkManager? = null

    var midwayPracticePopups: List<MidwayPracticePopupEntity> = emptyList()


    /**
     * True until the first reportAccessDenied coroutine runs, so only that first report is sent
     * with flag value 1.
     */
    private var reportAccessDeniedEnabled = true

    var barragesLiveData = UnPeekLiveData<TrainingBarragesEntity>()

    var teacherFrameLiveData = UnPeekLiveData<Response<FrameMetaData>>()

    var loadingLiveData6 = UnPeekLiveData<Boolean>()

    var popupStateLiveData = UnPeekLiveData<TimerData>()

    var timeLiveData = UnPeekLiveData<Long>()

    var cameraVideoPath: String = ""

    var cameraReady = false

    var trialEnded = false

    var canPlay = true

    val playProgressLiveData = UnPeekLiveData<PlayProgress>()

    var newbieTask: NewbieTask? = null

    /**
     * Milliseconds; starts as the device clock and is replaced by server time in fetchCurrentTime.
     * It is sent as seconds and also keys the cached pending report.
     */
    var practiceStartTime: Long = System.currentTimeMillis()

    /**
     * Working copy that practiceData fills with calories and time; reports read their values from
     * it.
     */
    var course = Course()

    var playbackSpeed = 2  // 1:慢速 2:正常 3:快速

    val buttonStateLiveData = UnPeekLiveData<Boolean>()

    val exitLiveData = UnPeekLiveData<Boolean>()

    companion object {
        /**
         * 每个分数最大值
         */
        const val FRAME_SCORE_MAX = 8

        /**
         * 烧录分数
         */
        val scores: MutableMap<Long, FrameScore> = mutableMapOf()

        /**
         * 最近记分集合
         */
        var latestScores: MutableMap<Long, FrameScore> = mutableMapOf()
    }

    fun fetchMeInfo() {
        viewModelScope.launch {
            val param = mapOf<String, String>()
            Api.appService.getUserCommonInfo(param).onSuccess {
                UserSession.setCurrentUser(it)
            }
        }
    }

    fun fetchMidWayPractice() {
        viewModelScope.launch {
            // Fills the default popup before the request, so the list is usable while the call is
            // pending or if it fails.
            initMidwayPracticePopups()
            Api.appService.getMidwayPracticePopup().onSuccess {
                midwayPracticePopups = it.list
            }
        }
    }

    fun getPlayedTime(): Long {
        // Milliseconds played according to the timer, 0 when no timer is set.
        return playTimer?.duration ?: 0L
    }


    fun fetchPraiseConfig() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            val params = mutableMapOf<String, String>()
            params["config_type"] = "2"
            Api.appService.getStorePraiseConfig(params).onSuccess {
                // The cache key includes the uid, so each user keeps their own praise config;
                // finishPractice reads it back.
                CacheStore.put("praise_config_complete_practice" + UserSession.currentUser.uid, it)
            }.onFailure {
                // On failure the same key is overwritten with an empty string, so a stale config
                // is not reused.
                CacheStore.put("praise_config_complete_practice" + UserSession.currentUser.uid, "")
            }
        }
    }

    fun buildReportTime(playerCurrent: Long, playerDuration: Long): ReportTimeEntity {
        // Timer milliseconds become whole seconds, for example 95500 gives 95; the zero branch
        // gives the same result as the division.
        val playValue = playTimer?.let {
            if (it.duration == 0L) {
                0L
            } else it.duration / 1000
        }?.toLong() ?: 0L
        val playTime = playTimer?.duration ?: 0L
        // Percent of the video reached, using Long math before toInt. For example, 30000 of 60000
        // gives 50. A position past the duration is capped at 100, and a zero duration gives 0
        // instead of dividing by zero.
        val playProgress = if (playerDuration == 0L) {
            0
        } else (playerCurrent * 100 / playerDuration).toInt().run {
            min(this, 100)
        }
        // Must run before the entity is built so practiceCalories reflects this playTime.
        course.practiceData(playTime)
        // Holds the same values reportPractice sends, with the uid added; it is cached when that
        // report fails.
        val reportTimeEntity = ReportTimeEntity(
            course.sessionId.toString(),
            course.practiceCalories.toString(),
            playValue.toString(),
            if (firstPlay) "0" else "1",
            "${practiceStartTime / 1000}",
            course.obProgramId.toString(),
            course.programId.toString(),
            course.reportType.toString(),
            course.isInternal.toString(),
            course.orderDay.toString(),
            (playerCurrent / 1000).toString(),
            playProgress.toString(),
            "${(course.finalStarScore * 100).toInt()}",
            UserSession.currentUser.uid
        )
        return reportTimeEntity
    }

    fun fetchShareInfo() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            val map = HashMap<String, String>()
            Api.appService.getShareInfo(map).onSuccess {
                PlaySettings.saveShareInfo(it)
            }
        }
    }

    fun fetchTeacherFrameData() {

        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["session_id"] = course.sessionId.toString()

            // response keeps the last attempt that didn't throw, and exception keeps only the most
            // recent throw.
            var response: Response<FrameMetaData>? = null
            var exception: Exception? = null

            // 仅在出现异常或请求未成功时进行重试（最多请求3次）
            for (i in 1..3) {
                // An exception skips to the next attempt; a response that is not successful also
                // loops. Only a success stops early, so there are at most three calls.
                try {
                    response = Api.appService.getSomatosensoryDetail(params)
                } catch (e: Exception) {
                    exception = e
                    continue
                }
                if (response != null && response!!.isSuccess) {
                    break
                }
            }

            val result = response?.result
            if (result != null) {
                // The audio download runs on IO and is never awaited, so the URL and LiveData
                // below are set without waiting for it.
                async(Dispatchers.IO) {
                    DownloadRequest.getOrDownloadAudio(
                        result.sensoryVideoUrl,
                        course
                    )
                }
                course.sensoryVideoUrl = result.sensoryVideoUrl
                response?.let {
                    teacherFrameLiveData.value = it
                }
            } else {
                Log.e(
                    "CoursePlayViewModel",
                    "Failed to get somatosensory detail after 3 attempts",
                    exception
                )
            }
        }
    }

    /**
     * 获取弹幕列表
     */
    fun fetchTrainingBarrages() {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            // Sends 1 for a choice course and 2 for everything else; checkInTraining uses the same
            // encoding.
            params["choice_session"] =
                if (course.isChoiceCourse()) "1" else "2"
            params["session_id"] = course.sessionId.toString()
            Api.appService.getBarrageList(params).onSuccess {
                barragesLiveData.value = it
            }
        }
    }

    /**
     * 完成练习
     */
    fun finishPractice(activity: Activity, nextEnable: Boolean) {
        // Values read from the cache default to 0 when missing and are only used as the A/B scene
        // and version of event 10020.
        val isNewVersion = CacheStore.get(
            "finish_practice_is_new_version",
            Int::class.java
        ) ?: 0
        val userGroupId = CacheStore.get(
            "finish_practice_user_group_id",
            Int::class.java
        ) ?: 0
        val key = "praise_config_complete_practice" + UserSession.currentUser.uid
        val config = CacheStore.get(
            key,
            PraiseConfig::class.java
        ) ?: PraiseConfig()
        ActionTracker.create(10020)
            .setAbtScene(userGroupId.toString()).setAbtVersion(isNewVersion.toString()).reportUserData()
        // Highlights courses skip every completion screen and open the payment screen instead.
        if (course.isHighlightsCourse()) {
            activity.startActivity(
                PaymentSchemeActivity.createIntent(activity, PaymentIntentParams(sourceType = 4))
            )
            activity.finish()
        } else {
            val isEnabledCompleteWeek = PlaySettings.isCompleteWeekEnabled()

            // Results are written onto coursePair.first, not onto course, because that object is
            // what the completion screens receive.
            coursePair.first.practiceStartTime = practiceStartTime
            coursePair.first.finalStarScore = getAverageScore()
            coursePair.first.cameraVideoPath = cameraVideoPath
            // When nextEnable is false the next course is dropped from both the time total and the
            // screens.
            val nextCourse = if (nextEnable) coursePair.second else null
            // Adds the next course's time only when it is included; the sum is compared with
            // 120000 for the completion screens.
            val playTime = coursePair.first.practiceTime + (nextCourse?.practiceTime ?: 0L)
            // The current activity is finished first; the screens below are still started through
            // its context.
            activity.finish()
            // The guide dialog is started only when the cached config and its guide popup are both
            // available.
            if (config.available() && config.guidePopup.available()) {
                val intent = DialogTransparentActivity.createIntent(
                    activity,
                    config,
                    DialogTransparentActivity.TYPE_DIALOG
                )
                activity.startActivity(intent)
            }
            newbieTask?.isExit = false
            // With the week feature on, the week screen is shown unless the stored time for this
            // user is today. The like screen is then always started, and its last two flags are
            // false whenever the week screen was shown.
            if (isEnabledCompleteWeek) {
                val showCourseCompleteWeekTime =
                    CacheStore.get(
                        "show_course_complete_week_time" + UserSession.currentUser.uid,
                        Long::class.java
                    ) ?: 0L
                val isShowCourseCompleteWeek = !(CommonUtil.isToday(showCourseCompleteWeekTime))
                if (isShowCourseCompleteWeek) {
                    activity.startActivity(
                        CourseCompleteWeekActivity.createIntent(
                            activity,
                            playTime >= 120000,
                            newbieTask
                        )
                    )
                }
                activity.startActivity(
                    CourseCompleteLikeActivity.createIntent(
                        activity,
                        coursePair.first,
                        nextCourse,
                        newbieTask,
                        !isShowCourseCompleteWeek && playTime >= 120000,
                        !isShowCourseCompleteWeek
                    )
                )
            } else {
                activity.startActivity(
                    CoursePlayCompleteActivity.createIntent(
                        activity,
                        coursePair.first,
                        nextCourse,
                        newbieTask,
                        practicePopup,
                        playTime >= 120000
                    )
                )
            }

        }
    }

    /**
     * True only when a next course exists and equals the current course under Course.equals;
     * tracking then reports continuous play.
     */
    fun isSameCourseAsNext(): Boolean {
        return coursePair.second != null && coursePair.second == course
    }

    fun getCourseWithPracticeData(): Course {
        val playTime = playTimer?.duration ?: 0L
        course.practiceData(playTime)
        return course
    }

    /**
     * 加载练完一节课弹窗数据
     */
    fun loadPracticePopup() {
        // A session listed in Config takes the popup preset in Config.
        if (Config.hasCourseSession(course.sessionId)) {
            practicePopup = Config.popup
        }
        // The return inside apply exits loadPracticePopup itself. Any popup already present is
        // flagged isXm and no request is made.
        practicePopup?.apply {
            isXm = true
            return
        }
        viewModelScope.launch(CoroutineErrorHandler()) {
            val params = mutableMapOf<String, String>()
            params["session_id"] = course.sessionId.toString()
            val response = Api.appService.getFinishPracticePopup(params)
            val key = "practice_popup_ids" + UserSession.currentUser.uid
            // Seen popup ids are stored joined by underscores. For example, "12_30" filters out
            // ids 12 and 30. The first remaining popup is kept, and the result is null when none
            // remain or the list is missing.
            val ids = CacheStore.get(key, String::class.javaObjectType) ?: ""
            val popupIds = ids.split("_")
            practicePopup = response.result?.list?.filter { it2 ->
                !popupIds.contains(it2.id)
            }?.firstOrNull()
        }
    }

    /**
     * 上报练习数据
     */
    fun reportPractice(
        isExit: Boolean,
        isSkipEvent: Boolean = false,
        playerCurrent: Long,
        playerDuration: Long
    ) {
        // Timer milliseconds; converted to seconds only when placed in params.
        val playValue = playTimer?.duration ?: 0L
        // isSkipEvent suppresses the tracking events but not the server report.
        if (!isSkipEvent) {
            logPracticeEvent(isExit)
        }
        val playProgress = if (playerDuration == 0L) {
            0
        } else (playerCurrent * 100 / playerDuration).toInt().run {
            min(this, 100)
        }
        // Runs before the highlights check, so course is updated even when nothing is sent.
        course.practiceData(playValue)

        if (course.isHighlightsCourse()) {
            return
        }
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["session_id"] = course.sessionId.toString()
            params["calories"] = course.practiceCalories.toString()
            params["play_time"] =
                if (playValue == 0L) "0" else "${playValue / 1000}"
            params["is_exit"] = if (isExit) "1" else "0"
            params["practice_start_time"] = "${practiceStartTime / 1000}"
            params["ob_program_id"] = course.obProgramId.toString()
            // program_id is omitted for ob-program reports; ob_program_id is sent either way.
            if (!course.isObProgramReport()) {
                params["program_id"] = course.programId.toString()
            }
            params["report_type"] = course.reportType.toString()
            params["is_internal"] = course.isInternal.toString()
            params["order_day"] = course.orderDay.toString()
            params["practice_progress"] =
                "${playerCurrent / 1000}"
            params["session_progress_percent"] = "${playProgress.toString()}"
            params["somatosensory_score"] = "${(course.finalStarScore * 100).toInt()}"
            // Success clears any cached retry entry for this user and start time. Failure caches a
            // ReportTimeEntity under that key, so each practice start has its own pending entry.
            val response = Api.appService.reportPractice(params).onSuccess {
                val key =
                    "practice_play_time" + UserSession.currentUser.uid + practiceStartTime
                CacheStore.remove(key, 3)
            }.onFailure {
                val key =
                    "practice_play_time" + UserSession.currentUser.uid + practiceStartTime
                CacheStore.put(
                    key,
                    buildReportTime(
                        playerCurrent,
                        playerDuration
                    ),
                    3
                )
            }.result
            Logger.log(response)
        }
    }

    /**
     * 上报不合规
     */
    fun reportAccessDenied() {
        viewModelScope.launch {
            // On the first call the last argument is 1 and later calls send 2, because the flag is
            // cleared after the first check.
            val resourceParamsEntity = ResourceParamsEntity(
                200,
                course.sessionId,
                if (course.isPlanInReport()) {
                    course.planId
                } else 0,
                course.videoUrl,
                if (reportAccessDeniedEnabled) 1 else 2
            )
            VideoStatusService.checkVideoStatus(resourceParamsEntity)
            if (reportAccessDeniedEnabled) {
                reportAccessDeniedEnabled = false
            }
        }
    }

    fun reportNewUserTaskInfo() {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["report_type"] = course.reportType.toString()
            params["practice_start_time"] = "${practiceStartTime / 1000}"
            // Adopts the result only when it is a new-style task with a nonzero id; otherwise any
            // earlier newbieTask stays.
            Api.appService.getNewbieTaskInfo(params).let {
                if (it.isSuccess) {
                    val newUserTask = it.result!!
                    if (newUserTask.isNewNewbieTask() && newUserTask.id != 0) {
                        newbieTask = newUserTask
                    }
                }
            }
        }
    }

    fun reportPlayFail(reallyPlayTime: Long, finishTime: Long) {
        // The report is sent only when the delay reaches Config.getDelaySeconds() in milliseconds.
        // For example, 3 seconds gives 3000, so 3500 ms is reported.
        val spendTime = finishTime - reallyPlayTime
        if (spendTime >= Config.getDelaySeconds() * 1000) {
            // GlobalScope lets the latency report finish even if the view model is cleared.
            GlobalScope.launch {

                val cdnReportEntity = CdnReportEntity(
                    course.sessionId,
                    if (course.isPlanInReport()) course.planId else 0,
                    course.videoUrl,
                    delayTimes = spendTime
                )
                VideoStatusService.measureCdnLatency(cdnReportEntity)
            }
        }
    }

    private fun initMidwayPracticePopups() {
        // Default popup used until fetchMidWayPractice receives the server list.
        midwayPracticePopups = listOf(
            MidwayPracticePopupEntity(
                buttonText = "继续练习",
                subButtonText = "完成练习",
                subTitle = "100%完成练习才能达到\n瘦身效果哦～",
                title = "等等！\n还剩#X%#就完成练习啦",
                type = 1,
                isDefault = true
            )
        )
    }


    fun logPracticeEvent(isExit: Boolean) {
        val playValue = playTimer?.duration ?: 0L
        // A session counts as free only for course or choice-course reports that Config lists.
        val isFree = if (course.isCourseInReport() || course.isChoiceCourseInReport()) {
            Config.hasCourseSession(course.sessionId)
        } else false
        val actionEventBuilder =
            ActionEventBuilder.create(
                course.uploadTitle
            ).setActionType(course.actionType()).setActionProjectId(course.programId)
                .setActionLessionId(course.sessionId).setPlayTimes(playValue / 1000)
                .setCourseProperty(course.sensoryType)
                .setActionPlayStatus(if (isSameCourseAsNext()) "连续播放" else "非连续播放")
                .setActionIsFreeLimit(isFree).setActionLessonName(
                    if (course.isPlanInReport()) {
                        course.title
                    } else ""
                )
                .setEntranceId(
                    if (isSameCourseAsNext()) {
                        513
                    } else {
                    SharedState.getSharedValue()
                }).setIsExperience(
                    course.isFreeLook() || course.isHighlightsCourse()
                )
        if (course.curriculumId != 0) {
            actionEventBuilder.setScheduleTemplateId(course.curriculumId)
        }
        // Exit and normal end are reported as distinct events from the same builder.
        if (isExit) {
            actionEventBuilder.sendExit()
        } else {
            actionEventBuilder.sendEnd()
        }
        // Sensory courses also send a score breakdown, with the teacher frame count as the number
        // of actions.
        if (course.isSensory()) {
            val landmarksData = PostLandmarkManager.getTeacherFrames()
            val evaluateNum = landmarksData?.frameData?.size ?: 0
            // -1 表示未识别
            val unknown = latestScores.values.count { it.score == -1 }
            var poorCount = 0
            var normalCount = 0
            var goodCount = 0
            var wonderfulCount = 0
            // Only the values 0, 2, 4 and 8 are counted; any other score is left out of the
            // breakdown.
            scores.forEach {
                when (it.value.score) {
                    0 -> poorCount++
                    2 -> normalCount++
                    4 -> goodCount++
                    8 -> wonderfulCount++
                }
            }
            val effect =
                "差$poorCount,一般$normalCount,良好$goodCount,优秀$wonderfulCount,未识别$unknown"
            ActionEvent.create().setActionType(course.actionType())
                .setActionLessonId(course.sessionId)
                .setActionProjectId(course.programId)
                .setFinish(!isExit)
                .setActionNums(evaluateNum)
                .setActionEffect(effect).send()
        }
    }

    fun logPracticeTrack() {

        val isFree = if (course.isCourseInReport() || course.isChoiceCourseInReport()) {
            Config.hasCourseSession(course.sessionId)
        } else false
        // Builds the same properties as logPracticeEvent, without play time, and sends the start
        // event.
        val builder = ActionEventBuilder.create(
            course.uploadTitle
        ).setActionType(course.actionType()).setActionProjectId(course.programId)
            .setActionLessionId(course.sessionId).setCourseProperty(course.sensoryType)
            .setActionPlayStatus(if (isSameCourseAsNext()) "连续播放" else "非连续播放")
            .setActionIsFreeLimit(isFree).setActionLessonName(
                if (course.isPlanInReport()) {
                    course.title
                } else ""
            )
            .setEntranceId(
                if (isSameCourseAsNext()) {
                    513
                } else {
                    SharedState.getSharedValue()
                }
            ).setIsExperience(course.isFreeLook() || course.isHighlightsCourse())
        if (course.curriculumId != 0) {
            builder.setScheduleTemplateId(course.curriculumId)
        }
        builder.sendStart()
    }

    fun fetchContinuePlayCourse() {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["session_id"] = coursePair.first.sessionId.toString()
            Api.appService.getContinuePlay(params).onSuccess {
                val nextCourse = it.list.firstOrNull()
                // The follow-on course is cleared when either course is sensory or the list is
                // empty, so sensory sessions never chain.
                coursePair = coursePair.first to if (coursePair.first.isSensory() || nextCourse == null || nextCourse.isSensory()) null else nextCourse
            }
        }
    }

    fun fetchCurrentTime() {
        viewModelScope.launch {
            Api.appService.getServiceTime().onSuccess {
                // localTime is multiplied by 1000 into milliseconds, matching practiceStartTime;
                // reports divide it by 1000 again.
                practiceStartTime = it.localTime * 1000
                course.practiceStartTime = practiceStartTime
            }
        }
    }

    // The after-practice popups (theme interaction, Google review, exit coupon) have no endpoint in
    // this version, so there is nothing to fetch and nothing to show.
    var isCollectCourse = false

    class PostOutMainResponse(private val googleAd: Boolean = false) {
        fun showGoogleAd() = googleAd
    }

    suspend fun fetchPostOutMain(): PostOutMainResponse? = null

    fun tryToPopUpManager(response: PostOutMainResponse) {}

    fun tryToPopUpGoogleReview(response: PostOutMainResponse) {}

    fun tryToPopUpExitCoupon() {}

    /**
     * Unknown speed values fall back to the normal label, as in getSpeedText and getPlaybackRate.
     */
    fun getSpeedLabel(): String {
        return when (playbackSpeed) {
            1 -> "慢"
            2 -> "正常"
            3 -> "快"
            else -> "正常"
        }
    }

    fun getSpeedText(): String {
        return when (playbackSpeed) {
            1 -> "倍速：慢"
            2 -> "倍速"
            3 -> "倍速：快"
            else -> "倍速"
        }
    }

    /**
     * Maps speed 1, 2 and 3 to 0.75x, 1.0x and 1.25x player rates.
     */
    fun getPlaybackRate(): Float {
        return when (playbackSpeed) {
            1 -> 0.75f
            2 -> 1.0f
            3 -> 1.25f
            else -> 1.0f
        }
    }

    fun checkInTraining(pv: Int) {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["choice_session"] =
                if (course.isChoiceCourse()) "1" else "2"
            params["session_id"] = course.sessionId.toString()
            params["check_in_type"] = pv.toString()
            Api.appService.trainingCheckIn(params)
        }
    }

    /**
     * Divides summed frame scores by the best possible total, the teacher frame count times
     * FRAME_SCORE_MAX. For example, 40 points over 10 frames gives 40/80 = 0.5, reported as 50
     * after the ×100. Without teacher frames it returns 0.
     */
    fun getAverageScore(): Float {
        var totalScore = 0

        scores.forEach {
            totalScore += it.value.score
        }
        val totalVisibleFrame =
            (poseStats?.getTeacherFrameCount() ?: 0) * FRAME_SCORE_MAX.toFloat()
        return if (totalVisibleFrame > 0)
            totalScore / totalVisibleFrame
        else 0f
    }

    fun downloadCourse(context: Context) {
        val directory = FileHelper.getCourseDir(context)
        if (directory == null) {
            Log.d("DownloadRequest", "创建文件夹失败")
            return
        }

        // The local file name combines session id, the MD5 of videoUrlKey and an _outside suffix
        // for non-internal courses. For example, session 42 gives "42_<hash>_outside".
        val internalModifier = if (course.isInternal != 1) "_outside" else ""
        val coursePath = File(
            directory,
            "${course.sessionId}_${EncryptUtil.md5Hex(course.videoUrlKey)}$internalModifier"
        )
        // An existing file is reused and its path stored on the course, with no download.
        if (coursePath.exists()) {
            course.videoFilePath = coursePath.absolutePath
            Log.d("DownloadRequest", "课程文件已存在：${coursePath.absolutePath}")
            return
        }

        // A path already in DownloadRegistry is left to its running download, so the same file is
        // not fetched twice.
        if (DownloadRegistry.activeDownloads.contains(coursePath.absolutePath)) {
            Log.d("DownloadRequest", "课程文件正在下载：${coursePath.absolutePath}")
            Log.d("DownloadRequest", "课程文件正在下载：${course.videoUrl}")
            return
        } else {
            Log.d("DownloadRequest", "课程文件不存在开始下载：${coursePath.absolutePath}")
            Log.d("DownloadRequest", "课程文件不存在开始下载：${course.videoUrl}")
        }
        val request = DownloadRequest(directory, coursePath.name, course.videoUrl)
        // The download runs on IO inside viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            request.download2()
        }
    }

}
