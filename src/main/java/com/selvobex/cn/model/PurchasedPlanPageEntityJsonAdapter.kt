/*
 * Converts `PurchasedPlanPageEntity` to and from JSON with Moshi. `fromJson` matches each key by
 * its index in `options`, stores the value and clears one bit of `mask` per field seen. It then
 * builds the object either through the primary constructor or through the reflective defaults
 * constructor, which is cached in `constructorRef` across calls. `toJson` always writes all eleven
 * keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchasedPlanPageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchasedPlanPageEntity>() {

    /**
     * The index of each name is both its `when` branch number in `fromJson` and its bit number in
     * `mask`. Reordering this list requires changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_enter",
        "loss_weight_id",
        "loss_weight_link", "shaping_id", "shaping_link", "posture_id",
        "posture_link", "happy_id", "happy_link", "dance_id", "dance_link")

    /**
     * One delegate serves all six Int fields. The trailing string is only used in Moshi's error
     * and lookup context.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(),
        "isEnter")

    /**
     * One delegate parses and writes all five `Link` fields.
     */
    private val linkAdapter = moshi.adapter<Link>(Link::class.java, emptySet(),
        "lossWeightLink")

    /**
     * Volatile makes a constructor published by one thread visible to others. Two threads racing
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PurchasedPlanPageEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PurchasedPlanPageEntity)"
    }

    override fun fromJson(reader: JsonReader): PurchasedPlanPageEntity {
        // The Int zeros are only placeholders. While a field's mask bit stays set, the defaults
        // constructor ignores the passed value and uses the declared default.
        var isEnter: Int? = 0
        var lossWeightId: Int? = 0
        // A null is passed for an absent link, and the set mask bit makes the constructor
        // substitute `Link()`.
        var lossWeightLink: Link? = null
        var shapingId: Int? = 0
        var shapingLink: Link? = null
        var postureId: Int? = 0
        var postureLink: Link? = null
        var happyId: Int? = 0
        var happyLink: Link? = null
        var danceId: Int? = 0
        var danceLink: Link? = null

        // Starts with every bit set, and each field read clears bit i for option index i.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1. A duplicate key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are consumed without error so that the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnter = intAdapter.fromJson(reader)
                    if (isEnter == null) {
                        // An explicit JSON null throws JsonDataException instead of falling back
                        // to the default.
                        throw Util.unexpectedNull("isEnter", "is_enter", reader)
                    }
                    // This clears bit 0 (is_enter). The following branches clear bits 1 through 10
                    // in option order.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    lossWeightId = intAdapter.fromJson(reader)
                    if (lossWeightId == null) {
                        throw Util.unexpectedNull("lossWeightId", "loss_weight_id",
                            reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    lossWeightLink = linkAdapter.fromJson(reader)
                    if (lossWeightLink == null) {
                        throw Util.unexpectedNull("lossWeightLink",
                            "loss_weight_link", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    shapingId = intAdapter.fromJson(reader)
                    if (shapingId == null) {
                        throw Util.unexpectedNull("shapingId", "shaping_id", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    shapingLink = linkAdapter.fromJson(reader)
                    if (shapingLink == null) {
                        throw Util.unexpectedNull("shapingLink", "shaping_link", reader)
                    }
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    postureId = intAdapter.fromJson(reader)
                    if (postureId == null) {
                        throw Util.unexpectedNull("postureId", "posture_id", reader)
                    }
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    postureLink = linkAdapter.fromJson(reader)
                    if (postureLink == null) {
                        throw Util.unexpectedNull("postureLink", "posture_link", reader)
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    happyId = intAdapter.fromJson(reader)
                    if (happyId == null) {
                        throw Util.unexpectedNull("happyId", "happy_id", reader)
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    happyLink = linkAdapter.fromJson(reader)
                    if (happyLink == null) {
                        throw Util.unexpectedNull("happyLink", "happy_link", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    danceId = intAdapter.fromJson(reader)
                    if (danceId == null) {
                        throw Util.unexpectedNull("danceId", "dance_id", reader)
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    danceLink = linkAdapter.fromJson(reader)
                    if (danceLink == null) {
                        throw Util.unexpectedNull("danceLink", "dance_link", reader)
                    }
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 means the low eleven bits are all cleared, so every field was read. For
        // example, JSON holding only is_enter and dance_id leaves 0xfffffdfe (bits 0 and 9
        // cleared), which takes the reflective path.
        if (mask == 0xfffff800.toInt()) {
            // Every property was present, so the primary constructor can be called directly
            return PurchasedPlanPageEntity(
                isEnter = isEnter as Int,
                lossWeightId = lossWeightId as Int,
                lossWeightLink = lossWeightLink as Link,
                shapingId = shapingId as Int,
                shapingLink = shapingLink as Link,
                postureId = postureId as Int,
                postureLink = postureLink as Link,
                happyId = happyId as Int,
                happyLink = happyLink as Link,
                danceId = danceId as Int,
                danceLink = danceLink as Link
            )
        }

        // Some properties were absent, so the synthetic constructor fills in their defaults
        // according to the mask.
        val localConstructor: Constructor<PurchasedPlanPageEntity> =
            this.constructorRef
                ?: PurchasedPlanPageEntity::class.java.getDeclaredConstructor(Int::class.java,
                    Int::class.java, Link::class.java, Int::class.java, Link::class.java,
                    Int::class.java, Link::class.java, Int::class.java, Link::class.java,
                    Int::class.java, Link::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup is cached so that reflection runs at most once per adapter in the
                    // normal case. The signature is the eleven fields, then an Int mask, then the
                    // marker type.
                    this.constructorRef = it
                }

        // Set mask bits select defaults. For example, an absent is_enter yields isEnter 2 and an
        // absent link yields `Link()`. The trailing null fills the marker parameter.
        return localConstructor.newInstance(isEnter, lossWeightId, lossWeightLink, shapingId,
            shapingLink, postureId, postureLink, happyId, happyLink, danceId, danceLink, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PurchasedPlanPageEntity?) {
        if (value == null) {
            // This adapter rejects null values. Callers who need a JSON null must wrap it with
            // `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, defaults included, so reading the output back always takes the
        // direct-constructor path.
        writer.beginObject()
        writer.name("is_enter")
        intAdapter.toJson(writer, value.isEnter)
        writer.name("loss_weight_id")
        intAdapter.toJson(writer, value.lossWeightId)
        writer.name("loss_weight_link")
        linkAdapter.toJson(writer, value.lossWeightLink)
        writer.name("shaping_id")
        intAdapter.toJson(writer, value.shapingId)
        writer.name("shaping_link")
        linkAdapter.toJson(writer, value.shapingLink)
        writer.name("posture_id")
        intAdapter.toJson(writer, value.postureId)
        writer.name("posture_link")
        linkAdapter.toJson(writer, value.postureLink)
        writer.name("happy_id")
        intAdapter.toJson(writer, value.happyId)
        writer.name("happy_link")
        linkAdapter.toJson(writer, value.happyLink)
        writer.name("dance_id")
        intAdapter.toJson(writer, value.danceId)
        writer.name("dance_link")
        linkAdapter.toJson(writer, value.danceLink)
        writer.endObject()
    }
}
