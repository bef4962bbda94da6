/*
 * Holds hot keyword entries and titled lists of ContainerHorEntity items, parsed from snake_case
 * JSON keys. Absent keys fall back to empty lists, empty strings or zero.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class SearchHotListEntity(
    @Json(name = "hot_key_words") val hotKeyWords: List<HotKeyWord> = listOf(),
    @Json(name = "hot_list") val hotList: List<Hot> = listOf(),
) {

    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class Hot(
        @Json(name = "list") val list: List<ContainerHorEntity> = listOf(),
        @Json(name = "title") val title: String = ""
    )

    @StabilityInferred(parameters = 0)
    @JsonClass(generateAdapter = true)
    data class HotKeyWord(
        @Json(name = "hot") val hot: Int = 0,
        @Json(name = "name") val name: String = ""
    ) {
        /**
         * Only a hot value of exactly 1 counts; 0, which is the default, and any other number do
         * not.
         */
        fun isHot(): Boolean {
            return hot == 1
        }
    }
}
