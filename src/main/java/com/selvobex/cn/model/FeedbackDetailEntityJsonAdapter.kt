/*
 * Converts FeedbackDetailEntity to and from a JSON object with the keys "content" and "user_icon",
 * and one shared String adapter reads and writes both. fromJson records in a bit mask which of the
 * two keys appeared. When both appear, it calls the two-argument constructor directly. Otherwise
 * it looks up the Kotlin default-argument constructor once, caches it, and passes it the mask so
 * that absent fields take their declared defaults. toJson rejects a null value and writes both
 * keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDetailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackDetailEntity>() {
    /**
     * selectName returns an index into this list, so 0 means "content", 1 means "user_icon" and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "user_icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "content")

    @Volatile
    private var constructorRef: Constructor<FeedbackDetailEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedbackDetailEntity)"

    override fun fromJson(reader: JsonReader): FeedbackDetailEntity {
        var content: String? = null
        var userIcon: String? = null
        // Each set bit means "key not supplied yet", and -1 starts with every bit set.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    content = this.stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull(
                            "content",
                            "content",
                            reader
                        )
                    }
                    // Clears bit 0, so the mask goes from -1 to 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    userIcon = this.stringAdapter.fromJson(reader)
                    if (userIcon == null) {
                        throw Util.unexpectedNull(
                            "userIcon",
                            "user_icon",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both low bits are cleared only when both keys were read: -1 with bits 0 and 1 cleared is
        // 0xfffffffc.
        if (mask0 == 0xfffffffc.toInt()) {
            return FeedbackDetailEntity(content as String, userIcon as String)
        }
        var localConstructor: Constructor<FeedbackDetailEntity>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = FeedbackDetailEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        // The trailing null fills the last constructor parameter, whose type is Util.DEFAULT_CONSTRUCTOR_MARKER.
        return localConstructor!!.newInstance(content, userIcon, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackDetailEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.name("user_icon")
        this.stringAdapter.toJson(writer, value_.userIcon)
        writer.endObject()
    }
}
