package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import g3.d_2
import g3.e_2
import h3.c
import java.lang.reflect.Constructor

class CourseContinuityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CourseContinuity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter(e_2.j(MutableList::class.java, Course::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<CourseContinuity>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CourseContinuity").append(')')
    }

    override fun fromJson(reader: JsonReader): CourseContinuity {
        var list: MutableList<Course>? = null
        // All mask bits start set; reading a parameter clears its bit.
        var mask0 = -1
        reader.b()
        while (reader.f()) {
            when (reader.z(options)) {
                0 -> {
                    list = mutableListOfCourseAdapter.fromJson(reader)
                    // An explicit JSON null is rejected instead of falling back to the empty
                    // default.
                    if (list == null) {
                        throw c.w("list", "list", reader)
                    }
                    // Clearing bit 0 records that "list" was present; a set bit makes the defaults
                    // constructor use the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.E()
                    reader.G()
                }
            }
        }
        reader.d()
        // Bit 0 cleared means every defaulted parameter came from JSON, so the plain constructor
        // is enough.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CourseContinuity(list as MutableList<Course>)
        }
        // The defaults constructor is looked up once by reflection and cached; a race only repeats
        // the lookup.
        val localConstructor: Constructor<CourseContinuity> = this.constructorRef ?:
            CourseContinuity::class.java.getDeclaredConstructor(MutableList::class.java,
                Int::class.javaPrimitiveType, c.c_3).also(
                    { this.constructorRef = it })
        return localConstructor.newInstance(list, mask0, null)
    }

    override fun toJson(writer: d_2, value_: CourseContinuity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("list")
        mutableListOfCourseAdapter.toJson(writer, value_.list)
        writer.e()
    }
}
