/*
 * Maps SearchResultEntity to JSON keys "resource_type" and "resource_info". It renames each
 * property on the way in and on the way out. fromJson records the keys it saw in a bit mask. If
 * both keys are present it calls the primary constructor. Otherwise the mask goes to a
 * reflectively found defaults constructor so that the class's own defaults apply. toJson always
 * writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResultEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultEntity>() {
    /**
     * These are the JSON names, not the Kotlin property names; their order fixes the indices 0 and
     * 1 matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resource_type", "resource_info")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resourceType")

    /**
     * Moshi's Object adapter decodes resource_info into plain JSON structures such as maps, lists,
     * strings, doubles or booleans. When writing, it picks an adapter by the value's runtime
     * class.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "resourceInfo")

    @Volatile
    private var constructorRef: Constructor<SearchResultEntity>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SearchResultEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultEntity {
        // A non-null placeholder is needed because the defaults constructor takes a primitive int
        // and cannot unbox null when "resource_type" is missing.
        var resourceType: Int? = 0
        var resourceInfo: Any? = null
        // Each bit still set marks a property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
                0 -> {
                    resourceType = intAdapter.fromJson(reader)
                    if (resourceType == null) {
                        throw Util.unexpectedNull("resourceType", "resource_type", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    resourceInfo = anyAdapter.fromJson(reader)
                    if (resourceInfo == null) {
                        // A present but null resource_info fails instead of falling back to the
                        // default Any().
                        throw Util.unexpectedNull("resourceInfo", "resource_info", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys read leaves mask0 at -1 & ~1 & ~2 = -4; missing resource_info leaves -3, so
        // the default Any() is used.
        if (mask0 == 3.inv()) {
            return SearchResultEntity(
                resourceType!!,
                resourceInfo!!
            )
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SearchResultEntity> = constructorRef ?:
            SearchResultEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters get their declared
            // defaults; the last argument is the marker slot.
            return localConstructor.newInstance(
                resourceType,
                resourceInfo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resource_type")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("resource_info")
        anyAdapter.toJson(writer, value_.resourceInfo)
        writer.endObject()
    }
}
