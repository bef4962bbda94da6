/*
 * Reads and writes UploadCustomerConfig as a JSON object with keys upload_url,
 * upload_entrance_name and switch_style. fromJson records each key it sees in a bit mask. When
 * every key is present it calls the constructor directly; otherwise it calls the class's
 * default-filling constructor so the missing fields keep their declared defaults.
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
class UploadCustomerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadCustomerConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upload_url",
      "upload_entrance_name", "switch_style")

    /**
     * Shared by both String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uploadUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "switchStyle")

    @Volatile
    private var constructorRef: Constructor<UploadCustomerConfig>? = null

    override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UploadCustomerConfig").append(')') }

    override fun fromJson(reader: JsonReader): UploadCustomerConfig {
      var uploadUrl: String? = null
      var uploadEntranceName: String? = null
      // Only switchStyle needs a non-null placeholder, because it maps to a primitive int
      // parameter of the reflective constructor.
      var switchStyle: Int? = 0
      // Bits 0x1, 0x2 and 0x4 are cleared for upload_url, upload_entrance_name and switch_style.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null for a key that is present throws instead of falling back to the default.
            uploadUrl = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("uploadUrl", "upload_url", reader)
            mask0 = mask0 and 0x1.inv()
          }
          1 -> {
            uploadEntranceName = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("uploadEntranceName", "upload_entrance_name", reader)
            mask0 = mask0 and 0x2.inv()
          }
          2 -> {
            switchStyle = intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("switchStyle", "switch_style", reader)
            mask0 = mask0 and 0x4.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, {"upload_url":"x"} leaves the mask at -2 (0xfffffffe), so uploadEntranceName
      // and switchStyle take their defaults, the label string and 2.
      if (mask0 == 0xfffffff8.toInt()) {
        // All parameters are present
        return UploadCustomerConfig(
          uploadUrl = uploadUrl!!,
          uploadEntranceName = uploadEntranceName!!,
          switchStyle = switchStyle!!
        )
      } else {
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<UploadCustomerConfig> =
          this.constructorRef ?:
              UploadCustomerConfig::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
          uploadUrl,
          uploadEntranceName,
          switchStyle,
          mask0,
          null
        )
      }
    }

    /**
     * A null value throws here; the adapter must be wrapped with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UploadCustomerConfig?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("upload_url")
      stringAdapter.toJson(writer, value_.uploadUrl)
      writer.name("upload_entrance_name")
      stringAdapter.toJson(writer, value_.uploadEntranceName)
      writer.name("switch_style")
      intAdapter.toJson(writer, value_.switchStyle)
      writer.endObject()
    }
}
