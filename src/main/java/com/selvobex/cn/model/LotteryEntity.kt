/*
 * Holds one lottery award that Moshi builds from JSON and that Android passes between components
 * as a Parcelable. Every constructor field has a default, so a missing JSON key becomes zero, an
 * empty string or an empty nested object. The four image fields sit in the class body, so Moshi
 * ignores them and parcelization does not carry them.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LotteryEntity(
    @Json(name = "award_type")
    val awardType: Int = 0,
    @Json(name = "award_activity_id")
    val awardActivityId: Int = 0,
    @Json(name = "award_activity_url")
    val awardActivityUrl: String = "",
    @Json(name = "award_pag_id")
    val awardPagId: String = "",
    @Json(name = "award_pag_url")
    val awardPagUrl: String = "",
    @Json(name = "award_days")
    val awardDays: AwardDays = AwardDays(),
    @Json(name = "award_name")
    val awardName: String = "",
    @Json(name = "award_img")
    val awardImg: Image = Image()
) : Parcelable {

    @Json(ignore = true)
    var preImageFemale: Image? = null

    @Json(ignore = true)
    var preImageMale: Image? = null

    @Json(ignore = true)
    var nextImageFemale: Image? = null

    @Json(ignore = true)
    var nextImageMale: Image? = null

    /**
     * 是否是权益抽奖，true标识权益抽奖
     */
    fun isEquityType() = awardType == 1
}
