/*
 * Reads and writes NudeString as a JSON object with a single string key, skipping any other keys.
 * When that key is absent, a cached reflective constructor builds the object with the class's
 * default in place of the missing value. When the key is present, the primary constructor is
 * called directly.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class NudeStringJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NudeString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("string")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "string")

  @Volatile
  private var constructorRef: Constructor<NudeString>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NudeString").append(')') }

  override fun fromJson(reader: JsonReader): NudeString {
    reader.beginObject()
    var string: String? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws a JsonDataException instead of falling back to the
          // default.
          string = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("string", "string", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the string branch cleared bit 0.
    if (mask0 == -2) {
      return NudeString(
          string = string as String
      )
    } else {
      // The synthetic constructor fills in the default string when it was missing.
      val localConstructor: Constructor<NudeString> = this.constructorRef
          ?: NudeString::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 is still -1 here, so the null passed for string is replaced by the default, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          string,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; otherwise the output is always an object holding exactly the string
   * key.
   */
  override fun toJson(writer: JsonWriter, value: NudeString?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string")
    stringAdapter.toJson(writer, value.string)
    writer.endObject()
  }
}
