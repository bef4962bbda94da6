/*
 * Converts BadgeEntity to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed key table and reads its value with one of three shared adapters chosen by Kotlin type. It
 * also records which properties arrived in a bit mask. If every property arrived it calls the
 * primary constructor directly; otherwise it calls BadgeEntity's default-argument constructor,
 * looked up by reflection once and cached, so missing properties take their declared defaults.
 * toJson writes all eleven properties back under the same keys.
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
class BadgeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeEntity>() {
    /**
     * selectName reports keys by their index here, from 0 for "id" to 10 for "descFromTab", and
     * the branch numbers in fromJson rely on this order, so a key added or moved here must be
     * matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "get_time",
        "badge_type", "title", "sub_title", "desc", "image", "imageGray", "pagPath", "fromType",
        "descFromTab")

    /**
     * Shared by every Int property (id, badge_type, image, imageGray, fromType); the String
     * adapter below likewise serves all five String properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "getTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Filled on the first object that lacks a key; volatile so other threads see the stored
     * reference, and threads racing on first use just look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<BadgeEntity>? = null

    override fun fromJson(reader: JsonReader): BadgeEntity {
        // These starting values never act as defaults: a property missing from the JSON keeps its
        // mask bit set, and the constructor then substitutes the class's own default.
        var id: Int? = 0
        var getTime: Long? = 0L
        var badgeType: Int? = 0
        var title: String? = null
        var subTitle: String? = null
        var desc: String? = null
        var image: Int? = 0
        var imageGray: Int? = 0
        var pagPath: String? = null
        var fromType: Int? = 0
        var descFromTab: String? = null
        // Bit i set means the property at options index i has not been read; all bits start set
        // and each branch clears its own, e.g. reading only id and title leaves -1 & ~1 & ~8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching key in options, or -1 when the key is
            // not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws an error naming both the Kotlin property and the
                    // JSON key; a repeated key simply overwrites the earlier value.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    getTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("getTime",
                        "get_time", reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    badgeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeType",
                        "badge_type", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    subTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subTitle",
                        "sub_title", reader)
                    mask = mask and (16.inv())
                }
                5 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc",
                        "desc", reader)
                    mask = mask and (32.inv())
                }
                6 -> {
                    image = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "image", reader)
                    mask = mask and (64.inv())
                }
                7 -> {
                    imageGray = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageGray",
                        "imageGray", reader)
                    mask = mask and (128.inv())
                }
                8 -> {
                    pagPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagPath",
                        "pagPath", reader)
                    mask = mask and (256.inv())
                }
                9 -> {
                    fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
                        "fromType", reader)
                    mask = mask and (512.inv())
                }
                10 -> {
                    descFromTab = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descFromTab",
                        "descFromTab", reader)
                    mask = mask and (1024.inv())
                }
            }
        }
        reader.endObject()
        // All eleven properties were present in the JSON.
        if (mask == 0xfffff800.toInt()) {
            // 0xfffff800 is -1 with bits 0 to 10 cleared, so every variable now holds a non-null
            // value and the casts hold.
            @Suppress("UNCHECKED_CAST")
            return BadgeEntity(
                id = id as Int,
                getTime = getTime as Long,
                badgeType = badgeType as Int,
                title = title as String,
                subTitle = subTitle as String,
                desc = desc as String,
                image = image as Int,
                imageGray = imageGray as Int,
                pagPath = pagPath as String,
                fromType = fromType as Int,
                descFromTab = descFromTab as String
            )
        } else {
            // Reached when at least one key was absent, e.g. JSON holding only id leaves bits 1 to
            // 10 set, so the other ten properties get defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The eleven property types in declaration order, then the Int mask and the marker
                // type that Kotlin appends to a constructor with default arguments; a mismatch
                // with BadgeEntity's constructor makes getDeclaredConstructor throw
                // NoSuchMethodException.
                @Suppress("UNCHECKED_CAST")
                localConstructor = BadgeEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            }
            // The trailing null fills the marker slot, and values passed for unread properties are
            // ignored because their mask bits are set.
            return localConstructor.newInstance(
                id,
                getTime,
                badgeType,
                title,
                subTitle,
                desc,
                image,
                imageGray,
                pagPath,
                fromType,
                descFromTab,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally, so the output always has all eleven keys, even when
     * values equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeEntity?) {
        // A null value is rejected instead of being written as JSON null; callers that need nulls
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("get_time")
        longAdapter.toJson(writer, value_.getTime)
        writer.name("badge_type")
        intAdapter.toJson(writer, value_.badgeType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("image")
        intAdapter.toJson(writer, value_.image)
        writer.name("imageGray")
        intAdapter.toJson(writer, value_.imageGray)
        writer.name("pagPath")
        stringAdapter.toJson(writer, value_.pagPath)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("descFromTab")
        stringAdapter.toJson(writer, value_.descFromTab)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BadgeEntity)"
    }
}
