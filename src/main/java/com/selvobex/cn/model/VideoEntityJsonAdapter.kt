/*
 * Converts VideoEntity to and from a JSON object whose single key, list, holds an array of
 * strings, using a Moshi adapter for List<String>. When list is present, the primary constructor
 * is called directly. When list is missing, the Kotlin default-argument constructor is found by
 * reflection and cached. It is then given a mask with bit 0 set, so the declared default
 * emptyList() is used.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<VideoEntity>? = null

  /**
   * The capacity 33 is the length of GeneratedJsonAdapter(VideoEntity), which is 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoEntity").append(')') }

  override fun fromJson(reader: JsonReader): VideoEntity {
    var result1: List<String>? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result1 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
              "list", reader)
          // With only one parameter, assigning the value gives the same result as and-ing it: only
          // bit 0 is cleared.
          mask1 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If list never appeared, mask1 is still -1 and result1 is null. That null is passed below and
    // ignored, because bit 0 is set.
    if (mask1 == 0xfffffffe.toInt()) {
      return VideoEntity(
        list = result1!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          VideoEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
        result1,
        mask1,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VideoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfStringAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
