/*
 * Reads and writes a ReceiveStatusEntity as a JSON object with the single key receive_status,
 * using an Int adapter from the given Moshi. fromJson skips unknown keys, rejects null and records
 * in a one-bit mask whether the key appeared, which decides between the direct constructor and the
 * reflective default-argument one.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ReceiveStatusEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiveStatusEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("receive_status")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "receiveStatus")

    @Volatile
    private var constructorRef: Constructor<ReceiveStatusEntity>? = null

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ReceiveStatusEntity")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReceiveStatusEntity {
        // Starts at 0 rather than null so the reflective call can pass it into the int parameter
        // when the key is absent.
        var receiveStatus: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    receiveStatus = intAdapter.fromJson(reader)
                    if (receiveStatus == null) {
                        throw Util.unexpectedNull("receiveStatus", "receive_status", reader)
                    }
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // Every property was read: call the primary constructor, else fall back to the defaults constructor.
        return if (mask0 == -2) {
            // mask0 is -2 only after reading receive_status cleared bit 0; a missing key leaves it
            // at -1.
            ReceiveStatusEntity(
                receiveStatus = receiveStatus!!
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ReceiveStatusEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // With mask0 at -1, bit 0 is set, so the constructor ignores the passed 0 and uses the
            // property's default, also 0; the trailing null fills the marker slot.
            localConstructor.newInstance(receiveStatus, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReceiveStatusEntity?) {
        // Null is refused instead of written; wrap with nullSafe() for nullable values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("receive_status")
        intAdapter.toJson(writer, value.receiveStatus)
        writer.endObject()
    }
}
