/*
 * Holds one banner's image, link and display flags, read from JSON with Moshi under snake_case
 * keys and made Parcelable by Parcelize; every property has a default, so absent keys fall back to
 * empty or zero values.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @Desc：Banner实体类
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerInfoEntity(
    /** 顶部Banner图 */
    @Json(name = "banner_img")val bannerImg: String = "",
    /** banner图信息 */
    @Json(name = "banner_img_info") val bannerImgInfo: Image = Image(),
    /** 跳转链接 */
    @Json(name = "link") val link: Link = Link(),
    /** banner图ID */
    @Json(name = "id") val id: Int = 0,
    /** 分类ID */
    @Json(name = "category_id") val categoryId: Int = 0,
    /** 0不显示关闭按钮 1显示关闭按钮 */
    @Json(name = "show_close_button") val showCloseButton: Int = 0,
    /** 0不显示广告标识 1显示广告标识 */
    @Json(name = "show_ad_label") val showAdLabel: Int = 0,
    /** 标签图信息 */
    @Json(name = "tip_img") val tipImg: Image = Image()
) : Parcelable {
    /**
     * True only for a nonzero id, so a banner parsed without an id counts as unavailable.
     */
    fun available() = id != 0
}
