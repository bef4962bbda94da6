/*
 * Converts between JSON objects and PlanEntity values with Moshi, mapping snake_case keys and
 * three camelCase keys onto twenty constructor parameters and three properties that are set after
 * construction. fromJson matches keys in any order against a fixed name table and stores each
 * value in a local variable. A bitmask records which constructor parameters were present, and that
 * decides whether the plain constructor or a reflective defaults constructor builds the object.
 * toJson writes every key in a fixed order. Both directions share the delegate adapters built in
 * init.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs the Moshi instance only in init, to resolve delegate adapters for String, Int, Link and
 * Image.
 */
class PlanEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PlanEntity>() {

    @Volatile
    private var constructorRef: Constructor<PlanEntity>? = null

    /**
     * The position of each name in this table is the number that selectName returns, and each
     * branch in fromJson relies on it, so reordering the names here without renumbering those
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options
    /**
     * One adapter serves every String field in both directions; the field name passed when it is
     * created is only a label.
     */
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val linkAdapter: JsonAdapter<Link>
    private val imageAdapter: JsonAdapter<Image>

    init {
        options = JsonReader.Options.of("background_img", "details_img", "course_num",
                "details_page", "id", "name", "plan_type", "teacher_img", "teacher_info",
                "teacher_name", "type_name", "subtitle", "plan_info", "classify_desc",
                "resource_type", "link", "operation_info", "calories", "new_plan", "sensory_type",
                "entranceId", "fromType", "sensorsFrame")
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "backgroundImg")
        intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "courseNum")
        linkAdapter = moshi.adapter<Link>(Link::class.java, emptySet(), "link")
        imageAdapter = moshi.adapter<Image>(Image::class.java, emptySet(), "operationInfo")
    }

    /**
     * Gives a fixed description for debugging and logs, with no field values in it.
     */
    override fun toString(): String {
        return StringBuilder(32).apply { append("GeneratedJsonAdapter(").append("PlanEntity").append(')') }.toString()
    }

    /**
     * Reads one JSON object. A key whose value is an explicit JSON null throws through
     * Util.unexpectedNull, while a missing key leaves its field to the class default.
     */
    override fun fromJson(reader: JsonReader): PlanEntity {
        reader.beginObject()
        var backgroundImg: String? = null
        var detailsImg: String? = null
        // These initial zeros and nulls are placeholders: if the key is absent, its mask bit stays
        // set and the defaults constructor ignores the value passed for it.
        var courseNum: Int? = 0
        var detailsPage: Int? = 0
        var id: Int? = 0
        var name: String? = null
        var planType: Int? = 0
        var teacherImg: String? = null
        var teacherInfo: String? = null
        var teacherName: String? = null
        var typeName: String? = null
        var subtitle: String? = null
        var planInfo: String? = null
        var classifyDesc: String? = null
        var resourceType: Int? = 0
        var link: Link? = null
        var operationInfo: Image? = null
        var calories: String? = null
        var newPlan: Int? = 0
        var sensoryType: Int? = 0

        // These three are not constructor parameters and have no mask bits; they stay null when
        // absent, so the properties on the built object keep their own values.
        var entranceId: Int? = null
        var fromType: Int? = null
        var sensorsFrame: String? = null

        // One bit per constructor parameter; a cleared bit means the value was read from JSON
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImg", "background_img", reader)
                    // Each parameter owns one bit, in constructor order, and reading it clears
                    // that bit. Starting from -1 (all 32 bits set), a JSON object with only
                    // background_img and id leaves mask = -1 and ~0x1 and ~0x10 = 0xFFFFFFEE.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    detailsImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsImg", "details_img", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    courseNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseNum", "course_num", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    detailsPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsPage", "details_page", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    planType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType", "plan_type", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    teacherImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherImg", "teacher_img", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    teacherInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherInfo", "teacher_info", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    teacherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName", "teacher_name", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "type_name", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    planInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planInfo", "plan_info", reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    classifyDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyDesc", "classify_desc", reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    resourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType", "resource_type", reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    operationInfo = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationInfo", "operation_info", reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    calories = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories", "calories", reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    newPlan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPlan", "new_plan", reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    sensoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensoryType", "sensory_type", reader)
                    mask = mask and 0x80000.inv()
                }
                // Properties, not constructor parameters, so no mask bit is cleared here.
                20 -> entranceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entranceId", "entranceId", reader)
                21 -> fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType", "fromType", reader)
                22 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                -1 -> {
                    // selectName returned -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, before any PlanEntity is built.
        reader.endObject()
        val result: PlanEntity
        // Only the low 20 bits can be cleared, so 0xfff00000 means every parameter was read. If
        // only calories is missing, bit 0x20000 stays set, mask is 0xfff20000 and the defaults
        // path runs. In this branch each cast holds, because every cleared bit means a non-null
        // value was assigned.
        if (mask == 0xfff00000.toInt()) {
            // Every constructor parameter was present
            result = PlanEntity(
                    backgroundImg = backgroundImg as String,
                    detailsImg = detailsImg as String,
                    courseNum = courseNum as Int,
                    detailsPage = detailsPage as Int,
                    id = id as Int,
                    name = name as String,
                    planType = planType as Int,
                    teacherImg = teacherImg as String,
                    teacherInfo = teacherInfo as String,
                    teacherName = teacherName as String,
                    typeName = typeName as String,
                    subtitle = subtitle as String,
                    planInfo = planInfo as String,
                    classifyDesc = classifyDesc as String,
                    resourceType = resourceType as Int,
                    link = link as Link,
                    operationInfo = operationInfo as Image,
                    calories = calories as String,
                    newPlan = newPlan as Int,
                    sensoryType = sensoryType as Int
            )
        } else {
            // Some parameters are missing: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<PlanEntity> = this.constructorRef
                    ?: PlanEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Link::class.java, Image::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The argument order must match the parameter types given to getDeclaredConstructor.
            // The mask is followed by a null marker, and the constructor swaps in the class
            // default for every argument whose bit is still set.
            result = localConstructor.newInstance(
                    backgroundImg,
                    detailsImg,
                    courseNum,
                    detailsPage,
                    id,
                    name,
                    planType,
                    teacherImg,
                    teacherInfo,
                    teacherName,
                    typeName,
                    subtitle,
                    planInfo,
                    classifyDesc,
                    resourceType,
                    link,
                    operationInfo,
                    calories,
                    newPlan,
                    sensoryType,
                    mask,
                    null
            )
        }
        // Applied after construction so these properties come from JSON when present; the elvis
        // keeps whatever value the object already has when the key was absent.
        result.apply {
            this.entranceId = entranceId ?: this.entranceId
            this.fromType = fromType ?: this.fromType
            this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
        }
        return result
    }

    /**
     * Non-null values only; a null argument throws, and wrapping this adapter with nullSafe()
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: PlanEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 23 keys are written every time, in the same order as the names table, each value
        // going through the delegate adapter for its type.
        writer.beginObject()
        writer.name("background_img")
        stringAdapter.toJson(writer, value_.backgroundImg)
        writer.name("details_img")
        stringAdapter.toJson(writer, value_.detailsImg)
        writer.name("course_num")
        intAdapter.toJson(writer, value_.courseNum)
        writer.name("details_page")
        intAdapter.toJson(writer, value_.detailsPage)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("plan_type")
        intAdapter.toJson(writer, value_.planType)
        writer.name("teacher_img")
        stringAdapter.toJson(writer, value_.teacherImg)
        writer.name("teacher_info")
        stringAdapter.toJson(writer, value_.teacherInfo)
        writer.name("teacher_name")
        stringAdapter.toJson(writer, value_.teacherName)
        writer.name("type_name")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("plan_info")
        stringAdapter.toJson(writer, value_.planInfo)
        writer.name("classify_desc")
        stringAdapter.toJson(writer, value_.classifyDesc)
        writer.name("resource_type")
        intAdapter.toJson(writer, value_.resourceType)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("operation_info")
        imageAdapter.toJson(writer, value_.operationInfo)
        writer.name("calories")
        stringAdapter.toJson(writer, value_.calories)
        writer.name("new_plan")
        intAdapter.toJson(writer, value_.newPlan)
        writer.name("sensory_type")
        intAdapter.toJson(writer, value_.sensoryType)
        // The three post-construction properties are written too, so fromJson can read them back
        // into a new object.
        writer.name("entranceId")
        intAdapter.toJson(writer, value_.entranceId)
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
