/*
 * Holds one subscription record read from JSON. Every field has a default, so absent keys become
 * zero or an empty string, and Parcelable lets it pass between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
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
    val price: String = ""
) : Parcelable
