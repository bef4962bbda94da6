/*
 * Reads and writes CustomerEnterEntity as a JSON object with enter_type and enter_url. Each
 * present key clears a mask bit, and any bit left set sends construction through a cached
 * synthetic constructor that applies the declared defaults. toJson writes both keys every time.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CustomerEnterEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerEnterEntity>() {
    private val options: Options = Options.of("enter_type", "enter_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "enterType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "enterUrl")

    @Volatile
    private var constructorRef: Constructor<CustomerEnterEntity>? = null

    /**
     * 41 is the length of GeneratedJsonAdapter(CustomerEnterEntity): 21 + 19 + 1.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("CustomerEnterEntity")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): CustomerEnterEntity {
        // This 0 is only a placeholder: when enter_type is absent, bit 0 stays set and the
        // constructor substitutes the declared default 1 instead.
        var enterType: Int? = 0
        var enterUrl: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws via unexpectedNull, so an explicit null
                    // does not fall back to the default.
                    enterType = intAdapter.fromJson(reader) ?: throw
                        unexpectedNull("enterType", "enter_type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    enterUrl = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("enterUrl", "enter_url", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were present, so the primary constructor can be called directly
        return if (mask0 == 0xfffffffc.toInt()) {
            CustomerEnterEntity(
                enterType = enterType as Int,
                enterUrl = enterUrl as String
            )
        } else {
            // Example: an object holding only enter_url leaves the mask at 0xfffffffd; bit 0 still
            // set makes enterType 1, and the trailing null fills the DefaultConstructorMarker
            // slot.
            val localConstructor: Constructor<CustomerEnterEntity> = this.constructorRef ?:
                CustomerEnterEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                enterType,
                enterUrl,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CustomerEnterEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enter_type")
        intAdapter.toJson(writer, value_.enterType)
        writer.name("enter_url")
        stringAdapter.toJson(writer, value_.enterUrl)
        writer.endObject()
    }
}
