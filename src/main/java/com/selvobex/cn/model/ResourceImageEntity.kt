/*
 * Holds an Image, a Sku and a toPay integer, all with defaults, mapped to snake_case JSON keys and
 * made Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ResourceImageEntity(
    var image: Image = Image(),
    @Json(name = "sku_info") val skuInfo: Sku = Sku(),
    @Json(name = "to_pay") var toPay: Int = 0,
) : Parcelable
