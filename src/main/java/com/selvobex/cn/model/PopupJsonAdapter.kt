/*
 * Reads and writes Popup objects as JSON through Moshi, mapping snake_case keys to Kotlin
 * properties. fromJson walks the object once and matches each key by its index in options. It
 * hands each value to a per-type adapter and clears a bit in a mask for every constructor
 * parameter it finds. It then builds the object through the primary constructor or a cached
 * reflective defaults constructor, and sets isXm last. toJson writes all nine keys back in the
 * same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PopupJsonAdapter(moshi: Moshi) : JsonAdapter<Popup>() {
    /**
     * Key order fixes the indices that selectName returns, so cases 0 to 8 in fromJson must follow
     * this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "resource_image", "countdown", "link", "sku_list",
            "sku_num", "default_sku", "link_right", "isXm"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "resourceImage")

    /**
     * The adapter is built for the primitive type, so a JSON null here fails instead of producing
     * a null Long.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "countdown")

    /**
     * Shared by "link" and "link_right", as intAdapter is shared by "sku_num" and "default_sku".
     */
    private val linkAdapter: JsonAdapter<Link> =
        moshi.adapter(Link::class.java, emptySet(), "link")

    private val mutableListOfSkuAdapter: JsonAdapter<MutableList<Sku>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Sku::class.java
            ), emptySet(), "skuList"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "skuNum")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isXm")

    override fun toString(): String {
        return StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Popup")
            .append(')')
            .toString()
    }

    /**
     * The defaults constructor is looked up on first need and reused; concurrent first calls may
     * each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Popup>? = null
    override fun fromJson(reader: JsonReader): Popup {
        var id: String? = null
        var resourceImage: Image? = null
        // The zero placeholders for primitive parameters are needed because the reflective call
        // must pass a value in each slot; when a key is missing, its set mask bit makes the
        // constructor use its own default instead.
        var countdown: Long? = 0L
        var link: Link? = null
        var skuList: MutableList<Sku>? = null
        var skuNum: Int? = 0
        var defaultSku: Int? = 0
        var linkRight: Link? = null
        var isXm: Boolean? = null
        // Starts with every bit set; bits 0 to 7 stand for the eight constructor parameters in
        // declaration order, and a bit is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for an unknown key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values rather than failing the
                    // parse.
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        // Every field rejects an explicit JSON null by throwing, naming both the
                        // Kotlin property and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    resourceImage = this.imageAdapter.fromJson(reader)
                    if (resourceImage == null) {
                        throw Util.unexpectedNull("resourceImage", "resource_image", reader)
                    }
                    mask0 = (mask0 and 2.inv())
                }
                2 -> {
                    countdown = this.longAdapter.fromJson(reader)
                    if (countdown == null) {
                        throw Util.unexpectedNull("countdown", "countdown", reader)
                    }
                    mask0 = (mask0 and 4.inv())
                }
                3 -> {
                    link = this.linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                    mask0 = (mask0 and 8.inv())
                }
                4 -> {
                    skuList = this.mutableListOfSkuAdapter.fromJson(reader)
                    if (skuList == null) {
                        throw Util.unexpectedNull("skuList", "sku_list", reader)
                    }
                    mask0 = (mask0 and 16.inv())
                }
                5 -> {
                    skuNum = this.intAdapter.fromJson(reader)
                    if (skuNum == null) {
                        throw Util.unexpectedNull("skuNum", "sku_num", reader)
                    }
                    mask0 = (mask0 and 32.inv())
                }
                6 -> {
                    defaultSku = this.intAdapter.fromJson(reader)
                    if (defaultSku == null) {
                        throw Util.unexpectedNull("defaultSku", "default_sku", reader)
                    }
                    mask0 = (mask0 and 64.inv())
                }
                7 -> {
                    linkRight = this.linkAdapter.fromJson(reader)
                    if (linkRight == null) {
                        throw Util.unexpectedNull("linkRight", "link_right", reader)
                    }
                    mask0 = (mask0 and 128.inv())
                }
                8 -> {
                    // isXm clears no mask bit because it is not a constructor parameter; it is
                    // assigned after construction.
                    isXm = this.booleanAdapter.fromJson(reader)
                    if (isXm == null) {
                        throw Util.unexpectedNull("isXm", "isXm", reader)
                    }
                }

            }
        }
        reader.endObject()
        // -256: all eight constructor parameters were read, so no defaults are needed
        val result: Popup =
            when (mask0) {
                -256 -> {
                    Popup(
                        id!!,
                        resourceImage!!,
                        countdown!!,
                        link!!,
                        skuList!!,
                        skuNum!!, defaultSku!!,
                        linkRight!!
                    )
                }
                else -> {
                    // If only "countdown" is missing, bit 2 stays set and the mask is -256 | 4 =
                    // -252. That value reaches this branch, and the constructor fills countdown
                    // with its default.
                    val localConstructor: Constructor<Popup> =
                        constructorRef ?: Popup::class.java.getDeclaredConstructor(
                            String::class.java, Image::class.java, Long::class.javaPrimitiveType,
                            Link::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Link::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
                    localConstructor.newInstance(
                        id, resourceImage, countdown, link,
                        skuList, skuNum, defaultSku, linkRight, mask0, null
                    )
                }
            }
        // When "isXm" was absent, the value set by the constructor is kept.
        result.isXm = isXm ?: result.isXm
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Popup?) {
        if (value_ == null) {
            // Null is rejected here, so nullable values need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("resource_image")
        imageAdapter.toJson(writer, value_.resourceImage)
        writer.name("countdown")
        longAdapter.toJson(writer, value_.countdown)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("sku_list")
        mutableListOfSkuAdapter.toJson(writer, value_.skuList as MutableList<Sku>)
        writer.name("sku_num")
        intAdapter.toJson(writer, value_.skuNum)
        writer.name("default_sku")
        intAdapter.toJson(writer, value_.defaultSku)
        writer.name("link_right")
        linkAdapter.toJson(writer, value_.linkRight)
        writer.name("isXm")
        booleanAdapter.toJson(writer, value_.isXm)
        writer.endObject()
    }
}
