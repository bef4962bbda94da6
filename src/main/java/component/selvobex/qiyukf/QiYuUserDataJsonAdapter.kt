/*
 * Converts QiYuUserData to and from a JSON object with four string fields: index, key, label and
 * value. fromJson accepts the names in any order and skips unknown ones; a repeated name keeps its
 * last value. All four fields are required and none may be null. toJson writes the same four names
 * in a fixed order.
 */
package component.selvobex.qiyukf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class QiYuUserDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<QiYuUserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("index", "key", "label", "value")

    /**
     * One String adapter serves all four fields, since each is a plain non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "index")

    override fun fromJson(reader: JsonReader): QiYuUserData {
        var index: String? = null
        var key: String? = null
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's position in options, so 0 to 3 map to index, key,
            // label and value, and -1 to any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    index = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                2 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                3 -> {
                    // A null here is reported with the property name value__ and the JSON name
                    // value.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // Absent fields are checked in the order index, key, label, value, so when both key and
        // value are missing the error names key.
        return QiYuUserData(index ?: throw Util.missingProperty("index", "index", reader), key ?: throw Util.missingProperty("key", "key", reader), label ?: throw Util.missingProperty("label", "label", reader), value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value: QiYuUserData?) {
        // A null argument throws here; nullable values must go through nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("index")
        stringAdapter.toJson(writer, value!!.index)
        writer.name("key")
        stringAdapter.toJson(writer, value!!.key)
        writer.name("label")
        stringAdapter.toJson(writer, value!!.label)
        writer.name("value")
        stringAdapter.toJson(writer, value!!.value)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("QiYuUserData").append(')')
        .toString()
}
