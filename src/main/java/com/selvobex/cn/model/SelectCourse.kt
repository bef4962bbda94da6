/*
 * Parcelable model of filters and editor-choice courses, which merge combines into one mixed list.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SelectCourse(
    @Json(name = "filter_list")
    val filterList: MutableList<Filter> = mutableListOf(),
    @Json(name = "editor_choice_list")
    val editorChoiceList: MutableList<ChoiceCourse> = mutableListOf()
):Parcelable {

    /**
     * Tags each label with its filter's title, then inserts filters in order; each position must
     * be within 0..current size, so choices [A, B] plus a filter at 1 give [A, F, B].
     */
    fun merge():List<Any>{
        filterList.forEach {filter->
            filter.labelList.forEach {
               it.parentTitle = filter.title
            }
        }
        val list  = mutableListOf<Any>()
        list.addAll(editorChoiceList)
        // Each filter is inserted among the editor's choices at its own position
        filterList.forEach {filter->
            list.add(filter.position,filter)
        }
        return list
    }
}
