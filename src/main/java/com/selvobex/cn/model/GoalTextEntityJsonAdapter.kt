/*
 * Converts GoalTextEntity to and from a JSON object with the keys id, params_weight and text_type.
 * fromJson uses a bitmask to record which keys it read. When all three are present it builds the
 * object directly; otherwise it goes through the Kotlin defaults constructor, which it caches
 * after the first lookup. toJson always writes all three keys in that order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GoalTextEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoalTextEntity>() {
  /**
   * Indexes 0, 1 and 2 match the when branches in fromJson, so this order and those branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "params_weight", "text_type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paramsWeight")

  @Volatile
  private var constructorRef: Constructor<GoalTextEntity>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoalTextEntity").append(')') }

  override fun fromJson(reader: JsonReader): GoalTextEntity {
    var id: Int? = 0
    var paramsWeight: String? = null
    var textType: Int? = 0
    // Each bit still set marks a property whose constructor default applies: bit 0 is id, bit 1
    // paramsWeight, bit 2 textType.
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
          // A repeated key overwrites the earlier value, and an explicit null throws instead of
          // falling back to a default.
          id = intAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader) }

          mask0 = mask0 and (1.inv())
        }
        1 -> {
          paramsWeight = stringAdapter.fromJson(reader)
          if (paramsWeight == null) {
              throw Util.unexpectedNull("paramsWeight", "params_weight", reader) }
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          textType = intAdapter.fromJson(reader)
          if (textType == null) {
              throw Util.unexpectedNull("textType", "text_type", reader) }

          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 2 of -1 leaves -8, so this holds only when every key was read.
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoalTextEntity(
        id = id as Int,
        paramsWeight = paramsWeight as String,
        textType = textType as Int
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<GoalTextEntity> = this.constructorRef ?: GoalTextEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: with only id and text_type read, mask0 is -6, so bit 1 makes the constructor use
    // its own default for paramsWeight and ignore the null passed here.
    return localConstructor.newInstance(
      id,
      paramsWeight,
      textType,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalTextEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("params_weight")
    stringAdapter.toJson(writer, value_.paramsWeight)
    writer.name("text_type")
    intAdapter.toJson(writer, value_.textType)
    writer.endObject()
  }

}
