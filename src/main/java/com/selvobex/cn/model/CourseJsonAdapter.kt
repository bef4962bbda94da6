/*
 * Converts between JSON objects and Course instances, mapping each wire key in options to a Course
 * property. fromJson walks the object once and dispatches each key by its index in options to a
 * delegate adapter for that property's type. It stores each value in a local and clears one bit
 * per constructor parameter across three Int masks. When all 65 constructor parameters were seen
 * it calls the Course constructor directly; otherwise it looks up, caches in constructorRef and
 * invokes the defaults constructor, so absent keys keep their declared defaults. Seven further
 * keys are assigned to the built instance afterwards, and toJson writes all 72 keys back under the
 * same names and in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import component.selvobex.http.converter.EnsuresBoolean
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct property type, each resolved once from the Moshi passed
 * in and reused by every parse and write. fromJson keeps all parse state in locals, and the only
 * mutable field is the cached constructor.
 */
class CourseJsonAdapter(moshi: Moshi) : JsonAdapter<Course>() {

    @Volatile
    private var constructorRef: Constructor<Course>? = null

    /**
     * Wire keys in the exact order the when branches in fromJson expect: selectName returns the
     * position of the matched key, so session_id is 0 and isNeedShowTagAnimal is 71. Inserting or
     * reordering a name shifts every later index, and the branches and mask bits must change with
     * it. Keys mix snake_case and camelCase, and each must match the payload character for
     * character.
     */
    private val options = JsonReader.Options.of("session_id", "title", "desc", "calories",
            "duration", "cover_image", "hori_img", "sweat_level", "course_type", "video_url", "is_vip",
            "dance_sect", "copyright", "body_part", "body_part_new", "recommend_list",
            "after_practice_recommend_list", "is_practice", "is_internal", "is_vertical", "new_session",
            "session_desc_label", "view_count", "practice_idea", "is_collect", "cover_video_url",
            "cover_video_url_vertical", "trial_duration", "is_interests", "feedback_detail", "choice_session",
            "teacher_img", "teacher_name", "teacher_skill", "teacher_info", "report_type", "plan_id",
            "plan_type", "recommend_reason", "is_practice_80", "trial_duration1", "trial_duration2",
            "trial_tags", "is_slide_finish", "is_select_display", "sensory_type", "high_lights_time",
            "practiceMinutes", "practiceTime", "practiceCalories", "obProgramId", "orderDay", "scheduleType",
            "newStyle", "isCover", "programId", "planName", "practiceStartTime", "paymentType", "isLocal",
            "isNoMore", "curriculumId", "finalStarScore", "cameraVideoPath", "sensoryVideoUrl", "contentFrame",
            "labelTitle", "subLabelTitle", "clickType", "videoFilePath", "entrance", "isNeedShowTagAnimal")

    /**
     * Returns a fixed debugging label; the builder capacity of 28 is exactly the label's length,
     * 21 characters for GeneratedJsonAdapter( plus 6 for Course plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Course").append(')')
        }
    }

    /**
     * Delegate for every Int property, constructor and body alike. The third argument is only the
     * name Moshi puts in its error message if the lookup fails, so sessionId does not tie this
     * adapter to that one field.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "sessionId")

    /**
     * Shared by all String properties except videoFilePath; if it yields null for a key, the call
     * site throws rather than storing the null.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Plain Boolean delegate used for every flag except isVertical, including the body property
     * isNeedShowTagAnimal.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isVip")

    /**
     * Reads both body_part and body_part_new; the two keys share this one adapter built from the
     * parameterized type MutableList<BodyPart>.
     */
    private val mutableListOfBodyPartAdapter = moshi.adapter<MutableList<BodyPart>>(
            Types.newParameterizedType(MutableList::class.java, BodyPart::class.java), emptySet(), "bodyPart")

    /**
     * Decodes recommend_list and after_practice_recommend_list, whose elements are themselves
     * Course objects, so nested recommendations go through the adapter Moshi supplies for Course,
     * one level for each level of nesting in the payload.
     */
    private val mutableListOfCourseAdapter = moshi.adapter<MutableList<Course>>(
            Types.newParameterizedType(MutableList::class.java, Course::class.java), emptySet(), "recommendList")

    /**
     * Looked up with the EnsuresBoolean qualifier, so Moshi returns the adapter registered for
     * that annotation instead of the plain Boolean one; only is_vertical uses it, on read and on
     * write. If the Moshi instance has nothing registered for this qualifier, the lookup fails
     * when this adapter is constructed rather than when a Course is parsed.
     */
    private val booleanAtEnsuresBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
            setOf(EnsuresBoolean()), "isVertical")

    /**
     * feedback_detail is typed as a read-only List, unlike the MutableList properties, matching
     * the List slot in the defaults constructor signature.
     */
    private val listOfFeedbackDetailEntityAdapter = moshi.adapter<List<FeedbackDetailEntity>>(
            Types.newParameterizedType(List::class.java, FeedbackDetailEntity::class.java), emptySet(),
            "feedbackDetail")

    /**
     * Delegate for the nested high_lights_time object; a JSON null there is rejected like any
     * other constructor value.
     */
    private val highLightsTimeAdapter = moshi.adapter<HighLightsTime>(HighLightsTime::class.java, emptySet(),
            "highLightsTime")

    /**
     * Long delegate shared by practiceTime and practiceStartTime; their locals start at 0L so the
     * boxed value fits the primitive long slot on the defaults path.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "practiceTime")

    /**
     * Delegate for the nested newStyle object, used on read and on write.
     */
    private val newStyleAdapter = moshi.adapter<NewStyle>(NewStyle::class.java, emptySet(), "newStyle")

    /**
     * Float delegate used only for finalStarScore.
     */
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "finalStarScore")

    /**
     * The one delegate whose null result is kept: videoFilePath accepts an explicit JSON null,
     * which fromJson stores instead of throwing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "videoFilePath")

    /**
     * Builds a Course in three stages: it reads every key into locals while tracking which
     * constructor parameters were seen, then builds the instance by the direct or the defaults
     * path, then overwrites the body properties whose keys were present. Keys may come in any
     * order. A repeated key overwrites the earlier value, and its mask bit stays cleared. A value
     * that a delegate rejects, or a null where null is not allowed, aborts the whole parse with an
     * exception, and no partial Course is returned.
     */
    override fun fromJson(reader: JsonReader): Course {
        // Throws unless the next token opens an object, so a top-level array, string or null is
        // rejected before any key is read.
        reader.beginObject()
        // Primitive-typed locals start at 0, false, 0L or 0f rather than null. On the defaults
        // path every local is still passed to newInstance, and a null in a primitive slot would
        // fail to unbox even though the mask tells Course to ignore that argument. Reference-typed
        // locals can stay null because a missing one is always paired with a set mask bit.
        var sessionId: Int? = 0
        var title: String? = null
        var desc: String? = null
        var calories: Int? = 0
        var duration: Int? = 0
        var coverImage: String? = null
        var horImg: String? = null
        var sweatLevel: Int? = 0
        var courseType: Int? = 0
        var videoUrl: String? = null
        var isVip: Boolean? = false
        var danceSect: String? = null
        var copyright: String? = null
        var bodyPart: MutableList<BodyPart>? = null
        var bodyPartNew: MutableList<BodyPart>? = null
        var recommendList: MutableList<Course>? = null
        var afterPracticeRecommendList: MutableList<Course>? = null
        var isPractice: Boolean? = false
        var isInternal: Int? = 0
        var isVertical: Boolean? = false
        var newSession: Int? = 0
        var sessionDescLabel: String? = null
        var viewCount: Int? = 0
        var practiceIdea: String? = null
        var isCollect: Int? = 0
        var coverVideoUrl: String? = null
        var coverVideoUrlVertical: String? = null
        var trialDuration: Int? = 0
        var isInterests: Int? = 0
        var feedbackDetail: List<FeedbackDetailEntity>? = null
        var choiceSession: Int? = 0
        var teacherImg: String? = null
        var teacherName: String? = null
        var teacherSkill: String? = null
        var teacherInfo: String? = null
        var reportType: Int? = 0
        var planId: Int? = 0
        var planType: Int? = 0
        var recommendReason: String? = null
        var isPractice80: Boolean? = false
        var trailDuration1: Int? = 0
        var trailDuration2: Int? = 0
        var trialTags: String? = null
        var isSlideFinish: Boolean? = false
        var isSelectDisplay: Int? = 0
        var sensoryType: Int? = 0
        var highLightsTime: HighLightsTime? = null
        var practiceMinutes: Int? = 0
        var practiceTime: Long? = 0L
        var practiceCalories: Int? = 0
        var obProgramId: Int? = 0
        var orderDay: Int? = 0
        var scheduleType: Int? = 0
        var newStyle: NewStyle? = null
        var isCover: Boolean? = false
        var programId: Int? = 0
        var planName: String? = null
        var practiceStartTime: Long? = 0L
        var paymentType: Int? = 0
        var isLocal: Boolean? = false
        var isNoMore: Boolean? = false
        var curriculumId: Int? = 0
        var finalStarScore: Float? = 0f
        var cameraVideoPath: String? = null
        var sensoryVideoUrl: String? = null
        // These body-property locals stay null until their key appears. A null here later means
        // the key was absent, not that JSON held null, because these branches throw on a JSON
        // null.
        var contentFrame: Int? = null
        var labelTitle: String? = null
        var subLabelTitle: String? = null
        var clickType: String? = null
        var videoFilePath: String? = null
        // Kept apart from videoFilePath because that value may legitimately be null; without the
        // flag an absent key and an explicit null would look the same.
        var videoFilePathSet = false
        var entrance: Int? = null
        var isNeedShowTagAnimal: Boolean? = null
        // A set bit marks a constructor parameter that was not read and keeps its default value
        var mask0 = -1
        // mask1 covers parameters 32 to 63, teacherName through cameraVideoPath, and mask2 covers
        // only parameter 64, sensoryVideoUrl, at bit 0. Parameter i lives at bit i % 32 of mask
        // number i / 32; for example planId, parameter 36, is bit 4 of mask1.
        var mask1 = -1
        var mask2 = -1
        // Runs until the closing brace of this object; selectName matches the next key against
        // options and consumes it when it finds a match.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Every constructor branch has this shape: it decodes with the delegate,
                    // throws the exception built by Util.unexpectedNull, naming both the property
                    // and the JSON key, if the result is null, and then clears that parameter's
                    // bit.
                    sessionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                            "session_id", reader)
                    // (1 shl 0).inv() is 0xFFFFFFFE, so the AND clears bit 0 only; mask0 goes from
                    // -1 to -2 when session_id is the first key read.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc",
                            reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
                            "calories", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    coverImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImage",
                            "cover_image", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    horImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horImg",
                            "hori_img", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    sweatLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sweatLevel",
                            "sweat_level", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    courseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType",
                            "course_type", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                            "video_url", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip",
                            "is_vip", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    danceSect = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("danceSect",
                            "dance_sect", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    copyright = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyright",
                            "copyright", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    // A JSON null list is rejected, while an empty array is accepted and stored as
                    // an empty list.
                    bodyPart = mutableListOfBodyPartAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bodyPart", "body_part", reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    bodyPartNew = mutableListOfBodyPartAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bodyPartNew", "body_part_new", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // Each element is parsed as a full Course, so the same null rules apply inside
                    // nested recommendations, and one bad nested element fails the outer parse.
                    recommendList = mutableListOfCourseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recommendList", "recommend_list", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    afterPracticeRecommendList = mutableListOfCourseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("afterPracticeRecommendList",
                                    "after_practice_recommend_list", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    isPractice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPractice",
                            "is_practice", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    isInternal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInternal",
                            "is_internal", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The only key read through the EnsuresBoolean-qualified delegate; whatever
                    // conversion that adapter performs happens before the null check.
                    isVertical = booleanAtEnsuresBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isVertical", "is_vertical", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    newSession = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newSession",
                            "new_session", reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    sessionDescLabel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionDescLabel", "session_desc_label", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    viewCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewCount",
                            "view_count", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    practiceIdea = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("practiceIdea",
                            "practice_idea", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    isCollect = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCollect",
                            "is_collect", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    coverVideoUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coverVideoUrl", "cover_video_url", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    coverVideoUrlVertical = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coverVideoUrlVertical", "cover_video_url_vertical", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    trialDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialDuration",
                            "trial_duration", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    isInterests = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInterests",
                            "is_interests", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    // Null is rejected, and an empty array yields an empty list, as with the other
                    // list keys.
                    feedbackDetail = listOfFeedbackDetailEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feedbackDetail", "feedback_detail", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    choiceSession = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceSession",
                            "choice_session", reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    teacherImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherImg",
                            "teacher_img", reader)
                    // Bit 31 is the sign bit: (1 shl 31).inv() is 0x7FFFFFFF, so clearing it from
                    // -1 gives Int.MAX_VALUE. mask0 reaches 0 only when all 32 of its parameters
                    // were read.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    teacherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName",
                            "teacher_name", reader)
                    // From teacher_name on, bits restart at 0 in mask1, because one Int holds only
                    // 32 flags.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    teacherSkill = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("teacherSkill", "teacher_skill", reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    teacherInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherInfo",
                            "teacher_info", reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    reportType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportType",
                            "report_type", reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    planId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId", "plan_id",
                            reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    planType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType",
                            "plan_type", reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    recommendReason = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recommendReason", "recommend_reason", reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    isPractice80 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPractice80",
                            "is_practice_80", reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    trailDuration1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration1",
                            "trial_duration1", reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    trailDuration2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration2",
                            "trial_duration2", reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    trialTags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialTags",
                            "trial_tags", reader)
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    isSlideFinish = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSlideFinish", "is_slide_finish", reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    isSelectDisplay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSelectDisplay", "is_select_display", reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    sensoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensoryType",
                            "sensory_type", reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    highLightsTime = highLightsTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("highLightsTime", "high_lights_time", reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    practiceMinutes = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("practiceMinutes", "practiceMinutes", reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }
                48 -> {
                    // Long delegate: a number beyond Int range, such as 3000000000, is accepted
                    // here, but the Int delegate would reject it.
                    practiceTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("practiceTime", "practiceTime", reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
                49 -> {
                    practiceCalories = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("practiceCalories", "practiceCalories", reader)
                    mask1 = mask1 and (1 shl 17).inv()
                }
                50 -> {
                    obProgramId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("obProgramId", "obProgramId", reader)
                    mask1 = mask1 and (1 shl 18).inv()
                }
                51 -> {
                    orderDay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderDay", "orderDay", reader)
                    mask1 = mask1 and (1 shl 19).inv()
                }
                52 -> {
                    scheduleType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("scheduleType", "scheduleType", reader)
                    mask1 = mask1 and (1 shl 20).inv()
                }
                53 -> {
                    newStyle = newStyleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newStyle", "newStyle", reader)
                    mask1 = mask1 and (1 shl 21).inv()
                }
                54 -> {
                    isCover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCover",
                            "isCover", reader)
                    mask1 = mask1 and (1 shl 22).inv()
                }
                55 -> {
                    programId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
                            "programId", reader)
                    mask1 = mask1 and (1 shl 23).inv()
                }
                56 -> {
                    planName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planName",
                            "planName", reader)
                    mask1 = mask1 and (1 shl 24).inv()
                }
                57 -> {
                    practiceStartTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("practiceStartTime", "practiceStartTime", reader)
                    mask1 = mask1 and (1 shl 25).inv()
                }
                58 -> {
                    paymentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentType",
                            "paymentType", reader)
                    mask1 = mask1 and (1 shl 26).inv()
                }
                59 -> {
                    isLocal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocal",
                            "isLocal", reader)
                    mask1 = mask1 and (1 shl 27).inv()
                }
                60 -> {
                    isNoMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoMore",
                            "isNoMore", reader)
                    mask1 = mask1 and (1 shl 28).inv()
                }
                61 -> {
                    curriculumId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curriculumId",
                            "curriculumId", reader)
                    mask1 = mask1 and (1 shl 29).inv()
                }
                62 -> {
                    // A JSON number such as 4.5 is read as a Float; the local starts at 0f so that
                    // the primitive float slot is never null.
                    finalStarScore = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("finalStarScore", "finalStarScore", reader)
                    mask1 = mask1 and (1 shl 30).inv()
                }
                63 -> {
                    cameraVideoPath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cameraVideoPath", "cameraVideoPath", reader)
                    mask1 = mask1 and (1 shl 31).inv()
                }
                64 -> {
                    sensoryVideoUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sensoryVideoUrl", "sensoryVideoUrl", reader)
                    // The last constructor parameter. After this branch mask2 is 0xFFFFFFFE, or
                    // -2, which is the value the direct-path check compares against, since no
                    // other bit of mask2 stands for a parameter.
                    mask2 = mask2 and (1 shl 0).inv()
                }
                // Keys 65 to 71 are not constructor parameters: they clear no mask bit and are
                // assigned to the finished object, so leaving them out never forces the reflective
                // path.
                65 -> contentFrame = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentFrame", "contentFrame", reader)
                66 -> labelTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("labelTitle", "labelTitle", reader)
                67 -> subLabelTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subLabelTitle", "subLabelTitle", reader)
                68 -> clickType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clickType", "clickType", reader)
                69 -> {
                    // Stored as read, null included; the flag records only that the key was
                    // present.
                    videoFilePath = nullableStringAdapter.fromJson(reader)
                    videoFilePathSet = true
                }
                70 -> entrance = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entrance", "entrance", reader)
                71 -> isNeedShowTagAnimal = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNeedShowTagAnimal", "isNeedShowTagAnimal", reader)
                -1 -> {
                    // For a key not in options, selectName returns -1 and leaves the name unread,
                    // so both the name and its whole value, however deeply nested, are skipped.
                    // Unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it runs only after hasNext reports no more names.
        reader.endObject()
        // Assigned exactly once, by one of the two branches below; the body properties are then
        // applied on top of it.
        val result: Course
        if (mask0 == 0 && mask1 == 0 && mask2 == 0xfffffffe.toInt()) {
            // Every constructor parameter was read, so the constructor is called directly
            result = Course(
                    sessionId = sessionId as Int,
                    title = title as String,
                    desc = desc as String,
                    calories = calories as Int,
                    duration = duration as Int,
                    coverImage = coverImage as String,
                    horImg = horImg as String,
                    sweatLevel = sweatLevel as Int,
                    courseType = courseType as Int,
                    videoUrl = videoUrl as String,
                    isVip = isVip as Boolean,
                    danceSect = danceSect as String,
                    copyright = copyright as String,
                    bodyPart = bodyPart as MutableList<BodyPart>,
                    bodyPartNew = bodyPartNew as MutableList<BodyPart>,
                    recommendList = recommendList as MutableList<Course>,
                    afterPracticeRecommendList = afterPracticeRecommendList as MutableList<Course>,
                    isPractice = isPractice as Boolean,
                    isInternal = isInternal as Int,
                    isVertical = isVertical as Boolean,
                    newSession = newSession as Int,
                    sessionDescLabel = sessionDescLabel as String,
                    viewCount = viewCount as Int,
                    practiceIdea = practiceIdea as String,
                    isCollect = isCollect as Int,
                    coverVideoUrl = coverVideoUrl as String,
                    coverVideoUrlVertical = coverVideoUrlVertical as String,
                    trialDuration = trialDuration as Int,
                    isInterests = isInterests as Int,
                    feedbackDetail = feedbackDetail as List<FeedbackDetailEntity>,
                    choiceSession = choiceSession as Int,
                    teacherImg = teacherImg as String,
                    teacherName = teacherName as String,
                    teacherSkill = teacherSkill as String,
                    teacherInfo = teacherInfo as String,
                    reportType = reportType as Int,
                    planId = planId as Int,
                    planType = planType as Int,
                    recommendReason = recommendReason as String,
                    isPractice80 = isPractice80 as Boolean,
                    trailDuration1 = trailDuration1 as Int,
                    trailDuration2 = trailDuration2 as Int,
                    trialTags = trialTags as String,
                    isSlideFinish = isSlideFinish as Boolean,
                    isSelectDisplay = isSelectDisplay as Int,
                    sensoryType = sensoryType as Int,
                    highLightsTime = highLightsTime as HighLightsTime,
                    practiceMinutes = practiceMinutes as Int,
                    practiceTime = practiceTime as Long,
                    practiceCalories = practiceCalories as Int,
                    obProgramId = obProgramId as Int,
                    orderDay = orderDay as Int,
                    scheduleType = scheduleType as Int,
                    newStyle = newStyle as NewStyle,
                    isCover = isCover as Boolean,
                    programId = programId as Int,
                    planName = planName as String,
                    practiceStartTime = practiceStartTime as Long,
                    paymentType = paymentType as Int,
                    isLocal = isLocal as Boolean,
                    isNoMore = isNoMore as Boolean,
                    curriculumId = curriculumId as Int,
                    finalStarScore = finalStarScore as Float,
                    cameraVideoPath = cameraVideoPath as String,
                    sensoryVideoUrl = sensoryVideoUrl as String
            )
        } else {
            // Missing parameters take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<Course> = this.constructorRef
                    ?: Course::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, MutableList::class.java, MutableList::class.java,
                            MutableList::class.java, MutableList::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, HighLightsTime::class.java,
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, NewStyle::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments follow the declared constructor order, then mask0, mask1 and mask2, then
            // null for the marker slot. The cached lookup above must list the same 65 parameter
            // types, then three ints and the marker type, or getDeclaredConstructor fails. Any
            // exception thrown by Course's own initialisation surfaces wrapped in
            // InvocationTargetException.
            result = localConstructor.newInstance(
                    sessionId, title, desc, calories, duration, coverImage, horImg, sweatLevel,
                    courseType, videoUrl, isVip, danceSect, copyright, bodyPart, bodyPartNew,
                    recommendList, afterPracticeRecommendList, isPractice, isInternal, isVertical,
                    newSession, sessionDescLabel, viewCount, practiceIdea, isCollect, coverVideoUrl,
                    coverVideoUrlVertical, trialDuration, isInterests, feedbackDetail, choiceSession,
                    teacherImg, teacherName, teacherSkill, teacherInfo, reportType, planId, planType,
                    recommendReason, isPractice80, trailDuration1, trailDuration2, trialTags,
                    isSlideFinish, isSelectDisplay, sensoryType, highLightsTime, practiceMinutes,
                    practiceTime, practiceCalories, obProgramId, orderDay, scheduleType, newStyle,
                    isCover, programId, planName, practiceStartTime, paymentType, isLocal, isNoMore,
                    curriculumId, finalStarScore, cameraVideoPath, sensoryVideoUrl,
                    mask0, mask1, mask2, null
            )
        }
        // Body properties are assigned after construction. The Elvis keeps the value the new
        // Course already holds when the key was absent: with no contentFrame key, the property
        // keeps whatever Course initialised it to.
        result.contentFrame = contentFrame ?: result.contentFrame
        result.labelTitle = labelTitle ?: result.labelTitle
        result.subLabelTitle = subLabelTitle ?: result.subLabelTitle
        result.clickType = clickType ?: result.clickType
        // Only an explicitly present videoFilePath is assigned, so a JSON null replaces the value
        // with null, while a missing key leaves the instance value as Course set it.
        if (videoFilePathSet) {
            result.videoFilePath = videoFilePath
        }
        // Same rule as the earlier body properties: a value replaces the initial one only when its
        // key was present.
        result.entrance = entrance ?: result.entrance
        result.isNeedShowTagAnimal = isNeedShowTagAnimal ?: result.isNeedShowTagAnimal
        return result
    }

    /**
     * Writes every property, constructor and body alike, under the same keys and in the same order
     * as options, so the output names every key that fromJson recognizes.
     */
    override fun toJson(writer: JsonWriter, value_: Course?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each name call below is followed by exactly one value write, which
        // keeps the writer's name and value pairs balanced.
        writer.beginObject()
        writer.name("session_id")
        intAdapter.toJson(writer, value_.sessionId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("cover_image")
        stringAdapter.toJson(writer, value_.coverImage)
        writer.name("hori_img")
        stringAdapter.toJson(writer, value_.horImg)
        writer.name("sweat_level")
        intAdapter.toJson(writer, value_.sweatLevel)
        writer.name("course_type")
        intAdapter.toJson(writer, value_.courseType)
        writer.name("video_url")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("is_vip")
        booleanAdapter.toJson(writer, value_.isVip)
        writer.name("dance_sect")
        stringAdapter.toJson(writer, value_.danceSect)
        writer.name("copyright")
        stringAdapter.toJson(writer, value_.copyright)
        writer.name("body_part")
        // Lists go through the same delegates that read them, so elements are encoded the way
        // fromJson decodes them.
        mutableListOfBodyPartAdapter.toJson(writer, value_.bodyPart as MutableList<BodyPart>)
        writer.name("body_part_new")
        mutableListOfBodyPartAdapter.toJson(writer, value_.bodyPartNew as MutableList<BodyPart>)
        writer.name("recommend_list")
        mutableListOfCourseAdapter.toJson(writer, value_.recommendList as MutableList<Course>)
        writer.name("after_practice_recommend_list")
        mutableListOfCourseAdapter.toJson(writer, value_.afterPracticeRecommendList as MutableList<Course>)
        writer.name("is_practice")
        booleanAdapter.toJson(writer, value_.isPractice)
        writer.name("is_internal")
        intAdapter.toJson(writer, value_.isInternal)
        writer.name("is_vertical")
        // Written through the EnsuresBoolean-qualified delegate, so any conversion that adapter
        // applies on write matches the read side.
        booleanAtEnsuresBooleanAdapter.toJson(writer, value_.isVertical)
        writer.name("new_session")
        intAdapter.toJson(writer, value_.newSession)
        writer.name("session_desc_label")
        stringAdapter.toJson(writer, value_.sessionDescLabel)
        writer.name("view_count")
        intAdapter.toJson(writer, value_.viewCount)
        writer.name("practice_idea")
        stringAdapter.toJson(writer, value_.practiceIdea)
        writer.name("is_collect")
        intAdapter.toJson(writer, value_.isCollect)
        writer.name("cover_video_url")
        stringAdapter.toJson(writer, value_.coverVideoUrl)
        writer.name("cover_video_url_vertical")
        stringAdapter.toJson(writer, value_.coverVideoUrlVertical)
        writer.name("trial_duration")
        intAdapter.toJson(writer, value_.trialDuration)
        writer.name("is_interests")
        intAdapter.toJson(writer, value_.isInterests)
        writer.name("feedback_detail")
        listOfFeedbackDetailEntityAdapter.toJson(writer, value_.feedbackDetail)
        writer.name("choice_session")
        intAdapter.toJson(writer, value_.choiceSession)
        writer.name("teacher_img")
        stringAdapter.toJson(writer, value_.teacherImg)
        writer.name("teacher_name")
        stringAdapter.toJson(writer, value_.teacherName)
        writer.name("teacher_skill")
        stringAdapter.toJson(writer, value_.teacherSkill)
        writer.name("teacher_info")
        stringAdapter.toJson(writer, value_.teacherInfo)
        writer.name("report_type")
        intAdapter.toJson(writer, value_.reportType)
        writer.name("plan_id")
        intAdapter.toJson(writer, value_.planId)
        writer.name("plan_type")
        intAdapter.toJson(writer, value_.planType)
        writer.name("recommend_reason")
        stringAdapter.toJson(writer, value_.recommendReason)
        writer.name("is_practice_80")
        booleanAdapter.toJson(writer, value_.isPractice80)
        writer.name("trial_duration1")
        intAdapter.toJson(writer, value_.trailDuration1)
        writer.name("trial_duration2")
        intAdapter.toJson(writer, value_.trailDuration2)
        writer.name("trial_tags")
        stringAdapter.toJson(writer, value_.trialTags)
        writer.name("is_slide_finish")
        booleanAdapter.toJson(writer, value_.isSlideFinish)
        writer.name("is_select_display")
        intAdapter.toJson(writer, value_.isSelectDisplay)
        writer.name("sensory_type")
        intAdapter.toJson(writer, value_.sensoryType)
        writer.name("high_lights_time")
        // Nested objects are handed whole to their own delegates, which decide the inner keys.
        highLightsTimeAdapter.toJson(writer, value_.highLightsTime)
        writer.name("practiceMinutes")
        intAdapter.toJson(writer, value_.practiceMinutes)
        writer.name("practiceTime")
        // Both Long properties go through the Long delegate, so values beyond Int range are
        // written in full.
        longAdapter.toJson(writer, value_.practiceTime)
        writer.name("practiceCalories")
        intAdapter.toJson(writer, value_.practiceCalories)
        writer.name("obProgramId")
        intAdapter.toJson(writer, value_.obProgramId)
        writer.name("orderDay")
        intAdapter.toJson(writer, value_.orderDay)
        writer.name("scheduleType")
        intAdapter.toJson(writer, value_.scheduleType)
        writer.name("newStyle")
        newStyleAdapter.toJson(writer, value_.newStyle)
        writer.name("isCover")
        booleanAdapter.toJson(writer, value_.isCover)
        writer.name("programId")
        intAdapter.toJson(writer, value_.programId)
        writer.name("planName")
        stringAdapter.toJson(writer, value_.planName)
        writer.name("practiceStartTime")
        longAdapter.toJson(writer, value_.practiceStartTime)
        writer.name("paymentType")
        intAdapter.toJson(writer, value_.paymentType)
        writer.name("isLocal")
        booleanAdapter.toJson(writer, value_.isLocal)
        writer.name("isNoMore")
        booleanAdapter.toJson(writer, value_.isNoMore)
        writer.name("curriculumId")
        intAdapter.toJson(writer, value_.curriculumId)
        writer.name("finalStarScore")
        floatAdapter.toJson(writer, value_.finalStarScore)
        writer.name("cameraVideoPath")
        stringAdapter.toJson(writer, value_.cameraVideoPath)
        writer.name("sensoryVideoUrl")
        stringAdapter.toJson(writer, value_.sensoryVideoUrl)
        writer.name("contentFrame")
        // Body properties are written like the constructor ones, after the constructor keys.
        intAdapter.toJson(writer, value_.contentFrame)
        writer.name("labelTitle")
        stringAdapter.toJson(writer, value_.labelTitle)
        writer.name("subLabelTitle")
        stringAdapter.toJson(writer, value_.subLabelTitle)
        writer.name("clickType")
        stringAdapter.toJson(writer, value_.clickType)
        writer.name("videoFilePath")
        // Written through the nullable delegate, so a null videoFilePath becomes a JSON null, or
        // the key is dropped when the writer does not serialize nulls; fromJson handles both
        // forms.
        nullableStringAdapter.toJson(writer, value_.videoFilePath)
        writer.name("entrance")
        intAdapter.toJson(writer, value_.entrance)
        writer.name("isNeedShowTagAnimal")
        booleanAdapter.toJson(writer, value_.isNeedShowTagAnimal)
        // Closes the object opened at the start of this method, balancing the nesting the writer
        // tracks.
        writer.endObject()
    }
}
