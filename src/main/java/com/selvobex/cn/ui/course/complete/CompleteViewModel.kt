/*
 * Backs the screen shown after a course session: it submits feedback, fetches a payment popup,
 * user info and weekly practice stats, reports a badge, and collects or uncollects a session. Each
 * method starts a coroutine in viewModelScope, calls Api.appService, and sends the outcome to a
 * LiveData, a field, UserSession or CacheStore. Observers read the LiveData getters, and the
 * lazily created ones are built on first access. Calls are independent, so no order is required
 * between them.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BadgeEntity
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.StrongPaymentEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.util.VideoFileUtil
import toast.ToastUtil
import cache.CacheStore
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class CompleteViewModel : BasicViewModel() {

    /**
     * Written only by fetchStrongPayment; it stays null until that call succeeds and is reset to
     * null on failure, so readers must handle null.
     */
    var strongPayment: StrongPaymentEntity? = null

    /**
     * The instance is created on the first read of submitLiveData, and every later read returns
     * the same instance.
     */
    private val submitLazy = lazy {
        MutableLiveData<String>()
    }
    val submitLiveData get() = submitLazy.value

    fun putFeedback(course: Course, feel: Int, feedback: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, String>().apply {
                put("program_id", course.programId.toString())
                put("session_id", course.sessionId.toString())
                put("is_internal", course.isInternal.toString())
                put("report_type", course.reportType.toString())
                put(
                    "practice_start_time",
                    (course.practiceStartTime / 1000).toString(),
                )
                put("feel", feel.toString())
                put("feedback", feedback)
            }
            Api.appService.submitAfterPracticeFeedback(maps = params).onSuccess {
                // Posts the submitted feedback text, not a server payload.
                submitLiveData?.value = feedback
            }.onFailure {
                ToastUtil.show(it.message)
            }
        }
    }

    fun fetchStrongPayment() {
        // The returned Deferred is not kept, so callers learn the outcome only by reading
        // strongPayment.
        viewModelScope.async {
            Api.appService.getStrongPaymentPopup().onSuccess {
                strongPayment = it
            }.onFailure {
                strongPayment = null
            }
        }
    }


    fun fetchMeInfo() {
        viewModelScope.launch {
            // Sent as an empty map.
            val params = linkedMapOf<String, String>()
            Api.appService.getUserCommonInfo(params).onSuccess {
                UserSession.setCurrentUser(it)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }


    private val weekPracticeLazy = lazy {
        MutableLiveData<PracticeCompleteInfoEntity>()
    }
    val weekPracticeLiveData get() = weekPracticeLazy.value

    fun fetchWeekPracticeInfo() {
        viewModelScope.launch {
            // With no failure branch, an error leaves weekPracticeLiveData holding its previous
            // value.
            Api.appService.getPracticeCompleteInfo()
                .onSuccess {
                    weekPracticeLiveData?.value = it
                }
        }
    }


    private val badgeLazy = lazy {
        MutableLiveData<Response<BadgeEntity>>()
    }
    val badgeLiveData get() = badgeLazy.value

    fun reportBadge(context: Context) {
        viewModelScope.launch {
            val params =
                hashMapOf("scene" to "2")
            val badgeEntity = Api.appService.reportBadge(params)
            // On success, the badge URL is replaced by a file path in the app's video directory
            // before the result is cached per user id; result must be non-null here.
            if (badgeEntity.isSuccess) {
                val videoDir = VideoFileUtil.getAppDir(context, "video")
                val badgeFile = File(videoDir, "pag_badge_wall.pag")
                badgeEntity.result!!.setBadgeUrl(badgeFile.absolutePath)
                CacheStore.put(
                    "practice_badge_dialog" + UserSession.currentUser.uid,
                    badgeEntity.result
                )
            }
            // Posted on both success and failure, so observers must check isSuccess.
            badgeLiveData?.value = badgeEntity
        }
    }


    val collectLiveData = MutableLiveData<Boolean>()

    /**
     *  @param isCollect true 收藏 false 取消收藏
     */
    fun collectSession(isCollect: Boolean, sessionId: String) {

        viewModelScope.launch {
            val params = hashMapOf(
                "is_collect" to if (isCollect) "1" else "2",
                "session_id" to sessionId
            )
            val result = Api.appService.collectSession(params)
            collectLiveData.value = result.isSuccess
        }

    }

    val stateLiveData = MutableLiveData<Boolean>()


}
