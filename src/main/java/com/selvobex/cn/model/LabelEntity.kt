/*
 * Holds a label's icon image, id, title and nested sub-labels, read from snake_case JSON keys by
 * Moshi and passed between Android components as a Parcelable; any key missing from the JSON falls
 * back to an empty default.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LabelEntity(
    @Json(name = "icon_image")
    val iconImage: String = "",
    @Json(name = "label_id")
    val labelId: String = "",
    @Json(name = "sub_label")
    val subLabel: List<SubLabel> = emptyList(),
    @Json(name = "title")
    val title: String = ""
) : BaseContainer(), Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SubLabel(
        @Json(name = "label_id")
        val labelId: String = "",
        @Json(name = "title")
        val title: String = ""
    ): Parcelable
}
