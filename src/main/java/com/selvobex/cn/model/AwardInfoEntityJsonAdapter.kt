/*
 * Converts AwardInfoEntity to and from JSON with Moshi. fromJson records in a bit mask which keys
 * appeared. It then builds the entity through the plain constructor, or through a reflected
 * constructor that applies the data class defaults if any key was absent. toJson writes all three
 * fields in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AwardInfoEntityJsonAdapter(
    moshi: Moshi
): JsonAdapter<AwardInfoEntity>() {
    /**
     * The order here fixes the indices selectName returns: 0 for award_type, 1 for award_value and
     * 2 for award_link.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "award_type",
        "award_value",
        "award_link"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "awardType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "awardLink")

    // Cached constructor that takes the defaults mask, used when some fields are missing
    @Volatile
    private var constructorRef: Constructor<AwardInfoEntity>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AwardInfoEntity").append(')')
            } 

    override fun fromJson(reader: JsonReader): AwardInfoEntity {
        var awardType: Int? = 0
        var awardValue: Int? = 0
        var awardLink: String? = null
        // Bit i stays set while parameter i has not been read, so -1 means every parameter still
        // takes its default; each key that is read successfully clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    awardType = this.intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected, unlike a missing key, which falls back to
                    // the default.
                    if (awardType == null) {
                        throw Util.unexpectedNull("awardType", "award_type", reader)
                    } else {
                        mask0 = mask0 and (1.shl(0).inv())
                    }
                }
                1 -> {
                    awardValue = this.intAdapter.fromJson(reader)
                    if (awardValue == null) {
                        throw Util.unexpectedNull("awardValue", "award_value", reader)
                    } else {
                        mask0 = mask0 and (1.shl(1).inv())
                    }
                }
                2 -> {
                    awardLink = this.stringAdapter.fromJson(reader)
                    if (awardLink == null) {
                        throw Util.unexpectedNull("awardLink", "award_link", reader)
                    } else {
                        mask0 = mask0 and (1.shl(2).inv())
                    }
                }
            }
        }
        reader.endObject()
        // With all three bits cleared the mask is ~7, that is -8, so every field was read and the
        // ordinary constructor suffices; a JSON holding only award_type leaves the mask at -2 and
        // goes the reflective way.
        return if (mask0 == 1.shl(0).inv().and(1.shl(1).inv()).and(1.shl(2).inv())) {
            AwardInfoEntity(
                awardType = awardType!!,
                awardValue = awardValue!!,
                awardLink = awardLink as String
                         )
        } else {
            // The synthetic constructor takes the three values, the mask and a marker; it is
            // looked up once and cached, and concurrent first calls may each look it up and store
            // it.
            val localConstructor: Constructor<AwardInfoEntity> = this.constructorRef ?:
                AwardInfoEntity::class.java.getDeclaredConstructor(
                    Int::class.java, Int::class.java, String::class.java, 
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A set mask bit makes the constructor use the declared default instead of the passed
            // value, so the initial 0s and null above never reach the entity.
            localConstructor.newInstance(
                awardType,
                awardValue,
                awardLink,
                mask0, 
                null 
                                    )}
    }

    override fun toJson(writer: JsonWriter, value_: AwardInfoEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("award_type")
        this.intAdapter.toJson(writer, value_.awardType)
        writer.name("award_value")
        this.intAdapter.toJson(writer, value_.awardValue)
        writer.name("award_link")
        this.stringAdapter.toJson(writer, value_.awardLink)
        writer.endObject()
    }
}
