/*
 * Holds one program's display settings, which Moshi reads from snake_case JSON keys and which
 * Android can pass between components as a Parcelable; every property has a default.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ObProgramConfig(
    @Json(name = "ui_type")
    val uiType: Int = 1,
    @Json(name = "image_type")
    val imageType: Int = 1,
    @Json(name = "image")
    val image: Image = Image(),
    val title: String = "",
    val content: String = "",
    @Json(name = "pag_info")
    val pagInfo: PagInfo = PagInfo(),
    @Json(name = "is_preview_supported")
    val isPreviewSupported: Int = 0,
    @Json(name = "preview_session_id")
    val previewSessionId: Int = 0
) : Parcelable {
    /**
     * Only exactly 1 counts as enabled; 0, 2 or any other value reads as not supported.
     */
    fun isPreviewEnabled() = isPreviewSupported == 1
}
