/*
 * Converts UploadToken to and from a JSON object with the keys storage_zone and tokens, using a
 * string-array adapter and a Token-list adapter from the given Moshi. Reading follows a two-bit
 * mask. When both keys appear, the regular constructor is called. Otherwise the cached
 * default-argument constructor receives the mask and fills the absent fields with their declared
 * defaults, an empty array or an empty list. Null values throw in both directions.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UploadTokenJsonAdapter(moshi: Moshi) : JsonAdapter<UploadToken>() {
  /**
   * Index 0 is storage_zone and index 1 is tokens, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storage_zone", "tokens")

  private val arrayOfStringAdapter: JsonAdapter<Array<String>> = moshi.adapter(Types.arrayOf(String::class.java),
      emptySet(), "storageZone")

  private val mutableListOfTokenAdapter: JsonAdapter<MutableList<Token>> =
      moshi.adapter(newParameterizedType(MutableList::class.java, Token::class.java), emptySet(),
      "tokens")

  @Volatile
  private var constructorRef: Constructor<UploadToken>? = null

  /**
   * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UploadToken").append(')') }

  override fun fromJson(reader: JsonReader): UploadToken {
    var storageZone: Array<String>? = null
    var tokens: MutableList<Token>? = null
    // Bit 0 is cleared by storage_zone and bit 1 by tokens. A bit still set marks a parameter that
    // should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          storageZone = arrayOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("storageZone",
              "storage_zone", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tokens = mutableListOfTokenAdapter.fromJson(reader) ?: throw unexpectedNull("tokens",
              "tokens", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. For example, a body holding only tokens leaves
    // mask0 at 0xfffffffe, so storageZone becomes an empty array through the synthetic
    // constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      UploadToken(
        storageZone = storageZone!!,
        tokens = tokens!!
      )
    } else {
      // Some fields were absent: use the synthetic constructor that fills in the defaults.
      val localConstructor: Constructor<UploadToken> = this.constructorRef
          ?: UploadToken::class.java.getDeclaredConstructor(Array<String>::class.java,
              MutableList::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          storageZone,
          tokens,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storage_zone")
    arrayOfStringAdapter.toJson(writer, value.storageZone)
    writer.name("tokens")
    mutableListOfTokenAdapter.toJson(writer, value.tokens)
    writer.endObject()
  }
}
