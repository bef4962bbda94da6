/*
 * Converts ResourceImageEntity to and from a JSON object with keys image, sku_info and to_pay,
 * using Moshi's Image, Sku and Int adapters. fromJson records in a bitmask which keys were read.
 * With all three present it calls the constructor directly; otherwise it calls a cached,
 * reflectively found default-argument constructor, so absent properties take their declared
 * defaults.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

class ResourceImageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResourceImageEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image", "sku_info", "to_pay")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "image")

    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter(Sku::class.java, emptySet(), "skuInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "toPay")

    @Volatile
    private var constructorRef: Constructor<ResourceImageEntity>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ResourceImageEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): ResourceImageEntity {
        var image: Image? = null
        var skuInfo: Sku? = null
        // Starts at 0 rather than null so that an absent to_pay still passes a valid int to the
        // reflective call. Its mask bit then makes Kotlin use the default instead.
        var toPay: Int? = 0

        reader.beginObject()
        // Starts with every bit set. Reading a key clears its bit (image 1, sku_info 2, to_pay 4),
        // and each bit left set selects that property's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = imageAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    skuInfo = skuAdapter.fromJson(reader) ?: throw unexpectedNull("skuInfo",
                        "sku_info", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    toPay = intAdapter.fromJson(reader) ?: throw unexpectedNull("toPay", "to_pay",
                        reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, which means every key was read. With only
        // to_pay present the mask is -5, so this branch is skipped.
        if (mask0 == -8) {
            return ResourceImageEntity(
                image = image as Image,
                skuInfo = skuInfo as Sku,
                toPay = toPay!!
            )
        } else {
            // Looks up once the constructor that takes the three properties, an int mask and a
            // marker. Threads that race at worst find an equal constructor twice.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = ResourceImageEntity::class.java.getDeclaredConstructor(
                    Image::class.java, Sku::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // A null image or skuInfo is accepted here because their set mask bits make Kotlin
            // substitute the defaults.
            return localConstructor.newInstance(
                image,
                skuInfo,
                toPay,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: ResourceImageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("sku_info")
        skuAdapter.toJson(writer, value_.skuInfo)
        writer.name("to_pay")
        intAdapter.toJson(writer, value_.toPay)
        writer.endObject()
    }
}
