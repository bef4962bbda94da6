/*
 * Converts PracticeCompleteInfoEntity to and from a JSON object with four snake_case keys, using
 * Moshi. fromJson matches each key through options and reads ints with intAdapter and the list
 * with listOfWeekPracticeViewAdapter. It clears one bit of mask0 for each key it reads. After the
 * object closes it calls the primary constructor when all four keys arrived; otherwise it calls
 * the reflective defaults constructor, which it caches in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@StabilityInferred(parameters = 0)
class PracticeCompleteInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeCompleteInfoEntity>() {
    /**
     * The order of these names fixes the indexes selectName returns (0 week_days, 1
     * week_max_practice_duration, 2 week_practice_count, 3 week_practice_view), and the when
     * branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("week_days",
        "week_max_practice_duration", "week_practice_count", "week_practice_view")

    /**
     * One Int adapter is shared by all three int properties, both for reading and for writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "weekDays")

    private val listOfWeekPracticeViewAdapter:
            JsonAdapter<List<PracticeCompleteInfoEntity.WeekPracticeView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PracticeCompleteInfoEntity.WeekPracticeView::class.java), emptySet(),
            "weekPracticeView")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * each simply repeats the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeCompleteInfoEntity>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PracticeCompleteInfoEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeCompleteInfoEntity {
        // The zeros are placeholders only: a missing key leaves its mask bit set, so the
        // constructor default is used instead of this value.
        var weekDays: Int? = 0
        var weekMaxPracticeDuration: Int? = 0
        var weekPracticeCount: Int? = 0
        var weekPracticeView: List<PracticeCompleteInfoEntity.WeekPracticeView>? = null
        // All bits start set; bits 0 to 3 stand for the four parameters in declaration order, and
        // each is cleared once its key has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails with the exception from unexpectedNull instead
                    // of falling back to the default, because the property is non-null.
                    weekDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekDays",
                        "week_days", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    weekMaxPracticeDuration = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weekMaxPracticeDuration",
                                "week_max_practice_duration", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    weekPracticeCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weekPracticeCount",
                                "week_practice_count", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    weekPracticeView = listOfWeekPracticeViewAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("weekPracticeView",
                                "week_practice_view", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning every key was present; for example,
        // reading only week_days and week_practice_view gives -1 and ~1 and ~8 = -10, which takes
        // the reflective path.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return PracticeCompleteInfoEntity(
                weekDays!!,
                weekMaxPracticeDuration!!,
                weekPracticeCount!!,
                weekPracticeView as List<PracticeCompleteInfoEntity.WeekPracticeView>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PracticeCompleteInfoEntity> =
                this.constructorRef ?:
                        PracticeCompleteInfoEntity::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java)
                    .also { this.constructorRef = it }
            // mask0 tells the defaults constructor which parameters to replace with their declared
            // defaults, so a missing week_practice_count (bit 2 still set) gets its default; null
            // fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                weekDays,
                weekMaxPracticeDuration,
                weekPracticeCount,
                weekPracticeView,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticeCompleteInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when they hold default values, so JSON produced here
        // reads back through the direct constructor path.
        writer.beginObject()
        writer.name("week_days")
        intAdapter.toJson(writer, value_.weekDays)
        writer.name("week_max_practice_duration")
        intAdapter.toJson(writer, value_.weekMaxPracticeDuration)
        writer.name("week_practice_count")
        intAdapter.toJson(writer, value_.weekPracticeCount)
        writer.name("week_practice_view")
        listOfWeekPracticeViewAdapter.toJson(writer, value_.weekPracticeView)
        writer.endObject()
    }
}
