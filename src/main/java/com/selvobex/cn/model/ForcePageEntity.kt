package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Holds the paid and unpaid StrongPaymentItemEntity resources, each optional with null as its
 * default. It can be read from JSON by Moshi and passed in Android Parcels.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ForcePageEntity(
    @Json(name = "pay_resource")
    val payResource: StrongPaymentItemEntity?=null,
    @Json(name = "unpay_resource")
    val unpayResource: StrongPaymentItemEntity?=null
) : Parcelable
