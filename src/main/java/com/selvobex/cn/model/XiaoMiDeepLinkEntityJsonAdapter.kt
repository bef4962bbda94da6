/*
 * Converts XiaoMiDeepLinkEntity to and from a JSON object whose only key is "deeplink". Reading
 * matches names against a precomputed option table, keeps the string value and records in a bit
 * mask whether it was seen, while writing emits the single key. When the key is absent, the object
 * is built through a constructor found by reflection, which is cached in a shared field after the
 * first lookup.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class XiaoMiDeepLinkEntityJsonAdapter(moshi: Moshi) : JsonAdapter<XiaoMiDeepLinkEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deeplink")

    /**
     * This field is written once the constructor is found and read on every later fallback parse.
     * Volatile makes a constructor stored by one thread visible to other threads, and two threads
     * racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<XiaoMiDeepLinkEntity>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("XiaoMiDeepLinkEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): XiaoMiDeepLinkEntity {
        var deeplink: String? = null
        // Each cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deeplink = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                    // Clears bit 0. A repeated deeplink key overwrites the earlier value and
                    // leaves the mask unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when bit 0 was cleared, which happens only after a
        // non-null string was assigned, so the !! below cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            XiaoMiDeepLinkEntity(
                deeplink = deeplink!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<XiaoMiDeepLinkEntity> = this.constructorRef
                ?: XiaoMiDeepLinkEntity::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which parameters to replace with their
            // declared defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(deeplink, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: XiaoMiDeepLinkEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}
