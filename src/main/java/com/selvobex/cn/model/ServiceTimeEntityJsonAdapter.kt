/*
 * Converts ServiceTimeEntity to and from a JSON object with a single local_time key read through
 * Moshi's primitive long adapter. A bitmask records whether the key appeared, choosing between the
 * primary constructor and the defaults constructor that applies localTime's default of 0.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceTimeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceTimeEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("local_time")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "localTime")

    @Volatile
    private var constructorRef: Constructor<ServiceTimeEntity>? =
        null

    /**
     * 39 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ServiceTimeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceTimeEntity {
        // The 0 here is only a placeholder; when the key is missing the defaults constructor
        // supplies the value.
        var localTime: Long? = 0
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to 0.
                    localTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localTime",
                            "local_time", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so local_time was present and localTime holds the
        // parsed value.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            ServiceTimeEntity(
                localTime = localTime!!
            )
        } else {
            // Reached only when local_time is missing; the mask keeps bit 0 set, and the signature
            // is (long, int mask, marker).
            val localConstructor: Constructor<ServiceTimeEntity> =
                this.constructorRef ?: ServiceTimeEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                localTime,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceTimeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("local_time")
        longAdapter.toJson(writer, value_.localTime)
        writer.endObject()
    }
}
