/*
 * Carries one boolean, iku, which defaults to false, for JSON and Android parcels.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TiktokAttributionEntity(val iku: Boolean = false) : Parcelable
