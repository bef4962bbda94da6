/*
 * Carries a scene type, mobile info and user data under snake_case JSON keys, with a default for
 * each, and is Parcelable so it can be passed between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LoginEntity(
    @Json(name = "scene_type")
    val sceneType: Int = 1,
    @Json(name = "mobile_info")
    val mobileInfo: MobileInfo = MobileInfo(),
    @Json(name = "login_data")
    val loginData: User = User()
) : Parcelable {
    // Usable only for scene type 1 with a non-empty user id
    fun available(): Boolean = sceneType == 1 && loginData.uid.isNotEmpty()
}
