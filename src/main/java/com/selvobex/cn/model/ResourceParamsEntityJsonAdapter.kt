/*
 * Converts ResourceParamsEntity to and from a JSON object keyed by status_code, session_id,
 * plan_id, stream_url and report_type. Reading matches each key against a prebuilt options table
 * and stores the value in a nullable local. The entity is built only after the object closes, so
 * keys may arrive in any order. A known key with a JSON null, or a key that never appears, makes
 * reading throw instead of yielding a partial object. Writing emits all five keys in a fixed order
 * through the same two delegate adapters.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ResourceParamsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ResourceParamsEntity>() {

    /**
     * selectName returns the position of the matched key in this list, so the when-branches 0 to 4
     * in fromJson must stay aligned with it; for example, plan_id yields 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status_code", "session_id", "plan_id", "stream_url", "report_type")

    /**
     * One Int adapter serves all four integer properties, for both reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "statusCode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "streamUrl"
    )

    override fun fromJson(reader: JsonReader): ResourceParamsEntity {
        reader.beginObject()
        var statusCode: Int? = null
        var sessionId: Int? = null
        var planId: Int? = null
        var streamUrl: String? = null
        var reportType: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any key outside options, and skipping both its name
                    // and value lets extra payload fields be ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a known key throws at once rather than leaving the local unset.
                0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "statusCode",
                    "status_code",
                    reader
                )

                1 -> sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sessionId",
                    "session_id",
                    reader
                )

                2 -> planId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "planId",
                    "plan_id",
                    reader
                )

                3 -> streamUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "streamUrl",
                    "stream_url",
                    reader
                )

                4 -> reportType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reportType",
                    "report_type",
                    reader
                )
            }
        }
        reader.endObject()

        // A local that is still null here means its key never appeared, so missingProperty is
        // thrown; a repeated key keeps only its last value.
        return ResourceParamsEntity(
            statusCode = statusCode ?: throw Util.missingProperty(
                "statusCode",
                "status_code",
                reader
            ),
            sessionId = sessionId ?: throw Util.missingProperty(
                "sessionId",
                "session_id",
                reader
            ),
            planId = planId ?: throw Util.missingProperty(
                "planId",
                "plan_id",
                reader
            ),
            streamUrl = streamUrl ?: throw Util.missingProperty(
                "streamUrl",
                "stream_url",
                reader
            ),
            reportType = reportType ?: throw Util.missingProperty(
                "reportType",
                "report_type",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResourceParamsEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("plan_id")
        intAdapter.toJson(writer, value_.planId)
        writer.name("stream_url")
        stringAdapter.toJson(writer, value_.streamUrl)
        writer.name("report_type")
        intAdapter.toJson(writer, value_.reportType)
        writer.endObject()
    }

    override fun toString(): String {
        // Builds a fixed label naming the target type; 42 is only the initial buffer capacity.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ResourceParamsEntity").append(')')
        }
    }
}
