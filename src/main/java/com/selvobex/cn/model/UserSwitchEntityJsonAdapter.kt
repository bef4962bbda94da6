/*
 * Converts UserSwitchEntity to and from JSON with Moshi, sharing one Int adapter for all three
 * fields. fromJson tracks present keys in a bitmask. When any key is missing, it calls the
 * defaults constructor by reflection, so absent fields get their declared zero. toJson always
 * writes all three keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSwitchEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSwitchEntity>() {
    /**
     * Indexes 0, 1 and 2 map to mask bits 1, 2 and 4 in fromJson, so this order must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recommend_switch",
        "ad_switch", "program_switch")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "recommendSwitch")

    /**
     * Cached after the first reflective lookup and shared across threads through the volatile
     * write.
     */
    @Volatile
    private var constructorRef: Constructor<UserSwitchEntity>? = null

    /**
     * 38 is the exact result length: 20 + 1 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserSwitchEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSwitchEntity {
        var recommendSwitch: Int? = 0
        var adSwitch: Int? = 0
        var programSwitch: Int? = 0
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws rather than defaulting to 0.
                    recommendSwitch = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recommendSwitch",
                            "recommend_switch", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    adSwitch = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("adSwitch",
                            "ad_switch", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    programSwitch = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("programSwitch",
                            "program_switch", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 clears only the low three bits, so all three keys were read.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserSwitchEntity(
                recommendSwitch = recommendSwitch!!,
                adSwitch = adSwitch!!,
                programSwitch = programSwitch!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<UserSwitchEntity> = this.constructorRef ?:
        UserSwitchEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the three values, then the mask, then null for the marker. For
        // example, if only ad_switch is present, the mask is 0xfffffffd, so recommendSwitch and
        // programSwitch take their default 0.
        return localConstructor.newInstance(
            recommendSwitch,
            adSwitch,
            programSwitch,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSwitchEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever their values.
        writer.beginObject()
        writer.name("recommend_switch")
        intAdapter.toJson(writer, value_.recommendSwitch)
        writer.name("ad_switch")
        intAdapter.toJson(writer, value_.adSwitch)
        writer.name("program_switch")
        intAdapter.toJson(writer, value_.programSwitch)
        writer.endObject()
    }
}
