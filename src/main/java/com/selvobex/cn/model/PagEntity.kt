package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * PAG model
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PagEntity(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "name")
    var name: String = "",
    @Json(name = "pag_url")
    var pagUrl: String = "",
    var filePath: String = ""
) : Parcelable
