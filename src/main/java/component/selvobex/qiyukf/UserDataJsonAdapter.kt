/*
 * Reads and writes UserData as a JSON object with the string fields key and value. Both fields are
 * required and non-null. Unknown names are skipped, and a repeated name keeps its last value.
 */
package component.selvobex.qiyukf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class UserDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<UserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): UserData {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 selects key and 1 selects value, following the order in options; -1 is any other
            // name, whose whole value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // A missing key is reported before a missing value.
        return UserData(key ?: throw Util.missingProperty("key", "key", reader), value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Writes key then value; a null argument fails at requireNonNull before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: UserData?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value!!.key)
        writer.name("value")
        stringAdapter.toJson(writer, value!!.value)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("UserData").append(')')
        .toString()
}
