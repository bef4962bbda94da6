/*
 * Holds one goal message, read from JSON with a default for each missing key and passable as a
 * Parcelable, and maps its id to the emoji drawable, exclamation, title and body text shown for
 * it.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GoalTextEntity(
    @Json(name = "id") val id: Int = 1,
    @Json(name = "params_weight") val paramsWeight: String = "",
    @Json(name = "text_type") val textType: Int = 1
) : Parcelable {
    /**
     * Id 1 and any unknown id share ic_target_emoji1, ids 2 and 5 share one drawable, and ids 3
     * and 4 share another.
     */
    fun getEmoji() = when (id) {
        2, 5 -> R.drawable.ic_target_emoji2
        3, 4 -> R.drawable.ic_target_emoji3
        6 -> R.drawable.ic_target_emoji4
        7 -> R.drawable.ic_target_emoji5
        8 -> R.drawable.ic_target_emoji6
        1 -> R.drawable.ic_target_emoji1
        else -> {
            R.drawable.ic_target_emoji1
        }
    }

    /**
     * Only ids 6 to 8 have an exclamation; every other id gets an empty string.
     */
    fun getEmojiStr() = when (id) {
        6 -> "恭喜你！"
        7 -> "不错哦～"
        8 -> "厉害～"
        else -> ""
    }

    fun isRed() = id == 1

    fun getTitleStr() = when (id) {
        1 -> "你已连续练习2天"
        2 -> "你练习太少啦!"
        3 -> "累计练习3天啦!"
        4 -> "又见面啦!"
        5 -> "休整好了吧?"
        6 -> "完成第一阶段课程！"
        7 -> "今日课程已练习！"
        8 -> "今日课程已完成！"
        else -> {
            ""
        }
    }

    fun getContentStr() = when (id) {
        // Only id 1 uses paramsWeight, inserted as is after the fixed text, so with the default
        // empty string the sentence ends at the fixed text.
        1 -> "按这个节奏，1周你将$paramsWeight"
        2 -> "坚持不易，但它会悄悄带来惊喜哦！"
        3 -> "坚持下去，看到惊艳的自己！"
        4 -> "运动势头正盛，千万要保持住节奏！"
        5 -> "来了就是好的开始！赶快练起来！"
        6 -> "这势头真不错，还真是个舞蹈小天才！"
        7 -> "明日再来，养成练习好习惯！"
        8 -> "有这样的毅力，无坚不摧啊！"
        else -> {
            ""
        }
    }
}
