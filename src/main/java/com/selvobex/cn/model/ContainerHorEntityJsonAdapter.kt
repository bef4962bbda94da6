/*
 * Converts ContainerHorEntity to and from JSON objects with Moshi. fromJson reads one key at a
 * time and finds it in a fixed options table. It stores each value in a local and clears one bit
 * in one of two Int masks. When the object ends, it calls the primary constructor if every
 * constructor parameter was seen. Otherwise it calls the defaults-taking constructor through
 * reflection, cached in constructorRef, so that absent keys take the entity's own defaults.
 * fromType and sensorsFrame are outside the constructor and are set on the built object
 * afterwards, while toJson writes every property back under the same keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets its three value adapters from the given moshi once, when the adapter is built, so every
 * fromJson and toJson call on this instance reuses them instead of looking them up per field.
 */
class ContainerHorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerHorEntity>() {
  /**
   * selectName returns a key's position in this list, so this order sets the when branch numbers 0
   * to 38 in fromJson and the mask bits they clear. Index n below 32 maps to bit n of mask0, and
   * index 32 and above maps to bit n minus 32 of mask1. Inserting a key in the middle shifts every
   * later branch and bit. Matching is exact, so entranceTemp, fromType and sensorsFrame are read
   * only under those camelCase spellings, and the rest only in snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calories",
      "course_num", "cover_img", "cover_image", "hori_img", "details_img", "duration", "is_vip",
      "plan_type", "resource_id", "resource_type", "title", "type_name", "details_page",
      "new_session", "new_plan", "teacher_img", "teacher_name", "teacher_info", "course_type",
      "subtitle", "plan_info", "module_color_start", "module_color_end", "tab_name", "label_desc",
      "trial_duration1", "trial_duration2", "trial_tags", "is_select_display", "report_type",
      "plan_current_session_title", "plan_current_session_num", "session_progress_percent",
      "plan_complete_total_courses", "sensory_type", "entranceTemp", "fromType", "sensorsFrame")

  /**
   * A single Int adapter serves every Int property, including fromType. The name argument is one
   * property that uses it and does not tie the adapter to that property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "calories")

  /**
   * Shared by every String property in both directions, including sensorsFrame.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coverImg")

  /**
   * Used only for isVip, the one Boolean property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVip")

  @Volatile
  private var constructorRef: Constructor<ContainerHorEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContainerHorEntity)"

  /**
   * Expects the reader to be at the start of an object, since beginObject fails otherwise. An
   * explicit JSON null for any known key ends the read with the exception from
   * Util.unexpectedNull, which names both the property and the JSON key. A key that appears twice
   * keeps its last value, and clearing its mask bit again changes nothing.
   */
  override fun fromJson(reader: JsonReader): ContainerHorEntity {
    // The Int and Boolean locals start at 0 or false rather than null because the reflective path
    // passes them into primitive constructor parameters, where newInstance rejects null. For a key
    // that never arrived, the defaults constructor ignores this placeholder and uses the declared
    // default.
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
    var teacherInfo: String? = null
    var courseType: Int? = 0
    var subtitle: String? = null
    var planInfo: String? = null
    var moduleColorStart: String? = null
    var moduleColorEnd: String? = null
    var tabName: String? = null
    var labelDesc: String? = null
    var trailDuration1: Int? = 0
    var trailDuration2: Int? = 0
    var trialTags: String? = null
    var isSelectDisplay: Int? = 0
    var reportType: Int? = 0
    var planCurrentSessionTitle: String? = null
    var planCurrentSessionNum: String? = null
    var sessionProgressPercent: Int? = 0
    var planCompleteTotalCourses: Int? = 0
    var sensoryType: Int? = 0
    var entranceTemp: Int? = 0
    // Unlike the constructor-bound Int locals, fromType starts at null, and null later means the
    // key was absent, so the value from construction is kept.
    var fromType: Int? = null
    var sensorsFrame: String? = null
    // Bits still set after reading mark constructor parameters that take their default values.
    var mask0 = -1
    // Only bits 0 to 4 of mask1 are ever cleared, for the five parameters planCurrentSessionNum
    // through entranceTemp. Bits 5 to 31 stay set, which is why the full-read test compares mask1
    // to 0xffffffe0 and not to 0.
    var mask1 = -1
    // From here until endObject, every value must be either read by an adapter or skipped, or the
    // reader loses its place in the stream.
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"calories":120,"foo":[1,2]}, the first name selects branch 0 and stores 120.
      // The second name returns -1, so its name and its whole array value are skipped.
      when (reader.selectName(options)) {
        0 -> {
          calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories", "calories", reader)
          // Clearing bit n records that parameter n came from the JSON. After calories alone,
          // mask0 goes from -1, all bits set, to -2, where only bit 0 is clear.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          courseNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseNum", "course_num", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          coverImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImg", "cover_img", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          coverImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverImage", "cover_image", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          horiImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horiImg", "hori_img", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          detailsImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsImg", "details_img", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          isVip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVip", "is_vip", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          planType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planType", "plan_type", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          resourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId", "resource_id", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          resourceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType", "resource_type", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName", "type_name", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          detailsPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detailsPage", "details_page", reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          newSession = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newSession", "new_session", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          newPlan = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPlan", "new_plan", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          teacherImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherImg", "teacher_img", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          teacherName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherName", "teacher_name", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          teacherInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teacherInfo", "teacher_info", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          courseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseType", "course_type", reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          planInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planInfo", "plan_info", reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          moduleColorStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleColorStart", "module_color_start", reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          moduleColorEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleColorEnd", "module_color_end", reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          tabName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabName", "tab_name", reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          labelDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labelDesc", "label_desc", reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          trailDuration1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration1", "trial_duration1", reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          trailDuration2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailDuration2", "trial_duration2", reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          trialTags = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trialTags", "trial_tags", reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          isSelectDisplay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelectDisplay", "is_select_display", reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          reportType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportType", "report_type", reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          planCurrentSessionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCurrentSessionTitle", "plan_current_session_title", reader)
          // 1 shl 31 is the sign bit, Int.MIN_VALUE, so clearing it makes mask0 non-negative.
          // Parameters 0 to 31 fill mask0 exactly, and the next parameter starts over at bit 0 of
          // mask1.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          planCurrentSessionNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCurrentSessionNum", "plan_current_session_num", reader)
          // The first parameter tracked in mask1. Example: reading only plan_current_session_num
          // turns mask1 from -1 into -2, still far from 0xffffffe0.
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          sessionProgressPercent = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionProgressPercent", "session_progress_percent", reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          planCompleteTotalCourses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planCompleteTotalCourses", "plan_complete_total_courses", reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          sensoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensoryType", "sensory_type", reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          entranceTemp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entranceTemp", "entranceTemp", reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        // fromType and sensorsFrame clear no mask bit because the constructor takes neither. They
        // are applied to the finished object after construction.
        37 -> fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType", "fromType", reader)
        38 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array as a whole, so an unknown key with a
          // structured value does not upset the loop.
          reader.skipValue()
        }
      }
    }
    // Fails unless the reader is at the object's closing brace, which the loop reaches by reading
    // or skipping every pair.
    reader.endObject()
    // Assigned in exactly one branch below, then passed through apply before being returned.
    val containerHorEntity: ContainerHorEntity
    // Example: a body with all 37 constructor keys leaves mask0 = 0 and mask1 = 0xffffffe0. A body
    // missing only tab_name leaves bit 24 set, so mask0 = 0x01000000 and the reflective branch
    // runs. The casts in the direct branch cannot fail, because each cleared bit means its branch
    // stored a non-null value.
    if (mask0 == 0 && mask1 == 0xffffffe0.toInt()) {
      // All parameters were read, so the primary constructor can be used directly.
      containerHorEntity = ContainerHorEntity(
          calories = calories as Int,
          courseNum = courseNum as Int,
          coverImg = coverImg as String,
          coverImage = coverImage as String,
          horiImg = horiImg as String,
          detailsImg = detailsImg as String,
          duration = duration as Int,
          isVip = isVip as Boolean,
          planType = planType as Int,
          resourceId = resourceId as Int,
          resourceType = resourceType as Int,
          title = title as String,
          typeName = typeName as String,
          detailsPage = detailsPage as Int,
          newSession = newSession as Int,
          newPlan = newPlan as Int,
          teacherImg = teacherImg as String,
          teacherName = teacherName as String,
          teacherInfo = teacherInfo as String,
          courseType = courseType as Int,
          subtitle = subtitle as String,
          planInfo = planInfo as String,
          moduleColorStart = moduleColorStart as String,
          moduleColorEnd = moduleColorEnd as String,
          tabName = tabName as String,
          labelDesc = labelDesc as String,
          trailDuration1 = trailDuration1 as Int,
          trailDuration2 = trailDuration2 as Int,
          trialTags = trialTags as String,
          isSelectDisplay = isSelectDisplay as Int,
          reportType = reportType as Int,
          planCurrentSessionTitle = planCurrentSessionTitle as String,
          planCurrentSessionNum = planCurrentSessionNum as String,
          sessionProgressPercent = sessionProgressPercent as Int,
          planCompleteTotalCourses = planCompleteTotalCourses as Int,
          sensoryType = sensoryType as Int,
          entranceTemp = entranceTemp as Int
      )
    } else {
      // Some parameters are missing; the synthetic defaults constructor fills them from the masks.
      val localConstructor: Constructor<ContainerHorEntity> = this.constructorRef
          ?: ContainerHorEntity::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The trailing mask0 and mask1 tell the defaults constructor which parameters to replace
      // with their defaults, and the final null fills the DefaultConstructorMarker slot. Arguments
      // must line up one for one with the parameter types passed to getDeclaredConstructor, or
      // newInstance throws IllegalArgumentException. A failure inside the constructor comes back
      // wrapped in InvocationTargetException.
      containerHorEntity = localConstructor.newInstance(
          calories,
          courseNum,
          coverImg,
          coverImage,
          horiImg,
          detailsImg,
          duration,
          isVip,
          planType,
          resourceId,
          resourceType,
          title,
          typeName,
          detailsPage,
          newSession,
          newPlan,
          teacherImg,
          teacherName,
          teacherInfo,
          courseType,
          subtitle,
          planInfo,
          moduleColorStart,
          moduleColorEnd,
          tabName,
          labelDesc,
          trailDuration1,
          trailDuration2,
          trialTags,
          isSelectDisplay,
          reportType,
          planCurrentSessionTitle,
          planCurrentSessionNum,
          sessionProgressPercent,
          planCompleteTotalCourses,
          sensoryType,
          entranceTemp,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
    // Inside apply, the unqualified fromType and sensorsFrame are the parsed locals, which shadow
    // the receiver's properties, while this. names the new entity. A key absent from the JSON
    // therefore leaves whatever value the entity got at construction.
    return containerHorEntity.apply {
      this.fromType = fromType ?: this.fromType
      this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
    }
  }

  /**
   * Writes all 39 keys on every call, defaults included, in the same order as options. The names
   * given to writer.name must stay equal to the keys in options, or a round trip loses those
   * fields.
   */
  override fun toJson(writer: JsonWriter, value_: ContainerHorEntity?) {
    // A null value_ fails at once. Callers that must write null wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call below must be followed by exactly one value write, which the matching adapter
    // call provides.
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
    writer.name("trial_duration1")
    intAdapter.toJson(writer, value_.trailDuration1)
    writer.name("trial_duration2")
    intAdapter.toJson(writer, value_.trailDuration2)
    writer.name("trial_tags")
    stringAdapter.toJson(writer, value_.trialTags)
    writer.name("is_select_display")
    intAdapter.toJson(writer, value_.isSelectDisplay)
    writer.name("report_type")
    intAdapter.toJson(writer, value_.reportType)
    writer.name("plan_current_session_title")
    stringAdapter.toJson(writer, value_.planCurrentSessionTitle)
    writer.name("plan_current_session_num")
    stringAdapter.toJson(writer, value_.planCurrentSessionNum)
    writer.name("session_progress_percent")
    intAdapter.toJson(writer, value_.sessionProgressPercent)
    writer.name("plan_complete_total_courses")
    intAdapter.toJson(writer, value_.planCompleteTotalCourses)
    writer.name("sensory_type")
    intAdapter.toJson(writer, value_.sensoryType)
    writer.name("entranceTemp")
    intAdapter.toJson(writer, value_.entranceTemp)
    // fromType and sensorsFrame are written like the constructor properties, even though fromJson
    // applies them only after the entity is built.
    writer.name("fromType")
    intAdapter.toJson(writer, value_.fromType)
    writer.name("sensorsFrame")
    stringAdapter.toJson(writer, value_.sensorsFrame)
    // Closes the object opened by beginObject, leaving the writer ready for the next sibling
    // value.
    writer.endObject()
  }
}
