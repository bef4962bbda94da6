/*
 * Converts ContainGroupListEntity to and from a JSON object whose only known key is "list", and
 * hands each element to a Moshi adapter for List<ContainGroupEntity>. fromJson records in a bit
 * mask whether "list" was read. If it was, fromJson calls the primary constructor directly; if it
 * was absent, it reflects into the defaults constructor and caches that constructor. toJson always
 * writes the "list" key.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContainGroupListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainGroupListEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("list")

    private val listOfContainGroupEntityAdapter: JsonAdapter<List<ContainGroupEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContainGroupEntity::class.java),
            emptySet(), "list")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ContainGroupListEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ContainGroupListEntity" + ")"

    override fun fromJson(reader: JsonReader): ContainGroupListEntity {
        var list: List<ContainGroupEntity>? = null
        // Every bit starts set, and bit 0 is cleared once "list" is read. A bit still set
        // afterwards tells the defaults constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "list" throws instead of falling back to the
                    // default; only an absent key gets the default.
                    list = listOfContainGroupEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            ContainGroupListEntity(
                list = list as List<ContainGroupEntity>
            )
        } else {
            // Missing values are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<ContainGroupListEntity> = this.constructorRef ?:
            ContainGroupListEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContainGroupListEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfContainGroupEntityAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
