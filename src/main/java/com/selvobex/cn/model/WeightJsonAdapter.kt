/*
 * Converts Weight to and from a JSON object with the keys date_index, weight and is_today, using
 * the same mask scheme as the WeightHistory adapter. When all three keys are read it calls the
 * constructor directly; otherwise a cached defaults constructor fills in what is missing.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Weight>() {
  /**
   * The option indices 0 to 2 follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_index", "weight",
      "is_today")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "dateIndex")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weight")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isToday")

  @Volatile
  private var constructorRef: Constructor<Weight>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Weight").append(')') }

  override fun fromJson(reader: JsonReader): Weight {
    // If date_index is absent, this stays null, but bit 1 of the mask stays set, so the defaults
    // constructor supplies the value instead.
    var dateIndex: String? = null
    var weight: Int? = 0
    var isToday: Boolean? = false
    // The bits are date_index 1, weight 2 and is_today 4, and each is cleared once its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dateIndex = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dateIndex", "date_index", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null for any key throws rather than using the default.
          weight = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weight", "weight", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          isToday = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isToday", "is_today", reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared; a payload lacking is_today leaves
    // 0xfffffffc and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters have non-default values, and none are nullable.
      @Suppress("UNCHECKED_CAST")
      return Weight(
          dateIndex = dateIndex!!,
          weight = weight!!, isToday = isToday!!
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef ?:
        Weight::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Boolean::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In the lookup above, Boolean::class.java is the primitive boolean, matching the
    // constructor's signature; mask0 and the null marker come last.
    return localConstructorRef.newInstance(
        dateIndex,
        weight,
        isToday,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Weight?) {
    // Nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_index")
    stringAdapter.toJson(writer, value_.dateIndex)
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("is_today")
    booleanAdapter.toJson(writer, value_.isToday)
    writer.endObject()
  }
}
