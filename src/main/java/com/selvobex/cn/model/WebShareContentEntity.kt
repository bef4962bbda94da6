/*
 * Holds shared web content: a title, share text, topic labels and two image lists, each defaulting
 * to empty so absent JSON keys still build an object that can be passed as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WebShareContentEntity(
    @Json(name = "title") val title: String = "",
    @Json(name = "share_text") val shareText: String = "",
    @Json(name = "topic_label") val topicLabels: List<String> = emptyList(),
    @Json(name = "share_pngs") val shareImages: List<Image> = emptyList(),
    @Json(name = "activity_image_list") val activityImages: List<Image> = emptyList()
) : Parcelable
