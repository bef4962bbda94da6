/*
 * Converts PracticePopup to and from a JSON object with a single list key. fromJson reads that key
 * through listOfPopupAdapter and records in bit 0 of mask0 whether the key was seen. It then calls
 * the primary constructor when the key was present. Otherwise it calls the reflective defaults
 * constructor, cached in constructorRef, so the list takes its declared default. toJson always
 * writes the list key.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@StabilityInferred(parameters = 0)
class PracticePopupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticePopup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    /**
     * Delegates reading and writing of the whole list, and of each Popup inside it, to the adapter
     * Moshi provides for List<Popup>.
     */
    private val listOfPopupAdapter: JsonAdapter<List<Popup>> = moshi.adapter(Types.
    newParameterizedType(List::class.java, Popup::class.java), emptySet(), "list")

    /**
     * Volatile so a constructor cached by one thread is seen by others; racing threads only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PracticePopup>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PracticePopup").append(')') }

    override fun fromJson(reader: JsonReader): PracticePopup {
        // Stays null when the list key is absent, which is safe only because the reflective path
        // then ignores this argument in favour of the default.
        var list: List<Popup>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 (list) is known; any other name returns -1 and is skipped along with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for list fails with the exception from unexpectedNull
                    // rather than giving an empty list.
                    list = listOfPopupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "list", reader)
                    // 0xfffffffe as an Int is -2, the same as 1.inv(), so this clears bit 0 to
                    // mark list as read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // -2 means list was read; if the key is absent mask0 stays -1, and the defaults
        // constructor supplies the empty list.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return PracticePopup(
                list as List<Popup>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<PracticePopup> = this.constructorRef ?:
                PracticePopup::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // mask0 with bit 0 set tells the defaults constructor to ignore the null list
            // argument; the trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                list,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PracticePopup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list key is always written, even when the list is empty, so the output reads back
        // through the direct constructor.
        writer.beginObject()
        writer.name("list")
        listOfPopupAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
