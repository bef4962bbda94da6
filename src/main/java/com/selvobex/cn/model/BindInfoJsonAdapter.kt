/*
 * Reads and writes BindInfo as a JSON object with "login_type" and "name", using Moshi adapters
 * for Int and String. fromJson clears one mask bit for each recognized field and skips any other
 * name along with its value. If both fields were read, it calls the constructor directly.
 * Otherwise the cached default-argument constructor receives the mask, and each bit still set
 * makes that parameter take its declared default (0 or the empty string). toJson requires a
 * non-null value and writes both fields.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BindInfoJsonAdapter(
        moshi: Moshi) : JsonAdapter<BindInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login_type", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "loginType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<BindInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BindInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BindInfo {
        var loginType: Int? = 0
        var name: String? = null
        // Bit 0 tracks loginType and bit 1 tracks name; a set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to 0.
                    loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
                            "login_type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            return BindInfo(
                    loginType = loginType!!,
                    name = name!!
            )
        } else {
            // The reflection lookup happens once, and the result is kept in constructorRef.
            val localConstructor: Constructor<BindInfo> = this.constructorRef ?:
            BindInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: JSON {"login_type":2} leaves mask0 at 0xfffffffd, so name becomes the empty
            // string.
            return localConstructor.newInstance(loginType, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BindInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("login_type")
        intAdapter.toJson(writer, value_.loginType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
