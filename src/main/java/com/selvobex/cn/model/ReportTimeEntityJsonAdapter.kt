/*
 * Reads and writes ReportTimeEntity as a JSON object of fourteen string properties, using Moshi's
 * streaming reader and writer. fromJson matches each key against a prebuilt options table and
 * stores its value in a local. It skips unknown keys. Only after the object closes does it build
 * the entity, so every property must be present with a non-null string. toJson emits all fourteen
 * properties in the same order as the options table. One String adapter, taken from the Moshi
 * instance at construction, serves every field in both directions.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class ReportTimeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportTimeEntity>() {

    /**
     * The position of each name here is the index that selectName returns and that fromJson's when
     * branches match on. Adding, removing or reordering a name means renumbering those branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "calories",
        "playTime", "isExit", "practiceStartTime", "obProgramId", "programId", "reportType",
        "isInternal", "orderDay", "playerCurrent", "sessionProgressPercent", "somatosensoryScore",
        "uid")

    /**
     * All fourteen properties are plain Strings with no qualifier annotations, so this single
     * adapter is reused for every field instead of one adapter per property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "sessionId")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReportTimeEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): ReportTimeEntity {
        // Each local stays null until its key is read. A null after the loop means the key never
        // appeared, and the constructor call below turns that into an error.
        var sessionId: String? = null
        var calories: String? = null
        var playTime: String? = null
        var isExit: String? = null
        var practiceStartTime: String? = null
        var obProgramId: String? = null
        var programId: String? = null
        var reportType: String? = null
        var isInternal: String? = null
        var orderDay: String? = null
        var playerCurrent: String? = null
        var sessionProgressPercent: String? = null
        var somatosensoryScore: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table. A
            // key repeated in the input is read again, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null is rejected here through
                // unexpectedNull, because no property accepts null. For example, {"sessionId":
                // null} fails at this point rather than at construction.
                0 -> sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId",
                    "sessionId", reader)
                1 -> calories = stringAdapter.fromJson(reader) ?: throw unexpectedNull("calories",
                    "calories", reader)
                2 -> playTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull("playTime",
                    "playTime", reader)
                3 -> isExit = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isExit",
                    "isExit", reader)
                4 -> practiceStartTime = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("practiceStartTime", "practiceStartTime", reader)
                5 -> obProgramId = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("obProgramId", "obProgramId", reader)
                6 -> programId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("programId",
                    "programId", reader)
                7 -> reportType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("reportType",
                    "reportType", reader)
                8 -> isInternal = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isInternal",
                    "isInternal", reader)
                9 -> orderDay = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderDay",
                    "orderDay", reader)
                10 -> playerCurrent = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("playerCurrent", "playerCurrent", reader)
                11 -> sessionProgressPercent = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("sessionProgressPercent", "sessionProgressPercent", reader)
                12 -> somatosensoryScore = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("somatosensoryScore", "somatosensoryScore", reader)
                13 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, and a
                    // nested object or array under an unknown key is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject()
        // Missing keys are checked in constructor argument order, so only the first missing one is
        // reported. For {"uid":"7","foo":1}, foo is skipped and construction fails on sessionId.
        return ReportTimeEntity(
            sessionId = sessionId ?: throw missingProperty("sessionId", "sessionId", reader),
            calories = calories ?: throw missingProperty("calories", "calories", reader),
            playTime = playTime ?: throw missingProperty("playTime", "playTime", reader),
            isExit = isExit ?: throw missingProperty("isExit", "isExit", reader),
            practiceStartTime = practiceStartTime ?: throw missingProperty("practiceStartTime",
                "practiceStartTime", reader),
            obProgramId = obProgramId ?: throw missingProperty("obProgramId", "obProgramId",
                reader),
            programId = programId ?: throw missingProperty("programId", "programId", reader),
            reportType = reportType ?: throw missingProperty("reportType", "reportType", reader),
            isInternal = isInternal ?: throw missingProperty("isInternal", "isInternal", reader),
            orderDay = orderDay ?: throw missingProperty("orderDay", "orderDay", reader),
            playerCurrent = playerCurrent ?: throw missingProperty("playerCurrent",
                "playerCurrent", reader),
            sessionProgressPercent = sessionProgressPercent ?: throw
            missingProperty("sessionProgressPercent", "sessionProgressPercent", reader),
            somatosensoryScore = somatosensoryScore ?: throw
            missingProperty("somatosensoryScore", "somatosensoryScore", reader),
            uid = uid ?: throw missingProperty("uid", "uid", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: ReportTimeEntity?) {
        // A null entity is refused instead of being written as JSON null, so callers that need
        // null support must wrap this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, empty strings included, so output from toJson can be read
        // back by fromJson without a missing-property error.
        writer.beginObject()
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("calories")
        stringAdapter.toJson(writer, value_.calories)
        writer.name("playTime")
        stringAdapter.toJson(writer, value_.playTime)
        writer.name("isExit")
        stringAdapter.toJson(writer, value_.isExit)
        writer.name("practiceStartTime")
        stringAdapter.toJson(writer, value_.practiceStartTime)
        writer.name("obProgramId")
        stringAdapter.toJson(writer, value_.obProgramId)
        writer.name("programId")
        stringAdapter.toJson(writer, value_.programId)
        writer.name("reportType")
        stringAdapter.toJson(writer, value_.reportType)
        writer.name("isInternal")
        stringAdapter.toJson(writer, value_.isInternal)
        writer.name("orderDay")
        stringAdapter.toJson(writer, value_.orderDay)
        writer.name("playerCurrent")
        stringAdapter.toJson(writer, value_.playerCurrent)
        writer.name("sessionProgressPercent")
        stringAdapter.toJson(writer, value_.sessionProgressPercent)
        writer.name("somatosensoryScore")
        stringAdapter.toJson(writer, value_.somatosensoryScore)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
