/*
 * Converts UserPracticeEntity to and from a flat JSON object with five integer keys and one
 * boolean key. The options list fixes the index selectName returns for each key, and fromJson ties
 * each index to one property and one mask bit, so the name order, the when branches and the mask
 * constants must stay aligned. When every key is present, the data class constructor is called
 * directly. Otherwise the reflected default-argument constructor, cached in constructorRef, fills
 * in defaults for the missing keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPracticeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPracticeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last_practice_days",
        "today_calorie", "today_practice_minutes", "total_practice_days",
        "total_practice_minutes", "today_is_practice")

    /**
     * One Int adapter is shared by all five integer properties, for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "lastPracticeDays")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "todayIsPractice")

    @Volatile
    private var constructorRef: Constructor<UserPracticeEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserPracticeEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): UserPracticeEntity {
        // Each local starts at 0 or false rather than null because the reflected constructor takes
        // primitives and a null could not be passed for a missing key; the set mask bit then makes
        // the constructor use its own default.
        var lastPracticeDays_0: Int? = 0
        var todayCalorie_0: Int? = 0
        var todayPracticeMinutes_0: Int? = 0
        var totalPracticeDays_0: Int? = 0
        var totalPracticeMinutes_0: Int? = 0
        var todayIsPractice_0: Boolean? = false
        // Bit n belongs to the property at options index n. Each key found ands in the complement
        // of its bit, so -2, -3, -5, -9, -17 and -33 clear bits 0 through 5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again and overwrites the earlier value, and its
            // bit is simply cleared a second time.
            when (reader.selectName(options)) {
                0 -> {
                    lastPracticeDays_0 = intAdapter.fromJson(reader)
                    if (lastPracticeDays_0 == null) {
                        throw Util.unexpectedNull("lastPracticeDays", "last_practice_days", reader)
                    }
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    todayCalorie_0 = intAdapter.fromJson(reader)
                    if (todayCalorie_0 == null) {
                        throw Util.unexpectedNull("todayCalorie", "today_calorie", reader)
                    }
                    mask0 = mask0 and (-3)
                }
                2 -> {
                    todayPracticeMinutes_0 = intAdapter.fromJson(reader)
                    if (todayPracticeMinutes_0 == null) {
                        throw Util.unexpectedNull("todayPracticeMinutes", "today_practice_minutes", reader)
                    }
                    mask0 = mask0 and (-5)
                }
                3 -> {
                    totalPracticeDays_0 = intAdapter.fromJson(reader)
                    if (totalPracticeDays_0 == null) {
                        throw Util.unexpectedNull("totalPracticeDays", "total_practice_days", reader)
                    }
                    mask0 = mask0 and (-9)
                }
                4 -> {
                    totalPracticeMinutes_0 = intAdapter.fromJson(reader)
                    if (totalPracticeMinutes_0 == null) {
                        throw Util.unexpectedNull("totalPracticeMinutes", "total_practice_minutes", reader)
                    }
                    mask0 = mask0 and (-17)
                }
                5 -> {
                    todayIsPractice_0 = booleanAdapter.fromJson(reader)
                    if (todayIsPractice_0 == null) {
                        throw Util.unexpectedNull("todayIsPractice", "today_is_practice", reader)
                    }
                    mask0 = mask0 and (-33)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has bits 0 through 5 all cleared, meaning all six keys were read and no default is
        // needed.
        if (mask0 == -64) {
            return UserPracticeEntity(
                lastPracticeDays = lastPracticeDays_0!!,
                todayCalorie = todayCalorie_0!!,
                todayPracticeMinutes = todayPracticeMinutes_0!!,
                totalPracticeDays = totalPracticeDays_0!!,
                totalPracticeMinutes = totalPracticeMinutes_0!!,
                todayIsPractice = todayIsPractice_0!!
            )
        }
        // Some properties were absent: use the synthetic constructor that applies default values
        val localConstructor = constructorRef
        val result = if (localConstructor == null) {
            // The types are the six properties, then the int mask, then the marker type; if this
            // list does not match the constructor's parameters, getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructor = UserPracticeEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }
        // Example: {"today_calorie":30,"today_is_practice":true} leaves mask0 at -35. Its set bits
        // 0, 2, 3 and 4 give defaults to lastPracticeDays, todayPracticeMinutes, totalPracticeDays
        // and totalPracticeMinutes, while todayCalorie is 30 and todayIsPractice is true.
        return result.newInstance(lastPracticeDays_0, todayCalorie_0, todayPracticeMinutes_0,
            totalPracticeDays_0, totalPracticeMinutes_0, todayIsPractice_0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserPracticeEntity?) {
        // A null value is refused with an exception; callers that need null written must use the
        // nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written in the options order, so the output never leaves out a
        // property that holds its default.
        writer.beginObject()
        writer.name("last_practice_days")
        intAdapter.toJson(writer, value.lastPracticeDays)
        writer.name("today_calorie")
        intAdapter.toJson(writer, value.todayCalorie)
        writer.name("today_practice_minutes")
        intAdapter.toJson(writer, value.todayPracticeMinutes)
        writer.name("total_practice_days")
        intAdapter.toJson(writer, value.totalPracticeDays)
        writer.name("total_practice_minutes")
        intAdapter.toJson(writer, value.totalPracticeMinutes)
        writer.name("today_is_practice")
        booleanAdapter.toJson(writer, value.todayIsPractice)
        writer.endObject()
    }
}
