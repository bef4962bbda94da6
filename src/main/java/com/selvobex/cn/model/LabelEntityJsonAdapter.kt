/*
 * Converts LabelEntity to and from JSON with Moshi. fromJson reads keys in any order and skips
 * unknown ones, and a bit mask records which of the four constructor properties appeared. If all
 * four appeared it calls the plain constructor; otherwise it calls a reflective constructor that
 * applies the Kotlin defaults for the missing ones. fromType and sensorsFrame are not constructor
 * arguments and are set on the built object afterwards. toJson writes all six keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LabelEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelEntity>() {
    /**
     * Option indices 0 to 5 are the branch numbers in fromJson's when, so reordering these names
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_image",
        "label_id", "sub_label", "title", "fromType", "sensorsFrame")

    /**
     * One String adapter serves icon_image, label_id, title and sensorsFrame; the last argument is
     * the property name Moshi reports in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "iconImage")

    private val listOfSubLabelAdapter: JsonAdapter<List<LabelEntity.SubLabel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LabelEntity.SubLabel::class.java), emptySet(),
            "subLabel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "fromType")

    @Volatile
    private var constructorRef: Constructor<LabelEntity>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LabelEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): LabelEntity {
        var iconImage: String? = null
        var labelId: String? = null
        var subLabel: List<LabelEntity.SubLabel>? = null
        var title: String? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null

        // Each constructor parameter read from JSON clears its bit; any bit left set falls back to the default value.
        var mask1 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key or -1; for an unknown key both name and
            // value are skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconImage = stringAdapter.fromJson(reader)
                    if (iconImage == null) {
                        // An explicit JSON null is rejected with Moshi's unexpected-null error
                        // rather than falling back to the default.
                        throw Util.unexpectedNull("iconImage",
                    "icon_image", reader)
                    }

                    // Bit 0 is icon_image; bits 1 to 3 below follow the parameter order labelId,
                    // subLabel, title.
                    mask1 = mask1 and (1.inv())
                }
                1 -> {
                    labelId = stringAdapter.fromJson(reader)
                    if (labelId == null) {
                        throw Util.unexpectedNull("labelId",
                    "label_id", reader)
                    }

                    mask1 = mask1 and (1 shl 1).inv()
                }
                2 -> {
                    subLabel = listOfSubLabelAdapter.fromJson(reader)
                    if (subLabel == null) {
                        throw Util.unexpectedNull("subLabel",
                    "sub_label", reader)
                    }

                    mask1 = mask1 and (1 shl 2).inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title",
                    "title", reader)
                    }

                    mask1 = mask1 and (1 shl 3).inv()
                }
                4 -> {
                    // No mask bit here: fromType and sensorsFrame are assigned after construction,
                    // not passed to the constructor.
                    fromType = intAdapter.fromJson(reader)
                    if (fromType == null) {
                        throw Util.unexpectedNull("fromType",
                    "fromType", reader)
                    }
                }
                5 -> {
                    sensorsFrame = stringAdapter.fromJson(reader)
                    if (sensorsFrame == null) {
                        throw Util.unexpectedNull("sensorsFrame",
                    "sensorsFrame", reader)
                    }
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 are all cleared, so every constructor argument was read.
        // Example: JSON with only label_id and title leaves bits 0 and 2 set, so mask1 is
        // 0xfffffff5 and control falls through to the defaults constructor.
        if (mask1 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LabelEntity(iconImage as String,
                labelId as String, subLabel as List<LabelEntity.SubLabel>, title as String).apply {
                // A key absent from the JSON keeps the value the object was built with.
                this.fromType = fromType ?: this.fromType
                this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
            }
        }

        val constructorRef = this.constructorRef ?:
        LabelEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        // Missing arguments are passed as null, and their set mask bits make the constructor use
        // the defaults instead; the marker argument is always null.
        return constructorRef.newInstance(iconImage,
        labelId, subLabel, title, mask1, null)!!.apply {
            this.fromType = fromType ?: this.fromType
            this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
        }
    }

    override fun toJson(writer: JsonWriter, value_: LabelEntity?) {
        if (value_ == null) {
            // Nullable values must go through nullSafe(), which handles null before this method is
            // reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon_image")
        stringAdapter.toJson(writer, value_.iconImage)

        writer.name("label_id")
        stringAdapter.toJson(writer, value_.labelId)

        writer.name("sub_label")
        listOfSubLabelAdapter.toJson(writer, value_.subLabel)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)

        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)

        writer.endObject()
    }
}
