/*
 * Converts Ob2UserSelectEntity to and from a flat JSON object through Moshi. fromJson walks the
 * object key by key, matching each name against a fixed option list and holding each value in a
 * nullable local. It builds the entity only once all seventeen keys have been seen with non-null
 * values. toJson writes the same seventeen keys in the same order. Both directions share one Int
 * adapter and one String adapter taken from the Moshi instance at construction, so the adapter
 * keeps no state between calls.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class Ob2UserSelectEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ob2UserSelectEntity>() {

    /**
     * selectName returns a name's position in this list, so the branches 0 to 16 in fromJson must
     * follow this exact order. Inserting a name in the middle would shift every later branch onto
     * the wrong property: a new name at index 2 would send "gender" values into the age branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endType", "pageInfoId",
            "gender", "age", "danceBasic", "currentWeight", "targetWeight", "userHeight",
            "monthDay30", "monthDay21", "selectBodyType", "targetBodyType", "oxygenState",
            "coordinate", "precessionFrequency", "bodyTypeCurrent", "bodyTypeTarget")

    /**
     * This one Int adapter serves all fifteen numeric properties. The "endType" argument only
     * names a property in Moshi's messages and does not tie the adapter to that field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "endType")

    /**
     * Typed as nullable so that a JSON null reads back as null. fromJson then turns that null into
     * an unexpectedNull error for monthDay30 or monthDay21, so a null never reaches the entity.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "monthDay30")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Ob2UserSelectEntity").append(')')
    }

    /**
     * Each local starts as null, so a null after the loop means the key never appeared. A key sent
     * with a JSON null fails at once inside the loop, which keeps the two errors apart. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Ob2UserSelectEntity {
        var endType: Int? = null
        var pageInfoId: Int? = null
        var gender: Int? = null
        var age: Int? = null
        var danceBasic: Int? = null
        var currentWeight: Int? = null
        var targetWeight: Int? = null
        var userHeight: Int? = null
        var monthDay30: String? = null
        var monthDay21: String? = null
        var selectBodyType: Int? = null
        var targetBodyType: Int? = null
        var oxygenState: Int? = null
        var coordinate: Int? = null
        var precessionFrequency: Int? = null
        var bodyTypeCurrent: Int? = null
        var bodyTypeTarget: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, because each value is stored by the index of its name,
            // not by its position in the object.
            when (reader.selectName(options)) {
                0 -> endType = intAdapter.fromJson(reader) ?: throw unexpectedNull("endType", "endType", reader)

                1 -> pageInfoId = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageInfoId", "pageInfoId", reader)

                2 -> gender = intAdapter.fromJson(reader) ?: throw unexpectedNull("gender", "gender", reader)

                3 -> age = intAdapter.fromJson(reader) ?: throw unexpectedNull("age", "age", reader)

                4 -> danceBasic = intAdapter.fromJson(reader) ?: throw unexpectedNull("danceBasic", "danceBasic", reader)

                5 -> currentWeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("currentWeight", "currentWeight", reader)

                6 -> targetWeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("targetWeight", "targetWeight", reader)

                7 -> userHeight = intAdapter.fromJson(reader) ?: throw unexpectedNull("userHeight", "userHeight", reader)

                8 -> monthDay30 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("monthDay30", "monthDay30", reader)

                9 -> monthDay21 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("monthDay21", "monthDay21", reader)

                10 -> selectBodyType = intAdapter.fromJson(reader) ?: throw unexpectedNull("selectBodyType", "selectBodyType", reader)

                11 -> targetBodyType = intAdapter.fromJson(reader) ?: throw unexpectedNull("targetBodyType", "targetBodyType", reader)

                12 -> oxygenState = intAdapter.fromJson(reader) ?: throw unexpectedNull("oxygenState", "oxygenState", reader)

                13 -> coordinate = intAdapter.fromJson(reader) ?: throw unexpectedNull("coordinate", "coordinate", reader)

                14 -> precessionFrequency = intAdapter.fromJson(reader) ?: throw unexpectedNull("precessionFrequency", "precessionFrequency", reader)

                15 -> bodyTypeCurrent = intAdapter.fromJson(reader) ?: throw unexpectedNull("bodyTypeCurrent", "bodyTypeCurrent", reader)

                16 -> bodyTypeTarget = intAdapter.fromJson(reader) ?: throw unexpectedNull("bodyTypeTarget", "bodyTypeTarget", reader)

                -1 -> {
                    // A name outside the option list gets -1. Both the name and its whole value,
                    // including any nested object or array, are skipped, so extra keys do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every entity property is required. The first local still null makes missingProperty
        // throw with that key's name, so no partly filled entity is ever returned. This check runs
        // only after the whole object has been consumed.
        return Ob2UserSelectEntity(
                endType = endType ?: throw missingProperty("endType", "endType", reader),
                pageInfoId = pageInfoId ?: throw missingProperty("pageInfoId", "pageInfoId",
                        reader),
                gender = gender ?: throw missingProperty("gender", "gender", reader),
                age = age ?: throw missingProperty("age", "age", reader),
                danceBasic = danceBasic ?: throw missingProperty("danceBasic", "danceBasic",
                        reader),
                currentWeight = currentWeight ?: throw missingProperty("currentWeight",
                        "currentWeight", reader),
                targetWeight = targetWeight ?: throw missingProperty("targetWeight", "targetWeight",
                        reader),
                userHeight = userHeight ?: throw missingProperty("userHeight", "userHeight",
                        reader),
                monthDay30 = monthDay30 ?: throw missingProperty("monthDay30", "monthDay30",
                        reader),
                monthDay21 = monthDay21 ?: throw missingProperty("monthDay21", "monthDay21",
                        reader),
                selectBodyType = selectBodyType ?: throw missingProperty("selectBodyType",
                        "selectBodyType", reader),
                targetBodyType = targetBodyType ?: throw missingProperty("targetBodyType",
                        "targetBodyType", reader),
                oxygenState = oxygenState ?: throw missingProperty("oxygenState", "oxygenState",
                        reader),
                coordinate = coordinate ?: throw missingProperty("coordinate", "coordinate", reader
                ),
                precessionFrequency = precessionFrequency ?: throw missingProperty(
                        "precessionFrequency", "precessionFrequency", reader),
                bodyTypeCurrent = bodyTypeCurrent ?: throw missingProperty("bodyTypeCurrent",
                        "bodyTypeCurrent", reader),
                bodyTypeTarget = bodyTypeTarget ?: throw missingProperty("bodyTypeTarget",
                        "bodyTypeTarget", reader)
                                                    )
    }

    /**
     * A null entity throws here instead of being written as JSON null. Nullable use has to go
     * through a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Ob2UserSelectEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, in option-list order, so the output always carries
        // each key that fromJson treats as required.
        writer.beginObject()
        writer.name("endType")
        intAdapter.toJson(writer, value_.endType)
        writer.name("pageInfoId")
        intAdapter.toJson(writer, value_.pageInfoId)
        writer.name("gender")
        intAdapter.toJson(writer, value_.gender)
        writer.name("age")
        intAdapter.toJson(writer, value_.age)
        writer.name("danceBasic")
        intAdapter.toJson(writer, value_.danceBasic)
        writer.name("currentWeight")
        intAdapter.toJson(writer, value_.currentWeight)
        writer.name("targetWeight")
        intAdapter.toJson(writer, value_.targetWeight)
        writer.name("userHeight")
        intAdapter.toJson(writer, value_.userHeight)
        writer.name("monthDay30")
        // The two String properties go through the nullable String adapter, while all other
        // properties use the Int adapter, matching the types fromJson expects for each key.
        stringAdapter.toJson(writer, value_.monthDay30)
        writer.name("monthDay21")
        stringAdapter.toJson(writer, value_.monthDay21)
        writer.name("selectBodyType")
        intAdapter.toJson(writer, value_.selectBodyType)
        writer.name("targetBodyType")
        intAdapter.toJson(writer, value_.targetBodyType)
        writer.name("oxygenState")
        intAdapter.toJson(writer, value_.oxygenState)
        writer.name("coordinate")
        intAdapter.toJson(writer, value_.coordinate)
        writer.name("precessionFrequency")
        intAdapter.toJson(writer, value_.precessionFrequency)
        writer.name("bodyTypeCurrent")
        intAdapter.toJson(writer, value_.bodyTypeCurrent)
        writer.name("bodyTypeTarget")
        intAdapter.toJson(writer, value_.bodyTypeTarget)
        writer.endObject()
    }
}
