/*
 * Converts ObsessionDay objects to and from JSON objects with Moshi, mapping each key in options
 * to one property. fromJson walks the object once and reads each known key through one of the
 * per-type delegate adapters built in the constructor. It records in a bitmask which of the
 * fourteen constructor arguments were seen, then calls either the full constructor or a defaults
 * constructor found by reflection. Afterward it assigns the twelve remaining properties only when
 * their keys appeared. toJson writes all twenty-six keys in a fixed order, and the only state kept
 * between calls is the cached constructor reference.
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

@Suppress("unused")
@StabilityInferred(parameters = 0)
class ObsessionDayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObsessionDay>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson. Indices 0 to 13 are constructor parameters whose bit in mask0 is
     * 1 shl index. Indices 14 to 25 are properties set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_order",
        "session_list", "isFirst", "isLast", "week", "selected", "scheduleType",
        "practice_date", "stage", "stage_title", "is_today", "is_practice", "is_unlock",
        "empty_task_type", "totalCourseCal", "totalCourseTime", "dayOfMonth",
        "isAfterLastCourse", "isNotCourse", "isFirstShowGuide", "isFirstPractice",
        "curriculumId", "selectedCourseIndex", "isNeedShowTagAnimal", "mTaskLine",
        "mIsTodayByTask")

    /**
     * This one adapter reads and writes every Int property in both directions, not only dayOrder;
     * the string argument is just the property name Moshi uses in error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "dayOrder")

    /**
     * A missing session_list is left to the constructor default, but an explicit JSON null is
     * rejected in fromJson.
     */
    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Course::class.java),
        emptySet(), "sessionList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isFirst")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "practiceDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "stageTitle")

    /**
     * Unlike the adapters above, this one and the next are used without a null check, so an
     * explicit JSON null is accepted and stored.
     */
    private val nullableTaskLineAdapter: JsonAdapter<TaskLine?> =
        moshi.adapter(TaskLine::class.java, emptySet(), "mTaskLine")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mIsTodayByTask")

    /**
     * This holds the defaults constructor, looked up the first time an object arrives with
     * constructor keys missing. Volatile makes a stored value visible to other threads, and two
     * threads racing on the first lookup both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ObsessionDay>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ObsessionDay").append(')')
    }

    override fun fromJson(reader: JsonReader): ObsessionDay {
        // These locals start at placeholder values. When a key is absent the placeholder is still
        // passed to the defaults constructor, which ignores it because the matching mask bit is
        // still set.
        var dayOrder: Int? = 0
        var sessionList: MutableList<Course>? = null
        var isFirst: Boolean? = false
        var isLast: Boolean? = false
        var week: Int? = 0
        var selected: Boolean? = false
        var scheduleType: Int? = 0
        var practiceDate: Long? = 0L
        var stage: Int? = 0
        var stageTitle: String? = null
        var isToday: Boolean? = false
        var isPractice: Boolean? = false
        var isUnlock: Boolean? = false
        var emptyTaskType: Int? = 0
        // These start as null so that after the loop a missing key can be told apart from a read
        // one, and the property keeps the value the constructor gave it.
        var totalCourseCal: Int? = null
        var totalCourseTime: Int? = null
        var dayOfMonth: Int? = null
        var isAfterLastCourse: Boolean? = null
        var isNotCourse: Boolean? = null
        var isFirstShowGuide: Boolean? = null
        var isFirstPractice: Boolean? = null
        var curriculumId: Int? = null
        var selectedCourseIndex: Int? = null
        var isNeedShowTagAnimal: Boolean? = null
        // Separate flags are needed for these two because null is a legal value here, so null
        // alone cannot mean the key was absent.
        var mTaskLineSet = false
        var mTaskLine: TaskLine? = null
        var mIsTodayByTaskSet = false
        var mIsTodayByTask: Boolean? = null
        // All 32 bits start set, and reading a constructor key clears its bit. Any of the low 14
        // bits still set after the loop marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        // If a key appears twice the later value overwrites the earlier one; clearing an already
        // clear bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming a name it does not recognise, so the
                    // name and its whole value, nested or not, must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any non-nullable key throws the JsonDataException built by
                    // Util.unexpectedNull, naming both the property and the JSON key.
                    dayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOrder",
                        "day_order", reader)
                    // Clears bit 0, so a mask of -1 becomes 0xFFFFFFFE.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    sessionList = mutableListOfCourseAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sessionList", "session_list", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    isFirst = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirst",
                        "isFirst", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isLast = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLast",
                        "isLast", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week", "week",
                        reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    scheduleType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scheduleType", "scheduleType", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    practiceDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("practiceDate",
                        "practice_date", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    stage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage",
                        reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    stageTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("stageTitle", "stage_title", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToday",
                        "is_today", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isPractice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPractice",
                        "is_practice", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isUnlock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUnlock",
                        "is_unlock", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    emptyTaskType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emptyTaskType",
                        "empty_task_type", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                // These keys have no mask bit because they are not constructor parameters, but an
                // explicit null is still rejected.
                14 -> totalCourseCal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCourseCal",
                    "totalCourseCal", reader)
                15 -> totalCourseTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCourseTime",
                    "totalCourseTime", reader)
                16 -> dayOfMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayOfMonth",
                    "dayOfMonth", reader)
                17 -> isAfterLastCourse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAfterLastCourse",
                    "isAfterLastCourse", reader)
                18 -> isNotCourse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNotCourse",
                    "isNotCourse", reader)
                19 -> isFirstShowGuide = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstShowGuide",
                    "isFirstShowGuide", reader)
                20 -> isFirstPractice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstPractice",
                    "isFirstPractice", reader)
                21 -> curriculumId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curriculumId",
                    "curriculumId", reader)
                22 -> selectedCourseIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedCourseIndex",
                    "selectedCourseIndex", reader)
                23 -> isNeedShowTagAnimal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNeedShowTagAnimal",
                    "isNeedShowTagAnimal", reader)
                24 -> {
                    // A JSON null here is stored as null and still counts as present.
                    mTaskLine = nullableTaskLineAdapter.fromJson(reader)
                    mTaskLineSet = true
                }
                25 -> {
                    mIsTodayByTask = nullableBooleanAdapter.fromJson(reader)
                    mIsTodayByTaskSet = true
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ObsessionDay>
        val result: ObsessionDay
        // All fourteen constructor parameters were present in the JSON
        if (mask0 == 0xFFFFC000.toInt()) {
            // Each local here is non-null, because its bit is cleared only after a non-null read.
            result = ObsessionDay(dayOrder!!, sessionList as MutableList<Course>, isFirst!!,
                isLast!!, week!!, selected!!, scheduleType!!, practiceDate!!, stage!!,
                stageTitle as String, isToday!!, isPractice!!, isUnlock!!, emptyTaskType!!)
        } else {
            // The synthetic defaults constructor fills in the parameters missing from the mask
            localConstructor = this.constructorRef ?: let {
                // The types are the fourteen primary constructor parameters in order, then an Int
                // for the mask and the marker type. They must match ObsessionDay's constructor
                // exactly, or the lookup throws NoSuchMethodException.
                val localResult = ObsessionDay::class
                    .java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType,
                        MutableList::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localResult
                localResult
            }
            // Example: JSON lacking only week leaves mask0 at 0xFFFFC010, so the constructor uses
            // week's declared default and ignores the placeholder 0 passed for it. The trailing
            // null fills the marker slot.
            result = localConstructor.newInstance(dayOrder, sessionList, isFirst, isLast, week,
                selected, scheduleType, practiceDate, stage, stageTitle, isToday, isPractice,
                isUnlock, emptyTaskType, mask0, null)
        }
        // The Elvis fallback rewrites the constructor-assigned value when the key was absent, so
        // missing keys leave these ten properties unchanged.
        result.totalCourseCal  = totalCourseCal ?: result.totalCourseCal
        result.totalCourseTime = totalCourseTime ?: result.totalCourseTime
        result.dayOfMonth = dayOfMonth ?: result.dayOfMonth
        result.isAfterLastCourse = isAfterLastCourse ?: result.isAfterLastCourse
        result.isNotCourse = isNotCourse ?: result.isNotCourse
        result.isFirstShowGuide = isFirstShowGuide ?: result.isFirstShowGuide
        result.isFirstPractice = isFirstPractice ?: result.isFirstPractice
        result.curriculumId = curriculumId ?: result.curriculumId
        result.selectedCourseIndex = selectedCourseIndex ?: result.selectedCourseIndex
        result.isNeedShowTagAnimal = isNeedShowTagAnimal ?: result.isNeedShowTagAnimal
        // A present key writes its value even if that value is null, while an absent key leaves
        // the constructor's value.
        if (mTaskLineSet) {
            result.mTaskLine = mTaskLine
        }
        if (mIsTodayByTaskSet) {
            result.mIsTodayByTask = mIsTodayByTask
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ObsessionDay?) {
        // Only the top-level value is checked here, and a null ObsessionDay cannot be written by
        // this adapter directly.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones, so reading this output back through
        // fromJson takes the full constructor path and sets each property explicitly.
        writer.beginObject()
        writer.name("day_order")
        intAdapter.toJson(writer, value_.dayOrder)
        writer.name("session_list")
        mutableListOfCourseAdapter.toJson(writer, value_.sessionList)
        writer.name("isFirst")
        booleanAdapter.toJson(writer, value_.isFirst)
        writer.name("isLast")
        booleanAdapter.toJson(writer, value_.isLast)
        writer.name("week")
        intAdapter.toJson(writer, value_.week)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("scheduleType")
        intAdapter.toJson(writer, value_.scheduleType)
        writer.name("practice_date")
        longAdapter.toJson(writer, value_.practiceDate)
        writer.name("stage")
        intAdapter.toJson(writer, value_.stage)
        writer.name("stage_title")
        stringAdapter.toJson(writer, value_.stageTitle)
        writer.name("is_today")
        booleanAdapter.toJson(writer, value_.isToday)
        writer.name("is_practice")
        booleanAdapter.toJson(writer, value_.isPractice)
        writer.name("is_unlock")
        booleanAdapter.toJson(writer, value_.isUnlock)
        writer.name("empty_task_type")
        intAdapter.toJson(writer, value_.emptyTaskType)
        writer.name("totalCourseCal")
        intAdapter.toJson(writer, value_.totalCourseCal)
        writer.name("totalCourseTime")
        intAdapter.toJson(writer, value_.totalCourseTime)
        writer.name("dayOfMonth")
        intAdapter.toJson(writer, value_.dayOfMonth)
        writer.name("isAfterLastCourse")
        booleanAdapter.toJson(writer, value_.isAfterLastCourse)
        writer.name("isNotCourse")
        booleanAdapter.toJson(writer, value_.isNotCourse)
        writer.name("isFirstShowGuide")
        booleanAdapter.toJson(writer, value_.isFirstShowGuide)
        writer.name("isFirstPractice")
        booleanAdapter.toJson(writer, value_.isFirstPractice)
        writer.name("curriculumId")
        intAdapter.toJson(writer, value_.curriculumId)
        writer.name("selectedCourseIndex")
        intAdapter.toJson(writer, value_.selectedCourseIndex)
        writer.name("isNeedShowTagAnimal")
        booleanAdapter.toJson(writer, value_.isNeedShowTagAnimal)
        writer.name("mTaskLine")
        // These last two values may be null, and their adapters have no null check around them in
        // this method.
        nullableTaskLineAdapter.toJson(writer, value_.mTaskLine)
        writer.name("mIsTodayByTask")
        nullableBooleanAdapter.toJson(writer, value_.mIsTodayByTask)
        writer.endObject()
    }
}
