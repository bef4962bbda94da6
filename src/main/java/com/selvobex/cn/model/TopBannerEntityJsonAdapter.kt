/*
 * Converts a TopBannerEntity to and from a JSON object with image and link keys, handing each
 * value to the Image or Link adapter supplied by Moshi. fromJson clears bit 0 of the mask for
 * image and bit 1 for link. When both keys are seen it calls the constructor directly; otherwise
 * it passes the mask to a reflective constructor cached in constructorRef.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopBannerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopBannerEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "link")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

  @Volatile
  private var constructorRef: Constructor<TopBannerEntity>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TopBannerEntity").append(')') }

  public override fun fromJson(reader: JsonReader): TopBannerEntity {
    var image: Image? = null
    var link: Link? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null link in the JSON throws here; it does not fall back to the default
          // Link.
          link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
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
    // 0xfffffffc means both low bits were cleared. Example: JSON with only link gives a mask of
    // 0xfffffffe, so the else branch runs with bit 0 still set, and image takes its default
    // Image().
    if (mask0 == 0xfffffffc.toInt()) {
      return TopBannerEntity(
          image = image as Image,
          link = link as Link
      )
    } else {
      // Missing properties fall back to the defaults of the synthetic constructor
      val localConstructor: Constructor<TopBannerEntity> = this.constructorRef
          ?: TopBannerEntity::class.java.getDeclaredConstructor(Image::class.java,
              Link::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          image,
          link,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are written every time. To write a null value, wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: TopBannerEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
