/*
 * Holds a weight history that can be parceled and turned into JSON, with current and goal weights,
 * and copies one seven-entry window of list into weights.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WeightHistory(
    val list: MutableList<Weight> = mutableListOf(),
    @Json(name = "current_weight") var currentWeight: Int = 0,
    @Json(name = "goal_weight") var goalWeight: Int = 0,
    val weights: MutableList<Weight> = mutableListOf()
) : Parcelable {
    // Fills weights with the first or the second seven entries of list and returns their date range.
    fun week(previous: Boolean): String {
        // With fewer than 14 entries, weights is left as it was and an empty string is returned;
        // entries past index 13 are never read.
        if (list.size < 14) {
            return ""
        }

        // Clearing first keeps repeated calls from growing weights past seven entries.
        weights.clear()
        if (previous) {
            for (i in 0..6) {
                weights.add(list[i])
            }
        } else {
            for (i in 7..13) {
                weights.add(list[i])
            }
        }

        // Joins the dateIndex() results of the first and last of the seven copied entries with a
        // hyphen.
        return "${weights.first().dateIndex()}-${weights.last().dateIndex()}"
    }
}
