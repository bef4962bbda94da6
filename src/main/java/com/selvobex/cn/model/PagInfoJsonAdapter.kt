/*
 * Converts PagInfo to and from a JSON object with keys id and pag_url. fromJson marks each key it
 * reads by clearing a bit in a mask. With both keys present it builds PagInfo directly. Otherwise
 * it calls the cached synthetic defaults constructor by reflection, so absent fields take their
 * data class defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagInfo>() {

    /**
     * Index 0 maps to the id branch and mask bit 0. Index 1 maps to pag_url and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pag_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pagUrl")

    /**
     * Holds the reflective constructor after the first partial object. Volatile makes the stored
     * value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PagInfo>? = null

    override fun fromJson(reader: JsonReader): PagInfo {
        // This 0 is only a placeholder that can be unboxed. If "id" is absent, bit 0 stays set and
        // the constructor applies the class default of 1, so the result has id 1, not 0.
        var id: Int? = 0
        var pagUrl: String? = null
        // Starts with all bits set. Only bits 0 and 1 are cleared by the reads below.
        var mask0 = -1

        return with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        // A JSON null for pag_url throws rather than falling back to "". Unknown
                        // keys are skipped.
                        pagUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pagUrl", "pag_url", reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. With only
            // pag_url present, the mask is 0xfffffffe and the else branch runs.
            if (mask0 == 0xfffffffc.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                PagInfo(
                    id = id as Int,
                    pagUrl = pagUrl as String
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor (lookup cached)
                val localConstructor = constructorRef ?: PagInfo::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
                // The mask tells the constructor which arguments to replace with defaults. The
                // trailing null fills the marker parameter.
                localConstructor.newInstance(
                    id,
                    pagUrl,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PagInfo?) {
        // A null value throws here. Callers must wrap the adapter with nullSafe to write JSON
        // null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            name("id")
            intAdapter.toJson(writer, value_.id)
            name("pag_url")
            stringAdapter.toJson(writer, value_.pagUrl)
            endObject()
        }
    }

    override fun toString(): String {
        // 29 is the exact length: 21 + 7 for "PagInfo" + 1.
        return buildString(29) { append("GeneratedJsonAdapter(").append("PagInfo").append(')') }
    }
}
