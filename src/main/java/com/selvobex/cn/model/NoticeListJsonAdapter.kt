/*
 * Reads and writes NoticeList as a JSON object with a single system_list array, whose elements go
 * through the adapter Moshi supplies for Notice. Other keys are skipped. When system_list is
 * absent, a cached reflective constructor builds the object with its default list. Otherwise the
 * primary constructor is called directly.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoticeListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoticeList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("system_list")

  private val mutableListOfNoticeAdapter: JsonAdapter<MutableList<Notice>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Notice::class.java),
      emptySet(), "systemList")

  @Volatile
  private var constructorRef: Constructor<NoticeList>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NoticeList").append(')') }

  override fun fromJson(reader: JsonReader): NoticeList {
    reader.beginObject()
    var systemList: MutableList<Notice>? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws, while an empty array is accepted and gives an empty list.
          systemList = mutableListOfNoticeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemList", "system_list", reader)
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
    // -2 is -1 with bit 0 cleared, which means system_list was read; an untouched -1 sends control
    // to the else branch.
    if (mask0 == -2) {
      return NoticeList(
          systemList = systemList as MutableList<Notice>
      )
    } else {
      // The synthetic constructor fills in the default list when it was missing.
      val localConstructor: Constructor<NoticeList> = this.constructorRef
          ?: NoticeList::class.java.getDeclaredConstructor(MutableList::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Here mask0 is still -1, so the null systemList is replaced by the constructor's default
      // list; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          systemList,
          mask0,
          null
      )
    }
  }

  /**
   * Null values throw instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: NoticeList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system_list")
    mutableListOfNoticeAdapter.toJson(writer, value.systemList)
    writer.endObject()
  }
}
