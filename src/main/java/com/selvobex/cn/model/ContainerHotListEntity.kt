/*
 * Holds one hot-list container read from JSON: background colours, image and type, a list of
 * horizontal resources, a sort value, and title texts.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every constructor parameter has a default, so any of these JSON keys may be absent.
 */
@JsonClass(generateAdapter = true)
data class ContainerHotListEntity(
    @Json(name = "bg_color_end")
    val bgColorEnd: String = "",
    @Json(name = "bg_color_start")
    val bgColorStart: String = "",
    @Json(name = "bg_img")
    val bgImg: String = "",
    @Json(name = "bg_type")
    val bgType: Int = 0,
    @Json(name = "resources")
    val resources: List<ContainerHorEntity> = emptyList(),
    @Json(name = "sort")
    val sort: Int = 0,
    @Json(name = "title_cover")
    val titleCover: String = "",
    @Json(name = "title")
    val title: String = ""
) : BaseContainer()
