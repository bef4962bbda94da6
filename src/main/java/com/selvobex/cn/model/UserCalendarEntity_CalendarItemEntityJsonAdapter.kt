/*
 * Converts between CalendarItemEntity and a JSON object with seven snake_case keys, such as
 * "end_time", that map to camelCase properties. Three shared adapters read the fields: one for
 * both strings, one for both longs and one for the three ints. fromJson clears one mask bit per
 * key it reads. If all seven keys were present, it calls the normal constructor. Otherwise it uses
 * a cached Kotlin defaults constructor that fills in each missing field from its declared default.
 * toJson always writes all seven keys in the same order as the options list.
 */
package com.selvobex.cn.model

import com.selvobex.cn.model.UserCalendarEntity.CalendarItemEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCalendarEntity_CalendarItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarItemEntity>() {
    /**
     * The option index, the mask bit (1 shl index) and the constructor parameter position must all
     * stay in the same order, here calorie through start_time, because the mask tells the defaults
     * constructor which parameters to replace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calorie", "date_value_text",
        "end_time", "practice_count", "practice_days", "practice_minutes", "start_time")

    /**
     * Each adapter is shared by every property of its type; the property name given here is only
     * the first one that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "calorie")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "endTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "practiceCount")

    /**
     * Caches the reflective defaults constructor across calls and threads; a race can only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarItemEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserCalendarEntity.CalendarItemEntity" + ')'

    override fun fromJson(reader: JsonReader): CalendarItemEntity {
        var calorie: String? = null
        var dateValueText: String? = null
        // Primitive fields start at 0 rather than null so every primitive slot has a value when it
        // goes to the defaults constructor, which ignores slots whose bit is still set.
        var endTime: Long? = 0L
        var practiceCount: Int? = 0
        var practiceDays: Int? = 0
        var practiceMinutes: Int? = 0
        var startTime: Long? = 0L
        // -1 sets every bit, so every parameter starts out marked for its default until its key is
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra JSON
                    // fields never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, naming both the property and the JSON key;
                    // only a missing key leads to a default.
                    calorie = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calorie",
                        "calorie", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    dateValueText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dateValueText", "date_value_text", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                        "end_time", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    practiceCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("practiceCount", "practice_count", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    practiceDays = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("practiceDays", "practice_days", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    practiceMinutes = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("practiceMinutes", "practice_minutes", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                        "start_time", reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all seven low bits of -1 gives -128. For example, if "end_time" and
        // "start_time" are missing, bits 0x4 and 0x40 stay set and mask0 is -60, so those two take
        // their defaults.
        return if (mask0 == -128) {
            CalendarItemEntity(
                calorie = calorie as String,
                dateValueText = dateValueText as String,
                endTime = endTime!!,
                practiceCount = practiceCount!!,
                practiceDays = practiceDays!!,
                practiceMinutes = practiceMinutes!!,
                startTime = startTime!!
            )
        } else {
            // The volatile field is copied once so that the check and the use refer to the same
            // constructor.
            val localConstructorRef = this.constructorRef
            // Cache the synthetic defaults constructor on first use
            val constructor = if (localConstructorRef == null) {
                // The parameter list is the seven property types in declaration order, then the
                // Int mask, then the marker type; it must match the class's constructor exactly,
                // or the lookup fails at runtime.
                CalendarItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            } else {
                localConstructorRef
            }
            // calorie and dateValueText may still be null here when their bits are set; the
            // defaults constructor replaces those slots with defaults.
            constructor.newInstance(
                calorie, dateValueText, endTime, practiceCount, practiceDays, practiceMinutes,
                startTime, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CalendarItemEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calorie")
        stringAdapter.toJson(writer, value_.calorie)
        writer.name("date_value_text")
        stringAdapter.toJson(writer, value_.dateValueText)
        writer.name("end_time")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("practice_count")
        intAdapter.toJson(writer, value_.practiceCount)
        writer.name("practice_days")
        intAdapter.toJson(writer, value_.practiceDays)
        writer.name("practice_minutes")
        intAdapter.toJson(writer, value_.practiceMinutes)
        writer.name("start_time")
        longAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }
}
