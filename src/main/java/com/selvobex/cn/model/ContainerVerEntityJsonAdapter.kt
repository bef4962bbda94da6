/*
 * Converts ContainerVerEntity to and from a JSON object with Moshi, mapping eighteen keys onto its
 * properties. Reading matches each key against a fixed option table and decodes its value with one
 * of three shared adapters. For each of the first sixteen keys it also clears a bit in a mask. The
 * mask then chooses between the plain constructor and a reflective defaults constructor, which is
 * looked up once and cached. The last two keys are assigned as properties after construction, and
 * writing emits all eighteen keys in the table's order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the String, Boolean and Int adapters. Beyond those
 * adapters and the cached constructor it keeps no state between calls.
 */
class ContainerVerEntityJsonAdapter(moshi: Moshi) :
    com.squareup.moshi.JsonAdapter<ContainerVerEntity>() {

    /**
     * Order matters here. selectName returns the index of the matched key, and fromJson relies on
     * indices 0 to 15 following the constructor's parameter order, with bit i of the mask standing
     * for index i. Indices 16 and 17 are the two keys set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cover_img", 
        "is_vip",    
        "labels",   
        "market_title",  
        "plan_type",
        "resource_id",
        "resource_type",
        "details_page",
        "new_session",
        "new_plan",
        "course_type",
        "trial_duration1",
        "trial_duration2",
        "trial_tags",
        "is_select_display",
        "sensory_type",
        "fromType",
        "sensorsFrame"
        )

    /**
     * One String adapter serves cover_img, labels, market_title, trial_tags and sensorsFrame, for
     * both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "coverImg")

    /**
     * Only is_vip goes through the Boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.java, emptySet(), "isVip")

    /**
     * Requests the primitive int type, and this one adapter handles all twelve Int keys, from
     * plan_type through fromType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "planType")

    @Volatile
    private var constructorRef: Constructor<ContainerVerEntity>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ContainerVerEntity").append(')')
        }
    }

    /**
     * Reads one JSON object and skips any unknown keys. A JSON null for any known key throws
     * through Util.unexpectedNull. A key repeated in the input is decoded again, and the later
     * value is kept.
     */
    override fun fromJson(reader: JsonReader): ContainerVerEntity {
        return reader.run {
            // The 0, false and null starting values are only placeholders. For a key that never
            // appears, the mask tells the defaults constructor to ignore the placeholder. A null
            // in fromType or sensorsFrame means that key was absent.
            var coverImg: String? = null
            var isVip: Boolean? = false
            var labels: String? = null
            var marketTitle: String? = null
            var planType: Int? = 0
            var resourceId: Int? = 0
            var resourceType: Int? = 0
            var detailsPage: Int? = 0
            var newSession: Int? = 0
            var newPlan: Int? = 0
            var courseType: Int? = 0
            var trailDuration1: Int? = 0
            var trailDuration2: Int? = 0
            var trialTags: String? = null
            var isSelectDisplay: Int? = 0
            var sensoryType: Int? = 0
            var fromType: Int? = null
            var sensorsFrame: String? = null
            // Starts with all 32 bits set. Each of the first sixteen keys clears its own bit, so
            // any bit still set in the low sixteen marks a parameter missing from the input.
            var mask = -1
            beginObject()
            while (hasNext()) {
                // selectName gives -1 when the name matches no entry in the option table.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        coverImg = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "coverImg", "cover_img", this)
                        // 1.toInt().inv() is all ones except bit 0, so this clears the cover_img
                        // bit.
                        mask = mask and 1.toInt().inv()
                    }
                    1 -> {
                        isVip = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "isVip", "is_vip", this)
                        // 1.shl(1) is 2, and its inverse clears bit 1. The branches below repeat
                        // this pattern up to bit 15.
                        mask = mask and 1.shl(1).toInt().inv()
                    }
                    2 -> {
                        labels = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "labels", "labels", this)
                        mask = mask and 1.shl(2).toInt().inv()
                    }
                    3 -> {
                        marketTitle = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "marketTitle", "market_title", this)
                        mask = mask and 1.shl(3).toInt().inv()
                    }
                    4 -> {
                        planType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "planType", "plan_type", this)
                        mask = mask and 1.shl(4).toInt().inv()
                    }
                    5 -> {
                        resourceId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "resourceId", "resource_id", this)
                        mask = mask and 1.shl(5).toInt().inv()
                    }
                    6 -> {
                        resourceType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "resourceType", "resource_type", this)
                        mask = mask and 1.shl(6).toInt().inv()
                    }
                    7 -> {
                        detailsPage = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "detailsPage", "details_page", this)
                        mask = mask and 1.shl(7).toInt().inv()
                    }
                    8 -> {
                        newSession = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "newSession", "new_session", this)
                        mask = mask and 1.shl(8).toInt().inv()
                    }
                    9 -> {
                        newPlan = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "newPlan", "new_plan", this)
                        mask = mask and 1.shl(9).toInt().inv()
                    }
                    10 -> {
                        courseType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "courseType", "course_type", this)
                        mask = mask and 1.shl(10).toInt().inv()
                    }
                    11 -> {
                        trailDuration1 = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("trailDuration1",
                                "trial_duration1", this)
                        mask = mask and 1.shl(11).toInt().inv()
                    }
                    12 -> {
                        trailDuration2 = intAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("trailDuration2",
                                "trial_duration2", this)
                        mask = mask and 1.shl(12).toInt().inv()
                    }
                    13 -> {
                        trialTags = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "trialTags", "trial_tags", this)
                        mask = mask and 1.shl(13).toInt().inv()
                    }
                    14 -> {
                        isSelectDisplay = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "isSelectDisplay", "is_select_display", this)
                        mask = mask and 1.shl(14).toInt().inv()
                    }
                    15 -> {
                        sensoryType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "sensoryType", "sensory_type", this)
                        mask = mask and 1.shl(15).toInt().inv()
                    }
                    // fromType and sensorsFrame are not constructor parameters, so they leave the
                    // mask alone and are applied to the entity afterwards.
                    16 -> {
                        fromType = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "fromType", "fromType", this)
                    }
                    17 -> {
                        sensorsFrame = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                            "sensorsFrame", "sensorsFrame", this)
                    }
                }
            }
            // Consumes the closing brace, leaving the reader after this object for any enclosing
            // adapter.
            endObject()
            // All 16 constructor parameters were read, so the primary constructor can be used
            val entity = if (mask == -65536) {
                // -65536 is 0xFFFF0000: bits 0 to 15 are cleared and the upper bits are untouched.
                // For example, if only labels is absent, bit 2 stays set, the mask is -65532, and
                // the else branch runs. The casts hold on this path because every local was
                // assigned a non-null decoded value.
                ContainerVerEntity(
                        coverImg as String,
                        isVip as Boolean,
                        labels as String,
                        marketTitle as String,
                        planType as Int,
                        resourceId as Int,
                        resourceType as Int,
                        detailsPage as Int,
                        newSession as Int,
                        newPlan as Int,
                        courseType as Int,
                        trailDuration1 as Int,
                        trailDuration2 as Int,
                        trialTags as String,
                        isSelectDisplay as Int,
                        sensoryType as Int
                    )
            } else {
                // Looks up the constructor taking the sixteen parameter types plus an Int mask and
                // the DEFAULT_CONSTRUCTOR_MARKER type, which is the shape of a Kotlin defaults
                // constructor. Only the first partial read pays for this reflection.
                val localConstructor: Constructor<ContainerVerEntity> = this@ContainerVerEntityJsonAdapter.constructorRef ?: ContainerVerEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                    this@ContainerVerEntityJsonAdapter.constructorRef = it
                    }
                // Passes the locals, the mask and a null for the marker slot. For each set bit,
                // the Kotlin defaults constructor discards the passed argument and uses the
                // property's declared default instead, so missing keys get the class defaults
                // rather than the placeholders.
                localConstructor.newInstance(
                    coverImg,
                    isVip,
                    labels,
                    marketTitle,
                    planType,
                    resourceId,
                    resourceType,
                    detailsPage,
                    newSession,
                    newPlan,
                    courseType,
                    trailDuration1,
                    trailDuration2,
                    trialTags,
                    isSelectDisplay,
                    sensoryType,
                    mask,
                    null)
            }
            // If the key was absent, the value the constructed entity already holds is kept. Only
            // a decoded value overwrites it.
            entity.fromType = fromType ?: entity.fromType
            entity.sensorsFrame = sensorsFrame ?: entity.sensorsFrame
            entity
        }
    }

    /**
     * Writes all eighteen keys in option-table order, reusing the same three adapters as reading.
     * Property values go straight to the adapters, with no defaults or mask involved.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ContainerVerEntity?) {
        writer.run {
            // A null entity is rejected with an exception instead of being written as JSON null.
            // Wrapping the adapter with nullSafe() handles null before this point.
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            beginObject()
            name("cover_img")
            stringAdapter.toJson(this, value.coverImg)
            name("is_vip")
            booleanAdapter.toJson(this, value.isVip)
            name("labels")
            stringAdapter.toJson(this, value.labels)
            name("market_title")
            stringAdapter.toJson(this, value.marketTitle)
            name("plan_type")
            intAdapter.toJson(this, value.planType)
            name("resource_id")
            intAdapter.toJson(this, value.resourceId)
            name("resource_type")
            intAdapter.toJson(this, value.resourceType)
            name("details_page")
            intAdapter.toJson(this, value.detailsPage)
            name("new_session")
            intAdapter.toJson(this, value.newSession)
            name("new_plan")
            intAdapter.toJson(this, value.newPlan)
            name("course_type")
            intAdapter.toJson(this, value.courseType)
            name("trial_duration1")
            intAdapter.toJson(this, value.trailDuration1)
            name("trial_duration2")
            intAdapter.toJson(this, value.trailDuration2)
            name("trial_tags")
            stringAdapter.toJson(this, value.trialTags)
            name("is_select_display")
            intAdapter.toJson(this, value.isSelectDisplay)
            name("sensory_type")
            intAdapter.toJson(this, value.sensoryType)
            name("fromType")
            intAdapter.toJson(this, value.fromType)
            name("sensorsFrame")
            stringAdapter.toJson(this, value.sensorsFrame)
            // Closes the object. Each name written above must already have exactly one value after
            // it for the writer to accept this.
            endObject()
        }
    }
}
