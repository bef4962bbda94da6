/*
 * Holds one generated page's server data, decoded through a Moshi-generated adapter and passable
 * in Android parcels. Only constructor properties travel in JSON or parcels. The award status,
 * callback list, video flags and coroutine job in the body are excluded from both, so they return
 * to their defaults after every decode or parcel round trip.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.coroutines.Job
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GeneratePageInfo(
    @Json(name = "plan_page_type")
    val planPageType: Int = 0,
    @Json(name = "img_male")
    var imgMale: Image = Image(),
    @Json(name = "img_female")
    var imgFemale: Image = Image(),
    @Json(name = "bottom_img")
    val bottomImg: Image = Image(),
    @Json(name = "swiper_img")
    val swiperImg: SwiperImg = SwiperImg(),
    @Json(name = "pag_male")
    var pagMale: String = "",
    @Json(name = "pag_female")
    var pagFemale: String = "",
    @Json(name = "lottery_content")
    var lotteryContent: LotteryEntity = LotteryEntity(),
    @Json(name = "video_info")
    var videoInfo: PagVideoInfoEntity = PagVideoInfoEntity(),
    var pageId: String = "",
    var isPayed: Boolean = false,
) : Parcelable{

    @IgnoredOnParcel
    @Json(ignore = true)
    var awardStatus: Int = 0

    @IgnoredOnParcel
    @Json(ignore = true)
    val list = arrayListOf<() -> Unit>()

    @IgnoredOnParcel
    @Json(ignore = true)
    var isShowedFirstVideo = false

    @IgnoredOnParcel
    @Json(ignore = true)
    var isShowedSecondVideo = false

    @IgnoredOnParcel
    @Json(ignore = true)
    var jumpReachJob: Job? = null

    /**
     * True only when awardStatus is exactly 1, so the default 0 reads as not awarded.
     */
    val isAwarded: Boolean
        get() = awardStatus == 1

    fun getPagUrl(isWoman: Boolean): String{
        return if(isWoman) pagFemale else pagMale
    }
}
