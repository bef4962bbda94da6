/*
 * Converts StrongPaymentEntity to and from a JSON object whose only key is list, and hands the
 * items to a list adapter obtained from Moshi. fromJson uses a one-bit mask to track whether list
 * appeared, and falls back to a cached defaults constructor when it did not. toJson always writes
 * the key.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class StrongPaymentEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrongPaymentEntity>() {
    /**
     * Keys for selecting the properties in the JSON reading process
     */
    private val options: JsonReader.Options

    /**
     * Cached synthetic constructor used when some properties are absent
     */
    @Volatile
    private var constructorRef: Constructor<StrongPaymentEntity>? = null

    /**
     * Adapter for all the properties in the class
     */
    private val listOfStrongPaymentItemEntityAdapter: JsonAdapter<List<StrongPaymentItemEntity>>

    init {
        options = JsonReader.Options.of(
            "list"
        )
        listOfStrongPaymentItemEntityAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, StrongPaymentItemEntity::class.java), emptySet(), "list")
    }

    override fun toString(): String {
        // A capacity of 41 matches the output: 21 prefix characters, 19 for the class name and one
        // parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("StrongPaymentEntity").append(')')
            .toString()
    }

    /**
     * An explicit JSON null for list throws through Util.unexpectedNull, whereas a missing list
     * key leads to the default empty list. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): StrongPaymentEntity {
        var list: List<StrongPaymentItemEntity>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listOfStrongPaymentItemEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only bit 0 is cleared, mask0 is 0xfffffffe, meaning list was read and is non-null. If
        // the key never appeared, mask0 stays -1 and the defaults path below runs.
        if (mask0 == 0xfffffffe.toInt()) {
            // Call the constructor directly with the non nullable arguments
            return StrongPaymentEntity(
                list as List<StrongPaymentItemEntity>
            )
        }
        // Some properties are absent, use the synthetic constructor that fills in their defaults
        val localConstructor: Constructor<StrongPaymentEntity>
        val localConstructor1 = constructorRef
        if (localConstructor1 == null) {
            // Parameters are the list, the Int mask whose bit 0 requests the emptyList() default,
            // and a DefaultConstructorMarker. The result is kept in constructorRef, so later
            // parses skip the reflective lookup.
            localConstructor = StrongPaymentEntity::class.java.getDeclaredConstructor(
                MutableList::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        } else {
            localConstructor = localConstructor1
        }
        // list is still null here and is ignored because bit 0 of mask0 is set; the trailing null
        // fills the marker slot.
        return localConstructor.newInstance(list, mask0, null)
    }

    /**
     * A null value throws; only the single list key is written, holding the current items.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StrongPaymentEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfStrongPaymentItemEntityAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
