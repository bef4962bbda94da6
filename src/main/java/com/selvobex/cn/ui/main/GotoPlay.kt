/*
 * Decides where a tap on a course or plan tile leads: to CoursePlayActivity, to
 * PaymentSchemeActivity, or to the item's details page. Both gotoPlay overloads branch on the
 * item: a single course, a plan of type 1 or 3, or any other plan. Each fetches the matching
 * detail from Api.appService and checks rights, membership and login before starting playback. The
 * ContainerVideoEntity overload reports outcomes through blockAnalytics and hands plans to
 * playPlanCourse. The ContainerHorEntity overload reports through its optional callback. Before
 * any playback start, SharedState receives the tile's index or entrance.
 */
package com.selvobex.cn.ui.main

import android.content.Context
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.ContainerHorEntity
import com.selvobex.cn.model.ContainerVideoEntity
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.play.CoursePlayActivity
import tracking.SharedState

/**
 * Suspends for the network calls, so it must run in a coroutine. index goes to SharedState only
 * when playback actually starts.
 */
internal suspend fun gotoPlay(entity: ContainerVideoEntity, context: Context, index: Int) {
    if (entity.isCourse()) {
        val query = mutableMapOf<String, String>()
        query["session_id"] = entity.resourceId.toString()
        // Choice courses read from the ext endpoint and other courses from the plain one. Both
        // take the same session_id query.
        val response =
            if (!entity.isChoiceCourse()) {
                Api.appService.getSessionDetail(query)
            } else {
                Api.appService.getExtSessionDetail(query)
            }
        if (response.isSuccess()) {
            // A successful response is expected to carry a result; a null one makes !! throw.
            val course = response.result!!
            if (course.hasRight()) {
                // Only a course the user has rights to and a successful login lead to playback. A
                // failed login is reported with "25" and nothing is started.
                if (UserSession.ensureLoggedIn(context)) {
                    // The index is stored before the activity is started.
                    SharedState.setSharedValue(index)
                    if (entity.isChoiceCourse()) {
                        course.reportType = 4
                    }
                    entity.blockAnalytics?.setClickSourceTypeDf("21")?.reportBlockClick()
                    context.startActivity(CoursePlayActivity.createIntent(context, course))
                } else {
                    entity.blockAnalytics?.setClickSourceTypeDf("25")?.reportBlockClick()
                }
            } else {
                // Without rights, a course with isSelectDisplayed goes to payment. Otherwise the
                // details page opens, with the reporter reporting whatever click type gotoDetails
                // passes.
                if (course.isSelectDisplayed()) {
                    entity.blockAnalytics?.setClickSourceTypeDf("3")?.reportBlockClick()
                    // sourceType is checked in order: yoga gives 8, else choice course gives 5,
                    // else 1000. So a course that is both yoga and choice gets 8.
                    val params =
                        PaymentIntentParams(
                            sourceType =
                                if (course.isYogaCourse()) {
                                    8
                                } else if (course.isChoiceCourse()) {
                                    5
                                } else {
                                    1000
                                }
                        )
                    context.startActivity(PaymentSchemeActivity.createIntent(context, params))
                } else {
                    entity.isJustGoDetails = true
                    entity.gotoDetails(context, GotoPlayClickReporter(entity))
                }
            }
        } else {
            // A failed detail request also falls back to the details page.
            entity.gotoDetails(context, GotoPlayDetailsClickReporter(entity))
        }
    } else if (entity.planType != 1 && entity.planType != 3) {
        val param = hashMapOf("id" to entity.resourceId.toString())
        val response = Api.appService.getChoicePlanDetail(param)
        // The && short-circuits, so result is dereferenced only on success. Playback needs both
        // haveRight and a non-empty list, because playPlanCourse calls last() on it.
        if (response.isSuccess() && response.result!!.haveRight() && response.result.list.isNotEmpty()) {
            val details = response.result
            playPlanCourse(entity, context, index, details)
        } else {
            entity.blockAnalytics?.setClickSourceTypeDf("7")?.reportBlockClick()
            entity.gotoDetails(context)
        }
    } else {
        // Without the membership the plan needs, the details page opens instead
        if ((entity.isYoga() || UserSession.isBasicVip()) &&
            (!entity.isYoga() || UserSession.hasVipFive())
        ) {
            val param = hashMapOf("id" to entity.resourceId.toString())
            val response = Api.appService.getPlanDetail(param)
            // Unlike the choice-plan path, no haveRight check is made here; membership was already
            // checked above.
            if (response.isSuccess() && response.result!!.list.isNotEmpty()) {
                val details = response.result
                playPlanCourse(entity, context, index, details)
            } else {
                entity.blockAnalytics?.setClickSourceTypeDf("7")?.reportBlockClick()
                entity.gotoDetails(context)
            }
        } else {
            entity.blockAnalytics?.setClickSourceTypeDf("7")?.reportBlockClick()
            entity.gotoDetails(context)
        }
    }
}

/**
 * Picks the session to play, stamps it with the plan's id, type and title, then starts playback if
 * login succeeds. Callers must pass a non-empty list.
 */
internal fun playPlanCourse(
    entity: ContainerVideoEntity,
    context: Context,
    index: Int,
    planDetails: PlanDetailsEntity
) {
    // Looks for the session matching entity.sessionId and falls back to the last session. For
    // example, with sessions 11, 12 and 13 and sessionId 99, session 13 plays.
    val session = planDetails.list.find { it.sessionId == entity.sessionId } ?: planDetails.list.last()
    session.reportType = 3
    session.programId = entity.resourceId
    session.planType = entity.planType
    session.planName = entity.title
    if (UserSession.ensureLoggedIn(context)) {
        SharedState.setSharedValue(index)
        entity.blockAnalytics?.setClickSourceTypeDf("21")?.reportBlockClick()
        context.startActivity(CoursePlayActivity.createIntent(context, session))
    } else {
        entity.blockAnalytics?.setClickSourceTypeDf("25")?.reportBlockClick()
    }
}

/**
 * Same routing as the ContainerVideoEntity overload, but click types go to callback, which may be
 * null. Plan sessions are chosen by the response's progress instead of a sessionId.
 */
internal suspend fun gotoPlay(item: ContainerHorEntity, context: Context, callback: ((String) -> Unit)?) {
    if (item.isCourse()) {
        val params = mutableMapOf<String, String>()
        params["session_id"] = item.resourceId.toString()
        val response = if (!item.isChoiceCourse()) {
            Api.appService.getSessionDetail(params)
        } else {
            Api.appService.getExtSessionDetail(params)
        }
        if (response.isSuccess) {
            response.result!!.apply {
                // When rights exist but checkLogin fails, no click type is passed to callback.
                if (hasRight()) {
                    if (UserSession.checkLogin(context)) {
                        // reportType is set on the fetched course before it is passed to
                        // CoursePlayActivity.createIntent.
                        if (item.isChoiceCourse()) reportType = 4
                        SharedState.setSharedValue(item.entrance)
                        callback?.invoke("21")
                        context.startActivity(CoursePlayActivity.createIntent(context, this))
                    }
                } else {
                    item.gotoDetails(context) {
                        callback?.invoke(it)
                    }
                }
            }
        } else {
            item.gotoDetails(context) { callback?.invoke(it) }
        }
    } else if (item.planType == 1 || item.planType == 3) {
        // && binds tighter than ||, so this is the same yoga/VipFive and non-yoga/BasicVip rule as
        // the other overload.
        if (item.isYoga() && UserSession.hasVipFive() || !item.isYoga() && UserSession.isBasicVip) {

            val params = mapOf("id" to "${item.resourceId}")

            val response = Api.appService.getPlanDetail(params)
            if (response.isSuccess) {
                response.result!!.apply {
                    if (list.isNotEmpty()) {
                        this.list.let {
                            // progress is used as an index only when it fits the list, otherwise
                            // the first session plays. For example, progress 2 with 5 sessions
                            // picks index 2, while progress 5 or -1 picks index 0.
                            var plan = if (progress in 0 until it.size) {
                                it[progress]
                            } else {
                                it.first()
                            }
                            plan.reportType = 3
                            plan.programId = item.resourceId
                            plan.planType = item.planType
                            plan.planName = item.title
                            // Unlike playPlanCourse, the session also gets the item's entrance.
                            plan.entrance = item.entrance
                            if (UserSession.checkLogin(context)) {
                                SharedState.setSharedValue(item.entrance)
                                callback?.invoke("21")
                                context.startActivity(CoursePlayActivity.createIntent(context, plan))
                            } else {
                                callback?.invoke("25")
                            }
                        }
                    } else {
                        // 跳转详情
                        item.gotoDetails(context) { callback?.invoke(it) }
                    }
                }
            } else {
                // 跳转详情
                item.gotoDetails(context) { callback?.invoke(it) }
            }
        } else {
            // 跳转详情
            item.gotoDetails(context) { callback?.invoke(it) }
        }
    } else {

        val params = mapOf("id" to "${item.resourceId}")

        val response = Api.appService.getChoicePlanDetail(params)
        if (response.isSuccess) {
            response.result!!.apply {
                // Both rights and a non-empty list are required, so first() below cannot fail.
                if (haveRight() && list.isNotEmpty()) {
                    this.list.let {
                        var plan = if (progress in 0 until it.size) {
                            it[progress]
                        } else {
                            it.first()
                        }
                        plan.reportType = 3
                        plan.programId = item.resourceId
                        plan.planType = item.planType
                        plan.planName = item.title
                        plan.entrance = item.entrance
                        if (UserSession.checkLogin(context)) {
                            SharedState.setSharedValue(item.entrance)
                            callback?.invoke("21")
                            context.startActivity(CoursePlayActivity.createIntent(context, plan))
                        } else {
                            callback?.invoke("25")
                        }
                    }
                } else {
                    // 跳转详情
                    item.gotoDetails(context) { callback?.invoke(it) }
                }
            }
        } else {
            // 跳转详情
            item.gotoDetails(context) { callback?.invoke(it) }
        }
    }
}
