/*
 * Serializes AndroidPoseConfig to and from a JSON object with three string keys through Moshi.
 * fromJson maps each known key to its option index and skips unknown keys. It decodes each value
 * with one string adapter shared by all three fields and clears that field's bit in a mask. After
 * the object ends, the mask selects the regular constructor when every key was present, or a
 * cached reflective default-argument constructor otherwise. toJson writes all three keys in the
 * same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AndroidPoseConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AndroidPoseConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "pose_landmarker_full", "pose_landmarker_heavy", "pose_landmarker_lite",
    )

    /**
     * One adapter serves all three fields because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "poseLandmarkerFull",
    )

    @Volatile
    private var constructorRef: Constructor<AndroidPoseConfig>? = null

    override fun fromJson(reader: JsonReader): AndroidPoseConfig {
        var poseLandmarkerFull: String? = null
        var poseLandmarkerHeavy: String? = null
        var poseLandmarkerLite: String? = null
        // Each set bit marks a property that was not read and keeps its default value.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded both times and the later value wins; its bit is
            // simply cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    poseLandmarkerFull = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "poseLandmarkerFull", "pose_landmarker_full", reader,
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    poseLandmarkerHeavy = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "poseLandmarkerHeavy", "pose_landmarker_heavy", reader,
                        )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    poseLandmarkerLite = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "poseLandmarkerLite", "pose_landmarker_lite", reader,
                        )
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0, 1 and 2 from -1 gives -8. If heavy is missing, the mask is -6 with bit
        // 1 still set, so the fallback constructor substitutes its empty default for heavy and
        // keeps the other two values.
        if (mask == -8) {
            return AndroidPoseConfig(
                poseLandmarkerFull = poseLandmarkerFull as String,
                poseLandmarkerHeavy = poseLandmarkerHeavy as String,
                poseLandmarkerLite = poseLandmarkerLite as String,
            )
        }

        // The parameter types must match the synthetic constructor in order: three strings, then
        // the mask, then the marker, which is passed as null in newInstance.
        val ref: Constructor<AndroidPoseConfig> = constructorRef
            ?: AndroidPoseConfig::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return ref.newInstance(
            poseLandmarkerFull,
            poseLandmarkerHeavy,
            poseLandmarkerLite,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AndroidPoseConfig?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("pose_landmarker_full")
        stringAdapter.toJson(writer, value_.poseLandmarkerFull)
        writer.name("pose_landmarker_heavy")
        stringAdapter.toJson(writer, value_.poseLandmarkerHeavy)
        writer.name("pose_landmarker_lite")
        stringAdapter.toJson(writer, value_.poseLandmarkerLite)
        writer.endObject()
    }

    /**
     * 39 is the exact length of GeneratedJsonAdapter(AndroidPoseConfig).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AndroidPoseConfig").append(')')
    }
}
