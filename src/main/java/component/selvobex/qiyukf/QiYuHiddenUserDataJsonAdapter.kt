/*
 * Reads and writes QiYuHiddenUserData through Moshi as a JSON object with the fields key and
 * hidden. fromJson records in a bit mask whether hidden was read. If it was, the primary
 * constructor is called directly. If not, Kotlin's default-argument constructor is used, looked up
 * once by reflection and cached, so the declared default for hidden applies.
 */
package component.selvobex.qiyukf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class QiYuHiddenUserDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<QiYuHiddenUserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "hidden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hidden")

    @Volatile
    private var constructorRef: Constructor<QiYuHiddenUserData>? = null

    override fun fromJson(reader: JsonReader): QiYuHiddenUserData {
        var key: String? = null
        var hidden: Boolean? = false
        // A set bit 1 means hidden was not read; -1 starts with every bit set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                1 -> {
                    hidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hidden", "hidden", reader)
                    // Clearing bit 1 turns -1 into -3, which the check after the loop treats as
                    // hidden present.
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // With hidden absent the mask stays -1, so the reflective path below runs.
        if (mask == -3) {
            return QiYuHiddenUserData(key ?: throw Util.missingProperty("key", "key", reader), hidden!!)
        } else {
            val constructorRef = this.constructorRef
                ?: QiYuHiddenUserData::class.java
                    .getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }

            // Bit 1 still set in the mask makes the constructor ignore the false placeholder and
            // use the declared default true; the trailing null fills the marker parameter.
            return constructorRef.newInstance(key ?: throw Util.missingProperty("key", "key", reader), hidden, mask, null)
        }
    }

    /**
     * Only key and hidden are written; the inherited value field is not emitted.
     */
    override fun toJson(writer: JsonWriter, value: QiYuHiddenUserData?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value!!.key)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value!!.hidden)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("QiYuHiddenUserData").append(')')
        .toString()
}
