/*
 * Label describes a course label that Moshi can build from JSON, taking the id from label_id, and
 * that Android can pass between components as a Parcelable. Each lookup method switches on labelId
 * alone to pick a drawable, a color, a two-color pair or a hot rank, so title, parentTitle and
 * icon never affect them. Because every property has a default, a payload without label_id yields
 * id 0, which falls to the else branch of each method.
 */
package com.selvobex.cn.model

import extensions.ColorUtil
import android.content.res.Resources
import android.os.Parcelable
import com.selvobex.cn.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Label(
    var title: String = "",
    var parentTitle: String = "",
    val icon: String = "",
    @Json(name = "label_id")
    val labelId: Int = 0
) : Parcelable {
    /**
     * Ids 10001, 10002 and 10003 share one drawable, ids 2 to 4 each get their own, and any other
     * id returns R.color.transparent.
     */
    fun icon(): Int {
        return when (labelId) {
            10001, 10002, 10003 -> R.drawable.icon_course_hot
            2 -> R.drawable.icon_course_level1
            3 -> R.drawable.icon_course_level2
            4 -> R.drawable.icon_course_level3
            else -> R.color.transparent
        }
    }

    /**
     * Returns a resolved color value rather than a resource id; 10002 and 10003 resolve the same
     * resource, as do 6 and 11, so those pairs cannot be told apart by this color.
     */
    fun color(resources: Resources): Int {
        return when (labelId) {
            2 -> ColorUtil.getColor(resources, R.color.color_9B5FE0_20)
            3 -> ColorUtil.getColor(resources, R.color.color_60CFA5_20)
            4 -> ColorUtil.getColor(resources, R.color.color_FB5C66_20)
            6 -> ColorUtil.getColor(resources, R.color.color_FF8450)
            9 -> ColorUtil.getColor(resources, R.color.color_51DE9C)
            10 -> ColorUtil.getColor(resources, R.color.color_D090F6)
            11 -> ColorUtil.getColor(resources, R.color.color_FF8450)
            12 -> ColorUtil.getColor(resources, R.color.colorPrimary)
            10001 -> ColorUtil.getColor(resources, R.color.color_FF9647_20)
            10002 -> ColorUtil.getColor(resources, R.color.color_FF7247_20)
            10003 -> ColorUtil.getColor(resources, R.color.color_FF7247_20)
            else -> ColorUtil.getColor(resources, R.color.transparent)
        }
    }

    /**
     * Always returns exactly two entries: for the hot ids both are the same color, ids 2, 3 and 4
     * pair two different colors, and unknown ids get two transparent entries.
     */
    fun colors(resources: Resources): IntArray {
        return when (labelId) {
            10001 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_FF9647),
                ColorUtil.getColor(resources, R.color.color_FF9647)
            )
            10002 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_FF7247),
                ColorUtil.getColor(resources, R.color.color_FF7247)
            )
            10003 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_FF5947),
                ColorUtil.getColor(resources, R.color.color_FF5947)
            )
            2 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_F6A6AE),
                ColorUtil.getColor(resources, R.color.color_834DED)
            )
            3 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_9CE5CB),
                ColorUtil.getColor(resources, R.color.color_3DC38F)
            )
            4 -> intArrayOf(
                ColorUtil.getColor(resources, R.color.color_FE9F58),
                ColorUtil.getColor(resources, R.color.color_F92D70)
            )
            else -> intArrayOf(
                ColorUtil.getColor(resources, R.color.transparent),
                ColorUtil.getColor(resources, R.color.transparent)
            )
        }
    }

    // Label ids 10001..10003 are the hot labels, ranked 1 to 3
    fun hotCount(): Int {
        // A non-zero result therefore also marks the label as one of the three hot ids, while the
        // level ids 2 to 4 return 0.
        return when (labelId) {
            10001 -> 1
            10002 -> 2
            10003 -> 3
            else -> 0
        }
    }
}
