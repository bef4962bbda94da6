/*
 * Reads and writes a NewStyle as a JSON object with the keys "title", "cover_image_hori" and
 * "copywriting", sharing one string adapter among all three. fromJson clears one mask bit for each
 * key it reads. If every key was present, it calls the primary constructor; otherwise it calls the
 * reflective default-argument constructor, so the missing fields keep their declared defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewStyle>() {
    /**
     * selectName returns each name's position here, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover_image_hori",
        "copywriting")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<NewStyle>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("NewStyle").append(')')
    }

    override fun fromJson(reader: JsonReader): NewStyle {
        var title: String? = null
        var coverImageHori: String? = null
        var copyWriting: String? = null
        // Bits 0, 1 and 2 stand for title, coverImageHori and copyWriting; a set bit means not yet
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    // A present key holding JSON null throws; only an absent key leads to the
                    // default.
                    coverImageHori = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImageHori",
                        "cover_image_hori", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    copyWriting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyWriting",
                        "copywriting", reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has bits 0 to 2 cleared, which means all three keys were read.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            NewStyle(
                title = title as String,
                coverImageHori = coverImageHori as String,
                copyWriting = copyWriting as String
            )
        } else {
            // For example, if only title and copywriting arrive, the mask is 0xFFFFFFFA. Bit 1 is
            // still set, so the constructor gives coverImageHori its default and takes the two
            // values read.
            val localConstructor = constructorRef ?: NewStyle::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                title,
                coverImageHori,
                copyWriting,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all three keys in a fixed order; a null value throws.
     */
    override fun toJson(writer: JsonWriter, value_: NewStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("cover_image_hori")
        stringAdapter.toJson(writer, value_.coverImageHori)
        writer.name("copywriting")
        stringAdapter.toJson(writer, value_.copyWriting)
        writer.endObject()
    }
}
