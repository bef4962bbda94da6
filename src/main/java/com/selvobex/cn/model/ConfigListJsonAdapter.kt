/*
 * Converts ConfigList to and from a JSON object whose seven snake_case keys map to six AppAddress
 * properties and an integer setup. Reading walks the object once and records each recognized key
 * in a bit mask. It then builds the instance with the plain constructor when every key appeared,
 * or otherwise through a reflectively found constructor that takes the mask. Nested addresses go
 * to the adapter Moshi supplies for AppAddress, and writing emits all seven keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfigListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigList>() {
  /**
   * The order of these names fixes the indexes selectName returns, from 0 for app_address_df to 6
   * for setup, and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_address_df",
      "h5_address_df", "h5_app_address", "app_address_go", "agreement_address_df",
      "invoice_address", "setup")

  private val appAddressAdapter: JsonAdapter<ConfigList.AppAddress> =
      moshi.adapter(ConfigList.AppAddress::class.java, emptySet(), "appAddressDf")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "setup")

  /**
   * Caches the reflective constructor lookup; concurrent first calls may each look it up, and
   * whichever result is stored is reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigList>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ConfigList").append(')') }

  override fun fromJson(reader: JsonReader): ConfigList {
    var appAddressDf: ConfigList.AppAddress? = null
    var h5AddressDf: ConfigList.AppAddress? = null
    var h5AppAddress: ConfigList.AppAddress? = null
    var appAddressGo: ConfigList.AppAddress? = null
    var agreementAddressDf: ConfigList.AppAddress? = null
    var invoiceAddress: ConfigList.AppAddress? = null
    var setup: Int = 0
    // Every bit starts set, and reading property n clears bit n, so any bit still set later marks
    // a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws rather than being stored, and a repeated key
          // overwrites the earlier value.
          appAddressDf = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appAddressDf", "app_address_df", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          h5AddressDf = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("h5AddressDf", "h5_address_df", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          h5AppAddress = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("h5AppAddress", "h5_app_address", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          appAddressGo = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appAddressGo", "app_address_go", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          agreementAddressDf = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("agreementAddressDf", "agreement_address_df", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          invoiceAddress = appAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("invoiceAddress", "invoice_address", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // setup starts at 0 only because an Int needs a value; if the key is absent, its bit
          // stays set and that 0 is passed to the mask-aware constructor.
          setup = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setup", "setup",
              reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values so the loop can move on to the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were read, so the primary constructor can be called directly
    return if (mask0 == 0xffffff80.toInt()) {
      // This branch runs only when bits 0 to 6 are all cleared, so none of the casts can see null.
      // For example, if only setup is missing, mask0 ends as 0xffffffc0 and the else branch runs
      // instead.
      ConfigList(
          appAddressDf = appAddressDf as ConfigList.AppAddress,
          h5AddressDf = h5AddressDf as ConfigList.AppAddress,
          h5AppAddress = h5AppAddress as ConfigList.AppAddress,
          appAddressGo = appAddressGo as ConfigList.AppAddress,
          agreementAddressDf = agreementAddressDf as ConfigList.AppAddress,
          invoiceAddress = invoiceAddress as ConfigList.AppAddress,
          setup = setup
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<ConfigList> = this.constructorRef ?:
          ConfigList::class.java.getDeclaredConstructor(ConfigList.AppAddress::class.java,
          ConfigList.AppAddress::class.java, ConfigList.AppAddress::class.java,
          ConfigList.AppAddress::class.java, ConfigList.AppAddress::class.java,
          ConfigList.AppAddress::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the looked-up parameter list: six addresses, setup, the mask, then
      // null for the marker slot.
      localConstructor.newInstance(
          appAddressDf,
          h5AddressDf,
          h5AppAddress,
          appAddressGo,
          agreementAddressDf,
          invoiceAddress,
          setup,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seven keys unconditionally, so reading this output back takes the
   * direct-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_address_df")
    appAddressAdapter.toJson(writer, value_.appAddressDf)
    writer.name("h5_address_df")
    appAddressAdapter.toJson(writer, value_.h5AddressDf)
    writer.name("h5_app_address")
    appAddressAdapter.toJson(writer, value_.h5AppAddress)
    writer.name("app_address_go")
    appAddressAdapter.toJson(writer, value_.appAddressGo)
    writer.name("agreement_address_df")
    appAddressAdapter.toJson(writer, value_.agreementAddressDf)
    writer.name("invoice_address")
    appAddressAdapter.toJson(writer, value_.invoiceAddress)
    writer.name("setup")
    intAdapter.toJson(writer, value_.setup)
    writer.endObject()
  }
}
