/*
 * Holds a title, numeric type and image, each with a default when absent, as a parcelable value
 * that Moshi reads and writes through a generated adapter.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZoneRecommendEntity(
    @Json(name = "title") val title: String = "",
    @Json(name = "type") val type: Int = 0,
    @Json(name = "img") val img: Image = Image()
):BaseContainer(), Parcelable
