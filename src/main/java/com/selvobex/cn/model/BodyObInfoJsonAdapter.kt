/*
 * Converts BodyObInfo to and from a JSON object with Moshi. fromJson matches each name against
 * options by index and reads its value through a delegate adapter. It then clears that property's
 * bit in a mask. When every bit is cleared it calls the primary constructor; otherwise a
 * reflective defaults constructor is looked up, cached and used. toJson writes all five properties
 * under the same JSON names.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyObInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BodyObInfo>() {
    /**
     * Set lazily by fromJson. Concurrent first calls may each do the lookup, but each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BodyObInfo>? = null

    /**
     * selectName returns the position in this list, so index 0 is id and 4 is video_keys, matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "keys", "plan_page_id", "pageInfo", "video_keys")
    /**
     * Shared by id and plan_page_id; listOfStringAdapter is likewise shared by keys and
     * video_keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "keys"
    )
    private val obGeneratePageInfoAdapter: JsonAdapter<ObGeneratePageInfo> =
        moshi.adapter(ObGeneratePageInfo::class.java, emptySet(), "pageInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BodyObInfo)"

    /**
     * The reader must be at the start of an object. A JSON null for any known name throws instead
     * of falling back to a default. A repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): BodyObInfo {
        reader.beginObject()
        var id: Int? = 0
        var keys: List<String>? = null
        var planPageId: Int? = 0
        var pageInfo: ObGeneratePageInfo? = null
        var videoKeys: List<String>? = null
        // Each set bit marks a property not yet read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    keys = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keys", "keys", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    planPageId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("planPageId", "plan_page_id", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    pageInfo = obGeneratePageInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pageInfo", "pageInfo", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    videoKeys = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoKeys", "video_keys", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Names not in options are consumed with their values, so unknown fields never
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, meaning every property was read. For example,
        // a payload missing video_keys leaves bit 4 set, giving -16, so this branch is skipped.
        if (mask0 == -32) {
            return BodyObInfo(
                id = id as Int,
                keys = keys as MutableList<String>,
                planPageId = planPageId as Int,
                pageInfo = pageInfo as ObGeneratePageInfo,
                videoKeys = videoKeys as MutableList<String>
            )
        }
        // Some properties were absent: let the defaults constructor fill them in
        val localConstructor: Constructor<BodyObInfo> = this.constructorRef
            ?: BodyObInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                ObGeneratePageInfo::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The five values come first, then mask0, whose set bits pick the class defaults, then
        // null for the marker. With mask -16 only videoKeys takes its default.
        return localConstructor.newInstance(id, keys, planPageId, pageInfo, videoKeys, mask0, null)
    }

    /**
     * Null input throws; callers needing null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BodyObInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("keys")
        listOfStringAdapter.toJson(writer, value.keys)
        writer.name("plan_page_id")
        intAdapter.toJson(writer, value.planPageId)
        writer.name("pageInfo")
        obGeneratePageInfoAdapter.toJson(writer, value.pageInfo)
        writer.name("video_keys")
        listOfStringAdapter.toJson(writer, value.videoKeys)
        writer.endObject()
    }
}
