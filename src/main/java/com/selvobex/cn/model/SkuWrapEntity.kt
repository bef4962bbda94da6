/*
 * Holds a Sku with its obType and pageId; Moshi can serialize it and Android can parcel it.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SkuWrapEntity(
    val sku: Sku,
    val obType: Int,
    val pageId: String
) : Parcelable
