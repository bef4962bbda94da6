/*
 * Maps one JSON container item (a course, a training plan or a posture-sensing entry) to typed
 * fields, and decides where tapping it leads. The is* checks classify the item from its numeric
 * codes, and gotoDetails uses them to pick a screen. Courses go to CommonUtil.openCourse. Plans go
 * to a plan screen or a payment screen, depending on plan kind, membership, detailsPage and the
 * login check. Before each navigation, clickListener gets a string code for the route taken.
 */
package com.selvobex.cn.model

import android.content.Context

import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, so a key missing from the JSON takes its constructor default:
 * no resource_type means a normal course (1), no details_page means the payment route (0).
 */
@JsonClass(generateAdapter = true)
data class ContainerVerEntity(
    @Json(name = "cover_img") val coverImg: String = "",
    @Json(name = "is_vip") val isVip: Boolean = true,
    @Json(name = "labels") val labels: String = "",
    @Json(name = "market_title") val marketTitle: String = "",
    @Json(name = "plan_type") val planType: Int = 1,
    @Json(name = "resource_id") val resourceId: Int = 0,
    @Json(name = "resource_type") val resourceType: Int = 1,//1 正常课程, 3 自选时长
    @Json(name = "details_page") val detailsPage: Int = 0,//0 弹支付，1是详情
    @Json(name = "new_session") val newSession: Int = 2,//是否是新课 1是
    @Json(name = "new_plan") val newPlan: Int = 2,//是否是新计划 1 是
    @Json(name = "course_type") val courseType: Int = 0,//课程类型 8 是瑜伽课程
    @Json(name = "trial_duration1") val trailDuration1: Int = 0,//训练时长
    @Json(name = "trial_duration2") val trailDuration2: Int = 0,//训练时长
    @Json(name = "trial_tags") val trialTags: String = "",
    @Json(name = "is_select_display") var isSelectDisplay: Int = 0,
    @Json(name = "sensory_type") val sensoryType: Int = 1,//1是课程，2是体态感知
) : BaseContainer() {

    /**
     * Recomputed on every read, with no trimming, so "a， b" becomes ["a", " b"].
     */
    val labelList: List<String>
        get() {
            // Full-width commas become ASCII commas so both separators split alike, e.g.
            // "HIIT，Yoga,Core" gives three labels.
            val data = labels.replace("，", ",")
            return data.split(",")
        }

    override fun isSensory(): Boolean {
        return sensoryType == 2
    }

    override fun isCourse(): Boolean {
        // Types 1 and 3 both count as courses, so choice courses also go through openCourse in
        // gotoDetails; any other resourceType is handled as a plan.
        return resourceType == 1 || resourceType == 3
    }

    override fun isChoiceCourse(): Boolean {
        return resourceType == 3
    }

    override fun isNewSession(): Boolean {
        return newSession == 1
    }

    override fun isNewPlan(): Boolean {
        return newPlan == 1
    }

    /**
     * Yoga is judged by a different field per kind: a course with courseType 8, or a plan with
     * planType 3, e.g. a plan with courseType 8 and planType 1 is not yoga.
     */
    override fun isYoga(): Boolean {
        return if (isCourse()) {
            courseType == 8
        } else {
            planType == 3
        }
    }

    override fun gotoDetails(context: Context,clickListener: ((String) -> Unit)?) {
        if (isCourse()) {
            // Only resourceId, entrance and isSelectDisplay are copied into the Course passed to
            // openCourse, along with the listener.
            CommonUtil.openCourse(context, Course().apply {
                sessionId = resourceId
                entrance = this@ContainerVerEntity.entrance
                isSelectDisplay = this@ContainerVerEntity.isSelectDisplay
            }, clickListener = clickListener)
        } else {
            // The yoga test runs before the planType test, so a yoga plan (planType 3) never
            // reaches the planType == 1 branch.
            if (isYoga()) {
                // A hasVipFive member always reaches the plan details, whatever detailsPage says.
                if (UserSession.hasVipFive()) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(
                            context,
                            resourceId,
                            false,
                            this@ContainerVerEntity.entrance
                        )
                    )
                } else {
                    // With detailsPage 1, a user without that membership still sees details,
                    // reported as "7", instead of being sent to payment.
                    if (detailsPage == 1) {
                        clickListener?.invoke("7")
                        context.startActivity(
                            PlanNormalActivity.createIntent(
                                context,
                                resourceId,
                                false,
                                this@ContainerVerEntity.entrance
                            )
                        )
                    } else {
                        // Payment opens only when requireLogin returns true; the source is
                        // recorded under 50018 first, and yoga uses sourceType 8. If requireLogin
                        // returns false, only "25" is reported and nothing opens.
                        if (UserSession.requireLogin(context)) {
                            LoginSourceRecorder.recordSource(50018, resourceId.toString())
                            clickListener?.invoke("3")
                            context.startActivity(
                                PaymentSchemeActivity.createIntent(context,
                                    PaymentIntentParams(sourceType = 8)
                                )
                            )
                        }else{
                            clickListener?.invoke("25")
                        }

                    }
                }
            } else {
                // Only planType 1 goes through the membership and payment checks; it uses
                // isBasicVip rather than hasVipFive.
                if (planType == 1) {
                    if (UserSession.isBasicVip()) {
                        clickListener?.invoke("7")
                        context.startActivity(
                            PlanNormalActivity.createIntent(
                                context,
                                resourceId,
                                false,
                                this@ContainerVerEntity.entrance
                            )
                        )
                    } else {
                        if (detailsPage == 1) {
                            clickListener?.invoke("7")
                            context.startActivity(
                                PlanNormalActivity.createIntent(
                                    context,
                                    resourceId,
                                    false,
                                    this@ContainerVerEntity.entrance
                                )
                            )
                        } else {
                            // Same flow as the yoga branch, but the payment screen gets sourceType
                            // 1001.
                            if (UserSession.requireLogin(context)) {
                                LoginSourceRecorder.recordSource(50018, resourceId.toString())
                                clickListener?.invoke("3")
                                context.startActivity(
                                    PaymentSchemeActivity.createIntent(context,
                                        PaymentIntentParams(sourceType = 1001)
                                    )
                                )
                            } else {
                                clickListener?.invoke("25")
                            }
                        }
                    }
                } else {
                    // Any non-yoga plan whose planType is not 1, e.g. 2, opens
                    // PlanSelectedActivity and reports "6", with no membership or login check.
                    clickListener?.invoke("6")
                    context.startActivity(
                        PlanSelectedActivity.createIntent(
                            context,
                            resourceId,
                            entrance = this@ContainerVerEntity.entrance
                        )
                    )
                }
            }
        }
    }
}
