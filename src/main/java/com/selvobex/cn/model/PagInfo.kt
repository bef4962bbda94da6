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
data class PagInfo(
    val id: Int = 1,
    @Json(name = "pag_url")
    val pagUrl: String = ""
) : Parcelable
