/*
 * Converts CollectResource objects to and from JSON objects with Moshi, mapping 21 JSON keys onto
 * its properties. Reading walks the object once and matches each key to its slot in the options
 * table by index. Values are parsed with one shared adapter per type, and each of the first 19
 * keys clears its own bit in a mask. If all 19 arrive, the primary constructor is called directly;
 * otherwise a cached reflective defaults constructor fills in the missing ones. fromType and
 * sensorsFrame are assigned on the built object afterwards, and writing emits every key in the
 * same order as the table.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectResource>() {

    /**
     * Caches the reflective defaults constructor so it is looked up only on the first read that
     * lacks a key. Concurrent first reads may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CollectResource>? = null

    /**
     * The position of each name is the index that selectName returns and the branch number in
     * fromJson, so reordering or inserting names means renumbering those branches and their mask
     * bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resource_type", "resource_id", "title", "calories", "duration",
            "hori_img", "course_num", "plan_type", "new_session", "new_plan", "is_vip",
            "details_page", "trial_duration1", "trial_duration2", "trial_tags", "is_select_display",
            "sensory_type", "isNoMore", "entranceTemp", "fromType", "sensorsFrame")

    /**
     * A single Int adapter is reused for every Int field, not only resourceType; the String and
     * Boolean adapters below are shared the same way.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "resourceType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVip")

    /**
     * 37 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CollectResource").append(')')
    }

    override fun fromJson(reader: JsonReader): CollectResource {
        // These starting values are placeholders: for any key that is absent, its mask bit stays
        // set and the defaults constructor substitutes the property's declared default instead.
        var resourceType: Int = 0
        var resourceId: Int = 0
        var title: String? = null
        var calories: Int = 0
        var duration: Int = 0
        var horiImg: String? = null
        var courseNum: Int = 0
        var planType: Int = 0
        var newSession: Int = 0
        var newPlan: Int = 0
        var isVip: Boolean = false
        var detailsPage: Int = 0
        var trailDuration1: Int = 0
        var trailDuration2: Int = 0
        var trialTags: String? = null
        var isSelectDisplay: Int = 0
        var sensoryType: Int = 0
        var isNoMore: Boolean = false
        var entranceTemp: Int = 0
        var fromType: Int? = null
        var sensorsFrame: String? = null
        // Each bit that is still set marks a constructor parameter that was absent and takes its default
        var mask0 = -1
        reader.beginObject()
        // Keys may appear in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws with both the property name and the JSON key,
                    // whereas an absent key is allowed and falls back to the default.
                    resourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType",
                        "resource_type", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    resourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
                        "resource_id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
                        "calories", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    horiImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horiImg",
                        "hori_img", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    courseNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseNum",
                        "course_num", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    planType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType",
                        "plan_type", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    newSession = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newSession",
                        "new_session", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    newPlan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPlan",
                        "new_plan", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip",
                        "is_vip", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    detailsPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsPage",
                        "details_page", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    trailDuration1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration1",
                        "trial_duration1", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    trailDuration2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration2",
                        "trial_duration2", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    trialTags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialTags",
                        "trial_tags", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isSelectDisplay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelectDisplay",
                        "is_select_display", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    sensoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensoryType",
                        "sensory_type", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    isNoMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoMore",
                        "isNoMore", reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    entranceTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entranceTemp",
                        "entranceTemp", reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                // fromType and sensorsFrame are not constructor parameters, so they take no mask
                // bit and are applied after the object is built.
                19 -> fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
                    "fromType", reader)
                20 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensorsFrame",
                    "sensorsFrame", reader)
                else -> {}
            }
        }
        reader.endObject()
        val result: CollectResource
        // Starting from -1, the first 19 keys clear bits 0 through 18, which leaves exactly the
        // top 13 bits set, giving 0xfff80000. Only then is every constructor argument known, which
        // also makes the non-null casts below hold.
        if (mask0 == 0xfff80000.toInt()) {
            // Every constructor parameter was present
            result = CollectResource(
                resourceType = resourceType,
                resourceId = resourceId,
                title = title as String,
                calories = calories,
                duration = duration,
                horiImg = horiImg as String,
                courseNum = courseNum,
                planType = planType,
                newSession = newSession,
                newPlan = newPlan,
                isVip = isVip,
                detailsPage = detailsPage,
                trailDuration1 = trailDuration1,
                trailDuration2 = trailDuration2,
                trialTags = trialTags as String,
                isSelectDisplay = isSelectDisplay,
                sensoryType = sensoryType,
                isNoMore = isNoMore, entranceTemp = entranceTemp
            )
        } else {
            // The parameter list is the 19 constructor argument types, then an Int for the mask,
            // then the marker type that identifies the defaults constructor.
            val localConstructor: Constructor<CollectResource> = this.constructorRef
                ?: CollectResource::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, if only "title" was missing, mask0 is 0xfff80004: bit 2 is set, so the
            // constructor ignores the null passed for title and uses its default. The trailing
            // null fills the marker slot.
            result = localConstructor.newInstance(
                resourceType, resourceId, title, calories, duration, horiImg, courseNum, planType,
                newSession, newPlan, isVip, detailsPage, trailDuration1, trailDuration2, trialTags,
                isSelectDisplay, sensoryType, isNoMore, entranceTemp, mask0, null
            )
        }
        // A key that was never read leaves the local at null, so the property keeps whatever value
        // the constructor gave it.
        result.fromType = fromType ?: result.fromType
        result.sensorsFrame = sensorsFrame ?: result.sensorsFrame
        return result
    }

    /**
     * A null value is rejected here rather than written as JSON null; callers that need nulls must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CollectResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written unconditionally, in the same key order that options uses for
        // reading, so output round-trips through fromJson.
        writer.beginObject()
        writer.name("resource_type")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("resource_id")
        intAdapter.toJson(writer, value_.resourceId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("hori_img")
        stringAdapter.toJson(writer, value_.horiImg)
        writer.name("course_num")
        intAdapter.toJson(writer, value_.courseNum)
        writer.name("plan_type")
        intAdapter.toJson(writer, value_.planType)
        writer.name("new_session")
        intAdapter.toJson(writer, value_.newSession)
        writer.name("new_plan")
        intAdapter.toJson(writer, value_.newPlan)
        writer.name("is_vip")
        booleanAdapter.toJson(writer, value_.isVip)
        writer.name("details_page")
        intAdapter.toJson(writer, value_.detailsPage)
        writer.name("trial_duration1")
        intAdapter.toJson(writer, value_.trailDuration1)
        writer.name("trial_duration2")
        intAdapter.toJson(writer, value_.trailDuration2)
        writer.name("trial_tags")
        stringAdapter.toJson(writer, value_.trialTags)
        writer.name("is_select_display")
        intAdapter.toJson(writer, value_.isSelectDisplay)
        writer.name("sensory_type")
        intAdapter.toJson(writer, value_.sensoryType)
        writer.name("isNoMore")
        booleanAdapter.toJson(writer, value_.isNoMore)
        writer.name("entranceTemp")
        intAdapter.toJson(writer, value_.entranceTemp)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
