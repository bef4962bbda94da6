/*
 * Holds a title and two strings mapped from the JSON keys "cover_image_hori" and "copywriting",
 * for use with Moshi and for passing as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NewStyle(
    var title: String = "",
    @Json(name = "cover_image_hori") var coverImageHori: String = "",
    @Json(name = "copywriting") var copyWriting: String = ""
):Parcelable
