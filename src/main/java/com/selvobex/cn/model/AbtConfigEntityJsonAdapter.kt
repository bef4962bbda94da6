/*
 * Converts between JSON objects with 17 snake_case keys and AbtConfigEntity instances through
 * Moshi. Reading walks the object once, matches each key against options and hands its value to
 * the adapter for that type. It also clears that key's bit in a 32-bit mask, and the mask then
 * picks between the plain constructor and the defaults-aware one, which is looked up by reflection
 * and cached in constructorRef. Writing always emits all 17 keys in the same order as options.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AbtConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AbtConfigEntity>() {
    /**
     * Key order matters: selectName returns the position in this list, and fromJson uses it both
     * as the case label and as the mask bit, so index i clears bit 1 shl i; for example
     * trial_duration at index 11 clears 0x800. Inserting or reordering keys means shifting the
     * cases, the mask constants and the reflective constructor parameters together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("schedule_first_guide", "finish_practice",
            "subscribe_compliance_ui", "member_item_ui", "yoga_area_link",
            "retain_popup_style", "pay_tip_to_payment", "index_pay_tip_sort",
            "ob_program_link", "person_tab", "is_start_trial", "trial_duration",
            "purchased_plan_page", "is_show_barrages", "midway_exit_to_page",
            "ob_program_cover", "recent_practice_label")

    /**
     * One Int adapter serves all 13 integer properties; the name given is only the first property
     * that uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "scheduleFirstGuide")

    /**
     * Nested entities get their adapters from the same Moshi instance, so any adapter registered
     * there for these types is the one used for these properties.
     */
    private val finishPracticeEntityAdapter: JsonAdapter<FinishPracticeEntity> =
        moshi.adapter(FinishPracticeEntity::class.java, emptySet(), "finishPractice")

    private val purchasedPlanPageEntityAdapter: JsonAdapter<PurchasedPlanPageEntity> =
        moshi.adapter(PurchasedPlanPageEntity::class.java, emptySet(), "purchasedPlanPage")

    /**
     * The element type is the boxed Integer because a generic List cannot hold primitives, which
     * matches how List<Int> looks to reflection.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Int::class.javaObjectType), emptySet(), "midwayExitToPage")

    private val recentPracticeLabelEntityAdapter: JsonAdapter<RecentPracticeLabelEntity> =
        moshi.adapter(RecentPracticeLabelEntity::class.java, emptySet(), "recentPracticeLabel")

    @Volatile
    private var constructorRef: Constructor<AbtConfigEntity>? = null

    /**
     * Returns a fixed label naming the adapter and its target type; 37 is only the initial buffer
     * capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AbtConfigEntity").append(')') }

    /**
     * Any known key whose value is JSON null fails with the JsonDataException built by
     * Util.unexpectedNull, which names both the property and its JSON key.
     */
    override fun fromJson(reader: JsonReader): AbtConfigEntity {
        reader.beginObject()
        // Starts with all 32 bits set; each key read clears its own bit, so a bit still set at the
        // end marks a property absent from the JSON.
        var mask0 = -1
        // The 0 and null starting values are placeholders: an absent key's slot is overridden by
        // the declared default in the defaults constructor.
        var scheduleFirstGuide: Int? = 0
        var finishPractice: FinishPracticeEntity? = null
        var subscribeComplianceUi: Int? = 0
        var memberItemUi: Int? = 0
        var yogaAreaLink: Int? = 0
        var retainPopupStyle: Int? = 0
        var payTipToPayment: Int? = 0
        var indexPayTipSort: Int? = 0
        var obProgramLink: Int? = 0
        var personTab: Int? = 0
        var isStartTrial: Int? = 0
        var trialDuration: Int? = 0
        var purchasedPlanPage: PurchasedPlanPageEntity? = null
        var isShowBarrages: Int? = 0
        var midwayExitToPage: List<Int>? = null
        var obProgramCover: Int? = 0
        var recentPracticeLabel: RecentPracticeLabelEntity? = null
        // A duplicate key overwrites the earlier value, and clearing its already-clear bit changes
        // nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    scheduleFirstGuide = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleFirstGuide",
                        "schedule_first_guide", reader)
                    // 1.inv() is 0xFFFFFFFE, so only bit 0 is cleared, recording
                    // schedule_first_guide as present.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    finishPractice = finishPracticeEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finishPractice",
                        "finish_practice", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subscribeComplianceUi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeComplianceUi",
                        "subscribe_compliance_ui", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    memberItemUi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberItemUi",
                        "member_item_ui", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    yogaAreaLink = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yogaAreaLink",
                        "yoga_area_link", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    retainPopupStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retainPopupStyle",
                        "retain_popup_style", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    payTipToPayment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payTipToPayment",
                        "pay_tip_to_payment", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    indexPayTipSort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexPayTipSort",
                        "index_pay_tip_sort", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    obProgramLink = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obProgramLink",
                        "ob_program_link", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    personTab = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personTab",
                        "person_tab", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isStartTrial = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isStartTrial",
                        "is_start_trial", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    trialDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialDuration",
                        "trial_duration", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    purchasedPlanPage = purchasedPlanPageEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchasedPlanPage",
                        "purchased_plan_page", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    isShowBarrages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowBarrages",
                        "is_show_barrages", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    midwayExitToPage = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("midwayExitToPage",
                        "midway_exit_to_page", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    obProgramCover = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("obProgramCover",
                        "ob_program_cover", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    recentPracticeLabel = recentPracticeLabelEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recentPracticeLabel",
                        "recent_practice_label", reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        // All 17 properties were present, so the primary constructor can be used directly
        if (mask0 == 0xfffe0000.toInt()) {

            // Every value here was read and null-checked, so the ?: 0 fallbacks and the casts only
            // narrow the nullable local types.
            return AbtConfigEntity(
                scheduleFirstGuide = scheduleFirstGuide ?: 0,
                finishPractice = finishPractice as FinishPracticeEntity,
                subscribeComplianceUi = subscribeComplianceUi ?: 0,
                memberItemUi = memberItemUi ?: 0,
                yogaAreaLink = yogaAreaLink ?: 0,
                retainPopupStyle = retainPopupStyle ?: 0,
                payTipToPayment = payTipToPayment ?: 0,
                indexPayTipSort = indexPayTipSort ?: 0,
                obProgramLink = obProgramLink ?: 0,
                personTab = personTab ?: 0,
                isStartTrial = isStartTrial ?: 0,
                trialDuration = trialDuration ?: 0,
                purchasedPlanPage = purchasedPlanPage as PurchasedPlanPageEntity,
                isShowBarrages = isShowBarrages ?: 0,
                midwayExitToPage = midwayExitToPage as List<Int>,
                obProgramCover = obProgramCover ?: 0,
                recentPracticeLabel = recentPracticeLabel as RecentPracticeLabelEntity
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor = this.constructorRef ?:
            AbtConfigEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, FinishPracticeEntity::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                PurchasedPlanPageEntity::class.java, Int::class.javaPrimitiveType, List::class.java,
                Int::class.javaPrimitiveType, RecentPracticeLabelEntity::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Storing the constructor means later reads with missing keys skip
                // getDeclaredConstructor.
                this.constructorRef = it
            }

            // The defaults constructor takes the 17 properties, then an int whose set bits select
            // declared defaults, then a DefaultConstructorMarker passed as null. mask0 supplies
            // that int, so a present key keeps its parsed value and an absent key's placeholder is
            // replaced. The parameter types in the lookup above must follow this same order.
            return localConstructor.newInstance(
                scheduleFirstGuide,
                finishPractice,
                subscribeComplianceUi,
                memberItemUi,
                yogaAreaLink,
                retainPopupStyle,
                payTipToPayment,
                indexPayTipSort,
                obProgramLink,
                personTab,
                isStartTrial,
                trialDuration,
                purchasedPlanPage,
                isShowBarrages,
                midwayExitToPage,
                obProgramCover,
                recentPracticeLabel,


                mask0,
                null
            )
        }
    }

    /**
     * A null entity is rejected rather than written as JSON null, so callers that need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AbtConfigEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written under the same keys and in the same order as options, so the
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("schedule_first_guide")
        intAdapter.toJson(writer, value_.scheduleFirstGuide)
        writer.name("finish_practice")
        finishPracticeEntityAdapter.toJson(writer, value_.finishPractice)
        writer.name("subscribe_compliance_ui")
        intAdapter.toJson(writer, value_.subscribeComplianceUi)
        writer.name("member_item_ui")
        intAdapter.toJson(writer, value_.memberItemUi)
        writer.name("yoga_area_link")
        intAdapter.toJson(writer, value_.yogaAreaLink)
        writer.name("retain_popup_style")
        intAdapter.toJson(writer, value_.retainPopupStyle)
        writer.name("pay_tip_to_payment")
        intAdapter.toJson(writer, value_.payTipToPayment)
        writer.name("index_pay_tip_sort")
        intAdapter.toJson(writer, value_.indexPayTipSort)
        writer.name("ob_program_link")
        intAdapter.toJson(writer, value_.obProgramLink)
        writer.name("person_tab")
        intAdapter.toJson(writer, value_.personTab)
        writer.name("is_start_trial")
        intAdapter.toJson(writer, value_.isStartTrial)
        writer.name("trial_duration")
        intAdapter.toJson(writer, value_.trialDuration)
        writer.name("purchased_plan_page")
        purchasedPlanPageEntityAdapter.toJson(writer, value_.purchasedPlanPage)
        writer.name("is_show_barrages")
        intAdapter.toJson(writer, value_.isShowBarrages)
        writer.name("midway_exit_to_page")
        // The list is written as a JSON array through listOfIntAdapter, the inverse of the read at
        // key index 14.
        listOfIntAdapter.toJson(writer, value_.midwayExitToPage)
        writer.name("ob_program_cover")
        intAdapter.toJson(writer, value_.obProgramCover)
        writer.name("recent_practice_label")
        recentPracticeLabelEntityAdapter.toJson(writer, value_.recentPracticeLabel)
        writer.endObject()
    }
}
