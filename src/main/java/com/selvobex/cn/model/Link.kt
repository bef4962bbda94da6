/*
 * Describes a link target that can go through JSON and Parcels. Its integer type code decides
 * availability and payment handling, and it also holds runtime-only fields that are kept out of
 * parcels. A top-level function maps type codes to display labels.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class Link(
    @Json(name = "link_type")
    val linkType: Int = 0,

    @Json(name = "link_title")
    val linkTitle: String = "",

    @Json(name = "link_content")
    var linkContent: String = "",

    @Json(name = "sku_info")
    val sku: Sku? = null,

    @Json(name = "path")
    val path: String = "",

    @Json(name = "deeplink_url")
    val deeplinkUrl: String = "",

    // 1 means another app is needed, 2 means it is not
    @Json(name = "link_need_other_app")
    val linkNeedOtherApp: Int = 2,

    @Json(name = "link_other_app_name")
    val linkOtherAppName: String = ""
) : Parcelable {
    /**
     * These three fields are ignored on parcel, so an unparceled copy resets them to 0 or null.
     */
    @IgnoredOnParcel
    @Transient
    var pageType = 0

    @IgnoredOnParcel
    @Transient
    var linkExtra: LinkExtra? = null

    @IgnoredOnParcel
    @Transient
    var praiseAdPosition = 0

    /**
     * Zero, the default, and negative codes count as unavailable.
     */
    fun available(): Boolean {
        return linkType > 0
    }

    fun isLinkNeedOtherApp(): Boolean {
        // The default of 2 makes this false, and a value of 1 also needs a non-empty app name.
        return linkNeedOtherApp == 1 && linkOtherAppName.isNotEmpty()
    }

    fun isImmediatelyPay(): Boolean {
        return linkType == 5 ||
                linkType == 11
    }
}

fun getTypeString(linkType: Int): String {
    // Unlisted codes, such as 5, fall back to their decimal text, while 18 maps to an empty
    // string.
    return when (linkType) {
        1 -> "内链"
        2 -> "课程详情页"
        3 -> "付费方案页"
        4 -> "会员中心"
        6 -> "精选计划"
        7 -> "普通计划"
        10 -> "挑战赛"
        12 -> "计划tab"
        13 -> "带练专区"
        14 -> "瑜伽专区"
        15 -> "应用下载"
        16 -> "微信小程序"
        17 -> "外链"
        18 -> ""
        19 -> "好评"
        20 -> "推荐课程快速开训全屏弹窗"
        21 -> "播放页"
        22 -> "发票中心"
        23 -> "分渠道配置"
        else -> linkType.toString()
    }
}
