/*
 * Holds one challenge record that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. Every property has a default, so a record built from partial JSON
 * still gets a full set of values. Three checks compare single integer fields with fixed codes.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyChallengeEntity(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "challenge_name") val challengeName: String = "",
    @Json(name = "to_user_id") val toUserId: String = "",
    @Json(name = "challenge_state") val challengeState: Int = 0,
    @Json(name = "banner_img") val bannerImg: Image = Image(),
    @Json(name = "challenge_state_img") val challengeStateImg: String = "",
    @Json(name = "award_receive_desc") val awardReceiveDesc: String = "",
    @Json(name = "mba_challenge_state") val mbaChallengeState: Int = 0,
    @Json(name = "challenge_style") val challengeStyle: Int = 0
) : Parcelable {

    /**
     * This check reads mbaChallengeState, while isUnderWay reads the separate challengeState
     * field, so the two checks can disagree for the same record.
     */
    fun isWaitStart(): Boolean {
        return mbaChallengeState == 0
    }

    fun isMba(): Boolean {
        return challengeStyle == 2
    }

    fun isUnderWay(): Boolean {
        return challengeState == 2
    }
}
