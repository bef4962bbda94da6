/*
 * Reads and writes RecommendPlanEntity.Classify as a JSON object with id, name, img and
 * img_select. It works like the other adapters here: fromJson tracks the keys it found in a
 * four-bit mask. When every key is present it uses the plain constructor. Otherwise it uses the
 * cached defaults constructor, which fills in the missing properties.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendPlanEntity_ClassifyJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecommendPlanEntity.Classify>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "img", "img_select")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * One Image adapter serves both the img and the img_select keys.
     */
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "imgUnSelect")

    @Volatile
    private var constructorRef: Constructor<RecommendPlanEntity.Classify>? = null


    /**
     * The capacity of 50 is 21 characters of prefix, 28 for "RecommendPlanEntity.Classify" and 1
     * for ")".
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RecommendPlanEntity.Classify").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendPlanEntity.Classify {
        // id starts at 0 rather than null because the defaults constructor takes a primitive int,
        // and reflection cannot pass null for that parameter; if id is absent, bit 0x1 stays set
        // and the constructor's default replaces this 0.
        var id: Int? = 0
        var name: String? = null
        var imgUnSelect: Image? = null
        var imgSelect: Image? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // The JSON key img fills the imgUnSelect property, and img_select fills
                    // imgSelect.
                    imgUnSelect = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgUnSelect",
                            "img", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    imgSelect = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imgSelect", "img_select",
                            reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If, say, img_select is missing, mask0 ends as 0xfffffff7 instead of 0xfffffff0, and the
        // else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return RecommendPlanEntity.Classify(
                id!!,
                name!!,
                imgUnSelect!!,
                imgSelect!!
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the bit mask
            val localConstructor = this.constructorRef ?:
                RecommendPlanEntity.Classify::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Image::class.java, Image::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // In that case mask0 still has bit 0x8 set, so imgSelect gets its default and the null
            // passed here is not used.
            return localConstructor.newInstance(id, name, imgUnSelect, imgSelect, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendPlanEntity.Classify?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in a fixed order, and every property is always written.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("img")
        imageAdapter.toJson(writer, value_.imgUnSelect)
        writer.name("img_select")
        imageAdapter.toJson(writer, value_.imgSelect)
        writer.endObject()
    }
}
