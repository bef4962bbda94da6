/*
 * A parcelable user record of three strings, each defaulting to empty when absent from the JSON.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class YSFUserInfoEntity(
    val uid: String = "",
    val authToken: String = "",
    val data:String = ""
):Parcelable
