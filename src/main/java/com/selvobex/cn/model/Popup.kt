/*
 * Holds popup data that Moshi's generated adapter reads from snake_case keys and that Parcelize
 * lets pass between Android components; each constructor field has a default, used when its key is
 * missing.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Popup(
    val id: String = "",
    @Json(name = "resource_image") val resourceImage: Image = Image(),
    var countdown: Long = 0,
    val link: Link = Link(),
    @Json(name = "sku_list") val skuList: List<Sku> = arrayListOf(),
    @Json(name = "sku_num") val skuNum: Int = 2,
    @Json(name = "default_sku") val defaultSku: Int = 2,
    @Json(name = "link_right") val linkRight: Link = Link()
) : Parcelable {
    /**
     * Declared outside the primary constructor, so Parcelize does not write it, and it is false
     * again after unparceling.
     */
    var isXm: Boolean = false
}
