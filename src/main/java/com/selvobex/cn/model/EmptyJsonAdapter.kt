/*
 * Maps any JSON object to a new Empty instance by skipping every member, and writes Empty back as
 * the empty object {}.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class EmptyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Empty>() {
    /**
     * With no names registered, selectName returns -1 for every key, so the loop only skips.
     */
    private val options: Options = Options.of()

    /**
     * 27 is the length of GeneratedJsonAdapter(Empty).
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Empty")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): Empty {
        // The input must still be a JSON object; beginObject fails on arrays, primitives or null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Empty()
    }

    public override fun toJson(writer: JsonWriter, value_: Empty?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
