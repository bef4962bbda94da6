/*
 * Converts CustomerCenter to and from a JSON object with the keys category_list and question_list,
 * and hands each list to a Moshi list adapter. fromJson records in a bit mask which keys it saw.
 * It then calls either the primary constructor or, when a key was absent, a reflectively found
 * default-value constructor that is cached after first use. toJson always writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CustomerCenterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerCenter>() {
    /**
     * Indexes 0 and 1 are the selectName results matched in fromJson, so this order must stay in
     * step with the when branches.
     */
    private val options: Options = Options.of("category_list", "question_list")

    private val mutableListOfQuestionCategoryAdapter:
        JsonAdapter<MutableList<QuestionCategory>> = moshi.adapter<MutableList<QuestionCategory>>(
            newParameterizedType(MutableList::class.java, QuestionCategory::class.java),
            emptySet(), "categoryList")

    private val mutableListOfQuestionAdapter: JsonAdapter<MutableList<Question>> =
        moshi.adapter<MutableList<Question>>(
            newParameterizedType(MutableList::class.java, Question::class.java), emptySet(),
            "questionList")

    @Volatile
    private var constructorRef: Constructor<CustomerCenter>? = null

    /**
     * Capacity 36 is the length of GeneratedJsonAdapter(CustomerCenter): 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("CustomerCenter")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): CustomerCenter {
        var categoryList: MutableList<QuestionCategory>? = null
        var questionList: MutableList<Question>? = null

        // Each set bit marks a parameter that still needs its default; reading category_list
        // clears bit 0, reading question_list clears bit 1, and a repeated key just overwrites the
        // earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected with the exception from unexpectedNull instead of
                    // falling back to the default list.
                    categoryList = mutableListOfQuestionCategoryAdapter.fromJson(reader) ?: throw
                        unexpectedNull("categoryList", "category_list", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    questionList = mutableListOfQuestionAdapter.fromJson(reader) ?: throw
                        unexpectedNull("questionList", "question_list", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Keys outside options are consumed with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields were present, so the primary constructor can be called directly
        return if (mask0 == 0xfffffffc.toInt()) {
            CustomerCenter(
                categoryList = categoryList as MutableList<QuestionCategory>,
                questionList = questionList as MutableList<Question>
            )
        } else {
            // Example: if only category_list is present the mask is 0xfffffffe, so bit 1 tells the
            // synthetic constructor to use the default for questionList and the null passed for it
            // is ignored.
            val localConstructor: Constructor<CustomerCenter> = this.constructorRef ?:
                CustomerCenter::class.java.getDeclaredConstructor(MutableList::class.java,
                MutableList::class.java, Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                categoryList,
                questionList,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CustomerCenter?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_list")
        mutableListOfQuestionCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("question_list")
        mutableListOfQuestionAdapter.toJson(writer, value_.questionList)
        writer.endObject()
    }
}
