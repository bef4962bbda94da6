/*
 * Carries one tab's type, title colours and icons for the normal and selected states. Moshi reads
 * it from JSON by the snake_case keys, and any missing key keeps its default. Parcelize lets it
 * pass between Android components.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TabConfigEntity(
    @Json(name = "location_tab_type")
    var locationTabType: Int = 0,

    @Json(name = "title_color")
    val titleColor: String = "#8A8D99",

    @Json(name = "icon")
    val icon: Image = Image(),

    @Json(name = "tab_label")
    val tabLabel: Image = Image(),

    @Json(name = "title_color_selected")
    val titleColorSelected: String = "#FF5C45",

    @Json(name = "icon_selected")
    val iconSelected: Image = Image()
) : Parcelable {

    /**
     * locationTabType is a var, so these checks follow later assignments; a value other than 0, 1
     * or 2 matches none of them.
     */
    fun isHomeTab(): Boolean {
        return this.locationTabType == 0
    }

    /**
     * 课程 Tab
     * */
    fun isCourseTab(): Boolean {
        return this.locationTabType == 1
    }

    /**
     * 计划 Tab
     * */
    fun isPlanTab(): Boolean {
        return this.locationTabType == 2
    }

}
