/*
 * Converts ForcePageEntity to and from a JSON object with the keys pay_resource and
 * unpay_resource, both handled by one nullable StrongPaymentItemEntity adapter. fromJson marks in
 * a bitmask which keys appeared. It builds the entity directly when both did, and otherwise
 * through a reflected defaults constructor cached in constructorRef. toJson writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForcePageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForcePageEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pay_resource",
        "unpay_resource")

    /**
     * Because the adapter is nullable, an explicit JSON null is accepted for either key instead of
     * throwing.
     */
    private val nullableStrongPaymentItemEntityAdapter: JsonAdapter<StrongPaymentItemEntity?> =
        moshi.adapter(StrongPaymentItemEntity::class.java, emptySet(), "payResource")

    @Volatile
    private var constructorRef: Constructor<ForcePageEntity>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ForcePageEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): ForcePageEntity {
        var payResource: StrongPaymentItemEntity? = null
        var unpayResource: StrongPaymentItemEntity? = null
        // Bits still set at the end name keys that were absent: bit 0 is pay_resource, bit 1 is
        // unpay_resource.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    payResource = this.nullableStrongPaymentItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv().toInt())
                }
                1 -> {
                    unpayResource = this.nullableStrongPaymentItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv().toInt())
                }
                else -> {
                    // Unknown name, skip it.
                }
            }
        }
        reader.endObject()
        // -4 means both bits were cleared, so every parameter came from the JSON.
        if (mask0 == -4) {
            return ForcePageEntity(
                payResource = payResource,
                unpayResource = unpayResource)
        }

        // The constructor is looked up once by reflection and reused. @Volatile makes the stored
        // constructor visible to other threads.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = ForcePageEntity::class.java.getDeclaredConstructor(
                StrongPaymentItemEntity::class.java,
                StrongPaymentItemEntity::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Example: if only unpay_resource is present, mask0 = -3. Bit 0 stays set, so payResource
        // takes its default of null and the null placeholder passed here is ignored.
        return constructor!!.newInstance(
            payResource,
            unpayResource,
            mask0,
            null)
    }

    public override fun toJson(writer: JsonWriter, value_: ForcePageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pay_resource")
        this.nullableStrongPaymentItemEntityAdapter.toJson(writer, value_.payResource)
        writer.name("unpay_resource")
        this.nullableStrongPaymentItemEntityAdapter.toJson(writer, value_.unpayResource)
        writer.endObject()
    }
}
