/*
 * Converts SubscriptionEntity to and from a JSON object by handing each of its four properties to
 * a nested Moshi adapter that is built once in init. fromJson matches each key by its index in
 * options and skips unknown keys. It records in a bitmask which of the four keys appeared. When
 * all four appear it calls the primary constructor; otherwise it calls Kotlin's defaults
 * constructor through reflection so that the missing properties take their declared defaults.
 * toJson writes all four keys on every call.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class SubscriptionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionEntity>() {
    private val options: JsonReader.Options
    private val listOfImageAdapter: JsonAdapter<List<Image>>
    private val imageAdapter: JsonAdapter<Image>
    private val listOfSkuAdapter: JsonAdapter<List<Sku>>
    private val listOfUserSubscribeAdapter: JsonAdapter<List<SubscriptionEntity.UserSubscribe>>


    @Volatile
    private var constructorRef: Constructor<SubscriptionEntity>? = null

    init {
        // The order of these names fixes the indexes 0 to 3 handled in fromJson, so reordering
        // them would send values to the wrong adapter.
        val options: JsonReader.Options =
            JsonReader.Options.of("bottom_img", "popup_window_image", "sku_list", "user_subscribe_list")
        this.options = options
        // MutableList maps to java.util.List, so this describes List<Image>; the third argument to
        // adapter is the Kotlin property name.
        val type: Type = Types.newParameterizedType(
            MutableList::class.java, Image::class.java
        )
        listOfImageAdapter = moshi.adapter(type, emptySet(), "bottomImg")
        imageAdapter = moshi.adapter(Image::class.java, emptySet(), "popupWindowImage")
        val type2: Type = Types.newParameterizedType(
            MutableList::class.java, Sku::class.java
        )
        listOfSkuAdapter = moshi.adapter(type2, emptySet(), "skuList")
        val type3: Type = Types.newParameterizedType(
            MutableList::class.java, SubscriptionEntity.UserSubscribe::class.java
        )
        listOfUserSubscribeAdapter =
            moshi.adapter(type3, emptySet(), "userSubscribeList")
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(")
            .append("SubscriptionEntity")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SubscriptionEntity {
        reader.beginObject()
        var bottomImg: List<Image>? = null
        var popupWindowImage: Image? = null
        var skuList: List<Sku>? = null
        var userSubscribeList: List<SubscriptionEntity.UserSubscribe>? = null
        // Bits still set mark fields that were absent and take their default value
        var mask: Int = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skipping both the name and its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    bottomImg = this.listOfImageAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here; only an absent key falls back to the
                    // default.
                    if (bottomImg == null) {
                        throw Util.unexpectedNull("bottomImg", "bottom_img", reader)
                    }
                    // Clears bit 0; once all four keys are read, mask is -1 with bits 0 to 3
                    // cleared, which is -16.
                    mask = mask and 1.inv()
                }
                1 -> {
                    popupWindowImage = this.imageAdapter.fromJson(reader)
                    if (popupWindowImage == null) {
                        throw Util.unexpectedNull(
                            "popupWindowImage", "popup_window_image", reader
                        )
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    skuList = this.listOfSkuAdapter.fromJson(reader)
                    if (skuList == null) {
                        throw Util.unexpectedNull("skuList", "sku_list", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    userSubscribeList = this.listOfUserSubscribeAdapter.fromJson(reader)
                    if (userSubscribeList == null) {
                        throw Util.unexpectedNull(
                            "userSubscribeList", "user_subscribe_list", reader
                        )
                    }
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means every one of the four keys was read, so every local is non-null here.
        if (mask == -16) {
            return SubscriptionEntity(
                bottomImg!!, popupWindowImage!!, skuList!!, userSubscribeList!!
            )
        }
        // Example: if only sku_list appeared, mask is -1 with bit 2 cleared, which is -5, and the
        // set bits 0, 1 and 3 tell the defaults constructor which null arguments to replace with
        // defaults.
        var constructor: Constructor<SubscriptionEntity>? = this.constructorRef
        if (constructor == null) {
            val clazz: Class<SubscriptionEntity> = SubscriptionEntity::class.java
            // The defaults constructor takes the four property types, then the Int mask, then
            // Kotlin's marker parameter.
            constructor = clazz.getDeclaredConstructor(
                MutableList::class.java,
                Image::class.java,
                MutableList::class.java,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )

            this.constructorRef = constructor
        }
        val newInstance: SubscriptionEntity =
            constructor!!.newInstance(bottomImg, popupWindowImage, skuList, userSubscribeList, mask, null)
        return newInstance
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionEntity?) {
        // A null value throws; callers that must write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as in options, with no skipping of default
        // values.
        writer.beginObject()
        writer.name("bottom_img")
        this.listOfImageAdapter.toJson(writer, value.bottomImg)
        writer.name("popup_window_image")
        this.imageAdapter.toJson(writer, value.popupWindowImage)
        writer.name("sku_list")
        this.listOfSkuAdapter.toJson(writer, value.skuList)
        writer.name("user_subscribe_list")
        this.listOfUserSubscribeAdapter.toJson(writer, value.userSubscribeList)
        writer.endObject()
    }
}
