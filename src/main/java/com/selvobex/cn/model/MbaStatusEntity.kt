/*
 * Carries the status of one challenge order, read from JSON or passed as a Parcelable. It can
 * check whether it names an app to open.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MbaStatusEntity(
    @Json(name = "order_id")
    val orderId: String = "",
    @Json(name = "unique_id")
    val uniqueId: String = "",
    @Json(name = "app_id")
    val appId: String = "",
    @Json(name = "app_path")
    val appPath: String = "",
    @Json(name = "mba_challenge_state")
    val mbaChallengeState: Int = 0,
) : Parcelable {
    /**
     * True only when both appPath and appId are non-empty, so the empty-string defaults count as
     * unavailable.
     */
    fun available(): Boolean = appPath.isNotEmpty() && appId.isNotEmpty()
}
