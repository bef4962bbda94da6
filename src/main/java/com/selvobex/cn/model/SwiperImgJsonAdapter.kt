/*
 * Reads and writes SwiperImg as a JSON object with the keys title_img and images. fromJson records
 * in mask0 which keys it saw. If both keys appeared, it calls the constructor directly; otherwise
 * it uses a constructor found by reflection that fills the missing field from SwiperImg's declared
 * defaults. toJson always writes both keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwiperImgJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwiperImg>() {
    /**
     * Index 0 maps to titleImg and bit 0 of mask0; index 1 maps to images and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_img", "images")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "titleImg")
   private val mutableListOfImageAdapter: JsonAdapter<MutableList<Image>> =
              moshi.adapter(Types.newParameterizedType(MutableList::class.java, Image::class.java),
              emptySet(), "images")

   @Volatile
   private var constructorRef: Constructor<SwiperImg>? = null


   override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SwiperImg").append(')')
    }


   override fun fromJson(reader: JsonReader): SwiperImg {
        var titleImg: String? = null
        var images: MutableList<Image>? = null
        // -1 has every bit set, and only bits 0 and 1 are ever cleared here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    titleImg = stringAdapter.fromJson(reader)
                    // An explicit JSON null for either key throws instead of falling back to the
                    // default value.
                    if (titleImg == null) {
                        throw Util.unexpectedNull("titleImg",
                                "title_img", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    images = mutableListOfImageAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: for input {"title_img":"x"}, mask0
        // stays at 0xfffffffe, so the else branch builds SwiperImg with images set to an empty
        // mutableListOf().
        if (mask0 == 0xfffffffc.toInt()) {
            return SwiperImg(
                    titleImg as String,
                    images as MutableList<Image>
                    )
        } else {
            // Looked up once and kept in constructorRef; its extra Int and marker parameters
            // receive mask0 and null.
            val localConstructor: Constructor<SwiperImg> = this.constructorRef ?:
                    SwiperImg::class.java.getDeclaredConstructor(String::class.java,
                            MutableList::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(titleImg, images, mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: SwiperImg?) {
        // Callers that need to write a null SwiperImg must wrap this adapter with nullSafe(),
        // since a null value is refused here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_img")
        stringAdapter.toJson(writer, value.titleImg)
        writer.name("images")
        mutableListOfImageAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
