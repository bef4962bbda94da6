/*
 * Holds button text, a label image, and a main text, sub text and icon flag for each of a left and
 * a right side. Instances are read from JSON with snake_case keys through Moshi and passed between
 * Android components as a Parcelable. Every property has a default, so a missing key falls back to
 * an empty string, a default Image or 2.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PayRemindEntity(
    @Json(name = "button_text")
    val buttonText: String = "",
    @Json(name = "label_img")
    val labelImg: Image = Image(),
    @Json(name = "left_main")
    val leftMain: String = "",
    @Json(name = "left_sub")
    val leftSub: String = "",
    @Json(name = "left_is_icon")
    val leftIsIcon: Int = 2,
    @Json(name = "right_main")
    val rightMain: String = "",
    @Json(name = "right_sub")
    val rightSub: String = "",
    @Json(name = "right_is_icon")
    val rightIsIcon: Int = 2
) : Parcelable
