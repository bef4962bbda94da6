/*
 * Converts ZoneRecommendEntity to and from JSON with Moshi, handing each field to a String, Int or
 * Image adapter fetched once from the Moshi instance. fromJson gathers the five known keys into
 * locals and builds the entity from the three constructor fields. It then sets fromType and
 * sensorsFrame on the built object. toJson writes all five keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ZoneRecommendEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneRecommendEntity>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson match on that
     * position, so reordering the keys changes which branch handles each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "type", "img", "fromType", "sensorsFrame")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "img")

    override fun toString(): String {
        var classify = "ZoneRecommendEntity"
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append(classify)
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ZoneRecommendEntity {
        var title: String? = null
        var type: Int? = null
        var img: Image? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null throws, while an absent key leaves its
                // local null so the default below applies.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> type = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> img = imageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("img", "img", reader)
                3 -> fromType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                4 -> sensorsFrame = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                -1 -> {
                    // An unrecognised key is dropped along with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":3} yields title "", type 3 and a fresh Image().
        val zoneRecommendEntity = ZoneRecommendEntity(
            title = title ?: "",
            type = type ?: 0,
            img = img ?: Image(),
        )
        // fromType and sensorsFrame are not constructor parameters, so they are assigned
        // afterwards, and only when their keys appeared in the JSON.
        fromType?.let {
            zoneRecommendEntity.fromType = it
        }
        sensorsFrame?.let {
            zoneRecommendEntity.sensorsFrame = it
        }
        return zoneRecommendEntity
    }

    override fun toJson(writer: JsonWriter, value: ZoneRecommendEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("img")
        imageAdapter.toJson(writer, value.img)

        // These two keys are written even though the constructor does not take them, so values set
        // after construction survive a write and read.
        writer.name("fromType")
        intAdapter.toJson(writer, value.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value.sensorsFrame)
        writer.endObject()
    }
}
