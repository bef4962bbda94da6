/*
 * A parcelable wrapper around a list of collected resources that defaults to empty.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MyCollectEntity(var list: List<CollectResource> = arrayListOf()) : Parcelable
