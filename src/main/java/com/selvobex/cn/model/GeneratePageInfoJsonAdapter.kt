/*
 * Converts GeneratePageInfo to and from a JSON object with eleven named keys. fromJson matches
 * each key to a slot in options, reads its value through the adapter for that type, and clears one
 * bit of a mask for each key read. Afterwards the mask decides between the plain constructor and a
 * defaults constructor found by reflection, whose lookup is cached in constructorRef. toJson
 * writes all eleven keys in a fixed order through the same adapters.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

public class GeneratePageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GeneratePageInfo>() {
  /**
   * The position of each name here is the index selectName returns, so case 0 is plan_page_type
   * and case 10 is isPayed; reordering these names means reordering the when branches and their
   * mask bits too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plan_page_type", "img_male",
      "img_female", "bottom_img", "swiper_img", "pag_male", "pag_female", "lottery_content",
      "video_info", "pageId", "isPayed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "planPageType")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "imgMale")

  private val swiperImgAdapter: JsonAdapter<SwiperImg> = moshi.adapter(SwiperImg::class.java,
      emptySet(), "swiperImg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pagMale")

  private val lotteryEntityAdapter: JsonAdapter<LotteryEntity> =
      moshi.adapter(LotteryEntity::class.java, emptySet(), "lotteryContent")

  private val pagVideoInfoEntityAdapter: JsonAdapter<PagVideoInfoEntity> =
      moshi.adapter(PagVideoInfoEntity::class.java, emptySet(), "videoInfo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isPayed")

  @Volatile
  private var constructorRef: Constructor<GeneratePageInfo>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GeneratePageInfo").append(')') }

  public override fun fromJson(reader: JsonReader): GeneratePageInfo {
    // planPageType and isPayed start at 0 and false, not null, because the reflective call passes
    // them into primitive parameters; when their key is absent, the set mask bit makes the
    // constructor ignore this value and use the declared default.
    var planPageType: Int? = 0
    var imgMale: Image? = null
    var imgFemale: Image? = null
    var bottomImg: Image? = null
    var swiperImg: SwiperImg? = null
    var pagMale: String? = null
    var pagFemale: String? = null
    var lotteryContent: LotteryEntity? = null
    var videoInfo: PagVideoInfoEntity? = null
    var pageId: String? = null
    var isPayed: Boolean? = false
    // All bits start set, and bit n is cleared when the key at options index n is read, so any bit
    // still set tells the constructor to use that parameter's default. A repeated key overwrites
    // the variable and clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws instead of leaving the default in place.
          planPageType = intAdapter.fromJson(reader) ?: throw unexpectedNull("planPageType",
              "plan_page_type", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imgMale = imageAdapter.fromJson(reader) ?: throw unexpectedNull("imgMale", "img_male",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          imgFemale = imageAdapter.fromJson(reader) ?: throw unexpectedNull("imgFemale",
              "img_female", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          bottomImg = imageAdapter.fromJson(reader) ?: throw unexpectedNull("bottomImg",
              "bottom_img", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          swiperImg = swiperImgAdapter.fromJson(reader) ?: throw unexpectedNull("swiperImg",
              "swiper_img", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          pagMale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pagMale", "pag_male",
              reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          pagFemale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pagFemale",
              "pag_female", reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          lotteryContent = lotteryEntityAdapter.fromJson(reader) ?:
              throw unexpectedNull("lotteryContent", "lottery_content", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          videoInfo = pagVideoInfoEntityAdapter.fromJson(reader) ?: throw unexpectedNull("videoInfo",
              "video_info", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          pageId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pageId", "pageId", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          isPayed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isPayed", "isPayed",
              reader)
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its whole value, nested objects or arrays included, must both be
          // consumed so the next hasNext call lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Eleven fields map to mask bits 0 to 10, and each bit is cleared once its field is read.
    // 0xfffff800 means all eleven bits are cleared, so every field came from the JSON and no
    // constructor default is needed.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GeneratePageInfo(
          planPageType = planPageType!!,
          imgMale = imgMale!!,
          imgFemale = imgFemale!!,
          bottomImg = bottomImg!!,
          swiperImg = swiperImg!!,
          pagMale = pagMale!!,
          pagFemale = pagFemale!!,
          lotteryContent = lotteryContent!!,
          videoInfo = videoInfo!!,
          pageId = pageId!!,
          isPayed = isPayed!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, to which the mask and a
      // DefaultConstructorMarker are appended
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GeneratePageInfo> = this.constructorRef ?:
          GeneratePageInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Image::class.java, Image::class.java, Image::class.java, SwiperImg::class.java,
              String::class.java, String::class.java, LotteryEntity::class.java,
              PagVideoInfoEntity::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // The constructor is stored only after a successful lookup; if
                  // getDeclaredConstructor throws, nothing is cached and the exception propagates
                  // out of fromJson.
                  this.constructorRef = it }
      // Example: JSON with only pageId clears bit 9, giving mask0 0xfffffdff, so the other ten
      // parameters take their declared defaults and the nulls, 0 and false passed for them are
      // ignored. An exception thrown inside the constructor arrives wrapped in
      // InvocationTargetException.
      return localConstructor.newInstance(
          planPageType,
          imgMale,
          imgFemale,
          bottomImg,
          swiperImg,
          pagMale,
          pagFemale,
          lotteryContent,
          videoInfo,
          pageId,
          isPayed,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: GeneratePageInfo?) {
    // Null is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so output read back through fromJson supplies
    // all eleven keys and takes the direct constructor path.
    writer.beginObject()
    writer.name("plan_page_type")
    intAdapter.toJson(writer, value_.planPageType)
    writer.name("img_male")
    imageAdapter.toJson(writer, value_.imgMale)
    writer.name("img_female")
    imageAdapter.toJson(writer, value_.imgFemale)
    writer.name("bottom_img")
    imageAdapter.toJson(writer, value_.bottomImg)
    writer.name("swiper_img")
    swiperImgAdapter.toJson(writer, value_.swiperImg)
    writer.name("pag_male")
    stringAdapter.toJson(writer, value_.pagMale)
    writer.name("pag_female")
    stringAdapter.toJson(writer, value_.pagFemale)
    writer.name("lottery_content")
    lotteryEntityAdapter.toJson(writer, value_.lotteryContent)
    writer.name("video_info")
    pagVideoInfoEntityAdapter.toJson(writer, value_.videoInfo)
    writer.name("pageId")
    stringAdapter.toJson(writer, value_.pageId)
    writer.name("isPayed")
    booleanAdapter.toJson(writer, value_.isPayed)
    writer.endObject()
  }
}
