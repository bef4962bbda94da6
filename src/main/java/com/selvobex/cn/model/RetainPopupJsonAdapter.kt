/*
 * Converts RetainPopup objects to and from a JSON object with five snake_case keys. Reading walks
 * the object and sends each key, by its index in options, to the delegate adapter for that value's
 * type. It also records in a bit mask which keys appeared. Writing emits all five keys in a fixed
 * order. The delegate adapters come from the Moshi instance at construction, and the constructor
 * used for partial input is looked up only when first needed and then cached.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class RetainPopupJsonAdapter(moshi: Moshi) : JsonAdapter<RetainPopup>() {
    /**
     * Volatile so a constructor cached by one thread is seen by others; a race between threads at
     * worst repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RetainPopup>? = null

    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson and the mask bit 1 shl index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "popup_img",
            "retain_sku", "retain_replace_sku_index", "retain_replace_sku_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
            "image")

    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter(Sku::class.java, emptySet(), "sku")

    /**
     * One adapter serves both integer properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "retainReplaceSkuIndex")

    override fun toString(): String = "GeneratedJsonAdapter(RetainPopup)"

    override fun fromJson(reader: JsonReader): RetainPopup {
        var id: String? = null
        var image: Image? = null
        var sku: Sku? = null
        // These zeros are only placeholders; when a key is absent its mask bit stays set and the
        // value passed here is not the one the object ends up with.
        var retainReplaceSkuIndex: Int? = 0
        var retainReplaceSkuType: Int? = 0
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor's defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws, naming both the property and the JSON key, so
                    // a null never reaches the casts below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "image", "popup_img", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sku", "retain_sku", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    retainReplaceSkuIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "retainReplaceSkuIndex", "retain_replace_sku_index", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    retainReplaceSkuType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "retainReplaceSkuType", "retain_replace_sku_type", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning every key was read, so the primary
        // constructor is called directly. For example, if only retain_replace_sku_type is missing,
        // the mask ends at -16 and falls through to the reflective path.
        if (mask0 == -32) {
            return RetainPopup(
                    id = id as String,
                    image = image as Image,
                    sku = sku as Sku,
                    retainReplaceSkuIndex = retainReplaceSkuIndex as Int,
                    retainReplaceSkuType = retainReplaceSkuType as Int
            )
        }
        // Otherwise the constructor that also takes the mask and a marker is used, so RetainPopup
        // fills in its own defaults for the properties whose bits are still set.
        val localConstructor: Constructor<RetainPopup> = this.constructorRef
                ?: RetainPopup::class.java.getDeclaredConstructor(String::class.java, Image::class.java,
                        Sku::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(id, image, sku, retainReplaceSkuIndex,
                retainReplaceSkuType, mask0, null)
    }

    /**
     * A null value throws rather than writing JSON null; all five keys are written even when they
     * hold default values.
     */
    override fun toJson(writer: JsonWriter, value_: RetainPopup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("popup_img")
        imageAdapter.toJson(writer, value_.image)
        writer.name("retain_sku")
        skuAdapter.toJson(writer, value_.sku)
        writer.name("retain_replace_sku_index")
        intAdapter.toJson(writer, value_.retainReplaceSkuIndex)
        writer.name("retain_replace_sku_type")
        intAdapter.toJson(writer, value_.retainReplaceSkuType)
        writer.endObject()
    }
}
