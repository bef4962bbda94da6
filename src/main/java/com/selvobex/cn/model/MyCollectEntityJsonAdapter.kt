/*
 * Converts MyCollectEntity to and from a JSON object with a single list key. fromJson records in
 * mask0 whether list appeared. If it did, it calls the constructor directly; otherwise it uses a
 * cached reflective default-argument constructor, so list becomes its empty default.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class MyCollectEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MyCollectEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfCollectResourceAdapter: JsonAdapter<List<CollectResource>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            CollectResource::class.java), emptySet(), "list")

    /**
     * Filled on the first use of the default-argument path and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<MyCollectEntity>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MyCollectEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MyCollectEntity {
        var list: List<CollectResource>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A list key that is present but null throws instead of defaulting.
                    list = listOfCollectResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)

                    // With only one parameter, the mask is simply assigned, which clears bit 0 to
                    // mark list as supplied.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the else branch passes list = null with all bits set,
        // and the constructor fills in the empty list.
        return if (mask0 == 0xfffffffe.toInt()) {
            MyCollectEntity(
                    list = list as List<CollectResource>
                )
        } else {
            val localConstructor = this.constructorRef ?:
            MyCollectEntity::class.java.getDeclaredConstructor(MutableList::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                        list,
                        mask0,
                    null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MyCollectEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        // Always writes the list key, even when the list is empty.
        listOfCollectResourceAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
