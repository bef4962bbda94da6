package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * QR code types used by other screens; these values are compared with server data, so they must
 * not be renumbered.
 */
const val QR_CODE_TYPE_DOWNLOAD_APP = 1
const val QR_CODE_TYPE_TRANSLATE_WX_MINI_PROGRAM = 2
const val QR_CODE_TYPE_CHALLENGE_WX_MINI_PROGRAM = 3
/**
 * Whether to display the payment result: 1 shows it, 2 hides it.
 */
const val DISPLAY_PAY_RESULT_SHOW = 1
const val DISPLAY_PAY_RESULT_NO_SHOW = 2
const val PUSH_CHANNEL_TYPE_XHS = 1 //推送渠道类型小红书
const val PUSH_CHANNEL_TYPE_WECHAT_MOMENTS = 2 //推送渠道朋友圈
const val PUSH_CHANNEL_TYPE_WECHAT = 3 //推送渠道微信
const val PUSH_CHANNEL_TYPE_GENERAL = 4 //推送渠道通用
/**
 * Every property has a default so a partial or empty JSON object still builds a full config; the
 * generated adapter relies on these defaults through the synthetic constructor.
 */
@JsonClass(generateAdapter = true)
data class AbtConfigEntity(
    @Json(name = "schedule_first_guide") val scheduleFirstGuide:Int = 0,
    @Json(name = "finish_practice") val finishPractice:FinishPracticeEntity = FinishPracticeEntity(),
    @Json(name = "subscribe_compliance_ui") val subscribeComplianceUi:Int = 0,
    @Json(name = "member_item_ui") val memberItemUi:Int = 0,
    @Json(name = "yoga_area_link") val yogaAreaLink:Int = 0,
    @Json(name = "retain_popup_style") val retainPopupStyle:Int = 0,
    @Json(name = "pay_tip_to_payment") val payTipToPayment:Int = 0,
    @Json(name = "index_pay_tip_sort") val indexPayTipSort:Int = 0,
    @Json(name = "ob_program_link") val obProgramLink:Int = 0,
    @Json(name = "person_tab") val personTab:Int = 0,
    @Json(name = "is_start_trial") val isStartTrial:Int = 0,
    @Json(name = "trial_duration") val trialDuration:Int = 0,
    @Json(name = "purchased_plan_page") val purchasedPlanPage:PurchasedPlanPageEntity = PurchasedPlanPageEntity(),
    @Json(name = "is_show_barrages") val isShowBarrages:Int = 0,
    @Json(name = "midway_exit_to_page") val midwayExitToPage:List<Int> = emptyList(),
    @Json(name = "ob_program_cover") val obProgramCover:Int = 0,
    @Json(name = "recent_practice_label") val recentPracticeLabel:RecentPracticeLabelEntity = RecentPracticeLabelEntity()
)
