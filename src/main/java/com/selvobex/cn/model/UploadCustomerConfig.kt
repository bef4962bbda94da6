/*
 * Holds an upload URL, entrance label and switch style read from JSON, where any absent key keeps
 * the default shown here; it can be passed between components as a Parcelable.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class UploadCustomerConfig constructor(
    @Json(name = "upload_url")
    val uploadUrl: String = "",
    @Json(name = "upload_entrance_name")
    val uploadEntranceName: String = "上传文件",
    @Json(name = "switch_style")
    val switchStyle: Int = 2
): Parcelable{
}
