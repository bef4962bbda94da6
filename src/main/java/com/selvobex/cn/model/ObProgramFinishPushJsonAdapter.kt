/*
 * Converts ObProgramFinishPush objects to and from JSON with Moshi, using five snake_case keys and
 * passing each value to a boolean, int or Image adapter. Reading stores each value in a local and
 * records in a bitmask which keys appeared. It then calls the primary constructor if all five keys
 * were present, or otherwise calls a defaults-aware constructor found by reflection and cached.
 * Writing emits all five keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObProgramFinishPushJsonAdapter(moshi: Moshi) : JsonAdapter<ObProgramFinishPush>() {
    /**
     * The order of these names fixes the indices that selectName returns, which the branches 0 to
     * 4 in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_push_add", "image_type", "image_info", "session_id", "choice_session")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPushAdd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageType")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "imageInfo")

    @Volatile
    private var constructorRef: Constructor<ObProgramFinishPush>? = null

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter("); append("ObProgramFinishPush"); append(')') }

    override fun fromJson(reader: JsonReader): ObProgramFinishPush {
        var isPushAdd = false
        var imageType = 0
        var imageInfo: Image? = null
        var sessionId = 0
        var choiceSession = 0
        // All bits start set, and each key that is read clears its own bit, from 0x01 for
        // is_push_add to 0x10 for choice_session.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    isPushAdd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPushAdd", "is_push_add", reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    imageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageType", "image_type", reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    imageInfo = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageInfo", "image_info", reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    choiceSession = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceSession", "choice_session", reader)
                    mask = mask and 0x10.inv()
                }

                -1 -> {
                    // selectName returned -1, so the key is unknown and its name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, which means every key was seen; for example, a
        // missing session_id leaves the mask at -24.
        if (mask == -32) {
            return ObProgramFinishPush(
                isPushAdd = isPushAdd,
                imageType = imageType,
                imageInfo = imageInfo as Image,
                sessionId = sessionId,
                choiceSession = choiceSession,
            )
        }
        // Some fields were absent: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<ObProgramFinishPush> = this.constructorRef ?: ObProgramFinishPush::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Image::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The constructor receives the mask so that parameters whose bits are still set take their
        // declared defaults; the final null fills the marker slot.
        return localConstructor.newInstance(
            isPushAdd,
            imageType,
            imageInfo,
            sessionId,
            choiceSession,
            mask,
            null
        )
    }

    /**
     * A null value throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ObProgramFinishPush?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_push_add")
        booleanAdapter.toJson(writer, value_.isPushAdd)
        writer.name("image_type")
        intAdapter.toJson(writer, value_.imageType)
        writer.name("image_info")
        imageAdapter.toJson(writer, value_.imageInfo)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("choice_session")
        intAdapter.toJson(writer, value_.choiceSession)
        writer.endObject()
    }
}
