/*
 * A Moshi-parsed, parcelable video card whose gotoDetails picks a screen to open from the resource
 * and plan fields and the user's membership checks. The predicates isCourse, isChoiceCourse and
 * isYoga classify the card, entrance maps fromType to a code, and gotoDetails combines all three
 * into a branch. Each branch passes a code string to the optional click listener, and most then
 * start an activity. The STATE constants below are plain integers, and nothing in this code ties
 * them to currentState.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.course.CourseDetailActivity
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import tracking.BlockEvent

/**
 * Every parameter has a default, so JSON without a key still parses. The defaults are not all
 * zero: a missing new_session makes isNewSession true, while a missing new_plan (2) makes
 * isNewPlan false.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ContainerVideoEntity(
    @Json(name = "title") val title: String = "",             // 视频标题
    @Json(name = "calories") val calories: Int = 0,              // 消耗热量
    @Json(name = "course_num") val courseNum: Int = 0,
    @Json(name = "cover_img") val coverImg: String = "",         // 封面图路径
    @Json(name = "difficulty_level") val difficultyLevel: String = "",            // 难度
    @Json(name = "duration") val duration: Int = 0,             // 视频时长
    @Json(name = "end_time") val endTime: Int = 0,             // 结束时间
    @Json(name = "index") val index: Int = 0,
    @Json(name = "is_vip") val isVip: Boolean = false,           // 是否需要 VIP 权限
    @Json(name = "plan_type") val planType: Int = 1,
    @Json(name = "resource_id") val resourceId: Int = 0,
    @Json(name = "resource_type") val resourceType: Int = 0,
    @Json(name = "start_time") val startTime: Int = 0,        // 开始时间
    @Json(name = "teacher_img") val teacherImg: String = "",        // 教师头像路径
    @Json(name = "teacher_info") val teacherInfo: String = "",        // 教师简介
    @Json(name = "teacher_name") val teacherName: String = "",        // 教师名称
    @Json(name = "type_name") val typeName: String = "",          // 视频分类名称
    @Json(name = "video_url") val videoUrl: String = "",        // 视频路径
    @Json(name = "details_page") val detailsPage: Int = 0,        // 是否是详细页面的
    @Json(name = "classify_desc") val classifyDesc: String = "",
    @Json(name = "session_id") val sessionId: Int = 0,
    @Json(name = "new_session") val newSession: Int = 1,
    @Json(name = "new_plan") val newPlan: Int = 2,
    @Json(name = "course_type") val courseType: Int = 0,
    @Json(name = "is_select_display") var isSelectDisplay: Int = 0,
    @Json(name = "sensory_type") val sensoryType: Int = 1
) : BaseContainer(), Parcelable {

    // These three fields sit in the class body, so Parcelize does not write them and data-class
    // equals and copy ignore them; they go back to their initial values after parceling.
    var currentState = 0
    var isClickPlay = false
    var isJustGoDetails = false
    // Skipped by both Parcelize and Moshi, so the event is null after a parcel or JSON round trip
    // and must be set again.
    @IgnoredOnParcel
    @Transient
    var blockAnalytics: BlockEvent? = null

    // Example: fromType 4 gives 518, and any unlisted value such as 3 gives 500.
    override val entrance: Int get() {
        return when (fromType) {
            1 -> 503

            2 -> 507

            4 -> 518

            5 -> 519

            else -> 500
        }
    }

    override fun gotoDetails(context: Context, clickListener: ((String) -> Unit)?) {
        if (isCourse()) {
            // The course is built field by field from this card; entrance is forwarded so the
            // detail screen gets the same code.
            val course = Course()
            course.sessionId = resourceId
            course.entrance = entrance
            // resourceType 3 gives 1 and resourceType 1 gives 0.
            course.choiceSession = if (isChoiceCourse()) 1 else 0
            course.title = title
            course.isSelectDisplay = isSelectDisplay
            // With isJustGoDetails set, CommonUtil.openCourse is bypassed, code "2" is reported,
            // and the detail screen opens directly.
            if (isJustGoDetails) {
                clickListener?.invoke("2")
                context.startActivity(
                    CourseDetailActivity.createIntent(context, course)
                )
            } else {
                CommonUtil.openCourse(context, course, clickListener = clickListener)
            }
        } else if (isYoga()) {
            // Holders of the fifth VIP level, or cards with detailsPage 1, reach the plan screen
            // with code "7" and return before the login and payment path.
            if (UserSession.hasVipFive()) {
                clickListener?.invoke("7")
                context.startActivity(
                    PlanNormalActivity.createIntent(
                        context, resourceId, false, entrance
                    )
                )
                return
            }
            if (detailsPage == 1) {
                clickListener?.invoke("7")
                context.startActivity(
                    PlanNormalActivity.createIntent(
                        context, resourceId, false, entrance
                    )
                )
                return
            }
            // When requireLogin is true, the source 50018 and the resource id are recorded and
            // payment opens with sourceType 8. When it is false, only "25" is reported and no
            // screen starts.
            if (UserSession.requireLogin(context)) {
                LoginGate.setLoginState(true, 2)
                LoginSourceRecorder.recordSource(50018, "$resourceId")
                clickListener?.invoke("3")
                context.startActivity(
                    PaymentSchemeActivity.createIntent(context, PaymentIntentParams(sourceType = 8))
                )
            } else {
                clickListener?.invoke("25")
            }
        } else {
            // A card reaching this branch is not a course and not yoga, so planType is not 3. Type
            // 1 repeats the yoga gating, but it checks basic VIP and pays with sourceType 1001.
            if (planType == 1) {
                if (UserSession.isBasicVip()) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(
                            context, resourceId, false, entrance
                        )
                    )
                } else if (detailsPage == 1) {
                    clickListener?.invoke("7")
                    context.startActivity(
                        PlanNormalActivity.createIntent(
                            context, resourceId, false, entrance
                        )
                    )
                } else if (UserSession.requireLogin(context)) {
                    LoginGate.setLoginState(true, 2)
                    LoginSourceRecorder.recordSource(50018, "$resourceId")
                    clickListener?.invoke("3")
                    context.startActivity(
                        PaymentSchemeActivity.createIntent(context, PaymentIntentParams(sourceType = 1001))
                    )
                } else {
                    clickListener?.invoke("25")
                }
            } else {
                // This covers other plan types, such as 2, which open the selected-plan screen
                // without any membership check.
                clickListener?.invoke("6")
                context.startActivity(
                    PlanSelectedActivity.createIntent(
                        context, resourceId, entrance = entrance
                    )
                )
            }
        }
    }

    override fun isNewSession(): Boolean {
        return newSession == 1
    }

    override fun isNewPlan(): Boolean {
        return newPlan == 1
    }

    // Type 3 is both a course and a choice course; any other type falls to the plan branches.
    override fun isCourse(): Boolean {
        return resourceType == 1 || resourceType == 3
    }

    override fun isChoiceCourse(): Boolean {
        return resourceType == 3
    }

    override fun isYoga(): Boolean {
        // A course with courseType 8 counts as yoga. A plan is judged only by planType, so a plan
        // with courseType 8 and planType 1 does not.
        return if (isCourse()) {
            courseType == 8
        } else {
            planType == 3
        }
    }

    override fun isSensory(): Boolean {
        return sensoryType == 2
    }
}

/**
 * STATE_IDLE equals currentState's initial value 0.
 */
const val STATE_IDLE = 0

const val STATE_PLAYING = 1

const val STATE_PAUSED = 2

const val STATE_COMPLETION = 3
