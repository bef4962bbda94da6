/*
 * Converts ObsessionDetail values to and from JSON objects through Moshi. The names in the options
 * table are matched by position to the branches of the `when` in fromJson. Each value is handed to
 * a per-type adapter resolved once at construction, and a bitmask records which of the 19
 * constructor fields arrived. After the object closes, fromJson builds the result directly when
 * all of them arrived, otherwise through a reflected defaults constructor cached in a volatile
 * field, and then sets three properties outside the constructor. toJson writes all 22 keys in one
 * fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to resolve the nested adapters; beyond them the adapter keeps a
 * single piece of mutable state, the cached constructor, so one instance can serve many reads and
 * writes.
 */
class ObsessionDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObsessionDetail>() {
    /**
     * The position of each name here is the index selectName returns and the branch number in
     * fromJson, so "day_list" at index 5 lands in branch 5 and sets dayList; reordering this list
     * without the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id",
        "current_practice_day", "is_first_practice", "previous_id", "start_time", "day_list",
        "after_practice_recommend_list", "schedule_type", "new_style", "ob_program_day_count",
        "ob_program_config", "ob_program_finish_push", "day_order", "session_list",
        "no_practice_3_day", "is_practice", "curriculum_id", "start_day", "new_user_task",
        "selectedIndex", "userPractice", "todayIndex")

    /**
     * One Int adapter serves every Int field, including selectedIndex and todayIndex, for both
     * reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "programId")

    /**
     * Shared by the three Boolean fields: is_first_practice, no_practice_3_day and is_practice.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFirstPractice")

    /**
     * Used only for start_time.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "startTime")

    private val mutableListOfObsessionDayAdapter: JsonAdapter<MutableList<ObsessionDay>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ObsessionDay::class.java),
            emptySet(), "dayList")

    /**
     * Requests the same List<Course> type as listOfCourseAdapter below but is typed as MutableList
     * to match afterPracticeRecommendList.
     */
    private val mutableListOfCourseAdapter: JsonAdapter<MutableList<Course>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "afterPracticeRecommendList")

    private val newStyleAdapter: JsonAdapter<NewStyle> = moshi.adapter(NewStyle::class.java,
        emptySet(), "newStyle")

    private val obProgramConfigAdapter: JsonAdapter<ObProgramConfig> =
        moshi.adapter(ObProgramConfig::class.java, emptySet(), "obProgramConfig")

    private val obProgramFinishPushAdapter: JsonAdapter<ObProgramFinishPush> =
        moshi.adapter(ObProgramFinishPush::class.java, emptySet(), "obProgramFinishPush")

    /**
     * Same element type as mutableListOfCourseAdapter, typed as a read-only List for sessionList.
     */
    private val listOfCourseAdapter: JsonAdapter<List<Course>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Course::class.java), emptySet(),
            "sessionList")

    private val newbieTaskAdapter: JsonAdapter<NewbieTask> =
        moshi.adapter(NewbieTask::class.java, emptySet(), "newbieTask")

    /**
     * userPractice is the only field where a JSON null is stored instead of rejected, so its
     * adapter is typed nullable.
     */
    private val nullableUserPracticeEntityAdapter: JsonAdapter<UserPracticeEntity?> =
        moshi.adapter(UserPracticeEntity::class.java, emptySet(), "userPractice")

    /**
     * Caches the defaults constructor so reflection runs once per adapter; volatile makes a stored
     * value visible to other threads, and if two threads race each looks it up and stores a
     * constructor with the same signature.
     */
    @Volatile
    private var constructorRef: Constructor<ObsessionDetail>? = null
    /**
     * Returns a fixed label naming the adapted class; 37 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ObsessionDetail").append(')')
    }

    /**
     * Keys may come in any order; a repeated key overwrites the earlier value and leaves its bit
     * cleared. A JSON null for any non-nullable field throws via Util.unexpectedNull, naming both
     * the property and the JSON key. The placeholder starting values (0, false, null) never reach
     * the result as defaults, because for any field whose bit stays set the defaults constructor
     * substitutes its own value.
     */
    override fun fromJson(reader: JsonReader): ObsessionDetail {
        var programId: Int? = 0
        var currentPracticeDay: Int? = 0
        var isFirstPractice: Boolean? = false
        var previousId: Int? = 0
        var startTime: Long? = 0L
        var dayList: MutableList<ObsessionDay>? = null
        var afterPracticeRecommendList: MutableList<Course>? = null
        var scheduleType: Int? = 0
        var newStyle: NewStyle? = null
        var obProgramDayCount: Int? = 0
        var obProgramConfig: ObProgramConfig? = null
        var obProgramFinishPush: ObProgramFinishPush? = null
        var dayOrder: Int? = 0
        var sessionList: List<Course>? = null
        var noPractice3Day: Boolean? = false
        var isPractice: Boolean? = false
        var curriculumId: Int? = 0
        var startDay: Int? = 0
        var newbieTask: NewbieTask? = null
        // selectedIndex and todayIndex are not constructor parameters; null here means the key was
        // absent, and the object's current value is then kept.
        var selectedIndex: Int? = null
        var userPractice: UserPracticeEntity? = null
        // Needed because null is a valid value for userPractice, so null alone cannot tell an
        // absent key from an explicit JSON null.
        var userPractice_set: Boolean = false
        var todayIndex: Int? = null
        // Starts with all 32 bits set; reading field n clears bit n. Only bits 0 to 18 are ever
        // cleared. For example, if only program_id arrives, the mask becomes -1 and 1.inv(), that
        // is 0xFFFFFFFE, and the defaults path is taken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, or -1 when the key is not
            // listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including nested
                    // objects or arrays, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    programId = this.intAdapter.fromJson(reader)
                    if (programId == null) {
                        throw Util.unexpectedNull("programId", "program_id", reader)
                    }

                    // Branch n clears bit 2^n: here bit 0 for programId, next 2 for
                    // currentPracticeDay, and so on up to 262144 for newbieTask.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currentPracticeDay = this.intAdapter.fromJson(reader)
                    if (currentPracticeDay == null) {
                        throw Util.unexpectedNull("currentPracticeDay", "current_practice_day",
                            reader)
                    }

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isFirstPractice = this.booleanAdapter.fromJson(reader)
                    if (isFirstPractice == null) {
                        throw Util.unexpectedNull("isFirstPractice", "is_first_practice", reader)
                    }

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    previousId = this.intAdapter.fromJson(reader)
                    if (previousId == null) {
                        throw Util.unexpectedNull("previousId", "previous_id", reader)
                    }

                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    startTime = this.longAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                    }

                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    dayList = this.mutableListOfObsessionDayAdapter.fromJson(reader)
                    if (dayList == null) {
                        throw Util.unexpectedNull("dayList", "day_list", reader)
                    }

                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    afterPracticeRecommendList = this.mutableListOfCourseAdapter.fromJson(reader)
                    if (afterPracticeRecommendList == null) {
                        throw Util.unexpectedNull("afterPracticeRecommendList",
                            "after_practice_recommend_list", reader)
                    }

                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    scheduleType = this.intAdapter.fromJson(reader)
                    if (scheduleType == null) {
                        throw Util.unexpectedNull("scheduleType", "schedule_type", reader)
                    }

                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    newStyle = this.newStyleAdapter.fromJson(reader)
                    if (newStyle == null) {
                        throw Util.unexpectedNull("newStyle", "new_style", reader)
                    }

                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    obProgramDayCount = this.intAdapter.fromJson(reader)
                    if (obProgramDayCount == null) {
                        throw Util.unexpectedNull("obProgramDayCount", "ob_program_day_count",
                            reader)
                    }

                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    obProgramConfig = this.obProgramConfigAdapter.fromJson(reader)
                    if (obProgramConfig == null) {
                        throw Util.unexpectedNull("obProgramConfig", "ob_program_config", reader)
                    }

                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    obProgramFinishPush = this.obProgramFinishPushAdapter.fromJson(reader)
                    if (obProgramFinishPush == null) {
                        throw Util.unexpectedNull("obProgramFinishPush", "ob_program_finish_push",
                            reader)
                    }

                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    dayOrder = this.intAdapter.fromJson(reader)
                    if (dayOrder == null) {
                        throw Util.unexpectedNull("dayOrder", "day_order", reader)
                    }

                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    sessionList = this.listOfCourseAdapter.fromJson(reader)
                    if (sessionList == null) {
                        throw Util.unexpectedNull("sessionList", "session_list", reader)
                    }

                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    noPractice3Day = this.booleanAdapter.fromJson(reader)
                    if (noPractice3Day == null) {
                        throw Util.unexpectedNull("noPractice3Day", "no_practice_3_day", reader)
                    }

                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    isPractice = this.booleanAdapter.fromJson(reader)
                    if (isPractice == null) {
                        throw Util.unexpectedNull("isPractice", "is_practice", reader)
                    }

                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    curriculumId = this.intAdapter.fromJson(reader)
                    if (curriculumId == null) {
                        throw Util.unexpectedNull("curriculumId", "curriculum_id", reader)
                    }

                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    startDay = this.intAdapter.fromJson(reader)
                    if (startDay == null) {
                        throw Util.unexpectedNull("startDay", "start_day", reader)
                    }

                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    newbieTask = this.newbieTaskAdapter.fromJson(reader)
                    if (newbieTask == null) {
                        throw Util.unexpectedNull("newbieTask", "new_user_task", reader)
                    }

                    mask0 = mask0 and 262144.inv()
                }
                // selectedIndex and todayIndex reject null like the constructor fields but touch
                // no mask bit, since the constructor never receives them.
                19 -> selectedIndex = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectedIndex", "selectedIndex", reader)
                20 -> {
                    // No null check: a JSON null is kept and still marks the key as seen.
                    userPractice = this.nullableUserPracticeEntityAdapter.fromJson(reader)
                    userPractice_set = true
                }
                21 -> todayIndex = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("todayIndex", "todayIndex", reader)
            }
        }

        // Fails if the object is not properly closed, so a truncated document throws before any
        // instance is built.
        reader.endObject()
        // All 19 constructor parameters were read: call the primary constructor directly,
        // otherwise let the synthetic default constructor fill in the missing ones.
        if (mask0 == 0xfff80000.toInt()) {
            // The casts cannot fail here: the mask equals 0xfff80000 only when bits 0 to 18 are
            // all cleared, and each cleared bit means that value was read and passed its null
            // check.
            val result = ObsessionDetail(
                programId = programId as Int,
                currentPracticeDay = currentPracticeDay as Int,
                isFirstPractice = isFirstPractice as Boolean,
                previousId = previousId as Int,
                startTime = startTime as Long,
                dayList = dayList as MutableList<ObsessionDay>,
                afterPracticeRecommendList = afterPracticeRecommendList as MutableList<Course>,
                scheduleType = scheduleType as Int,
                newStyle = newStyle as NewStyle,
                obProgramDayCount = obProgramDayCount as Int,
                obProgramConfig = obProgramConfig as ObProgramConfig,
                obProgramFinishPush = obProgramFinishPush as ObProgramFinishPush,
                dayOrder = dayOrder as Int,
                sessionList = sessionList as List<Course>,
                noPractice3Day = noPractice3Day as Boolean,
                isPractice = isPractice as Boolean,
                curriculumId = curriculumId as Int,
                startDay = startDay as Int,
                newbieTask = newbieTask as NewbieTask
            )

            // Runs after construction because these three properties are set outside the
            // constructor; an absent selectedIndex or todayIndex keeps the value the object
            // already holds, while userPractice is overwritten whenever its key appeared, even
            // with null.
            result.apply {
                this.selectedIndex = selectedIndex ?: this.selectedIndex
                if (userPractice_set) {
                    this.userPractice = userPractice
                }

                this.todayIndex = todayIndex ?: this.todayIndex
            }
            return result
        } else {
            // The parameter list is the 19 field types, one Int for the mask, then Util.DEFAULT_CONSTRUCTOR_MARKER. Its
            // order must match the primary constructor, or getDeclaredConstructor fails.
            val localConstructor: Constructor<ObsessionDetail> = this.constructorRef
                ?: ObsessionDetail::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    NewStyle::class.java, Int::class.javaPrimitiveType, ObProgramConfig::class.java,
                    ObProgramFinishPush::class.java, Int::class.javaPrimitiveType, List::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    NewbieTask::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored only after a successful lookup; if getDeclaredConstructor throws,
                    // nothing is cached and the next call tries again.
                    this.constructorRef = it
                }

            // 21 slots: indices 0 to 18 hold the fields in constructor order, 19 the mask and 20
            // the marker. Absent fields carry their placeholders, which the constructor replaces
            // because their bits are still set.
            val args = arrayOfNulls<Any>(21)
            args[0] = programId
            args[1] = currentPracticeDay
            args[2] = isFirstPractice
            args[3] = previousId
            args[4] = startTime
            args[5] = dayList
            args[6] = afterPracticeRecommendList
            args[7] = scheduleType
            args[8] = newStyle
            args[9] = obProgramDayCount
            args[10] = obProgramConfig
            args[11] = obProgramFinishPush
            args[12] = dayOrder
            args[13] = sessionList
            args[14] = noPractice3Day
            args[15] = isPractice
            args[16] = curriculumId
            args[17] = startDay
            args[18] = newbieTask
            // The defaults constructor reads this mask to choose, field by field, between the
            // passed value and the declared default; for example, a bit 5 still set makes it
            // ignore the null in args[5] and use dayList's default.
            args[19] = mask0
            // The marker parameter only distinguishes the signature; its argument is null.
            args[20] = null
            // Standard reflection wraps anything the constructor throws in
            // InvocationTargetException.
            val result = localConstructor.newInstance(*args)
            // Repeats the post-construction step of the direct branch; the two blocks must be kept
            // identical or the result would depend on whether any field was missing.
            result.apply {
                this.selectedIndex = selectedIndex ?: this.selectedIndex
                if (userPractice_set) {
                    this.userPractice = userPractice
                }

                this.todayIndex = todayIndex ?: this.todayIndex
            }

            return result
        }
    }

    /**
     * Refuses a null value; callers needing null support wrap this adapter with nullSafe(). Every
     * property is written on each call, so output always has all 22 keys in this order whatever
     * order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: ObsessionDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key written matches a name in options, so output from toJson reads back through
        // fromJson into the same fields.
        writer.name("program_id")
        this.intAdapter.toJson(writer, value_.programId)
        writer.name("current_practice_day")
        this.intAdapter.toJson(writer, value_.currentPracticeDay)
        writer.name("is_first_practice")
        this.booleanAdapter.toJson(writer, value_.isFirstPractice)
        writer.name("previous_id")
        this.intAdapter.toJson(writer, value_.previousId)
        writer.name("start_time")
        this.longAdapter.toJson(writer, value_.startTime)
        writer.name("day_list")
        this.mutableListOfObsessionDayAdapter.toJson(writer, value_.dayList)
        writer.name("after_practice_recommend_list")
        this.mutableListOfCourseAdapter.toJson(writer, value_.afterPracticeRecommendList)
        writer.name("schedule_type")
        this.intAdapter.toJson(writer, value_.scheduleType)
        writer.name("new_style")
        this.newStyleAdapter.toJson(writer, value_.newStyle)
        writer.name("ob_program_day_count")
        this.intAdapter.toJson(writer, value_.obProgramDayCount)
        writer.name("ob_program_config")
        this.obProgramConfigAdapter.toJson(writer, value_.obProgramConfig)
        writer.name("ob_program_finish_push")
        this.obProgramFinishPushAdapter.toJson(writer, value_.obProgramFinishPush)
        writer.name("day_order")
        this.intAdapter.toJson(writer, value_.dayOrder)
        writer.name("session_list")
        this.listOfCourseAdapter.toJson(writer, value_.sessionList)
        writer.name("no_practice_3_day")
        this.booleanAdapter.toJson(writer, value_.noPractice3Day)
        writer.name("is_practice")
        this.booleanAdapter.toJson(writer, value_.isPractice)
        writer.name("curriculum_id")
        this.intAdapter.toJson(writer, value_.curriculumId)
        writer.name("start_day")
        this.intAdapter.toJson(writer, value_.startDay)
        writer.name("new_user_task")
        this.newbieTaskAdapter.toJson(writer, value_.newbieTask)
        // Properties set outside the constructor are written last, after the 19 constructor
        // fields.
        writer.name("selectedIndex")
        this.intAdapter.toJson(writer, value_.selectedIndex)
        writer.name("userPractice")
        // Goes through the nullable adapter because userPractice may be null.
        this.nullableUserPracticeEntityAdapter.toJson(writer, value_.userPractice)
        writer.name("todayIndex")
        this.intAdapter.toJson(writer, value_.todayIndex)
        // Closes the object opened by beginObject; every name written above must be followed by
        // exactly one value or the writer fails here.
        writer.endObject()
    }
}
