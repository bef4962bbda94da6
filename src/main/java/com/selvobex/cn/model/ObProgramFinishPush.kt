/*
 * Holds values that Moshi reads from snake_case JSON keys, all with defaults, and can be passed
 * between Android components as a Parcelable; isShowAdd combines one of those values with
 * UserSession state at call time.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.core.UserSession
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ObProgramFinishPush(
    @Json(name = "is_push_add")
    val isPushAdd: Boolean = false,
    @Json(name = "image_type")
    val imageType: Int = 1,
    @Json(name = "image_info")
    val imageInfo: Image = Image(),
    @Json(name = "session_id")
    val sessionId: Int = 0,
    @Json(name = "choice_session")
    val choiceSession: Int = 0
) : Parcelable {
    /**
     * Only choiceSession equal to 1 counts; the default 0 returns false.
     */
    fun isChoiceCourse() = choiceSession == 1

    fun isShowAdd(): Boolean {
        // Reads UserSession on every call, so the result follows the current session. It returns
        // true only when isPushAdd, isBasicVip() are true and hasVipTwo(), hasVipFive() are both
        // false.
        return isPushAdd && UserSession.isBasicVip() && !UserSession.hasVipTwo() && !UserSession.hasVipFive()
    }
}
