/*
 * Maps one content row from JSON and routes a tap on it to the right screen. Moshi fills each
 * field by its JSON name and uses the default when a key is absent. gotoDetails reads
 * resourceType, planType, detailsPage and the user's membership state from UserSession. From these
 * it chooses between opening a course, a plan page or the payment screen, first reporting a string
 * code to the optional clickListener. The is* predicates turn the numeric type codes into the
 * yes/no checks that gotoDetails branches on.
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
 * Every property has a default, so missing keys decode to 0, empty strings or white colours.
 * newSession and newPlan default to 2, so isNewSession and isNewPlan are false, and sensoryType
 * defaults to 1, so isSensory is false. isSelectDisplay is the only var and is copied into the
 * Course built in gotoDetails.
 */
@JsonClass(generateAdapter = true)
data class RowContent(
    @Json(name = "calories")
    val calories: Int = 0,
    @Json(name = "course_num")
    val courseNum: Int = 0,
    @Json(name = "cover_img")
    val coverImg: String = "",
    @Json(name = "cover_image")
    val coverImage: String = "",
    @Json(name = "hori_img")
    val horiImg: String = "",
    @Json(name = "details_img")
    val detailsImg: String = "",
    @Json(name = "duration")
    val duration: Int = 0,
    @Json(name = "is_vip")
    val isVip: Boolean = false,
    @Json(name = "plan_type")
    val planType: Int = 0,
    @Json(name = "resource_id")
    val resourceId: Int = 0,
    @Json(name = "resource_type")
    val resourceType: Int = 0,
    @Json(name = "title")
    val title: String = "",
    @Json(name = "type_name")
    val typeName: String = "",
    @Json(name = "details_page")
    val detailsPage: Int = 0,  //1:二级页面
    @Json(name = "new_session")
    val newSession: Int = 2,
    @Json(name = "new_plan")
    val newPlan: Int = 2,
    @Json(name = "teacher_img")
    val teacherImg: String = "",
    @Json(name = "teacher_name")
    val teacherName: String = "",
    @Json(name = "teacher_info")
    val teacherInfo: String = "",
    @Json(name = "course_type")
    val courseType: Int = 0,
    /**副标题*/
    @Json(name = "subtitle") val subtitle: String = "",
    /**计划简介*/
    @Json(name = "plan_info") val planInfo: String = "",
    /**模块背景色*/
    @Json(name = "module_color_start") val moduleColorStart: String = "#FFFFFF",
    /**模块背景色*/
    @Json(name = "module_color_end") val moduleColorEnd: String = "#FFFFFF",
    /**模块名称*/
    @Json(name = "tab_name") val tabName: String = "",
    /**标签描述*/
    @Json(name = "label_desc") val labelDesc: String = "",
    /**试听1时长*/
    @Json(name = "trial_duration1") val trailDuration1: Int = 0,
    /**试听2时长*/
    @Json(name = "trial_duration2") val trailDuration2: Int = 0,
    /**试听文案标签*/
    @Json(name = "trial_tags") val trialTags: String = "",
    @Json(name = "is_select_display") var isSelectDisplay: Int = 0,
    /**课程类型 2舞感课程*/
    @Json(name = "sensory_type") val sensoryType: Int = 1
) : BaseContainer() {
    // Courses are handled first and return early, so the later branches only ever see plans. Each
    // plan branch invokes clickListener (if any) with a code and then starts one activity, except
    // the case where requireLogin returns false, which only reports "25".
    override fun gotoDetails(context: Context, clickListener: ((String) -> Unit)?) {
        if (isCourse()) {
            // Example: resourceType 3 gives choiceSession 1 and resourceType 1 gives 0; resourceId
            // becomes the sessionId, and entrance and isSelectDisplay are carried over.
            val course = Course().apply {
                this.sessionId = resourceId
                this.choiceSession = if (resourceType == 3) 1 else 0
                this.title = this@RowContent.title
                entrance = this@RowContent.entrance
                isSelectDisplay = this@RowContent.isSelectDisplay
            }
            CommonUtil.openCourse(context, course, clickListener = clickListener)
            return
        }
        // Because courses have already returned above, isYoga here reduces to planType == 3.
        if (isYoga()) {
            // Users with hasVipFive, and any user when detailsPage is 1, go to the normal plan
            // page with the boolean argument false and the row's entrance.
            if (UserSession.hasVipFive()) {
                clickListener?.invoke("7")
                context.startActivity(
                    PlanNormalActivity.createIntent(
                        context,
                        resourceId,
                        false,
                        entranceId = this@RowContent.entrance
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
                            entranceId = this@RowContent.entrance
                        )
                    )
                } else {
                    // The payment screen opens only when requireLogin returns true; the login
                    // source is recorded first, with the resource id passed as text.
                    if (UserSession.requireLogin(context)) {
                        LoginSourceRecorder.recordSource(
                            50018,
                            resourceId.toString()
                        )
                        clickListener?.invoke("3")
                        context.startActivity(
                            PaymentSchemeActivity.createIntent(
                                context,
                                PaymentIntentParams(sourceType = 8)
                            )
                        )
                    } else {
                        clickListener?.invoke("25")
                    }
                }

            }
        } else {
            // planType 1 follows the same routing as the yoga branch, but it is gated on
            // isBasicVip instead of hasVipFive and opens payment with sourceType 1001 instead of
            // 8.
            if (planType == 1) {
                if (UserSession.isBasicVip()) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(
                            context,
                            resourceId,
                            false,
                            entranceId = this@RowContent.entrance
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
                                entranceId = this@RowContent.entrance
                            )
                        )
                    } else {
                        if (UserSession.requireLogin(context)) {
                            LoginSourceRecorder.recordSource(
                                50018,
                                resourceId.toString()
                            )
                            clickListener?.invoke("3")
                            context.startActivity(
                                PaymentSchemeActivity.createIntent(
                                    context,
                                    PaymentIntentParams(sourceType = 1001)
                                )
                            )
                        } else {
                            clickListener?.invoke("25")
                        }
                    }

                }
            } else {
                // Any other planType, for example 0 or 2, opens the selected-plan page with no
                // membership or login check.
                clickListener?.invoke("6")
                context.startActivity(
                    PlanSelectedActivity.createIntent(
                        context,
                        resourceId,
                        entranceId = this@RowContent.entrance
                    )
                )
            }
        }

    }

    // resourceType 1 and 3 both count as courses; 3 additionally marks a choice course, which is
    // what isChoiceCourse tests.
    override fun isCourse() = resourceType == 1 || resourceType == 3

    override fun isChoiceCourse() = resourceType == 3

    override fun isSensory(): Boolean = sensoryType == 2

    // The yoga test depends on the kind of row: courses match on courseType 8 and plans on
    // planType 3, so a plan with courseType 8 is not yoga.
    override fun isYoga(): Boolean {
        return if (isCourse()) {
            courseType == 8
        } else {
            planType == 3
        }
    }

    // Only the value 1 means new; the default 2 and any other value read as false.
    override fun isNewSession(): Boolean {
        return newSession == 1
    }

    // Same rule as isNewSession: only 1 is true, and the default 2 is false.
    override fun isNewPlan(): Boolean {
        return newPlan == 1
    }
}
