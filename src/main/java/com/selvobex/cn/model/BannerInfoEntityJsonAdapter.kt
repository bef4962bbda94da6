/*
 * Reads and writes BannerInfoEntity as a JSON object with eight snake_case keys, handing each
 * value to a Moshi adapter for String, Image, Link or Int. fromJson walks the object once and
 * records in a bit mask which keys it saw. If every key was present it calls the plain
 * constructor; otherwise it falls back to the reflective defaults constructor, so absent keys keep
 * their declared defaults. toJson always writes all eight keys, in the same order as the options
 * table.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerInfoEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerInfoEntity>() {
  /**
   * Caches the reflective defaults constructor after its first lookup. Concurrent first calls may
   * each do the lookup, and the last write replaces the cached reference.
   */
  @Volatile
  private var constructorRef: Constructor<BannerInfoEntity>? = null

  /**
   * Key order here fixes the indices selectName returns, so each position must match its when
   * branch and mask bit in fromJson; for example, index 3 is "id" and bit 0x8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_img",
      "banner_img_info", "link", "id", "category_id", "show_close_button", "show_ad_label",
      "tip_img")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bannerImg")

  /**
   * One Image adapter serves both bannerImgInfo and tipImg, just as intAdapter serves all four Int
   * properties.
   */
  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "bannerImgInfo")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * class name and one for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BannerInfoEntity").append(')') }

  override fun fromJson(reader: JsonReader): BannerInfoEntity {
    var bannerImg: String? = null
    var bannerImgInfo: Image? = null
    var link: Link? = null
    var id: Int = 0
    var categoryId: Int = 0
    var showCloseButton: Int = 0
    var showAdLabel: Int = 0
    var tipImg: Image? = null
    // A bit still set in mask0 marks a parameter that keeps its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws through
      // Util.unexpectedNull, while a key that never appears leaves its bit set.
      when (reader.selectName(options)) {
        0 -> {
          bannerImg = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerImg", "banner_img", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          bannerImgInfo = imageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerImgInfo", "banner_img_info", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          link = linkAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          id = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          categoryId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("categoryId", "category_id", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          showCloseButton = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showCloseButton", "show_close_button", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          showAdLabel = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("showAdLabel", "show_ad_label", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          tipImg = imageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tipImg", "tip_img", reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Eight cleared bits turn -1 into -256, meaning every key was seen and the direct constructor
    // can run. If only "id" were missing, bit 0x8 would stay set and mask0 would be -248, sending
    // control to the reflective path.
    if (mask0 == -256) {
      return BannerInfoEntity(
          bannerImg = bannerImg as String,
          bannerImgInfo = bannerImgInfo as Image,
          link = link as Link,
          id = id,
          categoryId = categoryId,
          showCloseButton = showCloseButton,
          showAdLabel = showAdLabel,
          tipImg = tipImg as Image
      )
    }
    // Looks up the constructor that takes the eight properties plus an Int mask and a marker
    // parameter. Kotlin's default-argument handling substitutes the declared default for each
    // parameter whose mask bit is set, ignoring the placeholder passed here.
    val localConstructor: Constructor<BannerInfoEntity> = this.constructorRef
        ?: BannerInfoEntity::class.java.getDeclaredConstructor(String::class.java, Image::class.java,
            Link::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Image::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    return localConstructor.newInstance(
        bannerImg,
        bannerImgInfo,
        link,
        id,
        categoryId,
        showCloseButton,
        showAdLabel,
        tipImg,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerInfoEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always emitted, including Int fields equal to zero, so the output never
    // relies on the reader's defaults.
    writer.beginObject()
    writer.name("banner_img")
    stringAdapter.toJson(writer, value_.bannerImg)
    writer.name("banner_img_info")
    imageAdapter.toJson(writer, value_.bannerImgInfo)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("category_id")
    intAdapter.toJson(writer, value_.categoryId)
    writer.name("show_close_button")
    intAdapter.toJson(writer, value_.showCloseButton)
    writer.name("show_ad_label")
    intAdapter.toJson(writer, value_.showAdLabel)
    writer.name("tip_img")
    imageAdapter.toJson(writer, value_.tipImg)
    writer.endObject()
  }
}
