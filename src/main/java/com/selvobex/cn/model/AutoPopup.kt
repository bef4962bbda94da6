/*
 * Describes one automatic popup (its id, image, replacement sku, timing and retained sku index),
 * read from JSON with Moshi and passed between Android components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AutoPopup(
    @Json(name = "pag_id") val pagId: String = "",
    @Json(name = "pag_img") var popupImg: Image = Image(),
    @Json(name = "replace_sku") val replaceSku: Sku = Sku(),
    @Json(name = "popup_time") var popupTime: Int = -1,
    @Json(name = "retain_replace_sku_index") var retainReplaceSkuIndex: Int = -1
) : Parcelable
