/*
 * Holds an entry type and URL read from enter_type and enter_url, with type 1 as default when
 * absent.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerEnterEntity(
    @Json(name = "enter_type")
    val enterType:Int = 1,
    @Json(name = "enter_url")
    val enterUrl:String = ""
):Parcelable
