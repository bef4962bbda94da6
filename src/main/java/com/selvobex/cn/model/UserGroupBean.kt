/*
 * Holds a mutable list of groups, each an id and a name; without JSON fields they default to
 * empty, zero or an empty string.
 */
package com.selvobex.cn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *描述:分组的实体类
 */
@JsonClass(generateAdapter = true)
data class UserGroupBean(
    val list: MutableList<UserGroupItemBean> = mutableListOf(),
) {
    @JsonClass(generateAdapter = true)
    data class UserGroupItemBean(
        @Json(name = "id") var id: Int = 0,
        @Json(name = "group_name") var groupName: String = ""
    )
}
