/*
 * Holds one plan's details as parsed from JSON, with a course list that drives the derived calorie
 * and practice counts. Access is decided by `haveRight`, which pairs the plan type (1, 2 or 3)
 * with a `UserSession` VIP check or the plan's own interest flag.
 */
package com.selvobex.cn.model

import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsEntity(
    @Json(name = "course_num")
    val courseNum: Int = 0,
    @Json(name = "discount_price_sku")
    val discountPriceSku: Sku = Sku(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "logo_cover")
    val logoCover: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "plan_info")
    val planInfo: String = "",
    @Json(name = "plan_type")
    val planType: Int = 1,
    @Json(name = "price_sku")
    val priceSku: Sku = Sku(),
    @Json(name = "progress")
    val progress: Int = 0,
    @Json(name = "teacher_img")
    val teacherImg: String = "",
    @Json(name = "teacher_info")
    val teacherInfo: String = "",
    @Json(name = "teacher_name")
    val teacherName: String = "",
    @Json(name = "teacher_skill")
    val teacherSkill: String = "",
    @Json(name = "type_name")
    val typeName: String = "",
    @Json(name = "subtitle")
    val subTitle: String = "",
    @Json(name = "list")
    val list: MutableList<Course> = mutableListOf(),
    @Json(name = "plan_img_list")
    val planImgList: MutableList<Image> = mutableListOf(),
    @Json(name = "is_interests")
    val isInterests: Int = 2, //精选计划是否有权益
    @Json(name = "plan_is_interests")
    val planIsInterests: Int = 2, //普通计划、瑜伽计划是否有权益
    @Json(name = "choice_preview_video")
    val choicePreviewVideo: String = "",
    @Json(name = "buy_vip_button_img")
    val buyVipButtonImg: String = "",
    @Json(name = "right_btn_text")
    val rightBtnText: String = "",
    val link: Link = Link(),
    @Json(name = "is_collect")
    var isCollect: Int = 0,
    @Transient var challengeResourceInfoEntity: ChallengeResourceInfoEntity? = null
) {

    // Recomputed on every read by summing the courses' calories, so an empty list gives 0.
    val calorie: Int
        get() {
            return list.sumOf { it.calories }
        }

    /**
     * 练习数量
     * */
    fun practiceNum(): Int {
        // Counts only the courses flagged `isPractice`, so the result ranges from 0 to
        // `list.size`.
        return list.count { it.isPractice }
    }

    /**
     * 是否有观看权限
     */
    fun haveRight(): Boolean {
        // Type 2 reads `isInterests` while types 1 and 3 read `planIsInterests`. An interest flag
        // grants access only when it equals 1; the default 2 denies it. Any other plan type is
        // denied outright.
        return if (isNormalPlan()) {
            //普通计划
            if (UserSession.isBasicVip() || planIsInterests == 1) true else false
        } else if (isSelectPlan()) {
            //精选计划
            if (UserSession.hasVipTwo() || isInterests == 1) true else false
        } else if (isYogaPlan()) {
            //瑜伽
            if (UserSession.hasVipFive() || planIsInterests == 1) true else false
        } else {
            //其他类型无权限
            false
        }
    }

    fun isNormalPlan(): Boolean {
        return planType == 1
    }

    fun isSelectPlan(): Boolean {
        return planType == 2
    }

    fun isYogaPlan(): Boolean {
        return planType == 3
    }

    // Unknown plan types get the normal label here, although `haveRight` denies them access.
    fun getActionType(): String {
        return when {
            isSelectPlan() -> "精选计划"
            isYogaPlan() -> "瑜伽计划"
            else -> "普通计划"
        }
    }

    // Only 1 counts as collected; `isCollect` is a `var`, so it can be changed locally after
    // parsing.
    fun isCollected(): Boolean {
        return isCollect == 1
    }

}

/**
 * These constants equal the literals checked in `isNormalPlan`, `isSelectPlan` and `isYogaPlan`.
 */
const val PLAN_TYPE_NORMAL = 1
const val PLAN_TYPE_SELECT = 2 //精选计划
const val PLAN_TYPE_YOGA = 3
