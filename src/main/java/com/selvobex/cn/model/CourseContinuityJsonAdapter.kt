/*
 * Converts CourseContinuity to and from a JSON object with one "list" field. fromJson matches each
 * name against options, decodes "list" through the list adapter and clears a bit in a mask for
 * each defaulted parameter it reads. If every such parameter was read, it calls the primary
 * constructor. Otherwise it finds and caches the synthetic defaults constructor by reflection, and
 * the mask tells it which defaults to use.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseContinuityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseContinuity>() {
    /**
     * selectName returns 0 for "list" and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Course::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<CourseContinuity>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CourseContinuity").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseContinuity {
        var list: MutableList<Course>? = null
        // All bits start set, and bit 0 is cleared once "list" is read, so a set bit means the
        // constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = mutableListOfCourseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than replaced by the empty default.
                    if (list == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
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
        // Example: {"list":[]} gives 0xfffffffe and takes this path, while {} leaves -1 and goes
        // through reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CourseContinuity(list as MutableList<Course>)
        }
        // The constructor is looked up once and reused, and the volatile field publishes the
        // cached reference across threads.
        val localConstructor: Constructor<CourseContinuity> = this.constructorRef ?:
            CourseContinuity::class.java.getDeclaredConstructor(MutableList::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also(
                    { this.constructorRef = it })
        // With bit 0 still set, list is null here and the constructor substitutes mutableListOf().
        return localConstructor.newInstance(list, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CourseContinuity?) {
        if (value_ == null) {
            // toJson always writes the "list" field.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        mutableListOfCourseAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
