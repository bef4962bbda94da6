/*
 * Holds one content container decoded from JSON by Moshi, plus fields set in code after parsing.
 * tabIndex drives the tab checks and the derived pageId, so set it before reading either.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Constructor defaults fill any JSON keys that are absent, and innerData is never read from JSON.
 */
@JsonClass(generateAdapter = true)
data class ContainGroupEntity(
    @Json(name = "below_img")
    var belowImg: String = "",
    @Json(name = "container_id")
    var containerId: Int = 0,
    @Json(name = "container_type")
    var containerType: Int = 0,
    @Json(name = "title")
    var title: String = "",
    @Json(name = "title_img")
    var titleImg: String = "",
    @Json(name = "bg_name_color")
    var bgNameColor: String = "",
    @Json(name = "bg_name_img")
    var bgNameImg: String = "",
    @Json(ignore = true)
    var innerData: Any = Any(),
    @Json(name = "resource_list")
    var resourceList: List<Any> = arrayListOf(),
    @Json(name = "container_style")
    var containerStyle: Int = 1,
    var originContainerType: Int = 0
) {
    /**
     * At 0, every tab check is false and pageId falls through to 500002, as it does for 2, 3 and
     * values above 5.
     */
    var tabIndex = 0

    fun isHomeTab(): Boolean {
        return tabIndex == 1
    }

    fun isCourseTab(): Boolean {
        return tabIndex == 2
    }

    fun isPlanTeacherTab(): Boolean {
        return tabIndex == 4
    }

    fun isPlanYogaTab(): Boolean {
        return tabIndex == 5
    }

    // Page id derived from the tab this container belongs to
    val pageId: Int
        get() = if (isHomeTab()) 500001 else if (isPlanTeacherTab()) 500003 else if (isPlanYogaTab()) 500004 else 500002

    var innerSessionIndex = 1

    var dx = 0

    var selectIndex = 0

    val isSelectContainer: Boolean
        get() = containerStyle == 1

}
