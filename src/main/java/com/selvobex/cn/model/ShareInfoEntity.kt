/*
 * Carries share and award settings, with the six @Json fields read through a Moshi generated
 * adapter and the other properties left as mutable vars with defaults, and the whole object
 * Parcelable so it can travel between Android components. Helper methods turn integer codes into
 * flags, labels, a chosen channel and an analytics tag, and getAnalyticsType builds on
 * getPushChannel.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShareInfoEntity(
    @Json(name = "share_status")
    val shareStatus: Int = 2,
    @Json(name = "has_award")
    val hasAward: Int = 2,
    @Json(name = "award_type")
    val awardType: Int = 1,
    @Json(name = "award_img")
    val awardImg: Image = Image(),
    @Json(name = "award_value")
    val awardValue: String = "0",
    @Json(name = "is_receive_cash")
    val isReceiveCash: Int = 0,
    var firstLine : String = "",
    var secondLine : String = "",
    var secondPage: String = "",
    var pushChannel: Int = 1,
    var landingPageChannel: Int = 1,
    var enjoyCode: String = "",
    var labels: List<String> = emptyList(),
    var fixedLine: String = "",
    var fixedLineMoreThanThreeDays: String = "",
    var shareQrCodeType: Int = 1,
    var appId: String = "",
    var appPath: String = "",
    var bottomText: String = "",
    var uniqueId: String = "",
    var link: Link = Link(),
    var shareCardImg: String = "",
    var shareCardTitle: String = ""
): Parcelable {
    /**
     * Recomputed on each read from awardType, and codes outside 1 to 4 give an empty string.
     */
    val awardContent: String
        get() = when (awardType) {
            1 -> "现金红包"
            2 -> "会员卡"
            3 -> "名师卡"
            4 -> "瑜伽卡"
            else -> ""
        }
    //是否有分享奖励
    fun hasAward(): Boolean {
        // Only 1 counts, so the default of 2 reads as no award.
        return hasAward == 1
    }
    //是否是现金红包
    fun isRedPacket(): Boolean {
        return awardType == 1
    }

    // Scene 3 uses the landing page channel, every other scene the push channel
    fun getPushChannel(shareScene: Int): Int {
        return if (shareScene == 3) {
            landingPageChannel
        } else {
            pushChannel
        }
    }

    //是否显示分享
    fun isShowShare(): Boolean {
        // With the default shareStatus of 2 sharing stays hidden unless the JSON supplies 1.
        return shareStatus == 1
    }

    fun getAnalyticsType(shareScene: Int): String {
        // The channel is picked per scene first, so scene 3 with landingPageChannel 3 gives
        // "weixin_fri", while defaults give channel 1 and "xiaohongshu".
        return when (getPushChannel(shareScene)) {
            3 -> {
                "weixin_fri"
            }
            2 -> {
                "weixin_zone"
            }
            1 -> {
                "xiaohongshu"
            }
            else -> ""
        }
    }
}
