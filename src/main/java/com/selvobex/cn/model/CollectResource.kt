/*
 * Holds one collected (favorited) item, decoded from snake_case JSON by a generated Moshi adapter
 * and parcelable so it can travel between screens. Small predicates turn the integer codes in
 * resourceType, planType, newPlan, newSession and sensoryType into yes/no answers. gotoDetails
 * uses those predicates to route a tap. Courses become a Course handed to CommonUtil.openCourse.
 * Plans go to the plan screen, the payment screen or the selected-plan screen, depending on
 * planType, the user's VIP state, detailsPage and login, and a string code goes to the optional
 * clickListener on each path.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a key missing from the payload still decodes: a missing
 * plan_type gives 1 (normal plan), and a missing new_session or new_plan gives 2 (not new).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CollectResource(
    /**
     * resource_type 收藏类型 1、3 为课程，3 为精选课程
     */
    @Json(name = "resource_type") var resourceType: Int = 0,
    /**
     * resource_id 视频c_id 或者训练营plan_id 或者精选课程Id 或者计划id
     */
    @Json(name = "resource_id") var resourceId: Int = 0,
    /**
     * title
     */
    var title: String = "",
    /**
     * calories 消耗卡路里
     */
    val calories: Int = 0,
    /**
     * duration 课程时长
     */
    val duration: Int = 0,
    /**
     * hori_img	课程列表横版图
     */
    @Json(name = "hori_img") var horiImg: String = "",
    /**
     * 当前课程个数
     */
    @Json(name = "course_num") var courseNum: Int = 0,
    /**
     * 计划类型 1 普通计划，2 精选计划，3 瑜伽计划
     */
    @Json(name = "plan_type") var planType: Int = 1,
    /**
     * 是否是新课程 1  是 2 否
     */
    @Json(name = "new_session") val newSession: Int = 2,
    /**
     * 是否是新计划 1  是 2 否
     */
    @Json(name = "new_plan") val newPlan: Int = 2,
    /**
     * 是否是VIP课程 true  是 false 否
     */
    @Json(name = "is_vip") val isVip: Boolean = false,
    /**
     * details_page 1强制跳转到详情页，其他跳转到购买页
     */
    @Json(name = "details_page") val detailsPage: Int = 0,
    /**
     * trial_duration1	训练营试听课时长
     */
    @Json(name = "trial_duration1") val trailDuration1: Int = 0,
    /**
     * 	trial_duration2	训练营试听课时长
     */
    @Json(name = "trial_duration2") val trailDuration2: Int = 0,
    @Json(name = "trial_tags") val trialTags: String = "",
    /**
     * is_select_display 选中展示状态
     */
    @Json(name = "is_select_display") var isSelectDisplay: Int = 0,
    /**
     * sensory_type	身体反馈类型，2 为 sensory
     */
    @Json(name = "sensory_type") val sensoryType: Int = 1,
    // 没有更多
     var isNoMore: Boolean = false,

    // 入口来源 临时
     var entranceTemp: Int = 0

) : BaseContainer(), Parcelable {

    /**
     * A resourceType of 3 passes both isCourse and isChoiceCourse. Any other value, such as 2, is
     * handled as a plan in gotoDetails.
     */
    override fun isCourse(): Boolean {
        return resourceType == 1 || resourceType == 3
    }

    override fun isYoga(): Boolean {
        return planType == 3
    }

    /**
     * Same test as isYoga, but declared here rather than overriding a BaseContainer member.
     */
    fun isYogaPlan(): Boolean {
        return planType == 3
    }

    override fun isChoiceCourse(): Boolean {
        return resourceType == 3
    }

    /**
     * gotoDetails does not call this; it sends every planType other than 1 and 3 to
     * PlanSelectedActivity.
     */
    fun isSelectPlan(): Boolean {
        return planType == 2
    }

    override fun isNewPlan(): Boolean {
        return newPlan == 1
    }

    override fun isNewSession(): Boolean {
        return newSession == 1
    }

    override fun isSensory(): Boolean {
        return sensoryType == 2
    }

    /**
     * An entranceTemp of 0 means unset and falls back to BaseContainer's entrance; an entranceTemp
     * of 5 returns 5.
     */
    override val entrance: Int
        get(){
            return if (entranceTemp == 0){
                super.entrance
            } else {
                entranceTemp
            }
        }

    override fun gotoDetails(context: Context, clickListener: ((id: String) -> Unit)?) {
        if (isCourse()) {
            // The collected resource id becomes the session id, and choiceSession is 1 only for
            // resourceType 3, so the opener can tell choice courses apart.
            val plan = Course().apply {
                sessionId = resourceId
                choiceSession = if (resourceType == 3) 1 else 0
                title = this@CollectResource.title
                // Reads the overridden entrance, so a nonzero entranceTemp reaches the course
                // screen.
                entrance = this@CollectResource.entrance
                isSelectDisplay = this@CollectResource.isSelectDisplay
            }
            CommonUtil.openCourse(context, plan, clickListener = clickListener)
        } else {
            // 瑜伽计划
            if (isYoga()) {
                // Yoga plans are gated on hasVipFive, while normal plans below are gated on
                // isBasicVip. Without that membership, detailsPage 1 still opens the plan screen
                // and any other value leads toward payment.
                if (UserSession.hasVipFive()) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(context, resourceId, false, entrance)
                    )
                } else {
                    if (detailsPage == 1){
                        clickListener?.invoke("7")
                        context.startActivity(
                            PlanNormalActivity.createIntent(context, resourceId, false, entrance)
                        )
                    } else {
                        // The source 50018 and the plan id are recorded only after the login check
                        // passes. If checkLogin returns false, only "25" reaches the listener and
                        // no screen is started here.
                        if (UserSession.checkLogin(context)) {
                            LoginSourceRecorder.recordSource(50018, resourceId.toString())
                            clickListener?.invoke("3")
                            context.startActivity(
                                PaymentSchemeActivity.createIntent(
                                    context,
                                    PaymentIntentParams(
                                        sourceType = 8
                                    )
                                )
                            )
                        } else {
                            clickListener?.invoke("25")
                        }
                    }
                }
            } else if (planType == 1) {
                // Mirrors the yoga branch, except for the membership test and the payment
                // sourceType of 1001 instead of 8.
                if (UserSession.isBasicVip()) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(context, resourceId, false, entrance)
                    )
                } else {
                    if (detailsPage == 1){
                        clickListener?.invoke("7")
                        context.startActivity(
                            PlanNormalActivity.createIntent(context, resourceId, false, entrance)
                        )
                    } else {
                        // Same login-gated payment path as for yoga plans, using the same recorded
                        // source 50018 and listener code "3".
                        if (UserSession.checkLogin(context)) {
                            LoginSourceRecorder.recordSource(50018, resourceId.toString())
                            clickListener?.invoke("3")
                            context.startActivity(
                                PaymentSchemeActivity.createIntent(
                                    context,
                                    PaymentIntentParams(
                                        sourceType = 1001
                                    )
                                )
                            )
                        } else {
                            clickListener?.invoke("25")
                        }
                    }
                }
            } else {
                // Any planType other than 1 or 3, including 2 and unexpected values, reaches here
                // and opens PlanSelectedActivity without any VIP or login check.
                clickListener?.invoke("6")
                context.startActivity(
                    PlanSelectedActivity.createIntent(
                        context,
                        planId = resourceId,
                        entrance = entrance
                    )
                )
            }
        }
    }
}
