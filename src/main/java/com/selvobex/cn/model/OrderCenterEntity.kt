/*
 * Holds a list of orders and an invoice switch, mapped to the JSON keys "list" and
 * "invoice_switch" and passable between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderCenterEntity(
    @Json(name = "list")
    val list: List<OrderEntity> = mutableListOf(),
    @Json(name = "invoice_switch")
    var invoiceSwitch: Int = 2
) : Parcelable
