/*
 * Parcelable, JSON-serializable holder for one deeplink string, empty by default.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class XiaoMiDeepLinkEntity(
    var deeplink: String = ""
):Parcelable
