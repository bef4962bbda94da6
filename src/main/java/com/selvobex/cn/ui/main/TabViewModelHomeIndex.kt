/*
 * Loads the home index for one program. The banner, user, container and practice requests start at
 * the same time, and program 1 also fetches the obsession detail. The merged result goes to the
 * LiveData for that program id: 1, 4, 5 or any other. A failure is posted only when no container
 * data was loaded. A successful obsession result can then start a background PAG download,
 * schedule the half-course dialog and tag tracking. Program 1 calls also increment
 * Config.homeIndexCount.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.model.Course
import com.selvobex.cn.model.ContainGroupListEntity
import com.selvobex.cn.model.CoursePaymentEntity
import com.selvobex.cn.model.HomeCategory
import com.selvobex.cn.model.HomeDataGroup
import com.selvobex.cn.model.ObsessionDetail
import com.selvobex.cn.ui.main.helper.HalfCourseDialogTask
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.util.CommonUtil
import component.selvobex.http.exception.ResponseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import cache.CacheStore
import tracking.Tracker
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

/**
 * coroutineScope does not return until every child launched below has finished, including the
 * banner request and the PAG download.
 */
internal suspend fun TabViewModel.homeIndex(programId: Int, reIndex: Boolean, index: Boolean, canShowPopupWindow: Boolean) {
    coroutineScope {
        launch { requestHomeBanner(this@homeIndex) }
        // The user request's Deferred is passed to containerAsync, so the container step can wait
        // on it.
        val defReference = async { userAsync(programId, this@homeIndex) }
        // Filled in by the container request; stays null when nothing has been loaded yet
        val reference = Ref.ObjectRef<ContainGroupListEntity>()
        val collectResources = Ref.ObjectRef<List<CollectResource>>()
        val courses = Ref.ObjectRef<List<Course>>()
        val category = Ref.ObjectRef<HomeCategory>()
        val banner = Ref.ObjectRef<BannerInfoEntity>()
        val reference1 = async {
            containerAsync(
                programId, canShowPopupWindow, this@homeIndex, category, banner, reference,
                collectResources, courses, defReference, index
            )
        }
        val practiceData = async { userPracticeAsync() }
        val params = LinkedHashMap<String, String>()
        // Only program 1 calls the obsession service. Other programs get a response with a null
        // result and a ResponseException.
        val ob = if (programId == 1) {
            Api.appService.getObsessionDetail(params)
        } else {
            Response<ObsessionDetail>(null, ResponseException())
        }
        val con = reference1.await()
        val practice = practiceData.await()
        // Runs before the success branch, so it receives a null result whenever the obsession
        // request failed.
        mergeObsessionDetail(ob.result, reIndex)
        // The infix and/or evaluate both sides and mean (ob success or programId != 1) and
        // container success. For example, programId 4 with containers loaded passes even though ob
        // holds only an exception.
        if (ob.isSuccess.or(programId != 1).and(con.isSuccess)) {
            if (programId == 1) {
                CacheStore.put(buildKey("ob_program", programId), ob.result!!)
                val daily = objectLiveData
                ob.result!!.userPractice = practice
                daily.value = HomeDataGroup(ob.result!!, con.result, index, false)
            } else if (programId == 4) {
                guessContainerList.value = Response(con.result, con.exception)
            } else if (programId == 5) {
                type5ContainerList.value = Response(con.result, con.exception)
            } else {
                containerList.value = Response(con.result, con.exception)
            }
        } else if (programId == 1) {
            // Posts an error only when containerAsync left reference empty, so data that is
            // already loaded is not replaced by an error.
            if (reference.element == null) {
                // The obsession error takes priority. The container error is used only when ob has
                // no exception.
                objectLiveData.value = ob.exception ?: con.exception
            }
        } else if (reference.element == null) {
            if (programId == 4) {
                guessContainerList.value = Response<ContainGroupListEntity>(null, con.exception)
            } else if (programId == 5) {
                type5ContainerList.value = Response<ContainGroupListEntity>(null, con.exception)
            } else {
                containerList.value = Response<ContainGroupListEntity>(null, con.exception)
            }
        }
        if (ob.isSuccess) {
            ob.result!!.let {
                if (it.obProgramConfig.uiType == 2 && it.obProgramConfig.imageType == 2) {
                    // The Deferred is never awaited, but coroutineScope still waits for the
                    // download before homeIndex returns.
                    async(Dispatchers.Default) {
                        downloadObsessionPag(this@homeIndex, ob)
                    }
                }
            }
        }
        // Defaults to 0L when no last-shown time is cached for this uid.
        val showHalfDialog = CacheStore.get("half_course_last_show_time${UserSession.currentUser.uid}", Long::class.java) ?: 0L
        // Needs a successful obsession result, a homeIndexCount of 0, and a half-course dialog not
        // yet shown today. For example, a count of 0 with a dialog last shown yesterday passes.
        if (ob.isSuccess && Config.homeIndexCount < 1 && (showHalfDialog == 0L || !CommonUtil.isToday(showHalfDialog))) {
            ob.result?.let { first ->
                first.sessionList.forEach {
                    it.obProgramId = first.programId
                    it.programId = first.programId
                    it.reportType = 2
                    it.orderDay = first.dayOrder
                }
                val paymentEntity = CoursePaymentEntity(
                    dayOrder = first.dayOrder,
                    sessionList = first.sessionList,
                    noPractice3Day = first.noPractice3Day,
                    isPractice = first.isPractice
                )
                if (paymentEntity.shouldShow()) {
                    val schedulingManager = HomeDialogManager
                    val task = HalfCourseDialogTask().apply {
                        data = paymentEntity
                        priority = 0
                        showTimes = 1
                        // Type 8 is the same value passed to show(8) below.
                        type = 8
                    }
                    schedulingManager.setHalfCourseDialogTask(task)
                    schedulingManager.show(8)
                }
            }
        }
        if (programId == 1) {
            // Incremented after the dialog check, so later program 1 calls fail the homeIndexCount
            // < 1 test.
            Config.homeIndexCount = Config.homeIndexCount.inc()
        }
        if (ob.isSuccess) {
            Tracker.setObTag4(ob.result!!.curriculumId)
        }
    }
}
