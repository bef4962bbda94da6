/*
 * Converts SkuWrapEntity to and from a JSON object with the keys sku, obType and pageId. Each
 * field is read and written by an adapter taken from Moshi when this adapter is built. Reading
 * accepts the keys in any order and builds the entity only after the object closes, so all three
 * must be present and non-null.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkuWrapEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SkuWrapEntity>() {
    public override fun toString(): String =
        StringBuilder(35)
        .append("GeneratedJsonAdapter(")
        .append("SkuWrapEntity")
        .append(')')
        .toString()

    /**
     * The option indices 0, 1 and 2 match the when branches in fromJson, so the key order here
     * must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "obType", "pageId")

    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter<Sku>(Sku::class.java, setOf(),
            "sku")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(),
            "obType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            setOf(), "pageId")

    public override fun fromJson(reader: JsonReader): SkuWrapEntity {
        reader.beginObject()
        var sku: Sku? = null
        var obType: Int? = null
        var pageId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a known key holds an explicit JSON null, reading fails at once with an
                // unexpected-null error.
                0 -> sku = this.skuAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> obType = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("obType", "obType", reader)
                2 -> pageId = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pageId", "pageId", reader)
                -1 -> {
                    // Any key not in options gives -1, and its name and value are both skipped so
                    // reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object leaves its local null, which throws a missing-property
        // error here. If a key appears twice, its last value wins.
        return SkuWrapEntity(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                obType = obType ?: throw Util.missingProperty("obType", "obType", reader),
                pageId = pageId ?: throw Util.missingProperty("pageId", "pageId", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SkuWrapEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        this.skuAdapter.toJson(writer, value_.sku)
        writer.name("obType")
        this.intAdapter.toJson(writer, value_.obType)
        writer.name("pageId")
        this.stringAdapter.toJson(writer, value_.pageId)
        writer.endObject()
    }
}
