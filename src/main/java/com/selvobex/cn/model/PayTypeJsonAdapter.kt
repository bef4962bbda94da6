/*
 * Moshi adapter that converts PayType to and from JSON under the keys icon, name, value and
 * selected. fromJson reads keys in any order and tracks which keys it has seen in a four-bit mask.
 * It builds through the normal constructor when all four keys appear, and otherwise through the
 * reflective defaults constructor cached in constructorRef. toJson always writes all four keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayTypeJsonAdapter(moshi: Moshi) : JsonAdapter<PayType>() {
    /**
     * Index order here fixes each key's when branch and mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "name", "value", "selected")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),"icon")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(),"selected")

    @Volatile
    private var constructorRef: Constructor<PayType>? = null

    /**
     * Capacity 29 equals the length of the result: 21 prefix characters, 7 for PayType and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PayType").append(')')
    }

    public override fun fromJson(reader: JsonReader): PayType {
        // All four start at a non-null zero or false, since each maps to a primitive constructor
        // parameter that reflection cannot fill with null.
        var icon: Int? = 0
        var name: Int? = 0
        var value: Int? = 0
        var selected: Boolean? = false
        // Each property clears its bit once it has been read
        var mask0 = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    icon = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    value = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null throws rather than defaulting; only an absent key yields
                    // the default.
                    selected = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selected", "selected", reader)
                    // Clearing bits 0 to 3 leaves -1 with its low four bits zero, which is -16.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present
        if (mask0 == -16) {
            return PayType(
                icon = icon as Int,
                name = name as Int,
                value = value as Int,
                selected = selected as Boolean
            )
        }
        // Some properties are missing: use the synthetic defaults constructor
        val localConstructor: Constructor<PayType> = this.constructorRef
            ?: PayType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON holding only value 2 clears bit 2, giving mask0 -5, so icon, name and
        // selected take their declared defaults 0, 0 and false.
        return localConstructor.newInstance(icon, name, value, selected, mask0, null)
    }

    /**
     * Writes an object with all four keys; a null value throws and needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PayType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        intAdapter.toJson(writer, value_.icon)
        writer.name("name")
        intAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
