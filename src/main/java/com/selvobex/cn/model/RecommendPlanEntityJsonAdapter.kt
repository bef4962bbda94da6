/*
 * Converts a RecommendPlanEntity to and from a JSON object with the keys classify_list,
 * referral_plan, zone_list and resource_info. Each key is read or written by its own nested Moshi
 * adapter, which is built once in the constructor. While reading, fromJson clears one bit of a
 * mask per key it finds. If all four keys were present, it calls the normal constructor. Otherwise
 * it passes the mask to Kotlin's defaults constructor, which it finds by reflection once and then
 * caches in constructorRef.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendPlanEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendPlanEntity>() {
    /**
     * selectName returns each name's position in this list, so the order must match the when
     * branches 0 to 3 in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classify_list", "referral_plan",
            "zone_list", "resource_info")

    /**
     * The element type goes into a parameterized MutableList type so that Moshi can build the list
     * adapter together with the Classify element adapter.
     */
    private val listOfClassifyAdapter: JsonAdapter<List<RecommendPlanEntity.Classify>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            RecommendPlanEntity.Classify::class.java), emptySet(), "classifyList")

    private val planEntityAdapter: JsonAdapter<PlanEntity> =
            moshi.adapter(PlanEntity::class.java, emptySet(), "referralPlan")

    private val listOfZoneEntityAdapter: JsonAdapter<List<RecommendPlanEntity.ZoneEntity>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            RecommendPlanEntity.ZoneEntity::class.java), emptySet(), "zoneList")

    private val resourceInfoAdapter: JsonAdapter<RecommendPlanEntity.ResourceInfo> =
            moshi.adapter(RecommendPlanEntity.ResourceInfo::class.java, emptySet(), "resourceInfo")

    /**
     * This caches the defaults constructor after its first reflective lookup. If several threads
     * make the first call at once, each may look it up and write it, and any of those results
     * works the same.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendPlanEntity>? = null

    /**
     * The capacity of 41 matches the result's length: 21 characters for "GeneratedJsonAdapter(",
     * 19 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RecommendPlanEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendPlanEntity {
        var classifyList: List<RecommendPlanEntity.Classify>? = null
        var referralPlan: PlanEntity? = null
        var zoneList: List<RecommendPlanEntity.ZoneEntity>? = null
        var resourceInfo: RecommendPlanEntity.ResourceInfo? = null
        // Bit 0x1 stands for classify_list, 0x2 for referral_plan, 0x4 for zone_list and 0x8 for
        // resource_info; a bit that is still set marks a key that was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not accepted: Util.unexpectedNull builds an
                    // exception naming both the property and the JSON key. If a key appears twice,
                    // the later value replaces the earlier one and the bit stays cleared.
                    classifyList = listOfClassifyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("classifyList", "classify_list", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    referralPlan = planEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("referralPlan", "referral_plan", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    zoneList = listOfZoneEntityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("zoneList", "zone_list", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    resourceInfo = resourceInfoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceInfo", "resource_info", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // An unknown key and its whole value are consumed, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means that all four low bits are cleared, so every variable has been assigned
        // a non-null value and each `!!` below holds.
        if (mask0 == 0xfffffff0.toInt()) {
            return RecommendPlanEntity(
                classifyList!!,
                referralPlan!!,
                zoneList!!,
                resourceInfo!!
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the bit mask
            val localConstructor = this.constructorRef ?: RecommendPlanEntity::class.java.getDeclaredConstructor(
                MutableList::class.java, PlanEntity::class.java, MutableList::class.java,
                RecommendPlanEntity.ResourceInfo::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // For example, if only classify_list and zone_list came in, mask0 is -1 and ~0x1 and
            // ~0x4, which is 0xfffffffa. Bits 0x2 and 0x8 are then still set, so the constructor
            // uses the defaults for referralPlan and resourceInfo and ignores the nulls passed for
            // them.
            return localConstructor.newInstance(
                classifyList, referralPlan, zoneList, resourceInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendPlanEntity?) {
        // This adapter rejects a null value itself; writing a null object requires the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("classify_list")
        listOfClassifyAdapter.toJson(writer, value_.classifyList)
        writer.name("referral_plan")
        planEntityAdapter.toJson(writer, value_.referralPlan)
        writer.name("zone_list")
        listOfZoneEntityAdapter.toJson(writer, value_.zoneList)
        writer.name("resource_info")
        resourceInfoAdapter.toJson(writer, value_.resourceInfo)
        writer.endObject()
    }
}
