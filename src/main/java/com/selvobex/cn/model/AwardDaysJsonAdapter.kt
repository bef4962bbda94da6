/*
 * Converts AwardDays to and from JSON, reading three integer keys through one shared Int adapter.
 * Keys that are seen are tracked as cleared bits in a mask. The mask chooses between the primary
 * constructor and a cached reflected defaults constructor. Writing emits all three keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AwardDaysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwardDays>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vip_days",
        "plan_days",
        "yoga_days"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "vipDays")

    @Volatile
    private var constructorRef: Constructor<AwardDays>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AwardDays)"
    }

    override fun fromJson(reader: JsonReader): AwardDays {
        // These zeros are placeholders for absent keys; on the defaults path the constructor
        // replaces them according to the mask.
        var vipDays: Int? = 0
        var planDays: Int? = 0
        var yogaDays: Int? = 0
        // Bits 0, 1 and 2 mean vip_days, plan_days and yoga_days are still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws rather than defaulting to 0, and unknown keys were
                    // skipped above.
                    vipDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vipDays", "vip_days", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    planDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planDays", "plan_days", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    yogaDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yogaDays", "yoga_days", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three keys were present.
        return if (mask0 == -8) {
            AwardDays(
                vipDays = vipDays as Int,
                planDays = planDays as Int,
                yogaDays = yogaDays as Int
            )
        } else {
            // For input holding only vip_days set to 30, mask0 ends at -2, so this path runs and
            // planDays and yogaDays get their declared default of 0.
            val localConstructor: Constructor<AwardDays> = constructorRef ?: AwardDays::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                vipDays,
                planDays,
                yogaDays,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AwardDays?) {
        // A null value is rejected, so nullable output needs the nullSafe wrapper that the message
        // names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vip_days")
        this.intAdapter.toJson(writer, value_.vipDays)
        writer.name("plan_days")
        this.intAdapter.toJson(writer, value_.planDays)
        writer.name("yoga_days")
        this.intAdapter.toJson(writer, value_.yogaDays)
        writer.endObject()
    }
}
