/*
 * Converts LabelEntity.SubLabel to and from JSON in the same way as the LabelEntity adapter.
 * fromJson records in a two-bit mask whether label_id and title were read. It uses the plain
 * constructor when both are present and otherwise a cached reflective constructor that fills in
 * the defaults. toJson writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LabelEntity_SubLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelEntity.SubLabel>() {
    /**
     * Indices 0 and 1 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label_id",
        "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "labelId")

    @Volatile
    private var constructorRef: Constructor<LabelEntity.SubLabel>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LabelEntity.SubLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): LabelEntity.SubLabel {
        var labelId: String? = null
        var title: String? = null

        // Each constructor parameter read from JSON clears its bit; any bit left set falls back to the default value.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key (index -1) is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    labelId = stringAdapter.fromJson(reader)
                    // An explicit JSON null is an error, not a trigger for the default.
                    if (labelId == null) {
                        throw Util.unexpectedNull("labelId",
                    "label_id", reader)
                    }

                    mask1 = mask1 and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title",
                    "title", reader)
                    }

                    mask1 = mask1 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means bits 0 and 1 are cleared, so both keys were read. With only title
        // present, mask1 is 0xfffffffe and the defaults constructor supplies the default labelId.
        if (mask1 == 0xfffffffc.toInt()) {
            return LabelEntity.SubLabel(labelId as String, title as String)
        }

        // Looked up once and cached in the @Volatile field for later calls.
        val constructorRef = this.constructorRef ?:
        LabelEntity.SubLabel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        // A missing field is passed as null, and its set mask bit makes the constructor use the
        // default instead.
        return constructorRef.newInstance(labelId, title, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: LabelEntity.SubLabel?) {
        // Null input throws; callers that need null support wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("label_id")
        stringAdapter.toJson(writer, value_.labelId)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }
}
