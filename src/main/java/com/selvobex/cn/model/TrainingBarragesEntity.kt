/*
 * A parcelable training model that reads from JSON a click count and two lists of barrage strings,
 * one for the start and one for the finish of training.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TrainingBarragesEntity(
    @Json(name = "finish_training_click") val finishTrainingClick: Int = 0,
    @Json(name = "begin_training_barrages") val beginTrainingBarrages: MutableList<String> = mutableListOf(),
    @Json(name = "finish_training_barrages") val finishTrainingBarrages: MutableList<String> = mutableListOf(),
) : Parcelable {
    /**
     * Available only when both lists are non-empty; the click count is not checked.
     */
    fun isAvailable(): Boolean {
        return finishTrainingBarrages.isNotEmpty() && beginTrainingBarrages.isNotEmpty()
    }
}
