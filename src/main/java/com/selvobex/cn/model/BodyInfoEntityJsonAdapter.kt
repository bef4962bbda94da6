/*
 * Converts BodyInfoEntity to and from a JSON object whose seventeen snake_case keys are listed in
 * options. Reading walks the object once. It matches each name to an index, decodes the value with
 * the shared Int or String adapter, and clears that index's bit in a mask. When every key was
 * seen, the public constructor is called directly. Otherwise a cached reflective constructor
 * receives the mask, so absent properties take the constructor's default values. Writing emits all
 * seventeen keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyInfoEntity>() {
    /**
     * A name's position in this list is both the index selectName returns and the mask bit that
     * gets cleared: index n clears bit 1 shl n, so body_type (4) is 0x10 and ob_hesitation_reason
     * (16) is 0x10000; reordering the names requires matching changes in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "weight", "gender",
            "age", "body_type", "power_type", "body_part", "goal_weight", "goal_body_type",
            "frequency", "run_state", "hurt_body_part", "dance_level", "dance_variety",
            "practice_level", "dance_duration", "ob_hesitation_reason")

    /**
     * One Int adapter serves height, weight, gender, age and goal_weight, and the requested type
     * is primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "height")

    /**
     * One String adapter serves the other twelve properties; a JSON null for any of them is
     * rejected in fromJson rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "bodyType")

    @Volatile
    private var constructorRef: Constructor<BodyInfoEntity>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BodyInfoEntity").append(')') 
    }

    override fun fromJson(reader: JsonReader): BodyInfoEntity {
        // These are placeholders: a property whose key never appears keeps this 0 or null, but its
        // mask bit stays set, so the defaults constructor ignores the placeholder.
        var height: Int? = 0
        var weight: Int? = 0
        var gender: Int? = 0
        var age: Int? = 0
        var bodyType: String? = null
        var powerType: String? = null
        var bodyPart: String? = null
        var goalWeight: Int? = 0
        var goalBodyType: String? = null
        var frequency: String? = null
        var runState: String? = null
        var hurtBodyPart: String? = null
        var danceLevel: String? = null
        var danceVariety: String? = null
        var practiceLevel: String? = null
        var danceDuration: String? = null
        var obHesitationReason: String? = null
        // Each cleared bit marks a property that was read; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject() 
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields never make parsing fail.
                    reader.skipName() 
                    reader.skipValue() 
                }
                0 -> {
                    // An explicit null throws a JsonDataException naming both the Kotlin property
                    // and the JSON key; it does not fall back to the default the way an absent key
                    // does.
                    height = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("height", "height", reader)
                    // Duplicate keys are accepted: the last value wins, and clearing the same bit
                    // again changes nothing.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    weight = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("weight", "weight", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    gender = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    age = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("age", "age", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bodyType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bodyType", "body_type", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    powerType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("powerType", "power_type", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bodyPart = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bodyPart", "body_part", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    goalWeight = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goalWeight", "goal_weight", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    goalBodyType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("goalBodyType", "goal_body_type", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    frequency = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("frequency", "frequency", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    runState = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("runState", "run_state", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hurtBodyPart = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hurtBodyPart", "hurt_body_part", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    danceLevel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("danceLevel", "dance_level", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    danceVariety = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("danceVariety", "dance_variety", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    practiceLevel = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("practiceLevel", "practice_level", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    danceDuration = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("danceDuration", "dance_duration", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    obHesitationReason = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("obHesitationReason",
                                    "ob_hesitation_reason", reader)
                    // Bit 16 is the highest bit used; bits 17 to 31 are never cleared, which is
                    // why the all-present test below expects them still set.
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // endObject confirms the object closes here; after it, the mask alone decides which
        // constructor builds the result.
        reader.endObject() 
        // The seventeen bits 0 to 16 add up to 0x1FFFF, so once all are cleared only the upper
        // bits remain: 0xFFFE0000. If only age is missing, bit 3 stays set, mask0 is 0xFFFE0008,
        // and the else branch runs.
        if (mask0 == 0xfffe0000.toInt()) {
            // Every property was present
            return BodyInfoEntity(
                    height = height as Int,
                    weight = weight as Int,
                    gender = gender as Int,
                    age = age as Int,
                    bodyType = bodyType as String,
                    powerType = powerType as String,
                    bodyPart = bodyPart as String,
                    goalWeight = goalWeight as Int,
                    goalBodyType = goalBodyType as String,
                    frequency = frequency as String,
                    runState = runState as String,
                    hurtBodyPart = hurtBodyPart as String,
                    danceLevel = danceLevel as String,
                    danceVariety = danceVariety as String,
                    practiceLevel = practiceLevel as String,
                    danceDuration = danceDuration as String,
                    obHesitationReason = obHesitationReason as String
            )
        } else {
            // Some properties were missing; use the synthetic defaults constructor
            val localConstructor: Constructor<BodyInfoEntity> = this.constructorRef
                    ?: BodyInfoEntity::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments are the seventeen values in declaration order, then mask0, then a null
            // marker; with age missing, bit 3 of mask0 tells the constructor to replace the
            // placeholder 0 with age's default while the parsed values are used for the rest.
            return localConstructor.newInstance(
                    height,
                    weight,
                    gender,
                    age,
                    bodyType,
                    powerType,
                    bodyPart,
                    goalWeight,
                    goalBodyType,
                    frequency,
                    runState,
                    hurtBodyPart,
                    danceLevel,
                    danceVariety,
                    practiceLevel,
                    danceDuration,
                    obHesitationReason,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null is refused here instead of being written as JSON null; callers that need nulls wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BodyInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in options order, even when a value equals its
        // default, so output read back by fromJson takes the all-present branch.
        writer.beginObject() 
        writer.name("height") 
        intAdapter.toJson(writer, value_.height)
        writer.name("weight") 
        intAdapter.toJson(writer, value_.weight)
        writer.name("gender") 
        intAdapter.toJson(writer, value_.gender)
        writer.name("age") 
        intAdapter.toJson(writer, value_.age)
        writer.name("body_type") 
        stringAdapter.toJson(writer, value_.bodyType)
        writer.name("power_type") 
        stringAdapter.toJson(writer, value_.powerType)
        writer.name("body_part") 
        stringAdapter.toJson(writer, value_.bodyPart)
        writer.name("goal_weight") 
        intAdapter.toJson(writer, value_.goalWeight)
        writer.name("goal_body_type") 
        stringAdapter.toJson(writer, value_.goalBodyType)
        writer.name("frequency") 
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("run_state") 
        stringAdapter.toJson(writer, value_.runState)
        writer.name("hurt_body_part") 
        stringAdapter.toJson(writer, value_.hurtBodyPart)
        writer.name("dance_level") 
        stringAdapter.toJson(writer, value_.danceLevel)
        writer.name("dance_variety") 
        stringAdapter.toJson(writer, value_.danceVariety)
        writer.name("practice_level") 
        stringAdapter.toJson(writer, value_.practiceLevel)
        writer.name("dance_duration") 
        stringAdapter.toJson(writer, value_.danceDuration)
        writer.name("ob_hesitation_reason") 
        stringAdapter.toJson(writer, value_.obHesitationReason)
        writer.endObject() 
    }
}
