/*
 * Converts JSON objects holding recent_list, recent_list_all and recommend_list arrays to and from
 * HomeCategory with Moshi. fromJson reads keys in any order and hands each array to a list
 * adapter. For each field it finds, it clears one bit in a mask. That mask then picks either the
 * plain constructor or a cached reflective one that fills unread fields with defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "unused")
class HomeCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCategory>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is recentList, 1 is
     * recentListAll and 2 is recommendList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recent_list", "recent_list_all",
        "recommend_list")

    /**
     * Shared by recentList and recommendList, since both are lists of Course.
     */
    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter<MutableList<Course>>(Types.newParameterizedType(MutableList::class.java,
            Course::class.java), emptySet(), "recentList")

    private val mutableListOfContainerHorEntityAdapter:
            JsonAdapter<MutableList<ContainerHorEntity>> =
            moshi.adapter<MutableList<ContainerHorEntity>>(Types.newParameterizedType(MutableList::class.java,
                ContainerHorEntity::class.java), emptySet(), "recentListAll")

    /**
     * Caches the default-filling constructor after the first lookup. Volatile makes one thread's
     * store visible to the others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCategory>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeCategory {
        var recentList: MutableList<Course>? = null
        var recentListAll: MutableList<ContainerHorEntity>? = null
        var recommendList: MutableList<Course>? = null
        // All bits are set at start. Bits 0, 1 and 2 are cleared as recentList, recentListAll and
        // recommendList are read, so a bit still set marks a missing field.
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of being stored, and a repeated key
                    // overwrites the earlier value.
                    recentList = this.mutableListOfCourseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recentList", "recent_list", reader)
                    `mask0` = `mask0` and 1.inv()
                }
                1 -> {
                    recentListAll = this.mutableListOfContainerHorEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recentListAll", "recent_list_all", reader)
                    `mask0` = `mask0` and 2.inv()
                }
                2 -> {
                    recommendList = this.mutableListOfCourseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recommendList", "recommend_list", reader)
                    `mask0` = `mask0` and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys appeared, so
        // the !! casts below cannot fail.
        if (`mask0` == 0xfffffff8.toInt()) {
            // All parameters were read from the JSON
            return HomeCategory(
                recentList = recentList!!,
                recentListAll = recentListAll!!,
                recommendList = recommendList!!
            )
        }

        // Reflection inlined
        val constructor = this.constructorRef ?: HomeCategory::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, with only recent_list present the mask is 0xfffffffe. Bits 1 and 2 stay
        // set, so the constructor uses defaults for recentListAll and recommendList, and the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            recentList,
            recentListAll,
            recommendList,
            `mask0`,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeCategory?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recent_list")
        // All three keys are always written in this fixed order.
        this.mutableListOfCourseAdapter.toJson(writer, value_.recentList as MutableList<Course>)
        writer.name("recent_list_all")
        this.mutableListOfContainerHorEntityAdapter.toJson(writer, value_.recentListAll as MutableList<ContainerHorEntity>)
        writer.name("recommend_list")
        this.mutableListOfCourseAdapter.toJson(writer, value_.recommendList as MutableList<Course>)
        writer.endObject()
    }
}
