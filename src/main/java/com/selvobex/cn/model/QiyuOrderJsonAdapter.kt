/*
 * Moshi JSON adapter for QiyuOrder, which maps its single "data" array field. When "data" is
 * present, fromJson builds the object directly. When it is absent, it calls the synthetic defaults
 * constructor through reflection so the declared empty-list default applies. The reflected
 * constructor is cached in constructorRef after its first lookup.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QiyuOrderJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<QiyuOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The list element type is resolved from the Moshi instance, so OrderData must be convertible
     * by that Moshi. An explicit JSON null for "data" throws unexpectedNull instead of falling
     * back to the default.
     */
    private val mutableListOfOrderDataAdapter: JsonAdapter<MutableList<OrderData>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, OrderData::class.java), emptySet(),
            "data")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("QiyuOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): QiyuOrder {
        var data_: MutableList<OrderData>? = null
        // Bit 0 stands for the data parameter. -1 means every parameter uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = mutableListOfOrderDataAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("data_", "data", reader)
                    // This clears bit 0, so -1 becomes -2 (0xfffffffe), which marks data as
                    // supplied.
                    mask0 = (mask0.toLong() and 0xfffffffeL).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means "data" was read, so data_ is non-null here and the cast is valid.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QiyuOrder(
                data = data_ as MutableList<OrderData>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QiyuOrder> = this.constructorRef ?: (QiyuOrder::class.java.getDeclaredConstructor(MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
            // For {} the mask stays -1 and data_ is null. The defaults constructor then
            // substitutes a new empty ArrayList. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                data_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QiyuOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The list is always written, even when it is empty, so the output has the form
        // {"data":[...]}.
        mutableListOfOrderDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * This stays null until an object without "data" is first read. Volatile publishes the cached
     * constructor to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<QiyuOrder>? = null
}
