/*
 * Data class serialized by Moshi, with keys, plan_page_id and video_keys as JSON names, and
 * passable through Android Parcels; each property has a default that is used when the JSON omits
 * it.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BodyObInfo(
    val id: Int = 0,
    @Json(name = "keys")
    var keys: MutableList<String> = mutableListOf(),
    @Json(name = "plan_page_id")
    val planPageId: Int = 0,
    var pageInfo: ObGeneratePageInfo = ObGeneratePageInfo(),
    @Json(name = "video_keys")
    var videoKeys: MutableList<String> = mutableListOf()
) : Parcelable
