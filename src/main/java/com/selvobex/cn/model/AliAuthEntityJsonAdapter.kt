/*
 * Converts AliAuthEntity to and from a JSON object with one url key through Moshi. fromJson skips
 * unknown keys and decodes url with a string adapter. A bit mask records whether url was seen, and
 * that decides between the plain constructor and the cached default-argument constructor.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AliAuthEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AliAuthEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url",
    )

    @Volatile
    private var constructorRef: Constructor<AliAuthEntity>? = null

    override fun fromJson(reader: JsonReader): AliAuthEntity {
        var url: String? = null
        // Each set bit marks a property that was not read and keeps its default value.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, which means url was read. An object without url, such as
        // {}, leaves the mask at -1 and yields the empty default.
        if (mask == -2) {
            return AliAuthEntity(
                url = url as String,
            )
        }

        // The synthetic constructor takes the url, the mask of missing fields and a marker
        // argument. It is looked up once and stored for later calls.
        val ref: Constructor<AliAuthEntity> = constructorRef
            ?: AliAuthEntity::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        return ref.newInstance(
            url,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AliAuthEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AliAuthEntity").append(')')
    }
}
