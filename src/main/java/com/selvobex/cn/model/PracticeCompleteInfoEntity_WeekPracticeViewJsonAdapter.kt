/*
 * Converts PracticeCompleteInfoEntity.WeekPracticeView to and from a JSON object with
 * practice_count and time keys. fromJson reads the count with intAdapter and time with
 * longAdapter, and clears a mask0 bit for each key it sees. When both keys are present it calls
 * the constructor directly; otherwise it uses the reflectively found defaults constructor cached
 * in constructorRef. toJson writes both keys every time.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@StabilityInferred(parameters = 0)
class PracticeCompleteInfoEntity_WeekPracticeViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeCompleteInfoEntity.WeekPracticeView>() {
    /**
     * Index 0 is practice_count and index 1 is time; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("practice_count", "time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "practiceCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "time")

    /**
     * Volatile so the cached constructor is visible across threads; a concurrent first use just
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeCompleteInfoEntity.WeekPracticeView>? = null

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("PracticeCompleteInfoEntity.WeekPracticeView").
    append(')') }

    override fun fromJson(reader: JsonReader): PracticeCompleteInfoEntity.WeekPracticeView {
        // Placeholder values only; if a key is missing, its mask bit stays set and the constructor
        // default replaces the placeholder.
        var practiceCount: Int? = 0
        var time: Long? = 0L
        // Bit 0 tracks practice_count and bit 1 tracks time; the value starts at -1 with all bits
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected through unexpectedNull rather than treated as
                    // absent.
                    practiceCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "practiceCount", "practice_count", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                        reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read; with only time present,
        // mask0 is -1 and ~2 = -3 and the reflective branch runs.
        if (mask0 == -4) {
            // All parameters with defaults are set, invoke the constructor directly
            return PracticeCompleteInfoEntity.WeekPracticeView(
                practiceCount!!,
                time!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PracticeCompleteInfoEntity.WeekPracticeView> =
                this.constructorRef ?:
                        PracticeCompleteInfoEntity.WeekPracticeView::class.java.
                        getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // The reflective call passes mask0 so each parameter whose bit is still set gets its
            // declared default, plus null for the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                practiceCount,
                time,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeCompleteInfoEntity.WeekPracticeView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("practice_count")
        intAdapter.toJson(writer, value_.practiceCount)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
