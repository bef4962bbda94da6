/*
 * Converts Label objects to and from JSON objects with four keys, using Moshi string and int
 * adapters built once in the constructor. Parsing records which keys were seen in a bit mask. When
 * all four appear, the Label constructor is called directly; otherwise a reflectively found
 * defaults constructor receives the mask. Writing always emits every key in one fixed order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
    /**
     * Index order here drives the when branches in fromJson: title is 0, parentTitle 1, icon 2 and
     * label_id 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "parentTitle", "icon", "label_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "labelId")

    @Volatile
    private var constructorRef: Constructor<Label>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Label").append(')')
    }

    override fun fromJson(reader: JsonReader): Label {
        var title: String? = null
        var parentTitle: String? = null
        var icon: String? = null
        var labelId: Int? = 0
        // Starts with every bit set, and each key found clears its own low bit, so a JSON object
        // holding only title and icon leaves 0xFFFFFFFA.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws, naming both the property and the JSON key.
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    parentTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentTitle",
                        "parentTitle", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    labelId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelId", "label_id", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all cleared, meaning every key appeared at least once.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Label(
                title = title as String,
                parentTitle = parentTitle as String,
                icon = icon as String,
                labelId = labelId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Label> = this.constructorRef ?:
                Label::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the synthetic constructor to use the declared defaults
            // for those parameters, and the trailing null fills the marker slot.
            return localConstructor.newInstance(title, parentTitle, icon, labelId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Label?) {
        if (value == null) {
            // The parameter is nullable, but only non-null Labels can be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("parentTitle")
        this.stringAdapter.toJson(writer, value.parentTitle)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        writer.name("label_id")
        this.intAdapter.toJson(writer, value.labelId)
        writer.endObject()
    }
}
