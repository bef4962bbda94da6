/*
 * Reads and writes YSFUserInfoEntity as a JSON object with the string keys uid, authToken and
 * data. Parsing collects each present value, throws on an explicit null, skips unknown names and
 * clears one mask bit for each property seen. The final mask decides between calling the
 * constructor directly and calling the cached reflective constructor, which fills absent
 * properties with their empty-string defaults. Writing always emits all three keys in that order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YSFUserInfoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<YSFUserInfoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "authToken", "data")

    /**
     * A single String adapter is shared by all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    @Volatile
    private var constructorRef: Constructor<YSFUserInfoEntity>? = null

    override fun toString(): String {
        // 39 is the exact length of the result: 21 prefix characters, 17 for the type name and the
        // closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("YSFUserInfoEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): YSFUserInfoEntity {
        var uid: String? = null
        var authToken: String? = null
        var data: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value wins; its bit is already cleared, so the
                // mask does not change.
                0 -> {
                    uid =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken", "authToken", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. For
        // example, JSON with only uid and data clears bits 0 and 2, giving 0xfffffffa. The else
        // branch then runs, and because bit 1 is still set, the constructor gives authToken its
        // empty default.
        return if (mask0 == 0xfffffff8.toInt()) {
            YSFUserInfoEntity(
                uid = uid!!,
                authToken = authToken!!,
                data = data!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<YSFUserInfoEntity> = this.constructorRef
                ?: YSFUserInfoEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(uid, authToken, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: YSFUserInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings are written unchanged, so an entity holding only defaults still produces
        // all three keys.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
