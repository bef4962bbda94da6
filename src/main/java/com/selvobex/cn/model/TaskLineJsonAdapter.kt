/*
 * Converts TaskLine to and from a JSON object with snake_case keys, such as task_day for taskDay.
 * fromJson accepts keys in any order and matches each one through the options table to a per-type
 * adapter. It also records in a bitmask which of the fourteen properties appeared. If every
 * property appeared it calls TaskLine's plain constructor; otherwise it calls a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all fourteen keys in
 * a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskLineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskLine>() {
  /**
   * A key's position here is the index selectName returns, from task_day at 0 to isToday at 13.
   * Each index must match its when branch in fromJson and the mask bit that branch clears, so
   * reordering this list breaks both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("task_day", "task_status",
      "award_type", "award_value", "practice_time", "task_image", "task_receive_image",
      "award_image", "id", "empty_task_type", "award_money", "award_name", "user_task_type",
      "isToday")

  /**
   * One Int adapter serves all seven Int properties; the trailing name is only used to describe
   * the lookup if it fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "taskDay")

  /**
   * Shared by taskImage, taskReceiveImage and awardImage.
   */
  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "taskImage")

  /**
   * Shared by id and awardName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used only for awardMoney.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "awardMoney")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isToday")

  /**
   * Caches the reflective constructor lookup across calls; it stays null until some input lacks at
   * least one key.
   */
  @Volatile
  private var constructorRef: Constructor<TaskLine>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaskLine").append(')') }

  override fun fromJson(reader: JsonReader): TaskLine {
    // These starting values are placeholders. The direct constructor runs only when every key was
    // read, and on the reflective path the value of any absent property is replaced by TaskLine's
    // own default.
    var taskDay: Int? = 0
    var taskStatus: Int? = 0
    var awardType: Int? = 0
    var awardValue: Int? = 0
    var practiceTime: Int? = 0
    var taskImage: Image? = null
    var taskReceiveImage: Image? = null
    var awardImage: Image? = null
    var id: String? = null
    var emptyTaskType: Int? = 0
    var awardMoney: Double? = 0.0
    var awardName: String? = null
    var userTaskType: Int? = 0
    var isToday: Boolean? = false
    // All bits start set, and reading property i clears bit i. A bit still set among the low 14
    // therefore marks a property the JSON did not contain.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter yields null, reading stops with unexpectedNull naming both the property
          // and the JSON key. A key that appears twice simply overwrites the earlier value.
          taskDay = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskDay", "task_day",
              reader)
          // 0xfffffffe clears bit 0. Each later branch clears the next bit, up to bit 13 for
          // isToday.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          taskStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskStatus",
              "task_status", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          awardType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardType",
              "award_type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          awardValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardValue",
              "award_value", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          practiceTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("practiceTime",
              "practice_time", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          taskImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskImage",
              "task_image", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          taskReceiveImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskReceiveImage",
              "task_receive_image", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          awardImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardImage",
              "award_image", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          emptyTaskType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emptyTaskType",
              "empty_task_type", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          awardMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardMoney",
              "award_money", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          awardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardName",
              "award_name", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          userTaskType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userTaskType",
              "user_task_type", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          isToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isToday", "isToday",
              reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be skipped so that the next hasNext call
          // starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with the low 14 bits cleared, meaning every property was present. For
    // example, JSON holding only task_day and id leaves the mask at 0xfffffefe, which takes the
    // reflective branch.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TaskLine(
          taskDay = taskDay!!,
          taskStatus = taskStatus!!,
          awardType = awardType!!,
          awardValue = awardValue!!,
          practiceTime = practiceTime!!,
          taskImage = taskImage!!,
          taskReceiveImage = taskReceiveImage!!,
          awardImage = awardImage!!,
          id = id!!,
          emptyTaskType = emptyTaskType!!,
          awardMoney = awardMoney!!,
          awardName = awardName!!,
          userTaskType = userTaskType!!,
          isToday = isToday!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          TaskLine::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Image::class.java, Image::class.java, Image::class.java,
          String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup is stored for reuse. Two concurrent first calls may each perform it,
              // and later calls use whichever result was written.
              this.constructorRef = it }
      // Arguments follow the property order, then the mask, then null for the marker parameter.
      // Each set bit in the mask tells the constructor to discard the passed value and use the
      // default instead.
      return localConstructor.newInstance(
          taskDay,
          taskStatus,
          awardType,
          awardValue,
          practiceTime,
          taskImage,
          taskReceiveImage,
          awardImage,
          id,
          emptyTaskType,
          awardMoney,
          awardName,
          userTaskType,
          isToday,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TaskLine?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even when its value equals a default.
    writer.beginObject()
    writer.name("task_day")
    intAdapter.toJson(writer, value.taskDay)
    writer.name("task_status")
    intAdapter.toJson(writer, value.taskStatus)
    writer.name("award_type")
    intAdapter.toJson(writer, value.awardType)
    writer.name("award_value")
    intAdapter.toJson(writer, value.awardValue)
    writer.name("practice_time")
    intAdapter.toJson(writer, value.practiceTime)
    writer.name("task_image")
    imageAdapter.toJson(writer, value.taskImage)
    writer.name("task_receive_image")
    imageAdapter.toJson(writer, value.taskReceiveImage)
    writer.name("award_image")
    imageAdapter.toJson(writer, value.awardImage)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("empty_task_type")
    intAdapter.toJson(writer, value.emptyTaskType)
    writer.name("award_money")
    doubleAdapter.toJson(writer, value.awardMoney)
    writer.name("award_name")
    stringAdapter.toJson(writer, value.awardName)
    writer.name("user_task_type")
    intAdapter.toJson(writer, value.userTaskType)
    writer.name("isToday")
    booleanAdapter.toJson(writer, value.isToday)
    writer.endObject()
  }
}
