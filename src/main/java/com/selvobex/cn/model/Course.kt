/*
 * Holds one course record decoded by Moshi from snake_case JSON keys, plus fields the app sets
 * locally during practice and reporting, and it is passed between Android components as a
 * Parcelable. Access is decided in layers: hasRight builds on hasReallyRight, which builds on
 * ultimateVip and hasCourseRight. These combine isVip, courseType, choiceSession, trialDuration
 * and isInterests with UserSession membership checks and Config session lists. reportType and
 * planType choose the report labels and titles. practiceData must be called with elapsed
 * milliseconds before practiceMinutes and practiceCalories hold real values.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.R
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import component.selvobex.http.converter.EnsuresBoolean
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Course(

    @Json(name = "session_id") var sessionId: Int = 0,

    var title: String = "",

    val desc: String = "",

    val calories: Int = 0,

    val duration: Int = 0,

    @Json(name = "cover_image")
    val coverImage: String = "",

    @Json(name = "hori_img") val horImg: String = "",
    @Json(name = "sweat_level")
    val sweatLevel: Int = 1,

    @Json(name = "course_type")
    val courseType: Int = 0,

    @Json(name = "video_url")
    val videoUrl: String = "",

    @Json(name = "is_vip")
    val isVip: Boolean = false,

    @Json(name = "dance_sect")
    val danceSect: String = "",

    val copyright: String = "",

    @Json(name = "body_part")
    val bodyPart: List<BodyPart> = mutableListOf(),

    @Json(name = "body_part_new")
    val bodyPartNew: List<BodyPart> = mutableListOf(),

    @Json(name = "recommend_list")
    val recommendList: List<Course> = mutableListOf(),

    @Json(name = "after_practice_recommend_list")
    val afterPracticeRecommendList: MutableList<Course> = mutableListOf(),

    @Json(name = "is_practice")
    val isPractice: Boolean = false,

    @Json(name = "is_internal")
    val isInternal: Int = 1,

    @Json(name = "is_vertical")
    @EnsuresBoolean
    val isVertical: Boolean = false,

    @Json(name = "new_session")
    val newSession: Int = 1,

    @Json(name = "session_desc_label")
    val sessionDescLabel: String = "",

    @Json(name = "view_count")
    val viewCount: Int = 1,

    @Json(name = "practice_idea")
    val practiceIdea: String = "",

    @Json(name = "is_collect")
    var isCollect: Int = 0,

    @Json(name = "cover_video_url")
    var coverVideoUrl: String = "",

    @Json(name = "cover_video_url_vertical")
    var coverVideoUrlVertical: String = "",

    @Json(name = "trial_duration")
    val trialDuration: Int = 0,

    @Json(name = "is_interests")
    var isInterests: Int = 2,

    @Json(name = "feedback_detail")
    val feedbackDetail: List<FeedbackDetailEntity> = emptyList(),

    @Json(name = "choice_session")
    var choiceSession: Int = 0,

    @Json(name = "teacher_img")
    val teacherImg: String = "",

    @Json(name = "teacher_name")
    val teacherName: String = "",

    @Json(name = "teacher_skill")
    val teacherSkill: String = "",

    @Json(name = "teacher_info")
    val teacherInfo: String = "",

    @Json(name = "report_type")
    var reportType: Int = 1,

    @Json(name = "plan_id")
    val planId: Int = 1,

    @Json(name = "plan_type")
    var planType: Int = 1,

    @Json(name = "recommend_reason")
    val recommendReason: String = "",

    @Json(name = "is_practice_80")
    val isPractice80: Boolean = false,

    @Json(name = "trial_duration1")
    val trailDuration1: Int = 0,

    @Json(name = "trial_duration2")
    val trailDuration2: Int = 0,

    @Json(name = "trial_tags")
    val trialTags: String = "",

    @Json(name = "is_slide_finish")
    val isSlideFinish: Boolean = false,

    @Json(name = "is_select_display")
    var isSelectDisplay: Int = 0,

    @Json(name = "sensory_type")
    var sensoryType: Int = 1,

    @Json(name = "high_lights_time")
    val highLightsTime: HighLightsTime = HighLightsTime(),

    /** 实际练习时间 单位：分钟 */
    var practiceMinutes: Int = 0,

    /** 实际练习时间 单位：毫秒 */
    var practiceTime: Long = 0,

    /** 实际消耗卡路里 */
    var practiceCalories: Int = 0,

    /** 计划id */
    var obProgramId: Int = 0,

    /** 第几天 */
    var orderDay: Int = 0,

    /** 计划安排课程类型 */
    var scheduleType: Int = 1,

    /** 舞蹈风格 */
    var newStyle: NewStyle = NewStyle(),

    var isCover: Boolean = false,

    var programId: Int = 0,

    //计划名称
    var planName: String = "",

    //当前session_id 开始练习时间
    var practiceStartTime: Long = 0,

    //支付类型
    var paymentType: Int = 0,

    //是否为本地
    var isLocal: Boolean = false,

    var isNoMore: Boolean = false,

    //计划或者课程id
    var curriculumId: Int = 0,

    var finalStarScore: Float = 0f,

    var cameraVideoPath: String = "",

    var sensoryVideoUrl: String = "",

    ) : Parcelable {

    /**
     * 本地字段start
     */
    @IgnoredOnParcel
    var videoFilePath: String? = null

    // Properties declared in the class body are not written by Parcelize and are not part of the
    // data-class equals, hashCode or copy, so they return to their defaults after a parcel round
    // trip or a copy().
    var contentFrame: Int = 1

    var labelTitle = ""
    var subLabelTitle = ""

    var clickType = ""

    // Like the other body properties, this resets to false whenever the object is rebuilt from a
    // parcel.
    @IgnoredOnParcel
    var isNeedShowTagAnimal: Boolean = false

    //入口页面
    @IgnoredOnParcel
    var entrance: Int = 500

    /**
     * 本地字段end
     */

    fun hasCourseRight(): Boolean {
        // Each course kind needs its own membership: normal needs basic VIP, yoga needs
        // hasVipFive, and choice needs hasVipTwo. A choice course with courseType 8 can match both
        // the yoga branch and the choice branch.
        return (isNormalCourse() && UserSession.isBasicVip())
                || (isYogaCourse() && UserSession.hasVipFive())
            || (isChoiceCourse() && UserSession.hasVipTwo())

    }

    fun ultimateVip(): Boolean {
        // A VIP-flagged normal course whose sessionId is in Config's free-session list is not
        // treated as VIP.
        return isVip && !(Config.isHuaweiFreeSession(sessionId) && isNormalCourse())
    }

    // 埋点页面id
    fun pageId(): Int {
        // The branches are checked in order: choice first, then VIP, then the limit-free list. For
        // example, a non-choice course with isVip false and a sessionId in Config.hasCourseSession
        // returns 500024.
        return if (isChoiceCourse()) {
            500082
        } else {
            if (ultimateVip()) {
                500011
            } else {
                if (courseIsLimitFree()) {
                    500024
                } else {
                    500012
                }
            }
        }
    }

    // 埋点点击id
    fun clickId(): Int {
        // Choice courses are checked first, so a choice course returns 500105 even when it is also
        // VIP.
        return if (isChoiceCourse()) {
            500105
        } else {
            if (ultimateVip()) {
                500010
            } else {
                500011
            }
        }
    }

    fun hasReallyRight(): Boolean {
        // Courses that are not VIP always pass; VIP ones pass only with the matching membership
        // from hasCourseRight.
        return if (ultimateVip()) {
            hasCourseRight()
        } else true
    }

    fun hasRight(): Boolean {
        // A positive trialDuration or isInterests equal to 1 grants access even without
        // membership.
        return hasReallyRight() || isFreeLookCourse() || isInterestsCourse()
    }

    fun hasCoverVideo(): Boolean {
        // Only the vertical URL is checked, and the "http" prefix also accepts "https" URLs.
        return coverVideoUrlVertical.startsWith("http")
    }


    fun isNormalCourse(): Boolean {
        // Choice status outranks courseType, and every courseType except 8 counts as normal,
        // including 13.
        return courseType != 8 && !isChoiceCourse()
    }

    fun isYogaCourse(): Boolean {
        return courseType == 8
    }

    fun isHighlightsCourse(): Boolean {
        return courseType == 13
    }

    fun isChoiceCourse(): Boolean {
        return choiceSession == 1
    }

    fun isCollected(): Boolean {
        return isCollect == 1
    }

    fun isInterestsCourse(): Boolean {
        return isInterests == 1
    }

    fun isFreeLook(): Boolean {
        // For the trial to show, trialDuration must be positive and below duration * 60 (duration
        // 10 and trialDuration 120 gives 120 < 600). The course must not be a normal course on
        // Config's free-session list, and the user must lack the membership for its kind. A choice
        // course also shows the trial when isInterests is not 1, even for hasVipTwo members.
        return (isFreeLookCourse() && trialDuration < (duration * 60))
                && ((Config.isHuaweiFreeSession(sessionId) && isNormalCourse()).not())
                && ((isNormalCourse() && !UserSession.isBasicVip())
                || (isYogaCourse() && !UserSession.hasVipFive())
                || (isChoiceCourse() && (!UserSession.hasVipTwo() || !isInterestsCourse())))
    }

    fun isFreeLookCourse(): Boolean {
        return trialDuration > 0
    }

    fun isNewSession(): Boolean {
        return newSession == 1
    }

    fun isInvalid(): Boolean {
        // Both conditions must hold, so a record built entirely from defaults counts as invalid,
        // while a nonzero sessionId alone makes it valid.
        return sessionId == 0 && coverImage.length == 0
    }

    /**
     * 上报用的类型名称
     */
    fun actionType(): String {
        // Any reportType outside 1 to 4 yields an empty string.
        return when (reportType) {
            1 -> when {
                isYogaCourse() -> "瑜伽课程"
                else -> "普通课程"
            }
            2 -> "智能课表"
            3 -> when {
                isSelectPlan() -> "精选计划"
                isYogaPlan() -> "瑜伽计划"
                else -> "普通计划"
            }
            4 -> "精选课程"
            else -> ""
        }
    }

    // This matches actionType() except that reportType 2 has no branch here and gives an empty
    // string.
    val pageinfoExtra: String
        get() {
            return if (isCourseInReport()) {
                when {
                    isYogaCourse() -> "瑜伽课程"
                    else -> "普通课程"
                }
            } else if (isChoiceCourseInReport()) {
                "精选课程"
            } else if (isPlanInReport()) {
                when {
                    isSelectPlan() -> "精选计划"
                    isYogaPlan() -> "瑜伽计划"
                    else -> "普通计划"
                }
            } else {
                ""
            }
        }

    // This property is distinct from the actionType() function. For reportType 1 it gives the
    // generic course label without the yoga/normal split, and for reportType 2 it gives an empty
    // string.
    val actionType: String
        get() {
            return if (isCourseInReport()) {
                "课程"
            } else if (isChoiceCourseInReport()) {
                "精选课程"
            } else if (isPlanInReport()) {
                when {
                    isSelectPlan() -> "精选计划"
                    isYogaPlan() -> "瑜伽计划"
                    else -> "普通计划"
                }
            } else {
                ""
            }
        }

    fun isCourseInReport() = reportType == 1
    fun isObProgramReport() = reportType == 2
    fun isPlanInReport() = reportType == 3
    fun isChoiceCourseInReport() = reportType == 4

    // Only reportType 3 uses planName; every other value, including 4 and unknown ones, uses
    // title.
    val uploadTitle: String
        get() {
            return when (reportType) {
                1, 2 -> title
                3 -> planName
                else -> title
            }
        }

    fun isSelectPlan(): Boolean {
        return planType == 2
    }

    fun isYogaPlan(): Boolean {
        return planType == 3
    }

    fun isOldStyle(): Boolean {
        return scheduleType == 1
    }

    val leveStr: String
        get() {
            // Any sweatLevel other than 2 or 3, including the default 1 and out-of-range values,
            // maps to the entry-level label.
            return when (sweatLevel) {
                2 -> "中级"
                3 -> "高级"
                else -> "初级"
            }
        }

    val leveImg: Int
        get() {
            // This uses the same mapping as leveStr, so any value other than 2 or 3 gets the
            // level-1 drawable.
            return when (sweatLevel) {
                2 -> R.drawable.ic_level_ob_program2
                3 -> R.drawable.ic_level_ob_program3
                else -> R.drawable.ic_level_ob_program1
            }
        }

    val typeStr: String
        get() {
            // reportType 4 and unknown values fall back to the course label.
            return when (reportType) {
                1 -> "课程"
                2 -> "智能课表"
                3 -> "计划"
                else -> "课程"
            }
        }

    fun courseIsLimitFree(): Boolean {
        // Limit-free status comes only from membership of sessionId in Config's list, not from any
        // field of this record.
        return Config.hasCourseSession(sessionId)
    }

    fun isSelectDisplayed(): Boolean {
        return isSelectDisplay == 1
    }

    fun isNormalPlan(): Boolean {
        return planType == 1
    }

    fun isSensory(): Boolean {
        return sensoryType == 2
    }

    fun videoPath(): String {
        // A non-empty local file path takes priority; otherwise the remote videoUrl is returned
        // unchanged.
        val videoFilePathNule = videoFilePath
        if (!videoFilePathNule.isNullOrEmpty()) {
            return videoFilePathNule
        }
        return videoUrl
    }

    // For example, 150000 ms gives 2.5 minutes. practiceMinutes is rounded down to 2, but the
    // calorie figure uses the half-up value 3, so calories 100 and duration 10 give
    // practiceCalories 30.
    fun practiceData(practiceTime: Long) {
        this.practiceTime = practiceTime
        //实际练习时间 1000ms=>1s 1min=>60s
        val practiceMinutesFloat = (practiceTime / 1000f).div(60f)

        var practiceMinute = 0
        if (!practiceMinutesFloat.isNaN()) {
            // practiceMinute is kept local and rounded half-up for the calorie formula only; the
            // stored practiceMinutes is rounded down separately below.
            practiceMinute = BigDecimal(practiceMinutesFloat.toDouble())
                .setScale(0, BigDecimal.ROUND_HALF_UP)
                .toInt()

            this.practiceMinutes = BigDecimal(practiceMinutesFloat.toDouble())
                .setScale(0, BigDecimal.ROUND_DOWN)
                .toInt()
        }

        //实际消耗 = 课程卡路里 * 实际时长 / 课程总时长
        val practiceCaloriesFloat = (this.calories * 1f * practiceMinute) / this.duration
        // When duration is 0 the float division yields an infinite or NaN value, so the check
        // leaves practiceCalories at its previous value instead of converting it.
        if (practiceCaloriesFloat.isFinite()) {
            this.practiceCalories = BigDecimal(practiceCaloriesFloat.toDouble())
                .setScale(0, BigDecimal.ROUND_HALF_UP)
                .toInt()
        }
    }

    // Everything from the first "?" onward is dropped; a URL with no "?" comes back whole.
    val videoUrlKey: String
        get() = videoUrl.substringBefore("?")

    fun isShowPracticeTag(): Boolean {
        return isSlideFinish
    }
}

/**
 * These values match the literals tested in isYogaCourse and isHighlightsCourse.
 */
const val COURSE_TYPE_YOGA = 8
const val COURSE_TYPE_HIGHLIGHTS = 13
