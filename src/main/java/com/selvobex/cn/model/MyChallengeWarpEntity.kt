/*
 * Holds a challenge list and two display flags decoded from JSON by the generated adapter.
 * hasUnderWay is transient and is never read or written by it, while hasMbaAndWaitStart is.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyChallengeWarpEntity(
    val list: List<MyChallengeEntity> = arrayListOf(),
    @Json(name = "is_display_personal")
    val isDisplayPersonal: Boolean = false,
    @Json(name = "is_display_mba")
    val isDisplayMba: Boolean = false,
    @Transient
    var hasUnderWay: Boolean = false,
    /**
     * 有在开营，而且同时在等待系列开营和系列报名
     */
    var hasMbaAndWaitStart: Boolean = false,
)
