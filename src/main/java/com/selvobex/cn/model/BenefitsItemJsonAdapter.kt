/*
 * Reads and writes BenefitsItem as a JSON object, matching two snake_case keys and two camelCase
 * keys and passing values to shared Int, String and Image adapters. fromJson clears one mask bit
 * per key it reads. It then uses the direct constructor when all four keys were present, or
 * otherwise the reflective defaults constructor, which it caches in constructorRef. toJson writes
 * all four keys in options order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BenefitsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsItem>() {
  @Volatile
  private var constructorRef: Constructor<BenefitsItem>? = null

  /**
   * Index order must match the when branches and mask bits: award_type is index 0 and bit 0x1, and
   * awardImg is index 3 and bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("award_type", "award_value",
      "awardName", "awardImg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "awardType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "awardName")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "awardImg")

  /**
   * Capacity 34 is the exact result length: 21 prefix characters, 12 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BenefitsItem").append(')') }

  override fun fromJson(reader: JsonReader): BenefitsItem {
    var awardType: Int = 0
    var awardValue: Int = 0
    var awardName: String? = null
    var awardImg: Image? = null
    // A bit still set in mask0 marks a parameter that keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any key throws, even for the Int fields, while an absent key
      // keeps its bit so the declared default applies.
      when (reader.selectName(options)) {
        0 -> {
          awardType = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("awardType", "award_type", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          awardValue = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("awardValue", "award_value", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          awardName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("awardName", "awardName", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          awardImg = imageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("awardImg", "awardImg", reader)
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
    // Four cleared bits leave -16. With awardImg missing, bit 0x8 stays set and mask0 is -8, so
    // the constructor below supplies the default Image() in place of the null local.
    if (mask0 == -16) {
      return BenefitsItem(
          awardType = awardType,
          awardValue = awardValue,
          awardName = awardName as String,
          awardImg = awardImg as Image
      )
    }
    val localConstructor: Constructor<BenefitsItem> = this.constructorRef
        ?: BenefitsItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Image::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The Int locals start at 0, which matches their declared defaults, but the mask rather than
    // these values decides which parameters are replaced.
    return localConstructor.newInstance(
        awardType,
        awardValue,
        awardName,
        awardImg,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("award_type")
    intAdapter.toJson(writer, value_.awardType)
    writer.name("award_value")
    intAdapter.toJson(writer, value_.awardValue)
    writer.name("awardName")
    stringAdapter.toJson(writer, value_.awardName)
    writer.name("awardImg")
    imageAdapter.toJson(writer, value_.awardImg)
    writer.endObject()
  }
}
