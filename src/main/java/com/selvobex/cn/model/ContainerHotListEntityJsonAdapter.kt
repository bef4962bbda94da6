/*
 * Converts ContainerHotListEntity to and from JSON with Moshi. It maps snake_case keys to the
 * eight constructor parameters, plus two extra keys, fromType and sensorsFrame, which are assigned
 * to the built instance afterwards. fromJson reads keys in any order into locals and records in a
 * bit mask which constructor parameters were seen. It then calls either the plain constructor or a
 * defaults constructor, which is looked up by reflection once and cached. toJson writes all ten
 * keys in a fixed order, and the three delegate adapters are fetched from Moshi once, at
 * construction.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContainerHotListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerHotListEntity>() {
    /**
     * Key order fixes the indices that selectName returns. Indices 0–7 match the constructor
     * parameters, and each position is also that parameter's bit in mask0; indices 8–9 are the two
     * properties set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color_end",
        "bg_color_start", "bg_img", "bg_type", "resources", "sort", "title_cover", "title",
        "fromType", "sensorsFrame")

    /**
     * One String adapter serves every string key, and the Int adapter below serves every integer
     * key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bgColorEnd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "bgType")

    /**
     * Resolves the element adapter for ContainerHorEntity through a parameterized List type.
     */
    private val listOfContainerHorEntityAdapter:
            JsonAdapter<List<ContainerHorEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ContainerHorEntity::class.java), emptySet(), "resources")

    /**
     * Volatile makes a constructor stored by one thread visible to the others. Concurrent first
     * calls may each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContainerHotListEntity>? = null

    /**
     * The 44 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ContainerHotListEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ContainerHotListEntity {
        var bgColorEnd: String? = null
        var bgColorStart: String? = null
        var bgImg: String? = null
        // bgType and sort start at 0 rather than null because the defaults constructor takes
        // primitive ints, and reflection cannot pass null into a primitive parameter. The mask
        // still makes the constructor use its own default when the key is absent.
        var bgType: Int? = 0
        var resources: List<ContainerHorEntity>? = null
        var sort: Int? = 0
        var titleCover: String? = null
        var title: String? = null
        // All 32 bits start set, and a set bit means "use the default" for that parameter. Reading
        // a key clears its bit; for example, reading bg_type clears bit 3 (AND 0xfffffff7).
        var mask0 = -1
        // These are not constructor parameters, so they have no bits; null here just means the key
        // was absent.
        var fromType: Int? = null
        var sensorsFrame: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A repeated key
            // overwrites the earlier value, and clearing its bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key throws, naming both the property and the JSON
                    // key, instead of falling back to the default.
                    bgColorEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColorEnd", "bg_color_end", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    bgColorStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColorStart", "bg_color_start", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    bgImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgImg", "bg_img", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bgType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgType", "bg_type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {

                    resources = listOfContainerHorEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resources", "resources", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    titleCover = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleCover", "title_cover", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 ->
                    fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
                        "fromType", reader)

                9 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)

            }
        }
        reader.endObject()
        val localInstance: ContainerHotListEntity
        // 0xffffff00 means bits 0–7 are all clear, so all eight constructor keys were present.
        // Example: JSON holding only title and bg_type leaves mask0 = 0xffffff77, which takes the
        // else branch.
        if (mask0 == 0xffffff00.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is called directly
            localInstance = ContainerHotListEntity(
                bgColorEnd = bgColorEnd as String,
                bgColorStart = bgColorStart as String,
                bgImg = bgImg as String,
                bgType = bgType as Int,
                resources = resources as List<ContainerHorEntity>,
                sort = sort as Int,
                titleCover = titleCover as String,
                title = title as String
            )
        } else {
            // Missing values take their defaults through the synthetic default-args constructor
            val localConstructor: Constructor<ContainerHotListEntity> = constructorRef ?:
                    ContainerHotListEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        List::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // Passes the eight values, then the mask, then null for the marker slot. With mask
            // 0xffffff77, only bgType and title come from JSON, and the other six parameters take
            // their declared defaults.
            localInstance = localConstructor.newInstance(bgColorEnd, bgColorStart, bgImg, bgType,
                resources, sort, titleCover, title, mask0, null)
        }
        // Each of these is overwritten only when its key was present, so an absent key keeps the
        // value the instance already holds.
        localInstance.fromType = fromType ?: localInstance.fromType
        localInstance.sensorsFrame = sensorsFrame ?: localInstance.sensorsFrame
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: ContainerHotListEntity?) {
        // A null value is rejected here, so callers that need null output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys in the same order as the options list, including the two properties
        // that are not constructor parameters.
        writer.beginObject()
        writer.name("bg_color_end")
        stringAdapter.toJson(writer, value_.bgColorEnd)
        writer.name("bg_color_start")
        stringAdapter.toJson(writer, value_.bgColorStart)
        writer.name("bg_img")
        stringAdapter.toJson(writer, value_.bgImg)
        writer.name("bg_type")
        intAdapter.toJson(writer, value_.bgType)
        writer.name("resources")
        listOfContainerHorEntityAdapter.toJson(writer, value_.resources)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("title_cover")
        stringAdapter.toJson(writer, value_.titleCover)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
