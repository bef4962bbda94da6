/*
 * Reads and writes ActiveCodeEntity as a JSON object with the keys is_success and message, using
 * Moshi. fromJson matches each key against a fixed option list and decodes its value with a shared
 * int or string adapter. For each field it reads, it clears one bit in a mask. When both fields
 * were read it calls the plain constructor. Otherwise it calls the Kotlin default-argument
 * constructor, which is found by reflection and cached. toJson writes both fields back under the
 * same keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveCodeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveCodeEntity>() {

    /**
     * selectName returns the index of the key in this list, so the 0 and 1 branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_success", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "isSuccess",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message",
    )

    @Volatile
    private var constructorRef: Constructor<ActiveCodeEntity>? = null

    override fun fromJson(reader: JsonReader): ActiveCodeEntity {
        var isSuccess: Int = 0
        var message: String? = null
        // Each set bit marks a property that was not read and keeps its default value.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSuccess = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSuccess", "is_success", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 from -1 leaves -4, so this path runs only when both keys appeared.
        // If only is_success was read, the mask stays -2, and the reflective constructor fills
        // message with its default.
        if (mask == -4) {
            return ActiveCodeEntity(
                isSuccess = isSuccess,
                message = message as String,
            )
        }

        val ref: Constructor<ActiveCodeEntity> = constructorRef
            ?: ActiveCodeEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return ref.newInstance(
            isSuccess,
            message,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveCodeEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Both fields are written on every call, even when they hold default values.
        writer.beginObject()
        writer.name("is_success")
        intAdapter.toJson(writer, value_.isSuccess)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ActiveCodeEntity").append(')')
    }
}
