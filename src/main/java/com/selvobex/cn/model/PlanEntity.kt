/*
 * Models one plan record that Moshi parses from JSON and that is passed between screens as a
 * Parcelable, with a default for every field. The integer codes planType, detailsPage, newPlan and
 * sensoryType are read only through small predicate methods. gotoPage combines those predicates
 * with the user's session state to choose which screen opens and which click code is reported. Set
 * entranceId before calling gotoPage, because gotoPage forwards it into the plan screen intents.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.plan.PlanNormalActivity
import com.selvobex.cn.ui.plan.PlanSelectedActivity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so a missing JSON key takes that value. For example,
 * an absent plan_type becomes 1, which makes the plan a normal one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PlanEntity(
    @Json(name = "background_img")
    val backgroundImg: String = "",
    @Json(name = "details_img")
    val detailsImg: String = "",
    @Json(name = "course_num")
    val courseNum: Int = 0,
    @Json(name = "details_page")
    val detailsPage: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "plan_type")
    val planType: Int = 1,
    @Json(name = "teacher_img")
    val teacherImg: String = "",
    @Json(name = "teacher_info")
    val teacherInfo: String = "",
    @Json(name = "teacher_name")
    val teacherName: String = "",
    @Json(name = "type_name")
    val typeName: String = "",
    @Json(name = "subtitle")
    val subtitle: String = "",
    @Json(name = "plan_info")
    val planInfo: String = "",
    @Json(name = "classify_desc")
    val classifyDesc: String = "",
    @Json(name = "resource_type")
    val resourceType: Int = 1,
    @Json(name = "link")
    val link: Link = Link(),
    @Json(name = "operation_info")
    val operationInfo: Image = Image(),
    @Json(name = "calories")
    val calories: String = "",
    @Json(name = "new_plan")
    val newPlan: Int = 2,
    @Json(name = "sensory_type")
    val sensoryType: Int = 1
) : BaseContainer(), Parcelable {

    // Not part of the JSON/parcel payload; set by the caller before navigating
    var entranceId = 500

    /**
     * The plan type codes are 3 for yoga, 2 for selected and 1 for normal; any other value matches
     * none of these three predicates.
     */
    fun isYogaPlan(): Boolean = planType == 3

    fun isSelectPlan(): Boolean = planType == 2

    fun isNormalPlan(): Boolean = planType == 1

    override fun isSensory(): Boolean = sensoryType == 2

    /**
     * A detailsPage of 1 lets a user without the needed membership open the plan screen instead of
     * going to payment.
     */
    fun isGotoDetails(): Boolean = detailsPage == 1

    override fun isNewPlan(): Boolean = newPlan == 1

    /**
     * The listener gets "7" before the plan screen opens, "3" before payment opens, "25" when the
     * login check fails and "6" before the selected plan screen opens. It is always called before
     * startActivity.
     */
    fun gotoPage(context: Context, clickListener: ((clickType: String) -> Unit)? = null) {
        // For a normal plan, basic VIP users and plans flagged for details open
        // PlanNormalActivity. Everyone else is sent through the login check to payment with
        // sourceType 1001.
        if (isNormalPlan()) {
            if (UserSession.isBasicVip()) {
                clickListener?.invoke("7")
                context.startActivity(PlanNormalActivity.createIntent(context, id, entranceId = entranceId))
            } else {
                if (isGotoDetails()) {
                    clickListener?.invoke("7")
                    context.startActivity(PlanNormalActivity.createIntent(context, id, entranceId = entranceId))
                } else {
                    // If checkLogin returns false, nothing is started here; only "25" is reported.
                    if (UserSession.checkLogin(context)) {
                        // The source is recorded with the plan id as a string before the payment
                        // screen starts.
                        LoginSourceRecorder.recordSource(50018, id.toString())
                        clickListener?.invoke("3")
                        context.startActivity(
                            PaymentSchemeActivity.createIntent(
                                context, PaymentIntentParams(
                                    sourceType = 1001
                                )
                            )
                        )
                    } else {
                        clickListener?.invoke("25")
                    }
                }
            }
        } else if (isYogaPlan()) {
            // Yoga plans follow the same shape as normal plans but are gated by hasVipFive instead
            // of isBasicVip, and they send sourceType 8 to payment.
            if (UserSession.hasVipFive()) {
                clickListener?.invoke("7")
                context.startActivity(PlanNormalActivity.createIntent(context, id, entranceId = entranceId))
            } else {
                if (isGotoDetails()) {
                    clickListener?.invoke("7")
                    context.startActivity(PlanNormalActivity.createIntent(context, id, entranceId = entranceId))
                } else {
                    if (UserSession.checkLogin(context)) {
                        LoginSourceRecorder.recordSource(50018, id.toString())
                        clickListener?.invoke("3")
                        context.startActivity(
                            PaymentSchemeActivity.createIntent(
                                context, PaymentIntentParams(
                                    sourceType = 8
                                )
                            )
                        )
                    } else {
                        clickListener?.invoke("25")
                    }
                }
            }
        } else {
            // This branch takes planType 2 and any unrecognised code, and it opens the selected
            // plan screen with no membership or login check.
            clickListener?.invoke("6")
            context.startActivity(PlanSelectedActivity.createIntent(context, id, entranceId = entranceId))
        }
    }
}
