/*
 * Reads and writes TiktokAttributionEntity as a JSON object with a single iku key. fromJson
 * records in bit 0 of a mask whether iku appeared. If it did, the constructor is called directly;
 * otherwise the cached defaults constructor is invoked so that iku takes the class default. toJson
 * always writes iku.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TiktokAttributionEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TiktokAttributionEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("iku")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "iku")

  @Volatile
  private var constructorRef: Constructor<TiktokAttributionEntity>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TiktokAttributionEntity").append(')') }

  override fun fromJson(reader: JsonReader): TiktokAttributionEntity {
    var iku: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter yields null, reading fails instead of falling back to the default.
          iku = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iku", "iku", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xfffffffe only when iku was read. An empty object {} keeps the mask at -1 and
    // takes the reflective branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TiktokAttributionEntity(
          iku = iku!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?:
          TiktokAttributionEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // With bit 0 set, the passed iku is discarded and the declared default false applies. The
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          iku,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TiktokAttributionEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iku")
    booleanAdapter.toJson(writer, value.iku)
    writer.endObject()
  }
}
