/*
 * Parcelable account binding record holding a login type code and a name, also serialized to JSON.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BindInfo(
        @Json(name = "login_type")
        var loginType: Int = 0,
        var name: String = ""
):Parcelable
