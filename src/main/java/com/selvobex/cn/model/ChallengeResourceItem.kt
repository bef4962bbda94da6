/*
 * Models one challenge resource entry that is read from JSON and passed as a Parcelable.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@JsonClass(generateAdapter = true)
data class ChallengeResourceItem(
    @Json(name = "title") val title: String = "",
    @Json(name = "link") val link: Link = Link(),
    @Json(name = "challenge_state") val challengeState: Int = 0,
): Parcelable {
    /**
     * True only if all three hold: state is 0, title is empty and the link is not available; a
     * nonempty title alone yields false.
     */
    fun isNotAvailable(): Boolean {
        return challengeState == 0 && title.isEmpty() && !link.available()
    }
}
