/*
 * Maps MultilineEntity to and from JSON. Besides the two constructor keys, it reads and writes
 * frame, dx, fromType and sensorsFrame; the last two are inherited, since MultilineEntity does not
 * declare them. Only row_content and size_type are tracked in the mask for constructor defaults.
 * The other four are assigned after construction and keep the object's current values when absent.
 * toJson always writes all six keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MultilineEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultilineEntity>() {
  /**
   * selectName returns indexes in this order: 0 and 1 are constructor parameters, and 2 to 5 are
   * mutable properties set afterwards.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row_content", "size_type",
      "frame", "dx", "fromType", "sensorsFrame")

  private val listOfRowContentAdapter: JsonAdapter<List<RowContent>> =
      moshi.adapter(newParameterizedType(List::class.java, RowContent::class.java), emptySet(),
      "rowContent")

  /**
   * This one adapter serves sizeType, frame, dx and fromType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sizeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sensorsFrame")

  @Volatile
  private var constructorRef: Constructor<MultilineEntity>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MultilineEntity").append(')')
    }

  override fun fromJson(reader: JsonReader): MultilineEntity {
    var rowContent: List<RowContent>? = null
    var sizeType: Int? = 0
    var frame: Int? = null
    var dx: Int? = null
    var fromType: Int? = null
    var sensorsFrame: String? = null
    // Only bit 0 (rowContent) and bit 1 (sizeType) are used; the other four fields are not tracked
    // here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rowContent = listOfRowContentAdapter.fromJson(reader) ?: throw unexpectedNull("rowContent",
              "row_content", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          sizeType = intAdapter.fromJson(reader) ?: throw unexpectedNull("sizeType", "size_type",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        // These fields are held as nullable locals so that a missing key can be told apart from a
        // real value; an explicit null still throws.
        2 -> frame = intAdapter.fromJson(reader) ?: throw unexpectedNull("frame", "frame",
            reader)

        3 -> dx = intAdapter.fromJson(reader) ?: throw unexpectedNull("dx", "dx", reader)

        4 -> fromType = intAdapter.fromJson(reader) ?: throw unexpectedNull("fromType", "fromType",
            reader)

        5 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sensorsFrame",
            "sensorsFrame", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<MultilineEntity>
    val result: MultilineEntity
    // When both keys are present, the mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc.
    // If only size_type is present, the mask is 0xfffffffe, so rowContent falls back to its
    // default empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = MultilineEntity(
        rowContent = rowContent as List<RowContent>,
        sizeType = sizeType!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      localConstructor = constructorRef ?: MultilineEntity::class.java.getDeclaredConstructor(
          List::class.java, Int::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // rowContent may be null here, but its bit is still set, so the constructor replaces it with
      // the default rather than storing null.
      result = localConstructor.newInstance(
          rowContent,
          sizeType,
          mask0,
          null
      )
    }
    // Properties outside the constructor keep their current values when absent from the JSON
    return result.apply {
      // A key that was present overwrites what construction set, and a missing one keeps it; for
      // example, frame stays 0 when absent.
      this.frame = frame ?: this.frame
      this.dx = dx ?: this.dx
      this.fromType = fromType ?: this.fromType
      this.sensorsFrame = sensorsFrame ?: this.sensorsFrame
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultilineEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writing the post-construction properties as well lets a round trip keep frame, dx, fromType
    // and sensorsFrame.
    writer.beginObject()
    writer.name("row_content")
    listOfRowContentAdapter.toJson(writer, value_.rowContent)

    writer.name("size_type")
    intAdapter.toJson(writer, value_.sizeType)

    writer.name("frame")
    intAdapter.toJson(writer, value_.frame)

    writer.name("dx")
    intAdapter.toJson(writer, value_.dx)

    writer.name("fromType")
    intAdapter.toJson(writer, value_.fromType)

    writer.name("sensorsFrame")
    stringAdapter.toJson(writer, value_.sensorsFrame)

    writer.endObject()
  }
}
