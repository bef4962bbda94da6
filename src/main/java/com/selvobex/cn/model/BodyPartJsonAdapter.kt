/*
 * Converts BodyPart to and from a JSON object with Moshi, using one string adapter for all three
 * fields. fromJson clears one mask bit per property it reads. A complete object goes straight to
 * the primary constructor. Missing fields go through a cached reflective defaults constructor, so
 * the class's empty-string defaults fill them.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyPartJsonAdapter(moshi: Moshi) : JsonAdapter<BodyPart>() {
    /**
     * Filled on the first read that lacks a field. Concurrent first calls each store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BodyPart>? = null

    /**
     * Indices returned by selectName follow this order: 0 title, 1 sub_title, 2 icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "sub_title", "icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = "GeneratedJsonAdapter(BodyPart)"

    /**
     * A JSON null for any of the three names throws. Unknown names are skipped, and a repeated
     * name keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BodyPart {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var icon: String? = null
        // Each set bit marks a property not yet read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
                        "sub_title", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the three low bits cleared, so all fields were present. For example, with
        // sub_title absent, bit 1 stays set, mask0 is -6, and the defaults constructor runs.
        if (mask0 == -8) {
            return BodyPart(
                title = title as String,
                subTitle = subTitle as String,
                icon = icon as String
            )
        }
        // Some properties were absent: let the defaults constructor fill them in
        val localConstructor: Constructor<BodyPart> = this.constructorRef
            ?: BodyPart::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0's set bits tell the constructor which arguments to replace with defaults; the null
        // placeholders passed for those positions are ignored.
        return localConstructor.newInstance(title, subTitle, icon, mask0, null)
    }

    /**
     * Always writes all three names; a null value throws unless wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BodyPart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
