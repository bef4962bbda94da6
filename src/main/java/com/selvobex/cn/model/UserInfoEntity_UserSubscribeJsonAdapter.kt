/*
 * Reads and writes UserInfoEntity.UserSubscribe as a JSON object with integer "id" and "pay_type"
 * keys through Moshi. fromJson walks the object, matches each key against a prebuilt options
 * table, skips unknown keys, rejects null values and records in a bit mask which keys appeared.
 * When both keys appear it calls the constructor directly; otherwise it reflectively calls the
 * default-arguments constructor, cached after the first lookup, so that absent properties take
 * their defaults. toJson writes both keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

class UserInfoEntity_UserSubscribeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfoEntity.UserSubscribe>() {
    /**
     * The index order here must match the when branches: 0 is "id" and 1 is "pay_type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pay_type")

    /**
     * A single Int adapter serves both properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Volatile makes a constructor found on one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfoEntity.UserSubscribe>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UserInfoEntity.UserSubscribe").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInfoEntity.UserSubscribe {
        var id: Int = 0
        var payType: Int = 0
        // Starts with all bits set; bit 0 tracks id and bit 1 tracks payType.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                            )

                    // For example, -1 becomes -2 here.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    payType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "payType",
                                "pay_type",
                                reader
                            )

                    mask0 = mask0 and 2.inv()
                }

            }
        }
        reader.endObject()
        // Each property read clears its bit; -4 means both were present.
        if (mask0 == -4) {
            return UserInfoEntity.UserSubscribe(
                id = id,
                payType = payType
            )
        } else {
            // If only id is present, the mask is -2 and bit 1 stays set, so this constructor gives
            // payType its default value.
            val localConstructor: Constructor<UserInfoEntity.UserSubscribe> = constructorRef ?: UserInfoEntity.UserSubscribe::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )!!.also { constructorRef = it }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                payType,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UserInfoEntity.UserSubscribe?) {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_!!.id)

        writer.name("pay_type")
        intAdapter.toJson(writer, value_.payType)

        writer.endObject()
    }
}
