/*
 * Banner container data with a default for every property, so Moshi's generated adapter can build
 * one even when JSON keys are missing.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainerBannerEntity(
    val link: Link = Link(),
    @Json(name = "card_image")
    val cardImage: Image = Image(),
    @Json(name = "show_close_button")
    val showCloseButton: Int = 0,
    @Json(name = "show_ad_label")
    val showAdLabel: Int = 0,
    @Json(name = "id")
    val id: Int = 0
): BaseContainer()
