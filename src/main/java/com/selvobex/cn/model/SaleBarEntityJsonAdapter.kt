/*
 * Converts SaleBarEntity to and from a JSON object keyed select_image, image and text. Reading
 * stores each known key in a local and clears that key's bit in a mask. It then builds the entity
 * through the plain constructor, or, if keys were missing, through Kotlin's default-argument
 * constructor, which is found by reflection once and cached. Writing emits all three keys.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SaleBarEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaleBarEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("select_image", "image", "text")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "selectImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  @Volatile
  private var constructorRef: Constructor<SaleBarEntity>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"SaleBarEntity"})"

  public override fun fromJson(reader: JsonReader): SaleBarEntity {
    var selectImage: Image? = null
    var image: Image? = null
    var text: String? = null
    // Bit n stays set while field n is unread, and all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // select_image
          selectImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectImage",
              "select_image", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // image
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // text
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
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
    // Reading all three keys clears bits 0 to 2 of -1, which gives -8, so every local is non-null
    // here.
    if (mask0 == -8) {
      return SaleBarEntity(
        selectImage = selectImage!!,
        image = image!!,
        text = text!!
      )
    } else {
      // Missing keys keep their bits set, so the default-argument constructor fills those fields.
      // With only text present, mask0 is -5 and both images default to Image().
      val localConstructorRef = constructorRef
      val constructor = localConstructorRef ?: SaleBarEntity::class.java.getDeclaredConstructor(Image::class.java,
          Image::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
        constructorRef = this
      }
      // The trailing null fills the marker parameter that distinguishes this constructor.
      return constructor.newInstance(
        selectImage,
        image,
        text,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SaleBarEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("select_image")
    imageAdapter.toJson(writer, value_.selectImage)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
