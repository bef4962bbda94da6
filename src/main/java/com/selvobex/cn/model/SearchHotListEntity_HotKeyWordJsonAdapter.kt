/*
 * Reads and writes SearchHotListEntity.HotKeyWord as a JSON object with an integer "hot" and a
 * string "name". Unknown keys are skipped, and an explicit JSON null for either key is rejected.
 * Each property that is read clears its bit in a mask. A complete object goes to the primary
 * constructor. An incomplete one goes to a cached defaults constructor found by reflection, which
 * fills in the declared defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchHotListEntity_HotKeyWordJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchHotListEntity.HotKeyWord>() {
    /**
     * Index 0 here maps to the hot branch and index 1 to the name branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hot", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hot")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<SearchHotListEntity.HotKeyWord>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SearchHotListEntity.HotKeyWord").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchHotListEntity.HotKeyWord {
        // This starts at 0 rather than null because the reflective call unboxes it into a
        // primitive int parameter, and null would make newInstance throw when "hot" is absent.
        var hot: Int? = 0
        var name: String? = null
        // Each bit still set marks a property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hot = intAdapter.fromJson(reader)
                    if (hot == null) {
                        // A JSON null would break the non-null Int property, so it fails here with
                        // the property and key names and the reader path.
                        throw Util.unexpectedNull("hot", "hot", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x"} clears only bit 1, leaving mask0 at -3 instead of -4, so hot takes
        // its declared default through the reflective path.
        if (mask0 == 3.inv()) {
            return SearchHotListEntity.HotKeyWord(
                hot!!,
                name!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SearchHotListEntity.HotKeyWord> = constructorRef ?:
            SearchHotListEntity.HotKeyWord::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The mask's set bits mark which arguments the constructor replaces with defaults; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                hot,
                name,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchHotListEntity.HotKeyWord?) {
        if (value_ == null) {
            // This adapter refuses null values, and wrapping it with nullSafe is the way to write
            // a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hot")
        intAdapter.toJson(writer, value_.hot)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
