/*
 * Converts QuestionCategory to and from JSON for Moshi. fromJson maps each key to an index through
 * options and clears one mask bit for each field it finds. If every field was read, it calls the
 * constructor directly; otherwise it calls a reflected constructor that takes the mask and fills
 * in the Kotlin defaults for the bits that are still set. toJson writes all four fields in a fixed
 * order. The reflected constructor is looked up once and cached in a volatile field that all calls
 * share.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionCategory>() {
    /**
     * The order of these names sets the indexes 0 to 3 that selectName returns, and the when
     * branches below depend on those indexes, so reordering one means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "source_type",
        "selected")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")

    /**
     * Volatile lets a constructor looked up on one thread be seen by others; if two threads race,
     * both do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionCategory>? = null

    override fun fromJson(reader: JsonReader): QuestionCategory {
        // These starting values only fill the argument slots: where a field's bit stays set, the
        // constructor ignores the value and uses the default, which is why title may stay null.
        var id: Int? = 0
        var title: String? = null
        var sourceType: Int? = 0
        var selected: Boolean? = false
        // each bit marks a parameter that still needs its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of these fields throws instead of falling back to the
                    // default; a repeated key overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sourceType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sourceType", "source_type", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    selected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Index -1 means an unknown key, and skipping both its name and its value
                    // keeps the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its four lowest bits cleared, meaning all keys were seen; for example,
        // JSON without "selected" leaves bit 8 set, the mask is -8, and the reflected path runs.
        if (mask == -16) {
            // all fields were present, so the constructor can be called directly
            return QuestionCategory(
            id = id as Int,
            title = title as String,
            sourceType = sourceType as Int,
            selected = selected as Boolean
            )
        }
        // The parameters are the four fields, then the int mask, then the marker type, matching
        // the constructor Kotlin emits for default arguments.
        val localConstructor: Constructor<QuestionCategory> = this.constructorRef
            ?: QuestionCategory::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // null fills the marker slot.
        return localConstructor.newInstance(id, title, sourceType, selected, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: QuestionCategory?) {
        // Only a non-null value can be written; callers that need JSON null wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to " +
                "write nullable values.")
        }
        // Every field is written, defaults included, so the output always has all four keys.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("source_type")
        intAdapter.toJson(writer, value.sourceType)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionCategory)"
}
