/*
 * Moshi JSON adapter that reads and writes QiYuHiddenUserData as an object with "key" and "hidden"
 * fields. fromJson reads the fields in any order and skips unknown names. It then decides how to
 * build the object: it calls the constructor directly when "hidden" was present, or calls Kotlin's
 * defaults constructor through reflection when it was absent. That constructor is looked up once
 * and cached in constructorRef.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * hidden=ture默认值
 */
class QiYuHiddenUserDataJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<QiYuHiddenUserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "hidden")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hidden")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QiYuHiddenUserData").append(')')
    }

    override fun fromJson(reader: JsonReader): QiYuHiddenUserData {
        var key: String? = null
        // This false is only a placeholder. When "hidden" is absent, the defaults constructor
        // ignores it and applies the declared default of true.
        var hidden: Boolean = false
        // Bit 1 (value 2) stands for the hidden parameter, and a set bit means "use the default".
        // Starting at -1 marks every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                    reader)
                1 -> {
                    hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
                        "hidden", reader)
                    // This clears bit 1. For example, -1 and 0xfffffffd gives -3, which marks
                    // hidden as explicitly supplied.
                    mask0 = (mask0.toLong() and 0xfffffffdL).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"key":"a","hidden":false} leaves mask0 at -3 and takes the direct path. {"key":"email"}
        // leaves mask0 at -1, so the reflective path yields hidden = true. A missing key throws on
        // both paths, because key has no default.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QiYuHiddenUserData(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                hidden = hidden
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QiYuHiddenUserData> = this.constructorRef ?:
            (QiYuHiddenUserData::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot, and mask0 tells the
            // constructor which parameters to default.
            return localConstructor.newInstance(
                key ?: throw Util.missingProperty("key", "key", reader),
                hidden,
                mask0,
                null)
        }
    }

    /**
     * Both fields are always written, so a hidden flag that came from its default is written out
     * explicitly.
     */
    override fun toJson(writer: JsonWriter, value_: QiYuHiddenUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.hidden)
        writer.endObject()
    }

    /**
     * This is filled lazily on the first fromJson call where hidden is absent. Volatile makes the
     * cached constructor visible to other threads that share this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<QiYuHiddenUserData>? = null
}
