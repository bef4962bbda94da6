/*
 * Moshi JSON adapter for QiYuUserData, which maps the four string properties to the "index",
 * "key", "label" and "value" fields. Unknown names are skipped. Every field is required, so the
 * constructor is called directly and no reflection is needed.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QiYuUserDataJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<QiYuUserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("index", "key", "label",
        "value")

    /**
     * A single String adapter handles all four fields, because each of them is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "index")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("QiYuUserData").append(')')
    }

    override fun fromJson(reader: JsonReader): QiYuUserData {
        var index: String? = null
        var key: String? = null
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
                    "index", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                // The error names the property value__, while the JSON name stays "value".
                3 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // None of the parameters has a default, so no mask is tracked. Any field left null after
        // the loop throws missingProperty, naming the first absent field in index, key, label,
        // value order.
        return QiYuUserData(
            index = index ?: throw Util.missingProperty("index", "index", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * The fields are written in a fixed order no matter how they were read. A null value throws,
     * so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QiYuUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("index")
        stringAdapter.toJson(writer, value_.index)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
