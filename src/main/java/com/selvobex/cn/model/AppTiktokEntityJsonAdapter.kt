/*
 * Converts AppTiktokEntity to and from JSON. fromJson reads the two constructor flags and tracks
 * which of them appeared in a bit mask, builds the object, and then copies fromType and
 * sensorsFrame onto it. toJson always writes all four keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AppTiktokEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppTiktokEntity>() {

    /**
     * selectName returns each name's position in this list, so 0 to 3 map to is_attr,
     * has_challenge, fromType and sensorsFrame in the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_attr", "has_challenge","fromType","sensorsFrame")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAttr")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "fromType")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sensorsFrame")

    @Volatile
    private var constructorRef: Constructor<AppTiktokEntity>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("AppTiktokEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AppTiktokEntity {
        var isAttr: Boolean? = false
        var hasChallenge: Boolean? = false
        var fromType: Int? = null
        var sensorsFrame: String? = null
        // Every bit starts set. Reading a flag clears its bit, so a set bit tells the synthetic
        // constructor to use that parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAttr", "is_attr", reader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    hasChallenge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasChallenge", "has_challenge", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    fromType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                }
                3-> {
                    sensorsFrame =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both flags were read, mask is -1 with bits 0 and 1 cleared, which is -4, and the
        // plain constructor is used. If only is_attr was read, mask is -2, so has_challenge falls
        // back to its default.
        val result: AppTiktokEntity = if (mask == -4) {
            AppTiktokEntity(isAttr as Boolean, hasChallenge as Boolean)
        } else {
            // Some defaults are needed: use the synthetic constructor with the default mask
            val localConstructor: Constructor<AppTiktokEntity> = constructorRef ?: run {
                val constructorDefaultMask: Array<Class<*>?> = arrayOf(
                    Boolean::class.java, Boolean::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                AppTiktokEntity::class.java.getDeclaredConstructor(*constructorDefaultMask).also { constructorRef = it }
            }
            // The trailing null fills the default-constructor marker parameter.
            localConstructor.newInstance(isAttr, hasChallenge, mask, null)
        }
        // fromType and sensorsFrame are not constructor parameters, so they are assigned
        // afterwards, and an absent key keeps the built object's existing value.
        return result.apply {
            this.fromType = fromType ?: this.fromType
            this.sensorsFrame = sensorsFrame?:this.sensorsFrame
        }
    }

    override fun toJson(writer: JsonWriter, value_: AppTiktokEntity?) {
        // A null value is refused here. To write nulls, the caller must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_attr")
        booleanAdapter.toJson(writer, value_.isAttr)
        writer.name("has_challenge")
        booleanAdapter.toJson(writer, value_.hasChallenge)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
