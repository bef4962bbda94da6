/*
 * A UserData entry that has only a key, an empty value and a hidden flag that defaults to true.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class QiYuHiddenUserData(
    key:String,
    val hidden:Boolean = true
):UserData(key, ""), Serializable
