/*
 * Holds onboarding state that Moshi's generated adapter reads from JSON and that Android passes
 * between components as a Parcelable. Three video helpers share one lookup: category 2 reads
 * postureObInfo, 3 reads danceObInfo, 4 reads shapingObInfo, 5 reads happyObInfo, and any other
 * value falls back to the top-level videoKeys. Each helper then reads the chosen key list without
 * changing it.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OldUserObEntity(
    val id: Int = 0,
    @Json(name = "enter_ob") var enterOb: Boolean = false,
    @Json(name = "sid_is_valid")val sidIsValid: Boolean = true,
    @Json(name = "new_user")val newUser: Boolean = false,
    @Json(name = "enter_add_ob")var enterAddOb: Boolean = false,
    @Json(name = "location_tab_type")val locationTabType: Int = 1,
    @Json(name = "ob_type") val obType: Int = 2,
    @Json(name = "keys")var keys : MutableList<String> = mutableListOf(),
    @Json(name = "plan_result_style")val planResultStyle: Int = 1,
    @Json(name = "plan_page_id")val planPageId: Int = 0,
    var pageInfo: ObGeneratePageInfo = ObGeneratePageInfo(),
    @Json(name = "video_keys")var videoKeys: MutableList<String> = mutableListOf(),
    @Json(name = "old_ob_jump_style")var oldObJumpStyle: Int = 1,
    @Json(name = "posture_ob_info") var postureObInfo: BodyObInfo = BodyObInfo(),
    @Json(name = "dance_ob_info")var danceObInfo: BodyObInfo = BodyObInfo(),
    @Json(name = "shaping_ob_info")var shapingObInfo: BodyObInfo = BodyObInfo(),
    @Json(name = "happy_ob_info")var happyObInfo: BodyObInfo = BodyObInfo(),
    @Json(name = "add_value_ob_info")var addValueObInfo: BodyObInfo = BodyObInfo(),
    var enterObByHomeBar : Int = 0,
    @Json(name = "body_info") var bodyInfo: BodyInfoEntity = BodyInfoEntity(),
    @Json(name = "is_share")val isShare: Int = 0,
    @Json(name = "cartoon_type")val cartoonType: Int = 1,//默认值为1
    @Json(name = "cartoon_pag_url")val cartoonPagUrl: Image = Image(),
    @Json(name = "is_old_skip")val isOldSkip: Boolean = false,
    @Json(name = "is_add_skip")val isAddSkip: Int = 0,
    @Json(name = "cartoon_pag_id")val cartoonPagId: String = "",
    var paymentId: String = "",//支付组件的Id
    var planPageIdLocal: String = "",
    val lastBodyFeature: List<String> = listOf(),
    val planReopen: Int = 0,
    val pageInfoId: Int = 0,
) : Parcelable {
    // Returns the asset file name for the key at index in the category's list.
    fun toVideoPath(index: Int,obCategory: Int): String {
        val keys = when (obCategory) {
            2 -> postureObInfo.videoKeys
            3 -> danceObInfo.videoKeys
            4 -> shapingObInfo.videoKeys
            5 -> happyObInfo.videoKeys
            else -> videoKeys
        }
        // An index past the end yields an empty name instead of throwing.
        if (index >= keys.size) {
            return ""
        }
        // Keys video1 to video3 map to .mov files and video4 to video7 map to .mp4 files. Any
        // other key gives an empty name.
        return when (keys[index]) {
            "video1" -> "video_ob2_loading_video1.mov"
            "video2" -> "video_ob2_loading_video2.mov"
            "video3" -> "video_ob2_loading_video3.mov"

            "video4" -> "video_ob2_loading_video4.mp4"
            "video5" -> "video_ob2_loading_video5.mp4"
            "video6" -> "video_ob2_loading_video6.mp4"
            "video7" -> "video_ob2_loading_video7.mp4"

            else -> ""
        }
    }

    // Adds a fixed duration for each key in the category's list. For example, ["video1", "video2",
    // "other"] gives 3400 + 2400 + 0 = 5800.
    fun getVideoTime(obCategory: Int): Long {
        var time = 0L
        val keys = when (obCategory) {
            2 -> postureObInfo.videoKeys
            3 -> danceObInfo.videoKeys
            4 -> shapingObInfo.videoKeys
            5 -> happyObInfo.videoKeys
            else -> videoKeys
        }
        for (key in keys) {
            time += when (key) {
                "video1" -> 3400L
                "video2" -> 2400L
                "video3" -> 2400L

                "video4" -> 3400L
                "video5" -> 3400L
                "video6" -> 3400L
                "video7" -> 3400L

                else -> 0L
            }

        }
        return time
    }

    // Only the first key in the chosen list is checked.
    fun hasVideoBottom(obCategory: Int): Boolean {
        val keys = when (obCategory) {
            2 -> postureObInfo.videoKeys
            3 -> danceObInfo.videoKeys
            4 -> shapingObInfo.videoKeys
            5 -> happyObInfo.videoKeys
            else -> videoKeys
        }
        // An empty list means no bottom video.
        return if (keys.isNullOrEmpty()) {
            false
        } else {
            // Only the three keys that map to .mov files count.
            return keys[0] == "video1" || keys[0] == "video2" || keys[0] == "video3"
        }
    }

    // Reads the top-level keys list, not videoKeys.
    fun isAggregation() = keys.isNotEmpty() && keys[0] == "welcomeStyle8"

    fun enterValueAddOb(): Boolean {
        return enterAddOb
    }

    // With the default obType of 2, this returns true unless the JSON supplies another value.
    fun isOb2(): Boolean {
        return obType == 2
    }

    // The default style of 1 makes this false.
    fun isNewPlanResult(): Boolean {
        return planResultStyle == 2
    }

    // Only the value 1 enables sharing, and the default of 0 leaves it off.
    fun isShareEnabled(): Boolean {
        return this.isShare == 1
    }
}
