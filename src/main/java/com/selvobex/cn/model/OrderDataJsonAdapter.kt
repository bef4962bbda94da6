/*
 * Converts OrderData to and from a JSON object with the keys "key", "label" and "value", reading
 * and writing all three through one String adapter from the given Moshi. fromJson accepts the keys
 * in any order, skips unknown names and marks each key it reads by clearing one bit in a mask. If
 * all three keys were read, it calls the primary constructor. Otherwise it passes the mask to the
 * reflective defaults constructor, so missing fields get their declared defaults. toJson writes
 * all three keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderData>() {
    /**
     * The order here sets the indices used in fromJson: 0 is "key", 1 is "label" and 2 is "value".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "value")

    /**
     * One adapter serves all three fields, because each field is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * This constructor is looked up by reflection on first need and kept for later calls that have
     * missing fields.
     */
    @Volatile
    private var constructorRef: Constructor<OrderData>? = null

    override fun fromJson(reader: JsonReader): OrderData {
        var key: String? = null
        var label: String? = null
        var value_: String? = null
        // Bits 0, 1 and 2 track "key", "label" and "value". Each bit starts set and is cleared
        // when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws instead of using the default. A repeated
                    // key overwrites the earlier value.
                    key = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("key", "key", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value_ = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff8 only when all three bits are cleared. For example, an object
        // with only "key" and "value" leaves 0xfffffffd, so the else branch runs and label takes
        // its declared default.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OrderData(
                key = key as String,
                label = label as String,
                value = value_ as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<OrderData> = this.constructorRef ?:
                OrderData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which arguments to ignore and replace with defaults,
            // and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                key,
                label,
                value_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderData?) {
        // A null input throws. Otherwise every field is written, even when it equals its default.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity 31 matches the result: a 21-character prefix, the 9-character name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("OrderData").append(')')
        }
}
