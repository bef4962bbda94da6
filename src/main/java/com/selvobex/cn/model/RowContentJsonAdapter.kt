/*
 * Converts RowContent to and from a JSON object with Moshi, mapping each property to its JSON key.
 * fromJson reads every known key into a local variable and records which constructor parameters
 * were seen in a bitmask. If every one of the 31 parameters was seen, it calls the constructor
 * directly. Otherwise it calls, by reflection, the constructor that fills in defaults, caching
 * that constructor in a volatile field. fromType and sensorsFrame are not constructor arguments
 * and are assigned after construction, while toJson writes all 33 keys in one fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RowContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RowContent>() {
    /**
     * selectName returns the position of a key in this list, so the order must match the numbered
     * branches in fromJson and the mask bit each branch clears. For example, "is_vip" is index 7
     * and clears bit 7 (0xffffff7f). Indexes 31 and 32 ("fromType", "sensorsFrame") have no mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calories", "course_num",
        "cover_img", "cover_image", "hori_img", "details_img", "duration", "is_vip", "plan_type",
        "resource_id", "resource_type", "title", "type_name", "details_page", "new_session",
        "new_plan", "teacher_img", "teacher_name", "teacher_info", "course_type", "subtitle",
        "plan_info", "module_color_start", "module_color_end", "tab_name", "label_desc",
        "trial_duration1", "trial_duration2", "trial_tags", "is_select_display", "sensory_type",
        "fromType", "sensorsFrame")

    /**
     * One primitive Int adapter is shared by every Int property, not only calories. The same holds
     * for the String and Boolean adapters below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "calories")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "coverImg")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isVip")

    @Volatile
    private var constructorRef: Constructor<RowContent>? = null

    /**
     * Builds a fixed label that names the adapter and RowContent; no instance state is read.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("RowContent").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RowContent {
        // These starting values are placeholders. On the reflective path, any parameter whose mask
        // bit is still set has its argument replaced by RowContent's default, so the 0, false or
        // null here is not used for it.
        var calories: Int? = 0
        var courseNum: Int? = 0
        var coverImg: String? = null
        var coverImage: String? = null
        var horiImg: String? = null
        var detailsImg: String? = null
        var duration: Int? = 0
        var isVip: Boolean? = false
        var planType: Int? = 0
        var resourceId: Int? = 0
        var resourceType: Int? = 0
        var title: String? = null
        var typeName: String? = null
        var detailsPage: Int? = 0
        var newSession: Int? = 0
        var newPlan: Int? = 0
        var teacherImg: String? = null
        var teacherName: String? = null
        // tearcher holds the "teacher_info" value and is passed to RowContent as teacherInfo.
        var tearcher: String? = null
        var courseType: Int? = 0
        var subtitle: String? = null
        var planInfo: String? = null
        var moduleColorStart: String? = null
        var moduleColorEnd: String? = null
        var tabName: String? = null
        var labelDesc: String? = null
        // trailDuration1 and trailDuration2 read the keys "trial_duration1" and "trial_duration2".
        var trailDuration1: Int? = 0
        var trailDuration2: Int? = 0
        // trailTag reads "trial_tags" and is passed as trialTags.
        var trailTag: String? = null
        var isSelectDisplay: Int? = 0
        var sensoryType: Int? = 0
        // fromType and sensorsFrame start as null so that null can mean "absent from the JSON".
        // The instance then keeps its own value for that property.
        var fromType: Int? = null
        var sensorsFrame:String?=null
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options. Its name and value are both skipped,
            // so unknown keys never fail the parse.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null throws through Util.unexpectedNull, naming both the
                    // Kotlin property and the JSON key. A repeated key overwrites the earlier
                    // value and clears the same bit again.
                    calories = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("calories", "calories", reader)
                    // 0xfffffffe is -2 as an Int, so ANDing clears only bit 0. Starting from -1,
                    // the mask becomes 0xfffffffe once calories is read.
                    mask0 = mask0 and 0xfffffffe.toInt() }
                1 -> {
                    courseNum = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("courseNum", "course_num", reader)
                    mask0 = mask0 and 0xfffffffd.toInt() }
                2 -> {
                    coverImg = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coverImg", "cover_img", reader)
                    mask0 = mask0 and 0xfffffffb.toInt() }
                3 -> {
                    coverImage = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("coverImage", "cover_image", reader)
                    mask0 = mask0 and 0xfffffff7.toInt() }
                4 -> {
                    horiImg = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("horiImg", "hori_img", reader)
                    mask0 = mask0 and 0xffffffef.toInt() }
                5 -> {
                    detailsImg = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("detailsImg", "details_img", reader)
                    mask0 = mask0 and 0xffffffdf.toInt() }
                6 -> {
                    duration = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xffffffbf.toInt() }
                7 -> {
                    isVip = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVip", "is_vip", reader)
                    // Bit 7 belongs to isVip, the only Boolean parameter, which is read with
                    // booleanAdapter.
                    mask0 = mask0 and 0xffffff7f.toInt() }
                8 -> {
                    planType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planType", "plan_type", reader)
                    mask0 = mask0 and 0xfffffeff.toInt() }
                9 -> {
                    resourceId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceId", "resource_id", reader)
                    mask0 = mask0 and 0xfffffdff.toInt() }
                10 -> {
                    resourceType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceType", "resource_type", reader)
                    mask0 = mask0 and 0xfffffbff.toInt() }
                11 -> {
                    title = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt() }
                12 -> {
                    typeName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("typeName", "type_name", reader)
                    mask0 = mask0 and 0xffffefff.toInt() }
                13 -> {
                    detailsPage = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("detailsPage", "details_page", reader)
                    mask0 = mask0 and 0xffffdfff.toInt() }
                14 -> {
                    newSession = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("newSession", "new_session", reader)
                    mask0 = mask0 and 0xffffbfff.toInt() }
                15 -> {
                    newPlan = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("newPlan", "new_plan", reader)
                    mask0 = mask0 and 0xffff7fff.toInt() }
                16 -> {
                    teacherImg = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teacherImg", "teacher_img", reader)
                    mask0 = mask0 and 0xfffeffff.toInt() }
                17 -> {
                    teacherName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teacherName", "teacher_name", reader)
                    mask0 = mask0 and 0xfffdffff.toInt() }
                18 -> {
                    // The error reports the property as teacherInfo, because that is the
                    // constructor parameter this value feeds.
                    tearcher = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("teacherInfo", "teacher_info", reader)
                    mask0 = mask0 and 0xfffbffff.toInt() }
                19 -> {
                    courseType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("courseType", "course_type", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt() }
                20 -> {
                    subtitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask0 = mask0 and 0xffefffff.toInt() }
                21 -> {
                    planInfo = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planInfo", "plan_info", reader)
                    mask0 = mask0 and 0xffdfffff.toInt() }
                22 -> {
                    moduleColorStart = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moduleColorStart",
                                "module_color_start", reader)
                    mask0 = mask0 and 0xffbfffff.toInt() }
                23 -> {
                    moduleColorEnd = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moduleColorEnd", "module_color_end", reader)
                    mask0 = mask0 and 0xff7fffff.toInt() }
                24 -> {
                    tabName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tabName", "tab_name", reader)
                    mask0 = mask0 and 0xfeffffff.toInt() }
                25 -> {
                    labelDesc = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("labelDesc", "label_desc", reader)
                    mask0 = mask0 and 0xfdffffff.toInt() }
                26 -> {
                    trailDuration1 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trailDuration1", "trial_duration1", reader)
                    mask0 = mask0 and 0xfbffffff.toInt() }
                27 -> {
                    trailDuration2 = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trailDuration2", "trial_duration2", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt() }
                28 -> {
                    trailTag = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("trialTags", "trial_tags", reader)
                    mask0 = mask0 and 0xefffffff.toInt() }
                29 -> {
                    isSelectDisplay = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isSelectDisplay", "is_select_display", reader)
                    mask0 = mask0 and 0xdfffffff.toInt() }
                30 -> {
                    sensoryType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sensoryType", "sensory_type", reader)
                    // sensoryType is the last constructor parameter, so bit 30 is the highest bit
                    // used. Bit 31 is never cleared.
                    mask0 = mask0 and 0xbfffffff.toInt() }
                31 -> {
                    // No mask bit is cleared here because fromType is not passed to a constructor.
                    // The same holds for sensorsFrame below.
                    fromType = intAdapter.fromJson(reader)?:
                            throw Util.unexpectedNull("fromType", "fromType", reader) }
                32 -> {
                    sensorsFrame = stringAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader) }
            }
        }
        // Consumes the closing brace. It must run before building the result so the reader is left
        // positioned after this object.
        reader.endObject()
        // Only the unused top bit is left set when all 31 parameters were present
        if (mask0 == 0x80000000.toInt()) {
            // This is the direct path. Each !! holds because a cleared bit means its branch ran
            // and assigned a non-null value. Named arguments let trialTags appear out of
            // declaration order without effect.
            return RowContent(
                calories = calories!!,
                courseNum = courseNum!!,
                coverImg = coverImg!!,
                coverImage = coverImage!!,
                horiImg = horiImg!!,
                detailsImg = detailsImg!!,
                trialTags = trailTag!!,
                duration = duration!!,
                isVip = isVip!!,
                planType = planType!!,
                resourceId = resourceId!!,
                resourceType = resourceType!!,
                title = title!!,
                typeName = typeName!!,
                detailsPage = detailsPage!!,
                newSession = newSession!!,
                newPlan = newPlan!!,
                teacherImg = teacherImg!!,
                teacherName = teacherName!!,
                teacherInfo = tearcher!!,
                courseType = courseType!!,
                subtitle = subtitle!!,
                planInfo = planInfo!!,
                moduleColorStart = moduleColorStart!!,
                moduleColorEnd = moduleColorEnd!!,
                tabName = tabName!!,
                labelDesc = labelDesc!!,
                trailDuration1 = trailDuration1!!,
                trailDuration2 = trailDuration2!!,
                isSelectDisplay = isSelectDisplay!!,
                sensoryType = sensoryType!!
            ).apply {
                // This is applied after construction, so it overrides the property only when the
                // JSON supplied a value. A missing key leaves whatever RowContent set.
                this.fromType = fromType?:this.fromType
                this.sensorsFrame = sensorsFrame?:this.sensorsFrame
            }
        } else {
            @Suppress("DEPRECATION")
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter types must follow RowContent's constructor parameters in
                // declaration order. The trailing Int is the mask and DEFAULT_CONSTRUCTOR_MARKER
                // is the marker type, which together select the Kotlin constructor that applies
                // defaults. Int::class.java here is the primitive int type.
                constructor = RowContent::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java,
                    Boolean::class.java, Int::class.java, Int::class.java, Int::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Int::class.java, String::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so later partial objects skip the reflective lookup.
                this.constructorRef = constructor
            }
            // Arguments are positional and must follow the constructor order, ending with mask0
            // and a null marker. For example, JSON holding only "title" leaves mask0 = -1 with bit
            // 11 cleared (0xfffff7ff). So title comes from the JSON and the other 30 parameters
            // take their defaults.
            return constructor.newInstance(calories, courseNum, coverImg, coverImage, horiImg,
                detailsImg, duration, isVip, planType, resourceId, resourceType, title, typeName,
                detailsPage, newSession, newPlan, teacherImg, teacherName, tearcher, courseType,
                subtitle, planInfo, moduleColorStart, moduleColorEnd, tabName, labelDesc,
                trailDuration1, trailDuration2, trailTag, isSelectDisplay, sensoryType, mask0, null)
                .apply {
                    // Same post-construction override as the direct path, so both paths treat
                    // fromType and sensorsFrame alike.
                    this.fromType = fromType?:this.fromType
                    this.sensorsFrame = sensorsFrame?:this.sensorsFrame
                }
        }
    }

    /**
     * Writes every property under the same keys fromJson reads, in options order, so the output
     * can be read back by fromJson. Properties equal to their defaults are still written.
     */
    override fun toJson(writer: JsonWriter, value_: RowContent?) {
        if (value_ == null) {
            // A null RowContent is rejected rather than written as JSON null. Callers needing null
            // support must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below must be followed by exactly one value write.
        writer.beginObject()
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("course_num")
        intAdapter.toJson(writer, value_.courseNum)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value_.coverImg)
        writer.name("cover_image")
        stringAdapter.toJson(writer, value_.coverImage)
        writer.name("hori_img")
        stringAdapter.toJson(writer, value_.horiImg)
        writer.name("details_img")
        stringAdapter.toJson(writer, value_.detailsImg)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("is_vip")
        booleanAdapter.toJson(writer, value_.isVip)
        writer.name("plan_type")
        intAdapter.toJson(writer, value_.planType)
        writer.name("resource_id")
        intAdapter.toJson(writer, value_.resourceId)
        writer.name("resource_type")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type_name")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("details_page")
        intAdapter.toJson(writer, value_.detailsPage)
        writer.name("new_session")
        intAdapter.toJson(writer, value_.newSession)
        writer.name("new_plan")
        intAdapter.toJson(writer, value_.newPlan)
        writer.name("teacher_img")
        stringAdapter.toJson(writer, value_.teacherImg)
        writer.name("teacher_name")
        stringAdapter.toJson(writer, value_.teacherName)
        // The value of teacherInfo goes out under "teacher_info", the same key that fills tearcher
        // in fromJson.
        writer.name("teacher_info")
        stringAdapter.toJson(writer, value_.teacherInfo)
        writer.name("course_type")
        intAdapter.toJson(writer, value_.courseType)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("plan_info")
        stringAdapter.toJson(writer, value_.planInfo)
        writer.name("module_color_start")
        stringAdapter.toJson(writer, value_.moduleColorStart)
        writer.name("module_color_end")
        stringAdapter.toJson(writer, value_.moduleColorEnd)
        writer.name("tab_name")
        stringAdapter.toJson(writer, value_.tabName)
        writer.name("label_desc")
        stringAdapter.toJson(writer, value_.labelDesc)
        // trailDuration1, trailDuration2 and trialTags go out under the "trial_" keys that
        // fromJson reads them from.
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
        // fromType and sensorsFrame are written last, matching their positions 31 and 32 in
        // options.
        writer.name("fromType")
        intAdapter.toJson(writer,value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer,value_.sensorsFrame)
        // Closes the object opened at the start, leaving the writer after this value.
        writer.endObject()
    }
}
