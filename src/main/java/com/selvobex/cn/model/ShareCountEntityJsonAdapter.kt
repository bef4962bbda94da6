/*
 * Converts ShareCountEntity to and from a JSON object with a single share_count key read through
 * Moshi's primitive int adapter. A bitmask records whether the key appeared, choosing between the
 * primary constructor and the defaults constructor that applies shareCount's default of 0.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareCountEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShareCountEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("share_count")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "shareCount")

    @Volatile
    private var constructorRef: Constructor<ShareCountEntity>? =
        null

    /**
     * 38 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShareCountEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ShareCountEntity {
        // The 0 here is only a placeholder; when the key is missing the defaults constructor
        // supplies the value.
        var shareCount: Int? = 0
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than using 0.
                    shareCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCount",
                            "share_count", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so share_count was present and shareCount holds the
        // parsed value.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            ShareCountEntity(
                shareCount = shareCount!!
            )
        } else {
            // Reached only when share_count is missing; the mask keeps bit 0 set, and the
            // signature is (int, int mask, marker).
            val localConstructor: Constructor<ShareCountEntity> =
                this.constructorRef ?: ShareCountEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                shareCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShareCountEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("share_count")
        intAdapter.toJson(writer, value_.shareCount)
        writer.endObject()
    }
}
