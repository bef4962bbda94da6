/*
 * Converts AppVersion to and from JSON by matching keys against a prebuilt options table and
 * handing each value to a shared String or Int adapter. Reading records in a bit mask which of the
 * four keys appeared. When all four appear, the primary constructor is used; otherwise a reflected
 * defaults constructor fills in the absent ones. Writing emits all four keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AppVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppVersion>() {
    /**
     * The order matters because selectName returns the index into this list, and the when branches
     * in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "desc",
        "apppackage_url",
        "gray_version"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "grayVersion")

    /**
     * The constructor is cached after the first reflective lookup, and the field is volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AppVersion>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppVersion)"
    }

    override fun fromJson(reader: JsonReader): AppVersion {
        var gray_version: Int? = 0
        var id: String? = null
        var desc: String? = null
        var apppackage_url: String? = null
        // Every bit starts set and each key read clears its own bit, so bits 0 to 3 track whether
        // id, desc, apppackage_url and gray_version are still absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    apppackage_url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPackageUrl", "apppackage_url", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    gray_version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grayVersion", "gray_version", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means every key was present.
        return if (mask0 == -16) {
            AppVersion(
                id = id as String,
                desc = desc as String,
                appPackageUrl = apppackage_url as String,
                grayVersion = gray_version as Int
            )
        } else {
            // The trailing Int and marker parameters belong to the Kotlin defaults constructor. It
            // uses the mask to substitute declared defaults for absent arguments, such as an empty
            // string for a missing desc.
            val localConstructor: Constructor<AppVersion> = constructorRef ?: AppVersion::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // For input with only id and desc, mask0 ends at -4, so appPackageUrl and grayVersion
            // take their defaults.
            localConstructor.newInstance(
                id,
                desc,
                apppackage_url,
                gray_version,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("desc")
        this.stringAdapter.toJson(writer, value_.desc)
        writer.name("apppackage_url")
        this.stringAdapter.toJson(writer, value_.appPackageUrl)
        writer.name("gray_version")
        this.intAdapter.toJson(writer, value_.grayVersion)
        writer.endObject()
    }
}
