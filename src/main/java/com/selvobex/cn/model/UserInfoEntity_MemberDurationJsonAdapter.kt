/*
 * Converts UserInfoEntity.MemberDuration to and from a JSON object with the keys end_time,
 * is_valid and start_time, following the same scheme as the outer entity's adapter. Keys are read
 * into locals and the ones present are tracked in a bitmask. The object is then built through the
 * primary constructor when all three arrived, or through a cached synthetic default-argument
 * constructor otherwise.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NullableBooleanElvis",
    "USELESS_CAST"
)
class UserInfoEntity_MemberDurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoEntity.MemberDuration>() {

    /**
     * Indices 0 to 2 here select the branches in fromJson and the bits 0x1, 0x2 and 0x4 those
     * branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_time", "is_valid",
        "start_time")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "endTime")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isValid")

    @Volatile
    private var constructorRef: Constructor<UserInfoEntity.MemberDuration>? = null

    /**
     * Capacity 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for
     * "UserInfoEntity.MemberDuration" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserInfoEntity.MemberDuration").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoEntity.MemberDuration {
        reader.beginObject()
        // These start at 0 and false rather than null because the reflective constructor takes
        // primitive int and boolean parameters; when a key is missing the placeholder is passed
        // but the default is used.
        var endTime: Int? = 0
        var isValid: Boolean? = false
        var startTime: Int? = 0
        // Each cleared bit marks a property that was read from the JSON
        var mask: Int = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    endTime = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                    }
                }
                1 -> {
                    isValid = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                    if (isValid == null) {
                        throw Util.unexpectedNull("isValid", "is_valid", reader)
                    }
                }
                2 -> {
                    startTime = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"is_valid":true} clears only bit 1, leaving 0xfffffffd, so the reflective
        // branch runs with bits 0 and 2 still set and end_time and start_time take their declared
        // defaults.
        if (mask == 0xfffffff8.toInt()) {
            // All properties were present, so the primary constructor can be used
            return UserInfoEntity.MemberDuration(
                endTime = endTime!!,
                isValid = isValid!!,
                startTime = startTime!!
            )
        } else {
            val localConstructor: Constructor<UserInfoEntity.MemberDuration>? = constructorRef
            val constructor: Constructor<UserInfoEntity.MemberDuration> = if (localConstructor ==
                    null) {
                // Three primitive parameters plus the defaults bitmask and marker; this list must
                // match MemberDuration's constructor or the lookup throws at runtime.
                UserInfoEntity.MemberDuration::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .apply { this@UserInfoEntity_MemberDurationJsonAdapter.constructorRef = this
                            }
            } else {
                localConstructor
            }
            // The mask is passed unchanged as the defaults bitmask and the final null fills the
            // marker parameter.
            return constructor.newInstance(
                endTime,
                isValid,
                startTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserInfoEntity.MemberDuration?) {
        // A null value throws here, so nullable output needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_time")
        intAdapter.toJson(writer, value.endTime)
        writer.name("is_valid")
        booleanAdapter.toJson(writer, value.isValid)
        writer.name("start_time")
        intAdapter.toJson(writer, value.startTime)
        writer.endObject()
    }
}
