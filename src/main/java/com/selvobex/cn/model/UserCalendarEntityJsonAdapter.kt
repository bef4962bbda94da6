/*
 * Converts between UserCalendarEntity and a JSON object with the keys "list" and "currentTime",
 * handing the list to a CalendarItemEntity list adapter and the number to a primitive long
 * adapter. fromJson uses a bitmask to record which keys it read. If both keys were read, it calls
 * the normal constructor. Otherwise it looks up the Kotlin defaults constructor once, caches it in
 * constructorRef, and passes the mask so that the keys it did not read take their defaults. toJson
 * always writes both keys in the same order.
 */
package com.selvobex.cn.model

import com.selvobex.cn.model.UserCalendarEntity.CalendarItemEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCalendarEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCalendarEntity>() {
    /**
     * The position in this list is what selectName returns, and it matches the mask bit and the
     * constructor parameter position: 0 is list (bit 0x1) and 1 is currentTime (bit 0x2).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "currentTime")

    private val listOfCalendarItemEntityAdapter: JsonAdapter<List<CalendarItemEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CalendarItemEntity::class.java),
            emptySet(), "list")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "currentTime")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; under a
     * race the lookup may run more than once, and the last result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserCalendarEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserCalendarEntity" + ')'

    override fun fromJson(reader: JsonReader): UserCalendarEntity {
        var list: List<CalendarItemEntity>? = null
        // Starts at 0L instead of null so the primitive long slot of the defaults constructor
        // always gets a value, even when its default bit stays set and the value is ignored.
        var currentTime: Long? = 0L
        // All bits set means that every parameter starts as "use the default"; each key read
        // clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null throws instead of counting as missing, so
                    // only an absent key falls back to the default.
                    list = listOfCalendarItemEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    currentTime = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("currentTime", "currentTime", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0x1 and 0x2 cleared is -4, so this branch runs only when both keys were
        // read; if only "list" was read, mask0 is -2 and the call goes to the defaults constructor
        // with currentTime's bit still set.
        return if (mask0 == -4) {
            UserCalendarEntity(
                list = list as List<CalendarItemEntity>,
                currentTime = currentTime!!
            )
        } else {
            // The volatile field is read once into a local so that the null check and the later
            // use see the same reference.
            val localConstructorRef = this.constructorRef
            // Cache the synthetic defaults constructor on first use
            val constructor = if (localConstructorRef == null) {
                UserCalendarEntity::class.java.getDeclaredConstructor(
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            } else {
                localConstructorRef
            }
            // The arguments follow the order of the constructor lookup above: the two values, then
            // the mask, then null for the marker parameter.
            constructor.newInstance(
                list,
                currentTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserCalendarEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfCalendarItemEntityAdapter.toJson(writer, value_.list)
        writer.name("currentTime")
        longAdapter.toJson(writer, value_.currentTime)
        writer.endObject()
    }
}
