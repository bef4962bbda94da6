/*
 * Converts ContainerVideoEntity objects to and from JSON objects with Moshi. fromJson walks the
 * object's keys through a fixed option table and reads each value with one of three shared
 * primitive adapters. It records in a bit mask which of the 26 constructor parameters were seen,
 * and that mask decides between a plain constructor call and a reflective call to the Kotlin
 * defaults constructor. Five further properties sit outside the constructor and are assigned
 * afterward only when their key is present. toJson writes every key back in the same order as the
 * option table.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds only lookups prepared once from moshi plus a lazily cached constructor, so one instance
 * serves every read and write.
 */
class ContainerVideoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContainerVideoEntity>() {
  /**
   * Position in this list is the index selectName returns, so it must stay in step with the when
   * branches in fromJson and with the bit each branch clears. Keys 0 to 25 map to constructor
   * parameters in declaration order, and 26 to 30 map to the extra properties. Appending a key at
   * the end leaves existing indices unchanged.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "calories",
      "course_num", "cover_img", "difficulty_level", "duration", "end_time", "index", "is_vip",
      "plan_type", "resource_id", "resource_type", "start_time", "teacher_img", "teacher_info",
      "teacher_name", "type_name", "video_url", "details_page", "classify_desc", "session_id",
      "new_session", "new_plan", "course_type", "is_select_display", "sensory_type", "currentState",
      "isClickPlay", "isJustGoDetails", "fromType", "sensorsFrame")

  /**
   * Shared by every String property; the last argument names only the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Looked up with the primitive int type and shared by every Int property, both constructor
   * parameters and the later-assigned ones.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "calories")

  /**
   * Serves isVip as well as isClickPlay and isJustGoDetails.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVip")

  /**
   * Filled on the first read that lacks any constructor key. Volatile, so a value written by one
   * thread is seen by others; two racing threads may each perform the lookup, and either result
   * ends up stored.
   */
  @Volatile
  private var constructorRef: Constructor<ContainerVideoEntity>? = null

  /**
   * Capacity 42 is only a size hint for the builder; the text is fixed and reads no instance
   * state.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContainerVideoEntity").append(')')
  }

  /**
   * A known key carrying JSON null throws the exception built by Util.unexpectedNull, naming both
   * the property and the JSON key, whereas unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): ContainerVideoEntity {
    // Constructor-backed locals start at placeholder values; when a key is absent, the mask tells
    // the defaults constructor to ignore the placeholder and use the property's declared default.
    var title: String? = null
    var calories: Int? = 0
    var courseNum: Int? = 0
    var coverImg: String? = null
    var difficultyLevel: String? = null
    var duration: Int? = 0
    var endTime: Int? = 0
    var index: Int? = 0
    var isVip: Boolean? = false
    var planType: Int? = 0
    var resourceId: Int? = 0
    var resourceType: Int? = 0
    var startTime: Int? = 0
    var teacherImg: String? = null
    var teacherInfo: String? = null
    var teacherName: String? = null
    var typeName: String? = null
    var videoUrl: String? = null
    var detailsPage: Int? = 0
    var classifyDesc: String? = null
    var sessionId: Int? = 0
    var newSession: Int? = 0
    var newPlan: Int? = 0
    var courseType: Int? = 0
    var isSelectDisplay: Int? = 0
    var sensoryType: Int? = 0
    // These five start as null, so after construction null means the key was absent and the
    // object's own value is kept.
    var currentState: Int? = null
    var isClickPlay: Boolean? = null
    var isJustGoDetails: Boolean? = null
    var fromType: Int? = null
    var sensorsFrame: String? = null
    // All 32 bits start set. Reading constructor key i, for i from 0 to 25, clears bit i, so the
    // bits still set mark parameters that need their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit was already cleared, so the mask does
      // not change.
      when (reader.selectName(this.options)) {
        0 -> {
            title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                "title", reader)
            // 0xfffffffe clears bit 0 only, so reading title turns -1 into -2.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            calories = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories",
                "calories", reader)
            // Clears bit 1; after title and calories the mask is 0xfffffffc, which is -4.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            courseNum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseNum",
                "course_num", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            coverImg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImg",
                "cover_img", reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            difficultyLevel = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("difficultyLevel", "difficulty_level", reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            duration = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                "duration", reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            endTime = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                "end_time", reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            index = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
                reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            isVip = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip",
                "is_vip", reader)
            // Clears bit 8, matching isVip's place as the ninth constructor parameter.
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            planType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType",
                "plan_type", reader)
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            resourceId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
                "resource_id", reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            resourceType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType",
                "resource_type", reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            startTime = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                "start_time", reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            teacherImg = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherImg",
                "teacher_img", reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            teacherInfo = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherInfo",
                "teacher_info", reader)
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            teacherName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName",
                "teacher_name", reader)
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            typeName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                "type_name", reader)
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            videoUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
                "video_url", reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            detailsPage = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsPage",
                "details_page", reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            classifyDesc = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifyDesc",
                "classify_desc", reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            sessionId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
                "session_id", reader)
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            newSession = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newSession",
                "new_session", reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            newPlan = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPlan",
                "new_plan", reader)
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
            courseType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType",
                "course_type", reader)
            mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
            isSelectDisplay = this.intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("isSelectDisplay", "is_select_display", reader)
            mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
            sensoryType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensoryType",
                "sensory_type", reader)
            // Clears bit 25, the highest bit used; bits 26 to 31 are never touched.
            mask0 = mask0 and 0xfdffffff.toInt()
        }
        // From here on the branches leave mask0 alone, because these properties are not
        // constructor parameters.
        26 -> currentState = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentState",
            "currentState", reader)
        27 -> isClickPlay = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isClickPlay", "isClickPlay", reader)
        28 -> isJustGoDetails = this.booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isJustGoDetails", "isJustGoDetails", reader)
        29 -> fromType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
            "fromType", reader)
        30 -> sensorsFrame = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // endObject expects the closing brace, which is next once hasNext has returned false.
    reader.endObject()
    // -67108864 is 0xfc000000: bits 26 to 31 still set from the start value and bits 0 to 25 all
    // cleared. That happens only when every constructor key appeared, so the primary constructor
    // is called without reflection. If only title and calories were read, mask0 is -4 and the
    // reflective path runs instead.
    if (mask0 == -67108864) {
      // The casts only drop nullability; in this branch every local was assigned from a non-null
      // read.
      @Suppress("UNCHECKED_CAST")
      return ContainerVideoEntity(
        title = title as String,
        calories = calories as Int,
        courseNum = courseNum as Int,
        coverImg = coverImg as String,
        difficultyLevel = difficultyLevel as String,
        duration = duration as Int,
        endTime = endTime as Int,
        index = index as Int,
        isVip = isVip as Boolean,
        planType = planType as Int,
        resourceId = resourceId as Int,
        resourceType = resourceType as Int,
        startTime = startTime as Int,
        teacherImg = teacherImg as String,
        teacherInfo = teacherInfo as String,
        teacherName = teacherName as String,
        typeName = typeName as String,
        videoUrl = videoUrl as String,
        detailsPage = detailsPage as Int,
        classifyDesc = classifyDesc as String,
        sessionId = sessionId as Int,
        newSession = newSession as Int,
        newPlan = newPlan as Int,
        courseType = courseType as Int,
        isSelectDisplay = isSelectDisplay as Int,
        sensoryType = sensoryType as Int
      ).apply {
        // Assigned after construction, so a value read from JSON replaces whatever the constructor
        // set, and an absent key keeps it.
        this.currentState = currentState ?: this.currentState
        this.isClickPlay = isClickPlay ?: this.isClickPlay
        this.isJustGoDetails = isJustGoDetails ?: this.isJustGoDetails
        this.fromType = fromType ?: this.fromType
        this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
      }
    }
    // The lookup lists the 26 constructor parameter types, then an int for the mask, then the
    // DefaultConstructorMarker class, which is the shape Kotlin gives the synthetic constructor
    // that fills in default values. If the entity's constructor parameters change order or type,
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<ContainerVideoEntity> = this.constructorRef ?:
        ContainerVideoEntity::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // mask0 fills the mask slot and null fills the marker slot. For each set bit the constructor
    // ignores the placeholder passed, such as the 0 given for courseNum when course_num was
    // absent, and uses the declared default. Exceptions thrown inside the constructor arrive
    // wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      title,
      calories,
      courseNum,
      coverImg,
      difficultyLevel,
      duration,
      endTime,
      index,
      isVip,
      planType,
      resourceId,
      resourceType,
      startTime,
      teacherImg,
      teacherInfo,
      teacherName,
      typeName,
      videoUrl,
      detailsPage,
      classifyDesc,
      sessionId,
      newSession,
      newPlan,
      courseType,
      isSelectDisplay,
      sensoryType,
      mask0,
      null
    ).apply {
      // Same post-construction assignment as the direct path, so both paths treat the five extra
      // keys alike.
      this.currentState = currentState ?: this.currentState
      this.isClickPlay = isClickPlay ?: this.isClickPlay
      this.isJustGoDetails = isJustGoDetails ?: this.isJustGoDetails
      this.fromType = fromType ?: this.fromType
      this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
    }
  }

  /**
   * Writes all 31 keys every time, in the option table's order. Because every constructor key is
   * written, reading the output back clears all 26 mask bits, provided each value reads back
   * non-null.
   */
  override fun toJson(writer: JsonWriter, value_: ContainerVideoEntity?) {
    // Null handling is left to a wrapping adapter; this one never emits JSON null for the whole
    // object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("calories")
    this.intAdapter.toJson(writer, value_.calories)
    writer.name("course_num")
    this.intAdapter.toJson(writer, value_.courseNum)
    writer.name("cover_img")
    this.stringAdapter.toJson(writer, value_.coverImg)
    writer.name("difficulty_level")
    this.stringAdapter.toJson(writer, value_.difficultyLevel)
    writer.name("duration")
    this.intAdapter.toJson(writer, value_.duration)
    writer.name("end_time")
    this.intAdapter.toJson(writer, value_.endTime)
    writer.name("index")
    this.intAdapter.toJson(writer, value_.index)
    writer.name("is_vip")
    this.booleanAdapter.toJson(writer, value_.isVip)
    writer.name("plan_type")
    this.intAdapter.toJson(writer, value_.planType)
    writer.name("resource_id")
    this.intAdapter.toJson(writer, value_.resourceId)
    writer.name("resource_type")
    this.intAdapter.toJson(writer, value_.resourceType)
    writer.name("start_time")
    this.intAdapter.toJson(writer, value_.startTime)
    writer.name("teacher_img")
    this.stringAdapter.toJson(writer, value_.teacherImg)
    writer.name("teacher_info")
    this.stringAdapter.toJson(writer, value_.teacherInfo)
    writer.name("teacher_name")
    this.stringAdapter.toJson(writer, value_.teacherName)
    writer.name("type_name")
    this.stringAdapter.toJson(writer, value_.typeName)
    writer.name("video_url")
    this.stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("details_page")
    this.intAdapter.toJson(writer, value_.detailsPage)
    writer.name("classify_desc")
    this.stringAdapter.toJson(writer, value_.classifyDesc)
    writer.name("session_id")
    this.intAdapter.toJson(writer, value_.sessionId)
    writer.name("new_session")
    this.intAdapter.toJson(writer, value_.newSession)
    writer.name("new_plan")
    this.intAdapter.toJson(writer, value_.newPlan)
    writer.name("course_type")
    this.intAdapter.toJson(writer, value_.courseType)
    writer.name("is_select_display")
    this.intAdapter.toJson(writer, value_.isSelectDisplay)
    writer.name("sensory_type")
    this.intAdapter.toJson(writer, value_.sensoryType)
    // The five extra properties come after the constructor ones, mirroring indices 26 to 30 of the
    // option table.
    writer.name("currentState")
    this.intAdapter.toJson(writer, value_.currentState)
    writer.name("isClickPlay")
    this.booleanAdapter.toJson(writer, value_.isClickPlay)
    writer.name("isJustGoDetails")
    this.booleanAdapter.toJson(writer, value_.isJustGoDetails)
    writer.name("fromType")
    this.intAdapter.toJson(writer, value_.fromType)
    writer.name("sensorsFrame")
    this.stringAdapter.toJson(writer, value_.sensorsFrame)
    writer.endObject()
  }
}
