/*
 * Converts AutoPopup to and from JSON with Moshi, mapping the snake_case keys onto the data class
 * properties. Reading walks the object once, storing each known field and clearing that field's
 * bit in a mask. At the end, the mask decides between the plain constructor and a cached
 * reflective constructor that fills in Kotlin defaults for absent keys. Writing always emits all
 * five keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoPopupJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPopup>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is pag_id,
     * through 4 for retain_replace_sku_index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pag_id", "pag_img",
            "replace_sku", "popup_time", "retain_replace_sku_index")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "pagId")

    private val imageAdapter: JsonAdapter<Image> =
            moshi.adapter<Image>(Image::class.java, emptySet(), "popupImg")

    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter<Sku>(Sku::class.java, emptySet(),
            "replaceSku")

    /**
     * A single Int adapter serves both popup_time and retain_replace_sku_index.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "popupTime")

    /**
     * Caches the defaults-aware constructor after its first reflective lookup; volatile, so a
     * value stored by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<AutoPopup>? = null

    override fun toString(): String {
        return StringBuilder(31)
                .append("GeneratedJsonAdapter(")
                .append("AutoPopup")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): AutoPopup {
        var pagId: String? = null
        var popupImg: Image? = null
        var selfSku: Sku? = null
        // These zero starts are only placeholders; when a key is missing, the mask makes the
        // constructor apply the declared default of -1 instead.
        var popupTime: Int? = 0
        var retainReplaceSkuIndex: Int? = 0
        // All bits set means every field is still absent; each key that is read clears its own bit
        // (1, 2, 4, 8 or 16).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    pagId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws rather than falling back to the default.
                    if (pagId == null) {
                        throw Util.unexpectedNull("pagId", "pag_id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    popupImg = imageAdapter.fromJson(reader)
                    if (popupImg == null) {
                        throw Util.unexpectedNull("popupImg", "pag_img", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    selfSku = skuAdapter.fromJson(reader)
                    if (selfSku == null) {
                        throw Util.unexpectedNull("replaceSku", "replace_sku", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    popupTime = intAdapter.fromJson(reader)
                    if (popupTime == null) {
                        throw Util.unexpectedNull("popupTime", "popup_time", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    retainReplaceSkuIndex = intAdapter.fromJson(reader)
                    if (retainReplaceSkuIndex == null) {
                        throw Util.unexpectedNull("retainReplaceSkuIndex",
                                "retain_replace_sku_index", reader)
                    }
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its five low bits cleared, so all five keys were present and every !!
        // below holds.
        if (mask == -32) {
            return AutoPopup(pagId!!, popupImg!!, selfSku!!, popupTime!!, retainReplaceSkuIndex!!)
        } else {
            // Otherwise Kotlin's default-argument constructor is used, and the mask's set bits
            // name the parameters that take defaults. For example, if only pag_id is present, the
            // mask is -2, so the image, the sku and both ints default, the ints to -1.
            val constructorRef = this.constructorRef ?:
            AutoPopup::class.java.getDeclaredConstructor(String::class.java, Image::class.java,
                    Sku::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return constructorRef.newInstance(pagId, popupImg, selfSku, popupTime,
                    retainReplaceSkuIndex, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AutoPopup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("pag_id")
        stringAdapter.toJson(writer, value_.pagId)

        writer.name("pag_img")
        imageAdapter.toJson(writer, value_.popupImg)

        writer.name("replace_sku")
        skuAdapter.toJson(writer, value_.replaceSku)

        writer.name("popup_time")
        intAdapter.toJson(writer, value_.popupTime)

        writer.name("retain_replace_sku_index")
        intAdapter.toJson(writer, value_.retainReplaceSkuIndex)

        writer.endObject()
    }
}
