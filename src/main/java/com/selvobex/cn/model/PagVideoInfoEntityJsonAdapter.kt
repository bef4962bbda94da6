/*
 * Converts PagVideoInfoEntity to and from a JSON object keyed url, width, height and
 * show_button_seconds. fromJson matches each key against options, decodes it with a shared
 * delegate adapter and clears that key's bit in a mask. Fields whose keys are absent are left to
 * the entity's own defaults through a cached reflective constructor. toJson writes all four keys
 * in a fixed order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class PagVideoInfoEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagVideoInfoEntity>() {
    /**
     * selectName returns a key's position in this list, so the order here decides which when
     * branch in fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height",
      "show_button_seconds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "width")

    /**
     * Filled on the first object with missing keys; concurrent first calls may each repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PagVideoInfoEntity>? = null

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PagVideoInfoEntity").append(')') }

    override fun fromJson(reader: JsonReader): PagVideoInfoEntity {
      var url: String? = null
      // Ints start at 0, not null, because an absent value is still passed to newInstance, where a
      // primitive parameter cannot take null.
      var width: Int? = 0
      var height: Int? = 0
      var showButtonSeconds: Int? = 0
      // All bits start set, and each key read clears its own bit (url 0x1, width 0x2, height 0x4,
      // show_button_seconds 0x8), so a set bit marks an absent field; a repeated key just
      // overwrites the value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                reader)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                reader)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
                reader)
            mask0 = mask0 and 0x4.inv()
          }
          3 -> {
            showButtonSeconds = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("showButtonSeconds", "show_button_seconds", reader)
            mask0 = mask0 and 0x8.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // True only when the four low bits are cleared. For example, JSON with only url and width
      // leaves the mask at 0xfffffffc, so the else branch runs.
      if (mask0 == 0xfffffff0.toInt()) {
        // All parameters are present
        return PagVideoInfoEntity(
          url = url!!,
          width = width!!,
          height = height!!,
          showButtonSeconds = showButtonSeconds!!
        )
      } else {
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PagVideoInfoEntity> =
          this.constructorRef ?:
              PagVideoInfoEntity::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
        // Bits still set in mask0 make the constructor ignore the passed placeholder and use that
        // parameter's declared default; the trailing null fills the marker slot.
        return localConstructor.newInstance(
          url,
          width,
          height,
          showButtonSeconds,
          mask0,
          null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value_: PagVideoInfoEntity?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("url")
      stringAdapter.toJson(writer, value_.url)
      writer.name("width")
      intAdapter.toJson(writer, value_.width)
      writer.name("height")
      intAdapter.toJson(writer, value_.height)
      writer.name("show_button_seconds")
      intAdapter.toJson(writer, value_.showButtonSeconds)
      writer.endObject()
    }
}
