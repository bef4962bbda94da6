/*
 * Converts SelectCourse to and from a JSON object, delegating each list to a Moshi adapter for its
 * element type; fromJson tracks which keys appeared in a bitmask and picks the primary constructor
 * or the Kotlin defaults constructor so missing keys get empty-list defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectCourseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectCourse>() {

    /**
     * Indices match the when branches in fromJson: 0 is filter_list, 1 is editor_choice_list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter_list",
        "editor_choice_list")

    private val mutableListOfFilterAdapter: JsonAdapter<List<Filter>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Filter::class.java),
            emptySet(), "filterList")

    private val mutableListOfChoiceCourseAdapter: JsonAdapter<List<ChoiceCourse>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ChoiceCourse::class.java),
            emptySet(), "editorChoiceList")

    @Volatile
    private var constructorRef: Constructor<SelectCourse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SelectCourse").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectCourse {
        var filterList: List<Filter>? = null
        var editorChoiceList: List<ChoiceCourse>? = null
        // Starts with all bits set; bit 0 is cleared when filter_list is read and bit 1 when
        // editor_choice_list is read.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default list.
                    filterList = mutableListOfFilterAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("filterList", "filter_list", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    editorChoiceList = mutableListOfChoiceCourseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("editorChoiceList", "editor_choice_list",
                            reader)
                    mask0 = mask0 and 0x0002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared, so both keys were present and the primary
        // constructor gets them directly.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            SelectCourse(
                filterList = filterList as MutableList<Filter>,
                editorChoiceList = editorChoiceList as MutableList<ChoiceCourse>
            )
        } else {
            // Set bits make the defaults constructor use defaults; with only filter_list present
            // the mask is 0xFFFFFFFE, so editorChoiceList gets an empty list and its null argument
            // is ignored.
            val localConstructor: Constructor<SelectCourse> = this.constructorRef ?:
            SelectCourse::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                filterList,
                editorChoiceList,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, even when the lists are empty.
     */
    override fun toJson(writer: JsonWriter, value_: SelectCourse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filter_list")
        mutableListOfFilterAdapter.toJson(writer, value_.filterList)
        writer.name("editor_choice_list")
        mutableListOfChoiceCourseAdapter.toJson(writer, value_.editorChoiceList)
        writer.endObject()
    }
}
