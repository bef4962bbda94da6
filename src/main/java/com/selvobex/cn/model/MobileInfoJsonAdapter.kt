/*
 * Reads and writes MobileInfo as a JSON object with the keys mobile, register_time and
 * equity_status, passing each value to a Moshi adapter resolved once in the constructor. fromJson
 * records which keys arrived in a bit mask. It then calls the normal constructor, or the defaults
 * constructor found by reflection and cached in constructorRef when any key was missing. toJson
 * always writes all three keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MobileInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MobileInfo>() {
  /**
   * The index that selectName returns follows this order and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "register_time",
      "equity_status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobile")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "registerTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "equityStatus")

  /**
   * Volatile so that a constructor found on one thread is seen by the others; two threads racing
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MobileInfo>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MobileInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): MobileInfo {
    var mobile: String? = null
    var registerTime: Long? = 0L
    var equityStatus: Int? = 0
    // A set bit means its parameter was not read: bit 0 is mobile, bit 1 is registerTime and bit 2
    // is equityStatus.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          mobile = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mobile", "mobile",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          registerTime = longAdapter.fromJson(reader) ?: throw unexpectedNull("registerTime",
              "register_time", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          equityStatus = intAdapter.fromJson(reader) ?: throw unexpectedNull("equityStatus",
              "equity_status", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys read, the low three bits are clear and the mask is 0xfffffff8. If
    // equity_status is missing, bit 2 stays set and the mask is 0xfffffffc, so the reflective path
    // runs and equityStatus gets its declared default of 1 rather than the local 0.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MobileInfo(
        mobile = mobile as String,
        registerTime = registerTime!!,
        equityStatus = equityStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          MobileInfo::class.java.getDeclaredConstructor(String::class.java, Long::class.java,
          Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          mobile,
          registerTime,
          equityStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MobileInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, so default values also appear in the output.
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)

    writer.name("register_time")
    longAdapter.toJson(writer, value_.registerTime)

    writer.name("equity_status")
    intAdapter.toJson(writer, value_.equityStatus)

    writer.endObject()
  }
}
