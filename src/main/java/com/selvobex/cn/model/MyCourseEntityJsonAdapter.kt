/*
 * Reads and writes a MyCourseEntity as a JSON object whose only key is "list", handing each value
 * to a Moshi adapter for List<Course>. fromJson records in a bit mask whether "list" appeared,
 * then calls either the primary constructor or the reflective default-argument constructor, so an
 * absent key gets the class's own default.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyCourseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCourseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfCourseAdapter: JsonAdapter<List<Course>> =
        moshi.adapter(
            Types.newParameterizedType(
        List::class.java,
                Course::class.java
            ),
            emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<MyCourseEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MyCourseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): MyCourseEntity {
        var list: List<Course>? = null
        // Each set bit marks a parameter still unread; bit 0 is list, so -1 means nothing has been
        // read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "list" throws rather than falling back to the default.
                    list = listOfCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list",
                        reader
                    )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // This value means bit 0 was cleared, so every parameter was supplied and no default is
        // needed.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            MyCourseEntity(
                list as MutableList<Course>
            )
        } else {
            // The constructor is looked up once and cached. Bit 0 stays set in mask0, which tells
            // it to use list's default, and the trailing null fills the marker parameter.
            val localConstructor = constructorRef ?: MyCourseEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                list,
                mask0,
                null)
        }
    }

    /**
     * Always writes the "list" key. A null entity throws, so callers must wrap this adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MyCourseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfCourseAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
