/*
 * Converts OrderCenterEntity to and from a JSON object with the keys "list" and "invoice_switch",
 * handing each value to an adapter taken from the given Moshi. fromJson accepts the keys in any
 * order and marks each one it reads by clearing a bit in a mask. If both keys were read, it calls
 * the primary constructor. Otherwise it passes the mask to the reflective defaults constructor, so
 * any missing field gets its declared default. toJson always writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCenterEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderCenterEntity>() {
    /**
     * The order here sets the indices used in fromJson: 0 is "list" and 1 is "invoice_switch". Any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "invoice_switch")

    private val listOfOrderEntityAdapter: JsonAdapter<List<OrderEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderEntity::class.java), emptySet(), "list")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "invoiceSwitch")

    /**
     * The defaults constructor is looked up by reflection the first time it is needed, then reused
     * on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<OrderCenterEntity>? = null

    override fun fromJson(reader: JsonReader): OrderCenterEntity {
        var list0: List<OrderEntity>? = null
        // This 0 is only a placeholder. If "invoice_switch" is absent, its mask bit stays set and
        // the constructor uses the default 2 instead.
        var invoiceSwitch: Int? = 0
        // All bits start set. Bit 0 tracks "list" and bit 1 tracks "invoice_switch", and each bit
        // is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to the default. If a key
                    // appears twice, the later value overwrites the earlier one.
                    list0 = listOfOrderEntityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    invoiceSwitch = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("invoiceSwitch", "invoice_switch", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both bits are cleared. For example, JSON with only
        // "list" leaves 0xfffffffe, so the else branch runs and invoiceSwitch becomes 2.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            OrderCenterEntity(
                list = list0 as List<OrderEntity>,
                invoiceSwitch = invoiceSwitch!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<OrderCenterEntity> = this.constructorRef ?:
                OrderCenterEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments are the field values, then the mask telling the constructor which
            // fields to replace with defaults, then null for the marker parameter.
            localConstructor.newInstance(
                list0,
                invoiceSwitch,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderCenterEntity?) {
        // A null input throws. Otherwise both fields are written in a fixed order, even when they
        // equal their defaults.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfOrderEntityAdapter.toJson(writer, value_.list)
        writer.name("invoice_switch")
        intAdapter.toJson(writer, value_.invoiceSwitch)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OrderCenterEntity").append(')')
        }
}
