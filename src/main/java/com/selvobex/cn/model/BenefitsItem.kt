/*
 * Holds one award entry read by Moshi, where only awardType and awardValue use snake_case keys. It
 * also offers two views that pick an icon and a label from awardType.
 */
package com.selvobex.cn.model

import com.selvobex.cn.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsItem(
    @Json(name = "award_type") val awardType: Int = 0,
    @Json(name = "award_value") val awardValue: Int = 0,
    val awardName: String = "",
    val awardImg: Image = Image()
) {

    /**
     * Types 2 and 5 get their own icon, and every other value, including the default 0, gets the
     * normal card. text uses the same split, so change both together.
     */
    val resId: Int
        get() {
            return when (awardType) {
                2 -> {
                    R.drawable.ic_selected_vip_card
                }
                5 -> {
                    R.drawable.ic_yoga_vip_card
                }
                else -> {
                    R.drawable.ic_normal_vip_card
                }
            }
        }

    val text: String
        get() {
            return when (awardType) {
                2 -> {
                    "名师卡"
                }
                5 -> {
                    "瑜伽卡"
                }
                else -> {
                    "会员卡"
                }
            }
        }
}
