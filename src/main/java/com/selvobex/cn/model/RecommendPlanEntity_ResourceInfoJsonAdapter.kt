/*
 * Maps RecommendPlanEntity.ResourceInfo to and from a JSON object with five keys: type, img,
 * bg_color_start, bg_color_end and link. fromJson records the keys it found by clearing bits in a
 * five-bit mask. With all keys present it calls the regular constructor. Otherwise it calls the
 * defaults constructor, which it looks up by reflection and caches. toJson writes all five keys
 * back under the same names.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendPlanEntity_ResourceInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecommendPlanEntity.ResourceInfo>() {
    /**
     * Positions 0 to 4 in this list are the values selectName returns, and they pick the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("type", "img", "bg_color_start", "bg_color_end", "link")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    /**
     * This one String adapter reads and writes img, bg_color_start and bg_color_end.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "img")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<RecommendPlanEntity.ResourceInfo>? = null

    /**
     * The capacity of 54 is 21 prefix characters, 32 for "RecommendPlanEntity.ResourceInfo" and 1
     * for ")".
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("RecommendPlanEntity.ResourceInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendPlanEntity.ResourceInfo {
        // type starts at 0 because the matching defaults constructor parameter is a primitive int,
        // which cannot receive null through newInstance.
        var type: Int? = 0
        var img: String? = null
        var bgColorStart: String? = null
        var bgColorEnd: String? = null
        var link: Link? = null
        // The bits are 0x1 for type, 0x2 for img, 0x4 for bg_color_start, 0x8 for bg_color_end and
        // 0x10 for link.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // A JSON null for any key throws the exception from Util.unexpectedNull rather
                    // than storing null.
                    bgColorStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColorStart",
                            "bg_color_start", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bgColorEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColorEnd",
                            "bg_color_end", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                            reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has exactly the five low bits cleared, which means every key was read.
        if (mask0 == 0xffffffe0.toInt()) {
            return RecommendPlanEntity.ResourceInfo(
                type!!,
                img!!,
                bgColorStart!!,
                bgColorEnd!!,
                link!!
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the bit mask
            val localConstructor = this.constructorRef ?:
                    RecommendPlanEntity.ResourceInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, Link::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // For example, if only type and link arrived, mask0 is 0xffffffee. Bits 0x2, 0x4 and
            // 0x8 are set, so img, bgColorStart and bgColorEnd take their defaults.
            return localConstructor.newInstance(type, img, bgColorStart, bgColorEnd, link,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendPlanEntity.ResourceInfo?) {
        // Null input is refused here, so callers that need to write null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("img")
        stringAdapter.toJson(writer, value_.img)
        writer.name("bg_color_start")
        stringAdapter.toJson(writer, value_.bgColorStart)
        writer.name("bg_color_end")
        stringAdapter.toJson(writer, value_.bgColorEnd)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
