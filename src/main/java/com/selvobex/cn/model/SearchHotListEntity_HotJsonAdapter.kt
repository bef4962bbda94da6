/*
 * Converts JSON objects keyed "list" and "title" to and from SearchHotListEntity.Hot with Moshi.
 * fromJson decodes each known key through a delegate adapter obtained from the Moshi instance at
 * construction, and clears a bit in a mask for each property read. If every property was read it
 * calls the primary constructor. If not, it calls a defaults constructor, looked up by reflection
 * and cached in constructorRef, and passes it the mask. toJson writes both keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchHotListEntity_HotJsonAdapter(moshi: Moshi) : JsonAdapter<SearchHotListEntity.Hot>() {
    /**
     * selectName returns a key's index in this table, so the when branches 0 and 1 depend on this
     * order; any unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "title")

    /**
     * Building the parameterized type List<ContainerHorEntity> lets Moshi return an adapter that
     * decodes every element as ContainerHorEntity.
     */
    private val listOfContainerHorEntityAdapter: JsonAdapter<List<ContainerHorEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContainerHorEntity::class.java), emptySet(),
            "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This is set on the first object that lacks a property; two threads racing here would both
     * look up an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchHotListEntity.Hot>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SearchHotListEntity.Hot").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchHotListEntity.Hot {
        var list: List<ContainerHorEntity>? = null
        var title: String? = null
        // Each bit still set marks a property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its entire value, so extra payload
                    // fields never fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = listOfContainerHorEntityAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1; reading list clears bit 0 (-2) and reading title clears bit 1,
        // giving -4, which is 3.inv(). If only title arrived, mask0 is -3 and the else branch
        // runs.
        if (mask0 == 3.inv()) {
            return SearchHotListEntity.Hot(
                list!!,
                title!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SearchHotListEntity.Hot> = constructorRef ?:
            SearchHotListEntity.Hot::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Kotlin's defaults constructor uses the declared default for each parameter whose
            // mask bit is still set, so the null passed for an absent property is ignored; the
            // final null fills the marker slot.
            return localConstructor.newInstance(
                list,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchHotListEntity.Hot?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfContainerHorEntityAdapter.toJson(writer, value_.list)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
