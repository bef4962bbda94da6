/*
 * Converts between JSON objects and PlanTabEntity for Moshi, reading snake_case keys such as
 * top_banner into nine constructor arguments plus two mutable properties. The init block gets
 * delegate adapters from the supplied Moshi once, and fromJson and toJson reuse them for every
 * nested banner, list, number and string. While reading, fromJson clears one bit of a mask for
 * each constructor field it finds. A fully cleared mask calls the primary constructor directly;
 * otherwise a defaults constructor, found by reflection, fills in the missing fields. fromType and
 * sensorsFrame are set on the built instance afterwards, and toJson writes every key back out.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class PlanTabEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlanTabEntity>() {
    /**
     * Key positions here are the indices selectName returns, so this order must stay in step with
     * the branches of the when in fromJson; inserting a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "top_banner", "checklist_banner", "recommends", "hot_actions",
        "premium_course", "finished_dance", "choice_classify", "quality_yoga",
        "hot_practice", "fromType", "sensorsFrame"
    )
    private val topBannerEntityAdapter: JsonAdapter<TopBannerEntity>
    /**
     * Shared by recommends, premium_course, choice_classify, quality_yoga and hot_practice, so one
     * adapter instance reads and writes all five lists.
     */
    private val listOfPlanEntityAdapter: JsonAdapter<List<PlanEntity>>
    private val listOfCourseAdapter: JsonAdapter<List<Course>>
    private val listOfContainerVideoEntityAdapter: JsonAdapter<List<ContainerVideoEntity>>
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>

    /**
     * Holds the defaults constructor, looked up on the first incomplete object; two threads racing
     * may each look it up, which only repeats the same reflection result.
     */
    @Volatile
    private var constructorRef: Constructor<PlanTabEntity>? = null

    init {
        topBannerEntityAdapter = moshi.adapter(TopBannerEntity::class.java, emptySet(), "topBanner")
        listOfPlanEntityAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, PlanEntity::class.java),
            emptySet(), "recommends"
        )
        listOfCourseAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Course::class.java),
            emptySet(), "hotActions"
        )
        listOfContainerVideoEntityAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, ContainerVideoEntity::class.java),
            emptySet(), "finishedDance"
        )
        intAdapter = moshi.adapter(Int::class.java, emptySet(), "fromType")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "sensorsFrame")
    }

    override fun fromJson(reader: JsonReader): PlanTabEntity {
        var topBanner: TopBannerEntity? = null
        var checklistBanner: TopBannerEntity? = null
        var recommends: List<PlanEntity>? = null
        var hotActions: List<Course>? = null
        var premiumCourse: List<PlanEntity>? = null
        var finishedDance: List<ContainerVideoEntity>? = null
        var choiceClassify: List<PlanEntity>? = null
        var qualityYoga: List<PlanEntity>? = null
        var hotPractice: List<PlanEntity>? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null
        // Starts with all bits set, and bit n is cleared when constructor field n is read; for
        // example, reading only top_banner and recommends clears bits 0 and 2, giving -6.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws through Util.unexpectedNull, naming both the
                    // property and the JSON key; only an absent key leads to the default value.
                    topBanner =
                        topBannerEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "topBanner", "top_banner", reader
                        )
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                1 -> {
                    checklistBanner =
                        topBannerEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checklistBanner", "checklist_banner", reader
                        )
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                2 -> {
                    recommends =
                        listOfPlanEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recommends",
                            "recommends", reader
                        )
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                3 -> {
                    hotActions = listOfCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hotActions", "hot_actions", reader
                    )
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                4 -> {
                    premiumCourse = listOfPlanEntityAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("premiumCourse", "premium_course", reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                5 -> {
                    finishedDance = listOfContainerVideoEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "finishedDance",
                            "finished_dance", reader
                        )
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                6 -> {
                    choiceClassify = listOfPlanEntityAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("choiceClassify", "choice_classify", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                7 -> {
                    qualityYoga =
                        listOfPlanEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "qualityYoga", "quality_yoga", reader
                        )
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                8 -> {
                    hotPractice =
                        listOfPlanEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hotPractice", "hot_practice", reader
                        )
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                9 -> {
                    // fromType and sensorsFrame touch no mask bit because they are not constructor
                    // parameters; they are applied after construction.
                    fromType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                }

                10 -> {
                    sensorsFrame = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                }
            }
        }
        reader.endObject()
        // -512 means all nine constructor properties were read, so no defaults are needed
        val result = if (mask1 == -512) {
            // Reached only when all nine bits are cleared, and every branch that clears a bit has
            // also stored a non-null value, so these assertions cannot fail.
            PlanTabEntity(
                topBanner!!,
                checklistBanner!!,
                recommends!!,
                hotActions!!,
                premiumCourse!!,
                finishedDance!!,
                choiceClassify!!,
                qualityYoga!!,
                hotPractice!!
            )
        } else {
            // The signature is the nine field types, an int bit mask and Moshi's
            // DefaultConstructorMarker; the result is cached in constructorRef for later calls.
            val localConstructor = constructorRef
                ?: PlanTabEntity::class.java.getDeclaredConstructor(
                    TopBannerEntity::class.java,
                    TopBannerEntity::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Missing fields are passed as null, and the bits still set in mask1 tell the
            // constructor which of them to replace with defaults; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                topBanner, checklistBanner,
                recommends, hotActions, premiumCourse, finishedDance, choiceClassify,
                qualityYoga, hotPractice, mask1, null
            )
        }
        // A key absent from the JSON leaves whatever value the new instance already holds rather
        // than overwriting it with null.
        result.fromType = fromType ?: result.fromType
        result.sensorsFrame = sensorsFrame ?: result.sensorsFrame
        return result
    }

    /**
     * A null value throws before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: PlanTabEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as options, with nested values handed to
        // the adapters built in init; no key is left out, even when a list is empty.
        writer.beginObject()
        writer.name("top_banner")
        topBannerEntityAdapter.toJson(writer, value_.topBanner)
        writer.name("checklist_banner")
        topBannerEntityAdapter.toJson(writer, value_.checklistBanner)
        writer.name("recommends")
        listOfPlanEntityAdapter.toJson(writer, value_.recommends)
        writer.name("hot_actions")
        listOfCourseAdapter.toJson(writer, value_.hotActions)
        writer.name("premium_course")
        listOfPlanEntityAdapter.toJson(writer, value_.premiumCourse)
        writer.name("finished_dance")
        listOfContainerVideoEntityAdapter.toJson(writer, value_.finishedDance)
        writer.name("choice_classify")
        listOfPlanEntityAdapter.toJson(writer, value_.choiceClassify)
        writer.name("quality_yoga")
        listOfPlanEntityAdapter.toJson(writer, value_.qualityYoga)
        writer.name("hot_practice")
        listOfPlanEntityAdapter.toJson(writer, value_.hotPractice)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label for logging that includes no field values.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PlanTabEntity").append(')')
        }
    }
}
