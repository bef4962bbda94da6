/*
 * Converts ConfigList.AppAddress to and from a JSON object with the single string key ip. Reading
 * records in a bit mask whether ip appeared, then picks either the plain constructor or a cached
 * reflective one that takes the mask. Writing always emits ip.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigList_AppAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigList.AppAddress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ip")

  @Volatile
  private var constructorRef: Constructor<ConfigList.AppAddress>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConfigList.AppAddress").append(')') }

  override fun fromJson(reader: JsonReader): ConfigList.AppAddress {
    var ip: String? = null
    // Bit 0 starts set and is cleared once ip is read; no other key touches the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for ip throws instead of being stored, and a repeated ip overwrites the
          // earlier value.
          ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Any key other than ip is skipped together with its value, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // "ip" was read, so the primary constructor can be called directly
    return if (mask0 == 0xfffffffe.toInt()) {
      ConfigList.AppAddress(
          ip = ip as String
      )
    } else {
      // A missing "ip" falls back to its default through the synthetic constructor
      val localConstructor: Constructor<ConfigList.AppAddress> = this.constructorRef ?:
          ConfigList.AppAddress::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here ip was never read, so it is still null and mask0 is still -1 with bit 0 set; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          ip,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers needing nulls must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigList.AppAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ip")
    stringAdapter.toJson(writer, value_.ip)
    writer.endObject()
  }
}
