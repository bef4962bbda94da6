/*
 * Holds one order as read from JSON under snake_case keys. Every constructor field has a default,
 * so partial JSON still builds an object, and the class is a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderInfo(
    @Json(name = "order_id")
    val orderId: String = "",
    @Json(name = "order_status")
    val orderStatus: Int = 0,
    @Json(name = "order_total_amount")
    val order_total_amount: String = "",
    @Json(name = "pay_time")
    val payTime: Long = 0,
    @Json(name = "pay_type")
    val payType: Int = 0,
    @Json(name = "vip_end_time")
    val vipEndTime: Long = 0,
    @Json(name = "product_info")
    val productInfo: ProductInfo = ProductInfo(),
    @Json(name = "first_ob_session_id")
    val firstObSessionId: Int = 0,
    @Json(name = "contract_status")
    val contractStatus: Int = 0
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString, copy and
     * the Parcelize-generated parcel writing, and must be set after construction.
     */
    var sku: Sku? = null
}
