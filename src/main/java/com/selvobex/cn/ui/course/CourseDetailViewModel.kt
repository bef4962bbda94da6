/*
 * Loads a course detail screen and publishes the outcome through `error`: an optional cached copy
 * first, then the fresh server result, or an exception when the fresh load fails and no cache was
 * shown. `courseDetail` starts suggested courses, inner plans and challenge info alongside the
 * detail and continue-play requests, then caches each response under keys built from
 * `choiceSession` and `sessionId`. Cache reads and writes must use the same key layout, or the
 * local preview never finds data. `collectSession` toggles a session's favourite state, and
 * `getMeInfo` refreshes the stored current user.
 */
package com.selvobex.cn.ui.course

import cache.CacheStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.CourseContinuity
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.http.exception.ResponseException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CourseDetailViewModel : BasicViewModel() {

    /**
     * 成功时为 Triple:
     * 第一个元素课程详情
     * 第二个元素可继续播放的课程
     * 第三个数据 挑战活动
     * 失败时为 ResponseException
     */
    val error = UnPeekLiveData<Any>()
    /**
     * Holds whether the last `collectSession` request succeeded, not a progress flag; progress for
     * `courseDetail` goes to `loadingLiveData`.
     */
    val loading = MutableLiveData<Boolean>()
    val courses = MutableLiveData<List<Course>>()
    val plans = MutableLiveData<List<PlanEntity>>()

    /**
     * Sends `is_collect` as "1" to collect and "2" to uncollect.
     */
    fun collectSession(isCollect: Boolean, sessionId: String) {
        viewModelScope.launch {
            val map = hashMapOf(
                "is_collect" to (if (isCollect) 1 else 2).toString(),
                "session_id" to sessionId
            )
            val response = Api.appService.collectSession(map)
            loading.value = response.isSuccess()
        }
    }

    /**
     * `loadLocal` shows a cached copy before the network result arrives, and `showGuessYouLike`
     * and `loadPlans` switch off the side requests.
     */
    fun courseDetail(
        course: Course,
        showGuessYouLike: Boolean = true,
        loadLocal: Boolean = false,
        loadPlans: Boolean = true
    ) {
        viewModelScope.launch {
            loadingLiveData.value = true
            // These are written by the cache block below and read again on the failure path, so a
            // cached copy that was shown suppresses the error result.
            var cacheCourse: Course? = null
            var cacheCourseContinuity: CourseContinuity? = null
            if (loadLocal) {
                async {
                    try {
                        // With `choiceSession` rendering as 1 and `sessionId` 42, the key is
                        // "1course_details42".
                        cacheCourse = CacheStore.get(
                            "${course.choiceSession}course_details${course.sessionId}",
                            Course::class.java
                        )
                        cacheCourseContinuity = CacheStore.get(
                            "${course.choiceSession}course_details_continue${course.sessionId}",
                            CourseContinuity::class.java
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The cached course is marked `isLocal` and published with a null challenge
                    // element, because challenge info is only added on the fresh path.
                    cacheCourse?.let {
                        it.isLocal = true
                        error.value = Triple(
                            it, cacheCourseContinuity?.list?.firstOrNull(), null
                        )
                    }
                }
            }
            if (showGuessYouLike) {
                // Posts two courses from `Config` whatever the detail outcome.
                courses.postValue(Config.pickGuessYouLikeCourses(2))
            }
            if (loadPlans) {
                async {
                    val plansMap = mapOf(
                        "choice_session" to (if (course.isChoiceCourse()) 1 else 0).toString(), // 是否优选课程
                        "session_id" to course.sessionId.toString(), // 课程id
                    )
                    Api.appService.getInnerPlans(plansMap).onSuccess {
                        plans.postValue(it)
                    }
                }
            }
            // Started before the detail calls so it runs alongside them; it is awaited only when
            // both main requests succeed.
            val deferred = async {
                Api.appService.getChallengeResourceInfo()
            }
            val map = mutableMapOf(
                "session_id" to course.sessionId.toString(),
            )
            val courseDetailsResponse = if (!course.isChoiceCourse()) {
                Api.appService.getSessionDetail(map)
            } else {
                Api.appService.getExtSessionDetail(map) // 优选课程
            }
            // The same `session_id` map serves both course kinds here.
            val courseContinuityResponse = Api.appService.getContinuePlay(map)
            if (courseContinuityResponse.isSuccess()) {
                CacheStore.put(
                    "${course.choiceSession}course_details_continue${course.sessionId}",
                    courseContinuityResponse.result!!
                )
            } else {
                // A failed continue-play request replaces any earlier cached continuity with an
                // empty string.
                CacheStore.put(
                    "${course.choiceSession}course_details_continue${course.sessionId}",
                    ""
                )
            }
            // Both requests must succeed; a continuity failure alone takes the error path even
            // when the detail loaded.
            if (courseDetailsResponse.isSuccess() && courseContinuityResponse.isSuccess()) {
                loadingLiveData.value = false
                CacheStore.put(
                    "${course.choiceSession}course_details${course.sessionId}",
                    courseDetailsResponse.result!!
                )
                error.value =
                    Triple(
                        courseDetailsResponse.result,
                        courseContinuityResponse.result?.list?.firstOrNull(),
                        deferred.await().result
                    )
            } else {
                loadingLiveData.value = false
                if (null == cacheCourse) {
                    // Falls back to a bare `ResponseException` when the detail response carries
                    // none, such as when only continuity failed.
                    error.value = courseDetailsResponse.exception ?: ResponseException()
                }
            }
        }
    }

    fun getMeInfo() {
        viewModelScope.launch {
            val map = mutableMapOf<String, String>()
            // Sent with an empty parameter map; failures are only printed, and the session user
            // stays as it was.
            Api.appService.getUserCommonInfo(map).onSuccess {
                UserSession.setCurrentUser(it)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
