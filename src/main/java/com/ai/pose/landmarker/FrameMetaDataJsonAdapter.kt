/*
 * Converts one JSON object to a FrameMetaData and back, reading and writing the keys
 * action_time_points, sensory_video_url and audioFilePath. fromJson records the keys it saw in a
 * bit mask. If any key is missing, it builds the object through the reflective default-argument
 * constructor, so those fields become empty strings.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//Class used to handle the serialization and deserialization of JSON into an object
class FrameMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrameMetaData>() {
    /**
     * These chunks of code set up 'options' for the JSON reader, which specify which keys to recognise in the JSON data
     * that is being processed. This options variable is used to do the associated decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action_time_points",
        "sensory_video_url",
        "audioFilePath"
    )

    /**
     * A single String adapter handles all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "actionTimePoints")

    /**
     * Cached after the first object with a missing key; concurrent first calls may each look it up
     * and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FrameMetaData>? = null

    override fun fromJson(reader: JsonReader): FrameMetaData {
        reader.beginObject()
        var actionTimePoints = ""
        var sensoryVideoUrl = ""
        var audioFilePath = ""
        // 每读到一个字段就清除对应的位，剩下的位表示需要使用默认值的字段
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of becoming an empty string, because the
                    // default applies only to an absent key.
                    actionTimePoints = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionTimePoints", "action_time_points", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sensoryVideoUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sensoryVideoUrl", "sensory_video_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    audioFilePath = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioFilePath", "audioFilePath", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // For keys outside options, selectName returns -1, so both the name and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are clear, so all three keys were present. Example: if only
        // action_time_points is present, the mask is 0xfffffffe, and the still-set bits 1 and 2
        // make sensoryVideoUrl and audioFilePath default to empty.
        if (mask0 == 0xfffffff8.toInt()) {
            return FrameMetaData(actionTimePoints, sensoryVideoUrl, audioFilePath)
        }
        // 有字段缺失时，通过带默认值的构造函数创建对象
        val localConstructor: Constructor<FrameMetaData> = this.constructorRef
            ?: FrameMetaData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 marks the arguments to replace with defaults; the null fills the
        // DefaultConstructorMarker slot.
        return localConstructor.newInstance(actionTimePoints, sensoryVideoUrl, audioFilePath, mask0, null)
    }

    /**
     * Every field is non-null, so all three keys are always written with string values.
     */
    override fun toJson(writer: JsonWriter, value: FrameMetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_time_points")
        stringAdapter.toJson(writer, value.actionTimePoints)
        writer.name("sensory_video_url")
        stringAdapter.toJson(writer, value.sensoryVideoUrl)
        writer.name("audioFilePath")
        stringAdapter.toJson(writer, value.audioFilePath)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(FrameMetaData).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FrameMetaData").append(')')
    }
}
