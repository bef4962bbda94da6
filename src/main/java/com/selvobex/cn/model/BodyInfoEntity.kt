/*
 * Holds a user's body measurements and fitness questionnaire answers as one record that Moshi
 * reads from JSON and Android can pass between components as a Parcelable. The snake_case JSON
 * keys map to the camelCase properties.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter falls back to these Kotlin defaults for absent keys, so a partial JSON
 * object still parses.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BodyInfoEntity(
    val height: Int = 0,
    val weight: Int = 0,
    val gender: Int = 2,// 1：男；2：女
    val age: Int = 0,
    @Json(name = "body_type")
    var bodyType: String = "", // 体型
    @Json(name = "power_type")
    var powerType: String = "", // 状态/体能
    @Json(name = "body_part")
    var bodyPart: String = "", // 希望健身的目标部位，
    @Json(name = "goal_weight")
    var goalWeight: Int = 0,//目标体重
    @Json(name = "goal_body_type")
    var goalBodyType: String = "", //目标体型
    @Json(name = "frequency")
    var frequency: String = "", //每周计划运动多少次
    @Json(name = "run_state")
    var runState: String = "", //跑步能力
    @Json(name = "hurt_body_part")
    var hurtBodyPart: String = "",//不适的身体部位
    @Json(name = "dance_level")
    var danceLevel: String = "",//跳操水平
    @Json(name = "dance_variety")
    var danceVariety: String = "",//体验跳操种类
    @Json(name = "practice_level")
    var practiceLevel: String = "",//想提高的练习水平
    @Json(name = "dance_duration")
    var danceDuration: String = "",//每日可以练跳操多久
    @Json(name = "ob_hesitation_reason")
    var obHesitationReason: String = ""//顾虑



) : Parcelable {
    /**
     * Only gender 2 counts, so a record built without a gender reports true, while 0, 1 or any
     * other value reports false.
     */
    fun isWoman(): Boolean {
        return gender == 2
    }
}
