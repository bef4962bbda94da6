package com.ai.pose.landmarker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 代表动作视频中的一个帧数据的类，用于从录制的 JSON 动作视频 帧文件中的每一帧。
 * @JsonClass(generateAdapter = true): 这是 Moshi 库的注解，用于自动生成这个类的 JSON 序列化和反序列化的适配器（Adapter）。
 **/
@JsonClass(generateAdapter = true)
data class FrameData(
    // 这里的@Json(name = "fn")注解是在定义一个数据类（data class）的构造函数参数。
    // 它告诉Moshi在将json序列化为Kotlin对象时，应该使用名为"fn"的键来获取对应的值，并将其分配给这个frameIndex参数。
    // 假设你有一个 JSON 对象，包含一个键为 "fn" 的字段，例如 {"fn": 123}，那么使用 @Json(name = "fn") 注解可以让 Moshi
    // 将这个 JSON 字段映射到 Kotlin 对象的 frameIndex 属性上。
    @Json(name = "fn") val frameIndex: Int = 0,
    @Json(name = "t") val timestampSeconds: Double = 0.0,
    @Json(name = "pose") val poseLandmarks: List<PoseLandmark>? = null,
    var playerTime: Long = 0L,
    var timestamp: Long = 0L,
    var scoreTime: Long = 0L,
    var userPoseLandmarks: List<PoseLandmark>? = null
) {
    // 这个属性使用了自定义的 `get()` 访问器，将秒转换为毫秒，并返回结果。
    val timestampMillis: Long
        get() = (timestampSeconds * 1000).toLong()
}
