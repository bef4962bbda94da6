/*
 * Converts PraiseConfig to and from JSON objects with Moshi. fromJson reads keys in any order and
 * rejects explicit nulls. It also records in a bitmask which of the fourteen properties it saw.
 * When all of them appeared it calls the PraiseConfig constructor directly; otherwise it calls the
 * constructor variant that takes a mask, and Kotlin fills the absent properties with their
 * defaults. toJson always writes all fourteen keys in one fixed order. The reflected constructor
 * is looked up once and cached in constructorRef.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import component.selvobex.http.converter.EnsuresBoolean
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class PraiseConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PraiseConfig>() {
    /**
     * selectName returns the position of a key in this list, so the order here decides the when
     * branches in fromJson: index 0 is "id" and index 13 is "adPosition". Every key is snake_case
     * except "adPosition", which matches its property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "img_open", "img_close",
        "is_on", "is_award", "award_desc", "award_button", "guide_popup", "thank_popup",
        "award_style", "award_channel", "pag_url", "award_content", "adPosition")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isOn")

    /**
     * Looked up with the EnsuresBoolean qualifier, so Moshi returns whichever adapter is
     * registered for that annotation. It is used only for "is_award", in both directions, while
     * "is_on" goes through the plain booleanAdapter.
     */
    private val booleanAtEnsuresBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(EnsuresBoolean()), "isAward")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "awardDesc")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "awardStyle")

    @Volatile
    private var constructorRef: Constructor<PraiseConfig>? = null

    /**
     * The capacity 34 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 12
     * for "PraiseConfig" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PraiseConfig").append(')')
    }

    /**
     * Expects the reader to be at the start of a JSON object and leaves it just past that object's
     * end. An explicit null for any known key throws via unexpectedNull, which names both the
     * property and the JSON key. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): PraiseConfig {
        var id: String? = null
        var imgOpen: String? = null
        var imgClose: String? = null
        // The false and 0 starting values are placeholders. A property whose key never appears
        // keeps its mask bit set, and the defaults constructor then ignores the passed value and
        // uses the declared default.
        var isOn: Boolean? = false
        var isAward: Boolean? = false
        var awardDesc: Image? = null
        var awardButton: Image? = null
        var guidePopup: Image? = null
        var thankPopup: Image? = null
        var awardStyle: Int? = 0
        var awardChannel: Int? = 0
        var pagUrl: String? = null
        var awardContent: String? = null
        var adPosition: Int? = 0
        // All 32 bits start set. Reading the key at options index i clears bit i, so a bit still
        // set among bits 0 to 13 marks a property that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed for an unknown key; otherwise
                    // the next hasNext and selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared bit
                    // guarantees a non-null value for the !! in the direct constructor call.
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    imgOpen = stringAdapter.fromJson(reader)
                    if (imgOpen == null) {
                        throw unexpectedNull("imgOpen", "img_open", reader)
                    }
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    imgClose = stringAdapter.fromJson(reader)
                    if (imgClose == null) {
                        throw unexpectedNull("imgClose", "img_close", reader)
                    }
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    isOn = booleanAdapter.fromJson(reader)
                    if (isOn == null) {
                        throw unexpectedNull("isOn", "is_on", reader)
                    }
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    isAward = booleanAtEnsuresBooleanAdapter.fromJson(reader)
                    if (isAward == null) {
                        throw unexpectedNull("isAward", "is_award", reader)
                    }
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    awardDesc = imageAdapter.fromJson(reader)
                    if (awardDesc == null) {
                        throw unexpectedNull("awardDesc", "award_desc", reader)
                    }
                    mask0 = mask0 and 0x0000020.inv()
                }
                6 -> {
                    awardButton = imageAdapter.fromJson(reader)
                    if (awardButton == null) {
                        throw unexpectedNull("awardButton", "award_button", reader)
                    }
                    mask0 = mask0 and 0x0000040.inv()
                }
                7 -> {
                    guidePopup = imageAdapter.fromJson(reader)
                    if (guidePopup == null) {
                        throw unexpectedNull("guidePopup", "guide_popup", reader)
                    }
                    mask0 = mask0 and 0x0000080.inv()
                }
                8 -> {
                    thankPopup = imageAdapter.fromJson(reader)
                    if (thankPopup == null) {
                        throw unexpectedNull("thankPopup", "thank_popup", reader)
                    }
                    mask0 = mask0 and 0x0000100.inv()
                }
                9 -> {
                    awardStyle = intAdapter.fromJson(reader)
                    if (awardStyle == null) {
                        throw unexpectedNull("awardStyle", "award_style", reader)
                    }
                    mask0 = mask0 and 0x0000200.inv()
                }
                10 -> {
                    awardChannel = intAdapter.fromJson(reader)
                    if (awardChannel == null) {
                        throw unexpectedNull("awardChannel", "award_channel", reader)
                    }
                    mask0 = mask0 and 0x0000400.inv()
                }
                11 -> {
                    pagUrl = stringAdapter.fromJson(reader)
                    if (pagUrl == null) {
                        throw unexpectedNull("pagUrl", "pag_url", reader)
                    }
                    mask0 = mask0 and 0x0000800.inv()
                }
                12 -> {
                    awardContent = stringAdapter.fromJson(reader)
                    if (awardContent == null) {
                        throw unexpectedNull("awardContent", "award_content", reader)
                    }
                    mask0 = mask0 and 0x0001000.inv()
                }
                13 -> {
                    adPosition = intAdapter.fromJson(reader)
                    if (adPosition == null) {
                        throw unexpectedNull("adPosition", "adPosition", reader)
                    }
                    mask0 = mask0 and 0x0002000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffc000 is -1 with bits 0 to 13 cleared, meaning every key was read. Example: a body
        // missing only "pag_url" (index 11) leaves 0xffffc800, so it goes to the defaults
        // constructor.
        if (mask0 == 0xffffc000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PraiseConfig(
                id = id!!,
                imgOpen = imgOpen!!,
                imgClose = imgClose!!,
                isOn = isOn!!,
                isAward = isAward!!,
                awardDesc = awardDesc!!,
                awardButton = awardButton!!,
                guidePopup = guidePopup!!,
                thankPopup = thankPopup!!,
                awardStyle = awardStyle!!,
                awardChannel = awardChannel!!,
                pagUrl = pagUrl!!,
                awardContent = awardContent!!,
                adPosition = adPosition!!
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            PraiseConfig::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Image::class.java, Image::class.java, Image::class.java,
                Image::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The argument order must match the getDeclaredConstructor list: fourteen property
            // values, then the int mask, then null for the marker parameter. That is why the
            // lookup lists fifteen primitive or object types before the marker.
            return localConstructor.newInstance(
                id, imgOpen, imgClose, isOn, isAward, awardDesc, awardButton, guidePopup, thankPopup,
                awardStyle, awardChannel, pagUrl, awardContent, adPosition, /* mask 0*/ mask0,
                null
            )
        }
    }

    /**
     * Writes every property, including those equal to their defaults. Reading this output back
     * therefore clears all fourteen mask bits and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: PraiseConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("img_open")
        stringAdapter.toJson(writer, value_.imgOpen)
        writer.name("img_close")
        stringAdapter.toJson(writer, value_.imgClose)
        writer.name("is_on")
        booleanAdapter.toJson(writer, value_.isOn)
        writer.name("is_award")
        booleanAtEnsuresBooleanAdapter.toJson(writer, value_.isAward)
        writer.name("award_desc")
        imageAdapter.toJson(writer, value_.awardDesc)
        writer.name("award_button")
        imageAdapter.toJson(writer, value_.awardButton)
        writer.name("guide_popup")
        imageAdapter.toJson(writer, value_.guidePopup)
        writer.name("thank_popup")
        imageAdapter.toJson(writer, value_.thankPopup)
        writer.name("award_style")
        intAdapter.toJson(writer, value_.awardStyle)
        writer.name("award_channel")
        intAdapter.toJson(writer, value_.awardChannel)
        writer.name("pag_url")
        stringAdapter.toJson(writer, value_.pagUrl)
        writer.name("award_content")
        stringAdapter.toJson(writer, value_.awardContent)
        writer.name("adPosition")
        intAdapter.toJson(writer, value_.adPosition)
        writer.endObject()
    }
}
