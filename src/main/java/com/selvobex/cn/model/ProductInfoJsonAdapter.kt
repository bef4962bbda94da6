/*
 * Reads and writes ProductInfo as a flat JSON object with five keys. fromJson collects each known
 * field into a nullable local, then builds the object and uses the constructor's default for any
 * key that never appeared. toJson writes all five keys in a fixed order, so its output always
 * carries every field.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductInfo>() {

    /**
     * The order here fixes the indices 0 to 4 matched in fromJson, and reordering it without
     * updating the when branches would assign values to the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "name", "origin_price", "is_sub_year", "product_type")
    /**
     * One String adapter is reused for id, name and origin_price.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSubYear")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productType")
    override fun toString(): String = "GeneratedJsonAdapter(ProductInfo)"

    override fun fromJson(reader: JsonReader): ProductInfo {
        var id: String? = null
        var name: String? = null
        var originPrice: String? = null
        var isSubYear: Boolean? = null
        var productType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)
            ) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> originPrice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originPrice", "origin_price", reader)
                // A JSON null for any key, as in "is_sub_year": null, throws rather than
                // defaulting, and only an absent key falls back.
                3 -> isSubYear = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubYear", "is_sub_year", reader)
                4 -> productType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType", "product_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","product_type":6} gives name and originPrice "", isSubYear false
        // and productType 6.
        return ProductInfo(id ?: "", name ?: "", originPrice ?: "", isSubYear ?: false, productType ?: 0)
    }

    override fun toJson(writer: JsonWriter, value_: ProductInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("origin_price")
        stringAdapter.toJson(writer, value_.originPrice)
        writer.name("is_sub_year")
        booleanAdapter.toJson(writer, value_.isSubYear)
        writer.name("product_type")
        intAdapter.toJson(writer, value_.productType)
        writer.endObject()
    }

}
