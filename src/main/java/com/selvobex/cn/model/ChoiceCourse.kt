/*
 * Describes a course offer that Moshi decodes from JSON and Android passes as a Parcelable;
 * missing keys fall back to empty or zero defaults, which both checks reject.
 */
package com.selvobex.cn.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChoiceCourse(
    var title: String = "",
    @Json(name = "session_list") val sessionList: MutableList<Course> = mutableListOf(),
    var id: String = "",
    @Json(name = "start_time") val startTime: Long = 0,
    @Json(name = "expire_image") val expireImage: String = "",
    @Json(name = "payment_page_id") val paymentPageId: Int = 0,
    @Json(name = "back_image") val backImage: String = "",
    @Json(name = "title_image") val titleImage: String = "",
    @Json(name = "free_day") val freeDay: Int = 0,
    @Json(name = "hide_category_restricted") val hideCategoryRestricted: Boolean = false,
    @Json(name = "finish_popup_resource") var finishPopupResource: Popup? = null
):Parcelable{
    /**
     * Needs all three conditions, so a course with sessions but freeDay 0 still returns false.
     */
    fun available():Boolean{
        return startTime > 0 && sessionList.isNotEmpty() && freeDay > 0
    }

    /**
     * The default empty expireImage fails the prefix test, while any "https" address passes it.
     */
    fun overdueAvailable():Boolean{
        return expireImage.startsWith("http") && paymentPageId > 0
    }

    //x轴偏移位置
    var dx:Int = 0

    /**
     * Body properties such as this, dx and fromType sit outside the constructor, so equals, copy
     * and Parcelize ignore them.
     */
    var showChange:Boolean = false

    var fromType:Int = 1
}
