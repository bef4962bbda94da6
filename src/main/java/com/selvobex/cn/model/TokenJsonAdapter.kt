/*
 * Converts a Token to and from a JSON object with the keys token, image_url and resource_key.
 * fromJson accepts the keys in any order through the options table and records each key it sees in
 * a bit mask. When all three keys are present it calls the plain constructor; otherwise it passes
 * the mask to a reflective constructor that it caches in constructorRef. toJson always writes all
 * three keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Token>() {
  /**
   * selectName returns the index of a name in this list (0, 1 or 2), and the when branches and
   * mask bits depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "image_url",
      "resource_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  /**
   * The constructor is looked up on first need and reused after that. Volatile makes the stored
   * reference visible across threads, and a thread that races with another only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Token>? = null

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')') }

  public override fun fromJson(reader: JsonReader): Token {
    var token: String? = null
    var imageUrl: String? = null
    var resourceKey: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with an explicit JSON null throws here rather than leaving the
          // variable null.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
              "image_url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          resourceKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceKey",
              "resource_key", reader)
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
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, which means all three keys were read, so the
    // casts below cannot fail.
    if (mask0 == 0xfffffff8.toInt()) {
      return Token(
          token = token as String,
          imageUrl = imageUrl as String,
          resourceKey = resourceKey as String
      )
    } else {
      // Missing properties fall back to the defaults of the synthetic constructor
      val localConstructor: Constructor<Token> = this.constructorRef
          ?: Token::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only token is present the mask is 0xfffffffe. Bits 1 and 2 are still set, so
      // the constructor ignores the null imageUrl and resourceKey arguments passed here.
      return localConstructor.newInstance(
          token,
          imageUrl,
          resourceKey,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("resource_key")
    stringAdapter.toJson(writer, value_.resourceKey)
    writer.endObject()
  }
}
