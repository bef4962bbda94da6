/*
 * Converts BottomShowNumEntity to and from a JSON object with the keys "id" and "showedNum", using
 * Moshi's String and Int adapters for the values. fromJson records in a bit mask which keys it
 * saw. When both keys arrive it calls the ordinary constructor. Otherwise it reflectively calls
 * the Kotlin default-argument constructor and caches that Constructor in a volatile field shared
 * across calls. toJson always writes both keys.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
public class BottomShowNumEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BottomShowNumEntity>() {
  /**
   * selectName returns the index in this list, so 0 means id and 1 means showedNum; any other key
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "showedNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "showedNum")

  @Volatile
  private var constructorRef: Constructor<BottomShowNumEntity>? = null

  /**
   * Capacity 41 is the exact length of GeneratedJsonAdapter(BottomShowNumEntity): 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BottomShowNumEntity").append(')') }

  public override fun fromJson(reader: JsonReader): BottomShowNumEntity {
    var id: String? = null
    var showedNum: Int? = 0
    // Every bit starts set and each key read clears its own bit; a bit still set tells the
    // default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
              }

          mask0 = mask0 and (1.inv())
        }
        1 -> {
          showedNum = intAdapter.fromJson(reader)
          if (showedNum == null) {
              throw Util.unexpectedNull("showedNum", "showedNum", reader)
              }

          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so this path runs only when both keys were present.
    if (mask0 == -4) {
      return BottomShowNumEntity(id!!, showedNum!!)
    }
    val localConstructor: Constructor<BottomShowNumEntity>? = this.constructorRef
    val constructorToUse: Constructor<BottomShowNumEntity> =
        if (localConstructor == null) {
      val newConstructor: Constructor<BottomShowNumEntity> =
          BottomShowNumEntity::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    return constructorToUse.newInstance(id, showedNum, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: BottomShowNumEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("showedNum")
    intAdapter.toJson(writer, value_.showedNum)
    writer.endObject()
  }
}
