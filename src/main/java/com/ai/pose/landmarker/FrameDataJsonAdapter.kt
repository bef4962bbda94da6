/*
 * Converts one JSON object to a FrameData and back. fromJson looks up each key's position in
 * options and passes the value to the adapter for that field's type. It clears one bit of a mask
 * for each key it sees. If all seven keys arrived, it calls the plain constructor; otherwise it
 * calls a reflectively found default-argument constructor, and the mask makes Kotlin fill each
 * missing field with its declared default. toJson writes the same seven keys in the same order, so
 * its output reads back through fromJson.
 */
package com.ai.pose.landmarker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 是用于处理 FrameData 类的 Moshi JSON 适配器。
 */
class FrameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrameData>() {
    /**
     * selectName returns a key's position in this list, and the when branches and mask bits in
     * fromJson are tied to that position (index n clears bit n), so reordering or adding a key
     * means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fn",
        "t",
        "pose",
        "playerTime",
        "timestamp",
        "scoreTime",
        "userPoseLandmarks"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "frameIndex")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "timestampSeconds")
    /**
     * The list type allows null, so a JSON null for pose or userPoseLandmarks is stored as null
     * instead of throwing.
     */
    private val listOfPoseLandmarksAdapter: JsonAdapter<List<PoseLandmark>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PoseLandmark::class.java),
            emptySet(), "poseLandmarks"
        )
    /**
     * One Long adapter serves playerTime, timestamp and scoreTime; the name argument only labels
     * the lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(java.lang.Long.TYPE, emptySet(), "playerTime")

    /**
     * Cache for the default-argument constructor; two threads may both look it up, but each stores
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FrameData>? = null

    override fun fromJson(reader: JsonReader): FrameData {
        // These starting values matter only for keys that are read; for a missing key, its set
        // mask bit makes the constructor use the class default instead.
        var frameIndex = 0
        var timestampSeconds = 0.0
        var poseLandmarks: List<PoseLandmark>? = null
        var playerTime = 0L
        var timestamp = 0L
        var scoreTime = 0L
        var playerPoseLandmarks: List<PoseLandmark>? = null
        // 每读到一个字段就清除对应的位，剩下的位表示需要使用默认值的字段
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a primitive field throws a JsonDataException naming both the
                    // property and the JSON key, rather than falling back to 0.
                    frameIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "frameIndex",
                        "fn",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    timestampSeconds = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestampSeconds",
                        "t",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    poseLandmarks = listOfPoseLandmarksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    playerTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playerTime",
                        "playerTime",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp",
                        "timestamp",
                        reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    scoreTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scoreTime",
                        "scoreTime",
                        reader
                    )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    playerPoseLandmarks = listOfPoseLandmarksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has only the low seven bits clear, meaning every key was seen. Example: an
        // object with only fn and t leaves 0xfffffffc, so the reflective path runs and pose, the
        // three times and userPoseLandmarks take their defaults. A repeated key just overwrites
        // its value, since its bit is already clear.
        if (mask0 == 0xffffff80.toInt()) {
            return FrameData(
                frameIndex,
                timestampSeconds,
                poseLandmarks,
                playerTime,
                timestamp,
                scoreTime,
                playerPoseLandmarks
            )
        }
        // 有字段缺失时，通过带默认值的构造函数创建对象
        val localConstructor: Constructor<FrameData> = this.constructorRef
            ?: FrameData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                List::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing mask tells the constructor which arguments to replace with defaults, and
        // the null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
            frameIndex,
            timestampSeconds,
            poseLandmarks,
            playerTime,
            timestamp,
            scoreTime,
            playerPoseLandmarks,
            mask0,
            null
        )
    }

    /**
     * Null cannot be written directly; callers that want null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FrameData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fn")
        intAdapter.toJson(writer, value.frameIndex)
        writer.name("t")
        doubleAdapter.toJson(writer, value.timestampSeconds)
        writer.name("pose")
        listOfPoseLandmarksAdapter.toJson(writer, value.poseLandmarks)
        writer.name("playerTime")
        longAdapter.toJson(writer, value.playerTime)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("scoreTime")
        longAdapter.toJson(writer, value.scoreTime)
        writer.name("userPoseLandmarks")
        listOfPoseLandmarksAdapter.toJson(writer, value.userPoseLandmarks)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(FrameData).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FrameData").append(')')
    }
}
