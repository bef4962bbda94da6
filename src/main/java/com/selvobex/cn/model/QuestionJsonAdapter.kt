/*
 * Converts a Question to and from a JSON object with the keys id, category_id, question, answer,
 * image_list, link and isLast, handing each value to an adapter taken from the given Moshi.
 * fromJson matches keys by their index in options, rejects JSON null, skips unknown keys and
 * clears one mask bit per key read. With all seven read it calls the constructor directly;
 * otherwise a cached reflective default-argument constructor fills in whatever is missing. toJson
 * writes all seven keys in a fixed order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {

    /**
     * The position of each name fixes the index selectName returns, so the when branches in
     * fromJson (0 for id through 6 for isLast) and their mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "category_id",
        "question",
        "answer",
        "image_list",
        "link",
        "isLast"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * Resolved for List<Image> and cast to the MutableList view the model uses; toJson passes the
     * value through the same cast.
     */
    private val mutableListOfImageAdapter: JsonAdapter<MutableList<Image>> =
        moshi.adapter<MutableList<Image>>(
            Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(),
            "imageList"
        ) as JsonAdapter<MutableList<Image>>

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLast")

    /**
     * Filled on the first fromJson call that needs defaults; Volatile publishes the reference to
     * other threads, and a race only makes two threads look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun toString(): String {
        // Capacity 30 is the exact result length: 21 for the prefix, 8 for the name and 1 for the
        // parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Question").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Question {
        // Primitive slots start non-null because reflection cannot pass null into int or boolean
        // parameters when a key is absent; reference slots may stay null because their mask bit
        // then stays set.
        var id: Int? = 0
        var categoryId: Int? = 0
        var question: String? = null
        var answer: String? = null
        var imageList: MutableList<Image>? = null
        var link: Link? = null
        var isLast: Boolean? = false
        // All bits set means nothing read yet; reading the key at options index n clears bit n, so
        // and -2 clears bit 0 and and -65 clears bit 6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are consumed, so the loop stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is rejected with an error naming the property, the
                        // JSON key and the reader's path; every key below does the same.
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    categoryId = intAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull(
                            "categoryId", "category_id", reader
                        )
                    }
                    mask0 = mask0 and -3
                }

                2 -> {
                    question = stringAdapter.fromJson(reader)
                    if (question == null) {
                        throw Util.unexpectedNull(
                            "question",
                            "question",
                            reader
                        )
                    }
                    mask0 = mask0 and -5
                }

                3 -> {
                    answer = stringAdapter.fromJson(reader)
                    if (answer == null) {
                        throw Util.unexpectedNull(
                            "answer",
                            "answer",
                            reader
                        )
                    }
                    mask0 = mask0 and -9
                }

                4 -> {
                    imageList = mutableListOfImageAdapter.fromJson(reader)
                    if (imageList == null) {
                        throw Util.unexpectedNull(
                            "imageList",
                            "image_list",
                            reader
                        )
                    }
                    mask0 = mask0 and -17
                }

                5 -> {
                    link = linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull(
                            "link",
                            "link",
                            reader
                        )
                    }
                    mask0 = mask0 and -33
                }

                6 -> {
                    isLast = booleanAdapter.fromJson(reader)
                    if (isLast == null) {
                        throw Util.unexpectedNull(
                            "isLast",
                            "isLast",
                            reader
                        )
                    }
                    mask0 = mask0 and -65
                }
            }
        }
        reader.endObject()
        // Every property was read: call the primary constructor, else fall back to the defaults constructor.
        return if (mask0 == -128) {
            // -128 is -1 with its seven low bits cleared, so every key appeared at least once; a
            // repeated key only overwrites the earlier value.
            Question(
                id!!,
                categoryId!!,
                question!!,
                answer!!,
                imageList!!,
                link!!,
                isLast!!,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Question's seven parameter types, then the Int mask and the marker that Kotlin
                // appends to default-argument constructors.
                localConstructor = Question::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Link::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Example: if only id and question arrived, mask0 is -1 & -2 & -5 = -6, so bits 1, 3,
            // 4, 5 and 6 stay set and those arguments are replaced by defaults; the final null
            // fills the marker slot.
            localConstructor.newInstance(
                id, categoryId, question, answer,
                imageList, link, isLast, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Question?) {
        // Null is refused rather than written as JSON null; wrap the adapter with nullSafe() for
        // nullable values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Written keys match the names fromJson looks for, so this adapter's own output reads back
        // through the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("category_id")
        intAdapter.toJson(writer, value.categoryId)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        stringAdapter.toJson(writer, value.answer)
        writer.name("image_list")
        mutableListOfImageAdapter.toJson(writer, value.imageList as MutableList<Image>)
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.name("isLast")
        booleanAdapter.toJson(writer, value.isLast)
        writer.endObject()
    }
}
