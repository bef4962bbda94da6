/*
 * Holds a subscription response mapped from snake_case JSON keys: images, SKUs and the user's
 * current subscriptions, each with its own benefits. Every property has a default, so an absent
 * key gives an empty list, an empty Image() or a zero or empty value.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionEntity(
    @Json(name = "bottom_img")
    val bottomImg: List<Image> = emptyList(),
    @Json(name = "popup_window_image")
    val popupWindowImage: Image = Image(),
    @Json(name = "sku_list")
    val skuList: List<Sku> = emptyList(),
    @Json(name = "user_subscribe_list")
    val userSubscribeList: List<UserSubscribe> = emptyList(),
) {
    /**
     * True only when at least one SKU was received; the image and subscription lists play no part
     * in it.
     */
    fun available(): Boolean = skuList.isNotEmpty()

    @JsonClass(generateAdapter = true)
    data class UserSubscribe(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "next_charging_date")
        val nextChargingDate: String = "",
        @Json(name = "pay_type")
        val payType: Int = 0,
        @Json(name = "pay_type_desc")
        val payTypeDesc: String = "",
        @Json(name = "price")
        val price: String = "",
        @Json(name = "benefits_list")
        val benefitsList: List<BenefitsItem> = emptyList()
    ) {

        // Only payType 3 gives true; the default 0 and every other code give false.
        val isIos: Boolean
            get() = payType == 3

        fun availableBenefitsList(): Boolean = benefitsList.isNotEmpty()
    }
}
