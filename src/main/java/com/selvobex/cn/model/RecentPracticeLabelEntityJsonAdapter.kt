/*
 * Reads and writes a RecentPracticeLabelEntity as a JSON object with the keys has_label and
 * start_practice_immediately, both decoded by one shared Int adapter. fromJson clears one mask bit
 * per key read, skips unknown keys and rejects JSON null. With both keys present it calls the
 * constructor directly; otherwise a cached reflective default-argument constructor fills in the
 * missing value. toJson always writes both keys.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RecentPracticeLabelEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecentPracticeLabelEntity>() {

    /**
     * Index 0 is has_label and index 1 is start_practice_immediately; the when branches and mask
     * bits follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_label", "start_practice_immediately")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "hasLabel"
        )

    @Volatile
    private var constructorRef: Constructor<RecentPracticeLabelEntity>? = null

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RecentPracticeLabelEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecentPracticeLabelEntity {
        // Both start at 0 so that a missing key still passes a non-null value into the reflective
        // int parameters.
        var hasLabel: Int? = 0
        var startPracticeImmediately: Int? = 0
        // Bit 0 tracks has_label and bit 1 tracks start_practice_immediately; reading both gives
        // -1 & -2 & -3 = -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    hasLabel = intAdapter.fromJson(reader)
                    if (hasLabel == null) {
                        throw Util.unexpectedNull(
                            "hasLabel", "has_label", reader
                        )
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    startPracticeImmediately = intAdapter.fromJson(reader)
                    if (startPracticeImmediately == null) {
                        throw Util.unexpectedNull(
                            "startPracticeImmediately",
                            "start_practice_immediately",
                            reader
                        )
                    }
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every property was read: call the primary constructor, else fall back to the defaults constructor.
        return if (mask0 == -4) {
            RecentPracticeLabelEntity(
                hasLabel = hasLabel!!,
                startPracticeImmediately = startPracticeImmediately!!,
            )
        } else {
            // Example: if only has_label is present, mask0 is -2 with bit 1 still set, so the
            // constructor keeps the parsed hasLabel and uses startPracticeImmediately's default of
            // 0.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Two Int properties, then the Int mask and the default-constructor marker,
                // matching the argument order passed to newInstance below.
                localConstructor = RecentPracticeLabelEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            localConstructor.newInstance(hasLabel, startPracticeImmediately, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RecentPracticeLabelEntity?) {
        // Null is refused rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("has_label")
        intAdapter.toJson(writer, value.hasLabel)
        writer.name("start_practice_immediately")
        intAdapter.toJson(writer, value.startPracticeImmediately)
        writer.endObject()
    }
}
