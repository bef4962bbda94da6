/*
 * Converts WebShareContentEntity to and from JSON with Moshi. fromJson reads each known key
 * through a delegate adapter, rejects explicit nulls, and clears one bit of a mask for each key it
 * finds. Once the object ends, the mask decides between the plain constructor and the Kotlin
 * defaults constructor, which is looked up by reflection once and then cached. toJson writes all
 * five keys in a fixed order. The two image-list fields share one delegate adapter.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class WebShareContentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebShareContentEntity>() {
    /**
     * The index of each name is the value selectName returns, so this order must match the when
     * branches in fromJson, from 0 for title through 4 for activity_image_list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "share_text",
        "topic_label", "share_pngs", "activity_image_list")

    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<kotlin.collections.List<kotlin.String>> =
        moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
        "topicLabels")

    private val listOfImageAdapter: JsonAdapter<kotlin.collections.List<Image>> =
        moshi.adapter(newParameterizedType(List::class.java, Image::class.java), emptySet(),
        "shareImages")

    @Volatile
    private var constructorRef: Constructor<WebShareContentEntity>? = null

    override fun toString(): kotlin.String = buildString(43) {
        append("GeneratedJsonAdapter(").append("WebShareContentEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): WebShareContentEntity {
        var title: String? = null
        var shareText: String? = null
        var topicLabels: List<String>? = null
        var shareImages: List<Image>? = null
        var activityImages: List<Image>? = null
        // Starts with all bits set, and bit n is cleared when the key with index n is read, so any
        // bit still set marks a parameter whose Kotlin default must be applied.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        // A key that is present with a JSON null value is an error and does not
                        // fall back to the default, because every field is non-null.
                        throw unexpectedNull("title", "title", reader)
                    }
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    shareText = stringAdapter.fromJson(reader)
                    if (shareText == null) {
                        throw unexpectedNull("shareText", "share_text", reader)
                    }
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    topicLabels = listOfStringAdapter.fromJson(reader)
                    if (topicLabels == null) {
                        throw unexpectedNull("topicLabels", "topic_label", reader)
                    }
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    shareImages = listOfImageAdapter.fromJson(reader)
                    if (shareImages == null) {
                        throw unexpectedNull("shareImages", "share_pngs", reader)
                    }
                    mask = mask and (0x00000008).inv()
                }
                4 -> {
                    activityImages = listOfImageAdapter.fromJson(reader)
                    if (activityImages == null) {
                        throw unexpectedNull("activityImages", "activity_image_list",
                            reader)
                    }
                    mask = mask and (0x00000010).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, which means every key was read. For
        // example, if only title and share_text appear, mask ends as 0xfffffffc and the defaults
        // path runs instead.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters present, we can use the (faster) primary constructor
            return WebShareContentEntity(
                title!!,
                shareText!!,
                topicLabels!!,
                shareImages!!,
                activityImages!!
            )
        }

        // At least one parameter is missing, we can't use the primary constructor
        val localConstructor: Constructor<WebShareContentEntity> =
            this.constructorRef ?:
            WebShareContentEntity::class.java.getDeclaredConstructor(
                kotlin.String::class.java, kotlin.String::class.java,
                List::class.java, List::class.java, List::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The synthetic constructor takes the five values, the mask and a marker. For each set bit
        // it ignores the passed value, which is null here, and uses the declared default, such as
        // an empty list.
        return localConstructor.newInstance(
            title,
            shareText,
            topicLabels,
            shareImages,
            activityImages,
            mask,
            /* default constructor marker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebShareContentEntity?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even empty strings and lists, so the output always has all five
        // keys in declaration order.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("share_text")
        stringAdapter.toJson(writer, value_.shareText)
        writer.name("topic_label")
        listOfStringAdapter.toJson(writer, value_.topicLabels)
        writer.name("share_pngs")
        listOfImageAdapter.toJson(writer, value_.shareImages)
        writer.name("activity_image_list")
        listOfImageAdapter.toJson(writer, value_.activityImages)
        writer.endObject()
    }
}
