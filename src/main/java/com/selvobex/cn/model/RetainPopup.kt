/*
 * Describes a retention popup that can be read from JSON or passed as a Parcelable, with a default
 * for every property, so absent keys keep those defaults.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RetainPopup(
    val id: String = "",
    @Json(name = "popup_img")
    var image: Image = Image(),
    @Json(name = "retain_sku")
    val sku: Sku = Sku(),
    @Json(name = "retain_replace_sku_index")
    var retainReplaceSkuIndex: Int = -1,
    @Json(name = "retain_replace_sku_type")
    var retainReplaceSkuType: Int = 1
) : Parcelable {

    /**
     * True only when both the image URL and the sku id are non-empty strings.
     */
    fun available(): Boolean {
        return image.url.isNotEmpty() && sku.id.isNotEmpty()
    }

    override fun toString(): String {
        return ""
    }
}
