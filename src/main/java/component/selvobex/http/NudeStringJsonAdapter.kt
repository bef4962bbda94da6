/*
 * Moshi adapter for NudeString. fromJson walks one JSON object, reads the string key through the
 * String adapter and skips every other key, then builds a NudeString. toJson writes an object
 * holding only that key.
 */
package component.selvobex.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NudeStringJsonAdapter(moshi: Moshi) : JsonAdapter<NudeString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("string")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "string")

  override fun fromJson(reader: JsonReader): NudeString {
    var string_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the string key. An explicit JSON null there throws through Util.unexpectedNull
      // instead of falling back, and if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> string_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("string",
            "string", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves string_ null, and the elvis operator then supplies the same value as
    // the constructor default.
    return NudeString(
        string = string_ ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value_: NudeString?) {
    // Null input throws here, so the adapter must be wrapped with nullSafe() to accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string")
    stringAdapter.toJson(writer, value_.string)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NudeString)"
}
