/*
 * Converts PrivateSetEntity to and from a one-key JSON object, and hands the value itself to a
 * String adapter obtained from Moshi.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PrivateSetEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PrivateSetEntity>() {
    /**
     * selectName returns a position in this list, so 0 below means ip_addr.
     */
    private val options = JsonReader.Options.of("ip_addr")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ipAddr")


    override fun fromJson(reader: JsonReader): PrivateSetEntity {
        var ipAddr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws a JsonDataException rather than falling back to the
                // empty default.
                0 -> ipAddr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ipAddr", "ip_addr", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key yields the empty string.
        return PrivateSetEntity(ipAddr ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: PrivateSetEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! " + "Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ip_addr")
        stringAdapter.toJson(writer, value_.ipAddr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrivateSetEntity)"

}
