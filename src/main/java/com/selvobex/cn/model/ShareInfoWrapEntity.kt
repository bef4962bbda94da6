/*
 * Holds share-related data decoded from JSON by a Moshi-generated adapter and carried between
 * Android components as a Parcelable. Every property has a default, so a response that omits keys
 * still produces a complete object.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShareInfoWrapEntity(
    @Json(name = "share_info") val shareInfo: ShareInfoEntity = ShareInfoEntity(),
    @Json(name = "first_line")val firstLine: String = "",
    @Json(name = "second_line") val secondLine: String = "",
    @Json(name = "second_page") val secondPage: String = "",
    @Json(name = "push_channel") val pushChannel: Int = 1,
    @Json(name = "enjoy_code") val enjoyCode: String = "",
    @Json(name = "labels") val labels: List<String> = emptyList(),
    @Json(name = "fixed_line") val fixedLine: String = "",
    @Json(name = "fixed_line_more_than_three_days") val fixedLineMoreThanThreeDays: String = "",
    @Json(name = "share_qr_code_type") val shareQrCodeType: Int = 1,
    @Json(name = "app_id") val appId: String = "",
    @Json(name = "app_path") val appPath: String = "",
    @Json(name = "bottom_text") val bottomText: String = "",
    @Json(name = "unique_id") val uniqueId: String = "",
    val link: Link = Link(),
    @Json(name = "share_card_title") val shareCardTitle: String = "",
    @Json(name = "share_card_img") val shareCardImg: String = "",
    @Json(name = "landing_page_channel") val landingPageChannel: Int = 1
) : Parcelable
