/*
 * Reads and writes Image as a JSON object with url, width and height through Moshi. fromJson takes
 * keys in any order, skips unknown ones and records in a bit mask which fields appeared. When all
 * three appear it calls the Image constructor directly. Otherwise a cached reflective constructor
 * applies Image's defaults to the missing fields.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused")
class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "url")

    /**
     * Bound to primitive int and reused for both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Image {
        var url: String? = null
        // These starting values only fill slots. When a key is absent its mask bit stays set, and
        // the constructor uses the default instead.
        var width: Int? = 0
        var height: Int? = 0
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of the three keys throws rather than falling
                    // back to the default.
                    url = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("url", "url", reader)
                    `mask0` = `mask0` and 1.inv()
                }
                1 -> {
                    width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                    `mask0` = `mask0` and 2.inv()
                }
                2 -> {
                    height = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                    `mask0` = `mask0` and 4.inv()
                }
            }
        }
        reader.endObject()
        // True only when bits 0, 1 and 2 are all cleared, that is, when url, width and height were
        // each read.
        if (`mask0` == 0xfffffff8.toInt()) {
            // All parameters were read from the JSON
            return Image(
                url = url!!,
                width = width!!,
                height = height!!
            )
        }

        // Reflection inlined
        val constructor = this.constructorRef ?: Image::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
        }
        // For example, JSON holding only width leaves the mask at 0xfffffffd. Bits 0 and 2 stay
        // set, so url becomes "" and height becomes 0, following Image's defaults.
        return constructor.newInstance(
            url,
            width,
            height,
            `mask0`,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every field is written, including default values such as an empty url or a zero size.
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        this.intAdapter.toJson(writer, value_.width)
        writer.name("height")
        this.intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
