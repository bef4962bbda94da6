/*
 * Parcelable, Moshi-mapped wrapper around pay_remind; a missing key falls back to a default
 * PayRemindEntity.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PersonalInfoEntity(
    @Json(name = "pay_remind") val payRemind: PayRemindEntity = PayRemindEntity(),
) : Parcelable
