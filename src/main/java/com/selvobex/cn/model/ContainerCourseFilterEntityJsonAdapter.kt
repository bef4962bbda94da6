/*
 * Converts ContainerCourseFilterEntity to and from a JSON object with Moshi. fromJson reads every
 * known key into a local and clears a mask bit for each of the four constructor arguments it sees.
 * Complete input goes straight to the constructor, and partial input goes to Kotlin's reflective
 * defaults constructor, whose lookup is cached. The inherited fromType and sensorsFrame values are
 * then copied onto the result. toJson always emits all six keys in one fixed order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ContainerCourseFilterEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContainerCourseFilterEntity>() {
    /**
     * The position of each name is the index that selectName returns to fromJson's when branches,
     * so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "label_id",
            "sub_label_id",
            "sub_label_name",
            "image",
            "fromType",
            "sensorsFrame"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "labelId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subLabelName"
    )

    /**
     * Image objects are read and written through whatever adapter Moshi supplies for that type.
     */
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java,
        emptySet(),
        "image"
    )

    @Volatile
    private var constructorRef: Constructor<ContainerCourseFilterEntity>? = null

    override fun fromJson(reader: JsonReader): ContainerCourseFilterEntity {
        var labelId: Int = 0
        var subLabelId: Int = 0
        var subLabelName: String? = null
        var image: Image? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null
        // A cleared bit marks a constructor parameter that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside the options list yields -1 and is skipped along with its value, and a
            // duplicate known key replaces the earlier read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    labelId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("labelId", "label_id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subLabelId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subLabelId", "sub_label_id", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subLabelName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subLabelName", "sub_label_name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // A JSON null here throws instead of leaving the default Image in place, as it
                    // does for every known key.
                    image = imageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // These two keys are not constructor parameters, so they leave mask0
                    // untouched.
                    fromType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                }
                5 -> {
                    sensorsFrame = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                }
            }
        }
        reader.endObject()
        // Bits 0 to 3 cleared from -1 give -16, so only input containing all four constructor keys
        // takes this branch, and only then are the casts of subLabelName and image non-null.
        val result = if (mask0 == -16) {
            ContainerCourseFilterEntity(
                labelId,
                subLabelId,
                subLabelName as String,
                image as Image
            )
        } else {
            // Example: input with only label_id and image clears bits 0 and 3, leaving mask0 at
            // -10, so the defaults constructor fills subLabelId and subLabelName; the final null
            // fills the marker parameter.
            val localConstructor = constructorRef
                ?: ContainerCourseFilterEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Image::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                labelId,
                subLabelId,
                subLabelName,
                image,
                mask0,
                null
            )
        }
        // Assigned after construction because they live outside the constructor; an absent key
        // keeps the existing value.
        result.fromType = fromType ?: result.fromType
        result.sensorsFrame = sensorsFrame ?: result.sensorsFrame
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ContainerCourseFilterEntity?) {
        // A null value throws; nullable output needs the nullSafe() wrapper.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label_id")
        intAdapter.toJson(writer, value_.labelId)
        writer.name("sub_label_id")
        intAdapter.toJson(writer, value_.subLabelId)
        writer.name("sub_label_name")
        stringAdapter.toJson(writer, value_.subLabelName)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("ContainerCourseFilterEntity")
        append(')')
    }
}
