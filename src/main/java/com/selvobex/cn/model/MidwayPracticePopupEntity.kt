/*
 * Holds one popup record that Moshi reads from JSON and that Android can pass between components
 * as a Parcelable. Every property has a default, so a JSON object that lacks some keys still
 * yields an instance.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MidwayPracticePopupEntity(
    @Json(name = "button_text")
    val buttonText: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "sub_button_text")
    val subButtonText: String = "",
    @Json(name = "sub_title")
    val subTitle: String = "",
    @Json(name = "title")
    val title: String = "",
    @Json(name = "icon")
    val icon: String = "",
    @Json(name = "type")
    val type: Int = 0,
    var isDefault: Boolean = false,
) : Parcelable
