/*
 * Converts PoseLandmark to and from a JSON object with the short keys x, y, z, v and i. fromJson
 * reads the keys in any order into nullable locals and builds the landmark only after the object
 * is closed. A missing key is therefore reported only once the whole object has been consumed.
 * toJson writes all five keys in a fixed order, the same keys that fromJson matches.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 【自动生成适配器 / Auto-generated Adapter】
 * - 英文：Generated implementation of com.ai.pose.landmarker.PoseLandmark
 * - 中文：生成的 com.ai.pose.landmarker.PoseLandmark 适配器实现。
 *
 * 【序列化规则 / Serialization Rules】
 * - 英文：
 *     - Keys: "x","y","z","v" (Double), "i" (Int).
 * - 中文：
 *     - 字段：x, y, z (Double), v (可见度), i (索引)。
 */
class PoseLandmarkJsonAdapter(moshi: Moshi) : JsonAdapter<PoseLandmark>()
{
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the when branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y", "z", "v", "i")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "x")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "i")

    override fun fromJson(js: JsonReader): PoseLandmark
    {
        js.beginObject()
        var x: Double? = null
        var y: Double? = null
        var z: Double? = null
        var v: Double? = null
        var i: Int? = null
        while (js.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value. A repeated key
            // overwrites the value read earlier.
            when (js.selectName(options)) {
                -1 -> {
                    js.skipName()
                    js.skipValue()
                }
                0 -> {
                    // A JSON null for a key that is present fails at once with unexpectedNull,
                    // which is a different failure from the missingProperty one for an absent key.
                    x = (doubleAdapter.fromJson(js)
                        ?: throw Util.unexpectedNull("x", "x", js))
                }
                1 -> {
                    y = (doubleAdapter.fromJson(js)
                        ?: throw Util.unexpectedNull("y", "y", js))
                }
                2 -> {
                    z = (doubleAdapter.fromJson(js)
                        ?: throw Util.unexpectedNull("z", "z", js))
                }
                3 -> {
                    v = (doubleAdapter.fromJson(js)
                        ?: throw Util.unexpectedNull("v", "v", js))
                }
                4 -> {
                    i = (intAdapter.fromJson(js)
                        ?: throw Util.unexpectedNull("i", "i", js))
                }
            }
        }
        js.endObject()
        // Each absent key throws missingProperty, checked in the order x, y, z, v, i, so only the
        // first missing key is reported.
        return PoseLandmark(x = x
            ?: throw Util.missingProperty("x", "x", js), y = y ?: throw Util.missingProperty(
            "y",
            "y",
            js
        ), z = z ?: throw Util.missingProperty("z", "z", js), visibility = v
            ?: throw Util.missingProperty("v", "v", js), index = i
            ?: throw Util.missingProperty("i", "i", js))
    }

    override fun toJson(js: JsonWriter, value: PoseLandmark?)
    {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        js.beginObject()
        js.name("x")
        doubleAdapter.toJson(js, value.x)
        js.name("y")
        doubleAdapter.toJson(js, value.y)
        js.name("z")
        doubleAdapter.toJson(js, value.z)
        js.name("v")
        doubleAdapter.toJson(js, value.visibility)
        js.name("i")
        intAdapter.toJson(js, value.index)
        js.endObject()
    }

    override fun toString(): String
    {
        return ("GeneratedJsonAdapter(" + "PoseLandmark" + ')')
    }
}
