/*
 * Order record read from JSON under the snake_case names in @Json and passed between Android
 * components as a Parcelable; each property defaults to zero or an empty string.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderEntity(
    @Json(name = "create_time") val createTime: Long = 0,
    @Json(name = "order_amount") val orderAmount: Float = 0f,
    @Json(name = "order_id") val orderId: String = "",
    @Json(name = "pay_amount") val payAmount: Float = 0f,
    @Json(name = "pay_time") val payTime: Long = 0,
    @Json(name = "pay_type_desc") val payTypeDesc: String = "",
    @Json(name = "payment_order_type") val paymentOrderType: Int = 0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "product_name") val productName: String = "",
    @Json(name = "invoice_status") val invoiceStatus: Int = 0,
    @Json(name = "invoice_switch") val invoiceSwitch: Int = 0
) : Parcelable {
    /**
     * Also true when payment_order_type was absent, since 0 is its default.
     */
    val isVipProduct get() = paymentOrderType==0
}
