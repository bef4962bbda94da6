/*
 * Describes a product with string id, name and price fields, a yearly flag and a numeric type,
 * read from JSON and Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductInfo(
    val id: String = "",
    val name: String = "",
    @Json(name = "origin_price") val originPrice: String = "",
    @Json(name = "is_sub_year") val isSubYear: Boolean = false,
    @Json(name = "product_type") val productType: Int = 0
) : Parcelable{
    /**
     * True only when productType equals 6.
     */
    val isForeverVip get() = productType == 6
}
