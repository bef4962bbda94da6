/*
 * Converts PrivacyChangeEntity to and from a JSON object with one "timestamp" key, using Moshi's
 * Long adapter. fromJson records in a one-bit mask whether the key appeared. If it did, the
 * constructor is called directly; if not, the cached reflected constructor takes the mask, so
 * timestamp gets its Kotlin default.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PrivacyChangeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivacyChangeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "timestamp")

    @Volatile
    private var constructorRef: Constructor<PrivacyChangeEntity>? = null

    /**
     * The capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19
     * for "PrivacyChangeEntity" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PrivacyChangeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PrivacyChangeEntity {
        // The 0L starting value is only a placeholder; when the key is absent, the defaults
        // constructor ignores it.
        var timestamp: Long? = 0L
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw unexpectedNull("timestamp", "timestamp", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, which means "timestamp" was read. An empty object, or one
        // with only unknown keys, leaves -1.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return PrivacyChangeEntity(
                timestamp = timestamp!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PrivacyChangeEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Passes the value, the mask with bit 0 still set, and null for the marker parameter,
            // matching the three parameter types looked up above.
            return localConstructor.newInstance(
                timestamp, /* mask 0*/ mask0,
                null
            )
        }
    }

    /**
     * Always writes the "timestamp" key, so this output read back takes the direct constructor
     * path.
     */
    override fun toJson(writer: JsonWriter, value_: PrivacyChangeEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
