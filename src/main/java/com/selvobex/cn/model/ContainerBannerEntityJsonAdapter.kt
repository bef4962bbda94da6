/*
 * Reads and writes ContainerBannerEntity as a JSON object with seven known keys. Five keys map to
 * constructor parameters, and two, "fromType" and "sensorsFrame", are set on the object after it
 * is built. fromJson clears one mask bit per constructor parameter it reads, uses the primary
 * constructor when all five arrived and otherwise a cached reflective defaults constructor, then
 * copies over the two extra values if present. toJson writes all seven keys every time. All Int
 * keys share one adapter.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContainerBannerEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerBannerEntity>() {

    /**
     * The index order here decides what selectName returns, so it must match the branches in
     * fromJson: indexes 0 to 4 are constructor parameters and 5 and 6 are the post-construction
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("link", "card_image", "show_close_button", "show_ad_label", "id",
            "fromType", "sensorsFrame")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "cardImage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "showCloseButton")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "sensorsFrame")

    @Volatile
    private var constructorRef: Constructor<ContainerBannerEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ContainerBannerEntity" + ")"

    override fun fromJson(reader: JsonReader): ContainerBannerEntity {
        var link: Link? = null
        var cardImage: Image? = null
        var showCloseButton: Int? = 0
        var showAdLabel: Int? = 0
        var id: Int? = 0
        // Bits 0 to 4 track link, cardImage, showCloseButton, showAdLabel and id in that order. A
        // bit still set after parsing asks the defaults constructor for that parameter's default.
        var mask0 = -1
        // These two have no mask bit because they are not constructor arguments; null here means
        // the key was absent.
        var fromType: Int? = null
        var sensorsFrame: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardImage",
                        "card_image", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    showCloseButton = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showCloseButton", "show_close_button", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    showAdLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "showAdLabel", "show_ad_label", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader
                    )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // A JSON null for either extra key throws, as it does for the masked keys, instead
                // of leaving the existing value.
                5 -> fromType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType",
                    "fromType", reader)
                6 -> sensorsFrame = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("sensorsFrame", "sensorsFrame", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0 to 4 were all cleared. For example, with only "link" and "id"
        // present the mask is 0xffffffee, so bits 1, 2 and 3 send cardImage, showCloseButton and
        // showAdLabel to their defaults.
        return if (mask0 == 0xffffffe0.toInt()) {
            ContainerBannerEntity(
                link = link as Link,
                cardImage = cardImage as Image,
                showCloseButton = showCloseButton as Int,
                showAdLabel = showAdLabel as Int,
                id = id as Int
            )
        } else {
            // Missing values are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<ContainerBannerEntity> = constructorRef ?:
            ContainerBannerEntity::class.java.getDeclaredConstructor(Link::class.java,
                Image::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
            }
            // The arguments follow the constructor's parameter order, then the mask, then a null
            // marker argument. Reordering them would bind values to the wrong parameters.
            localConstructor.newInstance(
                link,
                cardImage,
                showCloseButton,
                showAdLabel,
                id,
                mask0,
                null
            )
        }.also {
            // When a key was absent, the object keeps whatever value it had after construction.
            it.fromType = fromType ?: it.fromType
            it.sensorsFrame = sensorsFrame ?: it.sensorsFrame
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContainerBannerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("card_image")
        imageAdapter.toJson(writer, value_.cardImage)
        writer.name("show_close_button")
        intAdapter.toJson(writer, value_.showCloseButton)
        writer.name("show_ad_label")
        intAdapter.toJson(writer, value_.showAdLabel)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        // fromType and sensorsFrame are always written, so a round trip carries them even though
        // the constructor does not take them.
        writer.name("fromType")
        intAdapter.toJson(writer, value_.fromType)
        writer.name("sensorsFrame")
        stringAdapter.toJson(writer, value_.sensorsFrame)
        writer.endObject()
    }
}
