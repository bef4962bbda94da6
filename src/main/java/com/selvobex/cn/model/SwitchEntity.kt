/*
 * Holds a set of integer style switches, each read from its snake_case JSON key through a
 * Moshi-generated adapter, and can be passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to 1, so the generated adapter fills any absent key with 1: a JSON object
 * carrying only ui_style of 2 gives uiStyle 2 and every other field 1.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SwitchEntity(
    @Json(name = "ui_style")
    val uiStyle: Int = 1, // 大样式切换
    @Json(name = "page_style")
    val pageStyle: Int = 1, // 页面样式
    @Json(name = "select_style")
    val selectStyle: Int = 1, // 弹框页面，vip弹框样式切换
    @Json(name = "select_style_new_user_ob_page")
    val selectStyleNewUserObPage: Int = 1, // 用户ob页面，vip弹框样式切换
    @Json(name = "select_style_challenge")
    val selectStyleChallenge: Int = 1, // 挑战页面，vip弹框样式切换
    @Json(name = "select_style_complete_practice")
    val selectStyleCompletePractice: Int = 1, // 完成练习页面，vip弹框样式切换
    @Json(name = "select_style_plan_details")
    val selectStylePlanDetails: Int = 1, // 计划详情页面，vip弹框样式切换
    @Json(name = "select_style_vip_center_page")
    val selectStyleVipCenterPage: Int = 1, // vip中心页面，vip弹框样式切换
    @Json(name = "select_style_course_plan_page")
    val selectStyleCoursePlanPage: Int = 1, // 课程计划页面，vip弹框样式切换
    @Json(name = "select_style_other_page")
    val selectStyleOtherPage: Int = 1, // 其他页面，vip弹框样式切换
    @Json(name = "select_style_old_user_page")
    val selectStyleOldUserPage: Int = 1, // 老用户页面，vip弹框样式切换
    @Json(name = "select_style_uninstall_page")
    val selectStyleUninstallPage: Int = 1, // 卸载页面
    @Json(name = "ui_style_back")
    val uiStyleBack: Int = 1,
) : Parcelable
