/*
 * Moshi-read, parcelable model of one horizontal-row resource: either a course or a plan, told
 * apart by resource_type. It carries cover, teacher, trial and progress fields along with
 * flag-style ints. Its predicates turn those ints into booleans for BaseContainer's callers, and
 * two computed strings give display labels. gotoDetails copies the details-relevant fields into a
 * ContainerVerEntity and lets that object open the page. Only isSelectDisplay and entranceTemp can
 * change after construction.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A horizontal-row item of a home container (types 5, 6, 20 to 23); its fields follow
 * ContainerHorEntityJsonAdapter, and taps open details the way ContainerVerEntity does.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ContainerHorEntity(
    @Json(name = "calories") val calories: Int = 0,
    @Json(name = "course_num") val courseNum: Int = 0,
    @Json(name = "cover_img") val coverImg: String = "",
    @Json(name = "cover_image") val coverImage: String = "",
    @Json(name = "hori_img") val horiImg: String = "",
    @Json(name = "details_img") val detailsImg: String = "",
    @Json(name = "duration") val duration: Int = 0,
    @Json(name = "is_vip") val isVip: Boolean = true,
    @Json(name = "plan_type") val planType: Int = 1,
    @Json(name = "resource_id") val resourceId: Int = 0,
    @Json(name = "resource_type") val resourceType: Int = 1,
    @Json(name = "title") val title: String = "",
    @Json(name = "type_name") val typeName: String = "",
    @Json(name = "details_page") val detailsPage: Int = 0,
    @Json(name = "new_session") val newSession: Int = 2,
    @Json(name = "new_plan") val newPlan: Int = 2,
    @Json(name = "teacher_img") val teacherImg: String = "",
    @Json(name = "teacher_name") val teacherName: String = "",
    @Json(name = "teacher_info") val teacherInfo: String = "",
    @Json(name = "course_type") val courseType: Int = 0,
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "plan_info") val planInfo: String = "",
    @Json(name = "module_color_start") val moduleColorStart: String = "",
    @Json(name = "module_color_end") val moduleColorEnd: String = "",
    @Json(name = "tab_name") val tabName: String = "",
    @Json(name = "label_desc") val labelDesc: String = "",
    @Json(name = "trial_duration1") val trailDuration1: Int = 0,
    @Json(name = "trial_duration2") val trailDuration2: Int = 0,
    @Json(name = "trial_tags") val trialTags: String = "",
    @Json(name = "is_select_display") var isSelectDisplay: Int = 0,
    @Json(name = "report_type") val reportType: Int = 1,
    @Json(name = "plan_current_session_title") val planCurrentSessionTitle: String = "",
    @Json(name = "plan_current_session_num") val planCurrentSessionNum: String = "",
    @Json(name = "session_progress_percent") val sessionProgressPercent: Int = 0,
    @Json(name = "plan_complete_total_courses") val planCompleteTotalCourses: Int = 0,
    @Json(name = "sensory_type") val sensoryType: Int = 1,
    var entranceTemp: Int = 0,
) : BaseContainer(), Parcelable {

    /** A non-zero entranceTemp (502 for recent practice) replaces the base entrance. */
    override val entrance: Int
        get() = if (entranceTemp == 0) super.entrance else entranceTemp

    // Full-width commas become ASCII commas first, so mixed separators split alike. Nothing is
    // trimmed, and an empty label_desc gives one empty string. For example, "瑜伽，入门,燃脂" gives [瑜伽,
    // 入门, 燃脂].
    val labelList: List<String>
        get() = labelDesc.replace("，", ",").split(",")

    /** Source label of a recent-practice item, by report_type. */
    val reportTypeStr: String
        get() = when (reportType) {
            2 -> "智能课表"
            3 -> "计划"
            4 -> "精选课程"
            else -> "课程"
        }

    // Courses are split by course_type and plans by plan_type. For example, resource_type 2 with
    // plan_type 3 gives 瑜伽计划, and resource_type 3 with course_type 8 gives 瑜伽课程.
    val courseOrPlanType: String
        get() = if (isCourse()) {
            if (courseType == 8) "瑜伽课程" else "普通课程"
        } else when (planType) {
            2 -> "精选计划"
            3 -> "瑜伽计划"
            else -> "普通计划"
        }

    override fun isSensory(): Boolean = sensoryType == 2

    // resource_type 3 counts as a course as well as a choice course. The default of 1 makes an
    // entity without resource_type a course.
    override fun isCourse(): Boolean = resourceType == 1 || resourceType == 3

    override fun isChoiceCourse(): Boolean = resourceType == 3

    // new_session and new_plan use 1 for yes, so their default of 2 reads as no.
    override fun isNewSession(): Boolean = newSession == 1

    override fun isNewPlan(): Boolean = newPlan == 1

    // Uses the same yoga codes as courseOrPlanType, so the yoga flag and the label agree.
    override fun isYoga(): Boolean = if (isCourse()) courseType == 8 else planType == 3

    override fun gotoDetails(context: Context, clickListener: ((String) -> Unit)?) {
        // Only the listed fields are passed; title, duration, teacher and progress fields are not.
        // fromType is set after construction because it is not passed through the constructor
        // call.
        ContainerVerEntity(
            coverImg = coverImg, isVip = isVip, labels = labelDesc, planType = planType,
            resourceId = resourceId, resourceType = resourceType, detailsPage = detailsPage,
            newSession = newSession, newPlan = newPlan, courseType = courseType,
            trailDuration1 = trailDuration1, trailDuration2 = trailDuration2, trialTags = trialTags,
            isSelectDisplay = isSelectDisplay, sensoryType = sensoryType,
        ).also { it.fromType = fromType }.gotoDetails(context, clickListener)
    }
}
