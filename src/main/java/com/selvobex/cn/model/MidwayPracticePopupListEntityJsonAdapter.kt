/*
 * Reads and writes MidwayPracticePopupListEntity as a JSON object with one key, list, and hands
 * the array to an adapter Moshi provides for List of MidwayPracticePopupEntity. Any other key is
 * skipped. Because the property has no default, no mask or reflective constructor is needed.
 * Either the key supplies a value or parsing fails.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MidwayPracticePopupListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MidwayPracticePopupListEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfMidwayPracticePopupEntityAdapter: JsonAdapter<List<MidwayPracticePopupEntity>> =
        moshi.adapter(
            newParameterizedType(
                List::class.java, MidwayPracticePopupEntity::class.java
            ), emptySet(), "list"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "MidwayPracticePopupListEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): MidwayPracticePopupListEntity {
        var list: List<MidwayPracticePopupEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key is present with a null value, this throws unexpectedNull. If the
                    // key is repeated, the last array is kept.
                    list =
                        listOfMidwayPracticePopupEntityAdapter.fromJson(reader)
                            ?: throw unexpectedNull("list", "list", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, list stays null and missingProperty is thrown. An empty array
        // is accepted and gives an empty list.
        return MidwayPracticePopupListEntity(list ?: throw missingProperty("list", "list", reader))
    }

    /**
     * Always writes the list key, even for an empty list, and throws on a null value instead of
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MidwayPracticePopupListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfMidwayPracticePopupEntityAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
