/*
 * Moshi adapter for Empty: fromJson consumes a whole JSON object, keeps none of its members and
 * returns a new Empty, and toJson writes {} for any non-null value.
 */
package component.selvobex.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyJsonAdapter(moshi: Moshi) : JsonAdapter<Empty>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each member goes through the
   * skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): Empty {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Empty()
  }

  override fun toJson(writer: JsonWriter, value_: Empty?) {
    // A null value throws, so callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Empty)"
}
