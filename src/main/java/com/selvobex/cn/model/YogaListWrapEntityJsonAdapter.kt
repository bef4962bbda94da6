/*
 * Reads and writes YogaListWrapEntity as a JSON object with the keys course and planList, handing
 * each value to an adapter obtained from the Moshi instance. Both properties are nullable and have
 * no defaults, so parsing needs no mask or reflective constructor. A missing key and an explicit
 * JSON null both leave the property null, and unknown keys are skipped.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class YogaListWrapEntityJsonAdapter(moshi: Moshi) : JsonAdapter<YogaListWrapEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("course", "planList")

    private val nullableChoiceCourseAdapter: JsonAdapter<ChoiceCourse?> =
        moshi.adapter(ChoiceCourse::class.java, emptySet(), "course")

    /**
     * Types.newParameterizedType builds the List<PlanEntity> type, so Moshi supplies a list
     * adapter that converts each element with the PlanEntity adapter.
     */
    private val nullableListOfPlanEntityAdapter: JsonAdapter<List<PlanEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlanEntity::class.java),
            emptySet(), "planList")

    override fun toString(): String {
        // 40 is the exact length of the result: 21 prefix characters, 18 for the type name and the
        // closing parenthesis.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("YogaListWrapEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): YogaListWrapEntity {
        var course: ChoiceCourse? = null
        var planList: List<PlanEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null resets the
                // property to null.
                0 -> course = nullableChoiceCourseAdapter.fromJson(reader)
                1 -> planList = nullableListOfPlanEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return YogaListWrapEntity(
            course = course,
            planList = planList
        )
    }

    override fun toJson(writer: JsonWriter, value_: YogaListWrapEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named; how a null value is written is left to the nullable adapters
        // and the writer's null settings.
        writer.beginObject()
        writer.name("course")
        nullableChoiceCourseAdapter.toJson(writer, value_.course)
        writer.name("planList")
        nullableListOfPlanEntityAdapter.toJson(writer, value_.planList)
        writer.endObject()
    }
}
