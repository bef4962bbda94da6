/*
 * Describes one badge: its JSON-mapped id, obtain time and texts, plus local drawable ids and
 * labels that setBadgeUrl fills in from the id. Callers pass the animation path and source type
 * through setBadgeUrl, and available reports whether the badge counts as earned.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *@Description 徽章
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BadgeEntity(
    var id: Int = 1,
    //估计部分徽章没拿到这里会是0
    @Json(name = "get_time")
    val getTime: Long = 0,
    @Json(name = "badge_type")
    val badgeType: Int = 1,
    var title: String = "",
    @Json(name = "sub_title")
    var subTitle: String = "",
    val desc: String = "",
    var image: Int = 0,
    var imageGray: Int = 0,
    //pag可能为空
    var pagPath: String = "",
    var fromType: Int = 2,
    var descFromTab: String = "1",
) : Parcelable {
    fun setBadgeUrl(pagPath: String, fromType: Int = 2) {
        this.pagPath = pagPath
        this.fromType = fromType
        // Ids 1 to 3 label login-day milestones and 4 to 6 practice counts; any id outside 0 to 7
        // keeps its current images and texts.
        when (id) {
            // Id 0 is a placeholder badge: one grey image serves both states, and all texts are
            // overwritten with the same coming-soon label.
            0 -> {
                image = R.drawable.ic_badge_greey_0
                imageGray = image
                descFromTab = "敬请期待"
                title = "敬请期待"
                subTitle = "敬请期待"
            }
            1 -> {
                image = R.drawable.ic_badge_4
                imageGray = R.drawable.ic_badge_greey_4
                descFromTab = "登录1天"
            }
            2 -> {
                image = R.drawable.ic_badge_5
                imageGray = R.drawable.ic_badge_greey_5
                descFromTab = "登录3天"
            }
            3 -> {
                image = R.drawable.ic_badge_6
                imageGray = R.drawable.ic_badge_greey_6
                descFromTab = "登录7天"
            }
            4 -> {
                image = R.drawable.ic_badge_1
                imageGray = R.drawable.ic_badge_greey_1
                descFromTab = "1次练习"
            }
            5 -> {
                image = R.drawable.ic_badge_2
                imageGray = R.drawable.ic_badge_greey_2
                descFromTab = "3次练习"
            }
            6 -> {
                image = R.drawable.ic_badge_3
                imageGray = R.drawable.ic_badge_greey_3
                descFromTab = "7次练习"
            }
            7 -> {
                image = R.drawable.ic_badge_7
                imageGray = R.drawable.ic_badge_greey_7
                // Id 7 copies title, so title must already be set before this call.
                descFromTab = title
            }
        }
    }

    /**
     * A badge counts only with a positive get_time and a nonzero id, so id 0 never counts even
     * when a time is present.
     */
    fun available() = getTime > 0 && id != 0
}
