/*
 * Converts HighLightsTime to and from a JSON object with four integer keys for the start and end
 * minutes and seconds. fromJson clears one bit of a mask for each key it reads. When all four were
 * read it calls the constructor directly; otherwise it uses the Kotlin defaults constructor,
 * looked up by reflection once and cached. toJson always writes all four keys in a fixed order,
 * and unknown keys are skipped on reading.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HighLightsTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighLightsTime>() {
  /**
   * Indexes 0 to 3 here must match the when branches below, which also fix which mask bit each key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_minutes",
      "start_seconds", "end_minutes", "end_seconds")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startMinutes")

  @Volatile
  private var constructorRef: Constructor<HighLightsTime>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HighLightsTime").append(')') }

  override fun fromJson(reader: JsonReader): HighLightsTime {
    var startMinutes: Int? = 0
    var startSeconds: Int? = 0
    var endMinutes: Int? = 0
    var endSeconds: Int? = 0
    // Bits 0 to 3 stand for startMinutes, startSeconds, endMinutes and endSeconds; a bit left set
    // means use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          startMinutes = intAdapter.fromJson(reader)
          // A JSON null is rejected here even though the property has a default of 0.
          if (startMinutes == null) {
              throw Util.unexpectedNull("startMinutes", "start_minutes", reader) }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          startSeconds = intAdapter.fromJson(reader)
          if (startSeconds == null) {
              throw Util.unexpectedNull("startSeconds", "start_seconds", reader) }
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          endMinutes = intAdapter.fromJson(reader)
          if (endMinutes == null) {
              throw Util.unexpectedNull("endMinutes", "end_minutes", reader) }
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          endSeconds = intAdapter.fromJson(reader)
          if (endSeconds == null) {
              throw Util.unexpectedNull("endSeconds", "end_seconds", reader) }
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 3 cleared equals -16, meaning every key was present.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return HighLightsTime(
        startMinutes = startMinutes as Int,
        startSeconds = startSeconds as Int,
        endMinutes = endMinutes as Int,
        endSeconds = endSeconds as Int
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<HighLightsTime> =
        this.constructorRef ?: HighLightsTime::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only start_minutes 1 gives mask0 -2, so the other three take their
    // default 0. The resulting range runs from 60000 ms to 0 ms and contains no position.
    return localConstructor.newInstance(
      startMinutes,
      startSeconds,
      endMinutes,
      endSeconds,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HighLightsTime?) {
    if (value_ == null) {
      // Only a non-null value can be written, and every key is emitted even when its value is 0.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_minutes")
    intAdapter.toJson(writer, value_.startMinutes)
    writer.name("start_seconds")
    intAdapter.toJson(writer, value_.startSeconds)
    writer.name("end_minutes")
    intAdapter.toJson(writer, value_.endMinutes)
    writer.name("end_seconds")
    intAdapter.toJson(writer, value_.endSeconds)
    writer.endObject()
  }

}
