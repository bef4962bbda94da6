/*
 * A Parcelable, JSON-mapped wrapper around a mutable list of OrderData that is empty by default.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class QiyuOrder(
    val data:MutableList<OrderData> = arrayListOf()
):Parcelable
