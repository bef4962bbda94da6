/*
 * Reads and writes Filter as JSON, covering the four constructor fields plus "fromType" and
 * "sensorsFrame", which are assigned as properties after construction. fromJson tracks in a bit
 * mask which of the four constructor keys appeared. With all four present it calls the primary
 * constructor. Otherwise it uses a cached reflective default-argument constructor that receives
 * the mask, so missing fields take their declared defaults of 0, "", 0 and an empty list. The two
 * extra keys leave the mask alone and, when absent, keep the values the new object already holds.
 * A key whose value is JSON null throws, and unknown keys are skipped. toJson always writes all
 * six keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
    /**
     * The position in this list is what selectName returns. Indexes 4 and 5 are not constructor
     * parameters.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "title", "position", "label_list", "fromType", "sensorsFrame")

    /**
     * One Int adapter serves "type", "position" and "fromType", and the String adapter below
     * serves "title" and "sensorsFrame".
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
    private val mutableListOfLabelAdapter: JsonAdapter<MutableList<Label>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Label::class.java), kotlin.collections.emptySet(), "labelList")

    @Volatile
    private var constructorRef: Constructor<Filter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Filter)"

    override fun fromJson(reader: JsonReader): Filter {
        var fromType: Int? = null
        var sensorsFrame: String? = null
        reader.beginObject()
        // If this key never appears, its mask bit stays set and the default-argument constructor
        // uses the declared default in place of the value passed here.
        var type: Int? = 0
        var title: String? = null
        var position: Int? = 0
        var labelList: MutableList<Label>? = null
        // Bits 0 to 3 stand for type, title, position and label_list. A set bit means the key was
        // absent.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // The unknown key and its whole value, including nested objects, are consumed,
                    // and the loop goes on.
                    reader.skipValue()
                }
                0 -> {
                    type = this.intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    position = this.intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull(
                            "position",
                            "position",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    labelList = this.mutableListOfLabelAdapter.fromJson(reader)
                    if (labelList == null) {
                        throw Util.unexpectedNull(
                            "labelList",
                            "label_list",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // This key clears no mask bit because its value is applied to the finished object
                // rather than passed to a constructor.
                4 -> {
                    fromType = this.intAdapter.fromJson(reader)
                    if (fromType == null) {
                        throw Util.unexpectedNull(
                            "fromType",
                            "fromType",
                            reader
                        )
                    }
                }
                5 -> {
                    sensorsFrame = this.stringAdapter.fromJson(reader)
                    if (sensorsFrame == null) {
                        throw Util.unexpectedNull(
                            "sensorsFrame",
                            "sensorsFrame",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // For example, if all four keys are present, -1 with bits 0 to 3 cleared gives 0xfffffff0.
        // If only "title" is missing, the mask is 0xfffffff2 and the reflective branch runs.
        val result: Filter = if (mask0 == 0xfffffff0.toInt()) {
            Filter(
                type as Int,
                title as String,
                position as Int,
                labelList as MutableList<Label>
            )
        } else {
            var localConstructor: Constructor<Filter>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the four fields, then the Int mask, then a Util.DEFAULT_CONSTRUCTOR_MARKER value
                // that is passed as null.
                localConstructor = Filter::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // title or labelList may be null here. The matching set bit in mask0 tells the
            // constructor to substitute "" or an empty list instead.
            localConstructor.newInstance(type, title, position, labelList, mask0, null)
        }
        // A missing "fromType" or "sensorsFrame" leaves whatever value the constructed Filter
        // already holds.
        result.fromType = fromType ?: result.fromType
        result.sensorsFrame = sensorsFrame ?: result.sensorsFrame
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Filter?) {
        // A null Filter is rejected here. Callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("position")
        this.intAdapter.toJson(writer, value_.position)
        writer.name("label_list")
        this.mutableListOfLabelAdapter.toJson(writer, value_.labelList)
        // fromType and sensorsFrame are written every time, even though no constructor parameter
        // sets them.
        writer.name("fromType")
        this.intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        this.stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
