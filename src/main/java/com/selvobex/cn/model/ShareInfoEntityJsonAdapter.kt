/*
 * Converts ShareInfoEntity to and from JSON with Moshi. It keeps a fixed table of 23 JSON keys in
 * options and hands each value to one of five child adapters taken from the Moshi instance at
 * construction. Reading walks the object once and matches each key by its index in options. It
 * rejects explicit nulls and records in a bit mask which properties arrived; the mask then picks
 * between the plain constructor and a reflective default-argument constructor cached in
 * constructorRef. Writing emits every property under the same key names and in the same order as
 * options, so the key table, the when branches and the writer must stay aligned by position and
 * name.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance holds only child adapters fixed at construction plus a lazily filled constructor
 * cache, so one instance serves any number of reads and writes.
 */
@StabilityInferred(parameters = 0)
class ShareInfoEntityJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ShareInfoEntity>() {

    /**
     * The index in this list is the branch number selectName returns in fromJson, and it is also
     * the mask bit that branch clears, so inserting or reordering a key shifts every later branch
     * and bit. The first six keys are snake_case while the properties are camelCase; the other
     * keys equal the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "share_status", "has_award",
        "award_type", "award_img", "award_value",
        "is_receive_cash", "firstLine", "secondLine",
        "secondPage", "pushChannel", "landingPageChannel",
        "enjoyCode", "labels", "fixedLine",
        "fixedLineMoreThanThreeDays", "shareQrCodeType", "appId",
        "appPath", "bottomText", "uniqueId",
        "link", "shareCardImg", "shareCardTitle"
    )

    /**
     * One Int adapter serves all seven Int properties; the name argument is that of shareStatus,
     * the first of them in key order.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "shareStatus"
    )

    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(
        Image::class.java, emptySet(), "awardImg"
    )

    /**
     * Shared by all thirteen String properties and named after awardValue, the first of them in
     * key order.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "awardValue"
    )

    /**
     * Built from a parameterized List<String> type so that Moshi resolves an adapter for String
     * elements rather than for a raw list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "labels"
    )

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(
        Link::class.java, emptySet(), "link"
    )

    /**
     * Reflective handle to the default-argument constructor, looked up on the first read that
     * lacks a key. Volatile makes a value stored by one thread visible to others; two threads may
     * both do the lookup, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ShareInfoEntity>? = null

    /**
     * Capacity 37 is exactly the result length: 21 characters for the prefix, 15 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ShareInfoEntity").append(')')
    }

    /**
     * Keys may arrive in any order, unknown keys are skipped, and a repeated key keeps its last
     * value while its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): ShareInfoEntity {

        // Int locals start at 0 and the others at null only so they can be passed positionally;
        // when a key is absent its mask bit stays set, and the default-argument constructor
        // replaces that argument with the property's default.
        var shareStatus: Int? = 0

        var hasAward: Int? = 0

        var awardType: Int? = 0

        var awardImg: Image? = null

        var awardValue: String? = null

        var isReceiveCash: Int? = 0

        var firstLine: String? = null

        var secondLine: String? = null

        var secondPage: String? = null

        var pushChannel: Int? = 0

        var landingPageChannel: Int? = 0

        var enjoyCode: String? = null

        var labels: List<String>? = null

        var fixedLine: String? = null

        var fixedLineMoreThanThreeDays: String? = null

        var shareQrCodeType: Int? = 0

        var appId: String? = null

        var appPath: String? = null

        var bottomText: String? = null

        var uniqueId: String? = null

        var link: Link? = null

        var shareCardImg: String? = null

        var shareCardTitle: String? = null

        // All 32 bits start set, and bit i is cleared once the key at index i in options has been
        // read. For example, reading only share_status and award_type clears bits 0 and 2: -1 and
        // -2 gives -2, then -2 and -5 gives -6.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 when
            // the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader is
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null under a known key throws an exception naming both the property
                    // and the JSON key; no default is substituted for it.
                    shareStatus = intAdapter.fromJson(reader)
                    if (shareStatus == null) {
                        throw Util.unexpectedNull("shareStatus", "share_status", reader)
                    }
                    // -2 is the complement of 1 and clears bit 0. Each later branch clears bit n
                    // with the complement of 2^n, so -3 clears bit 1 and -5 clears bit 2.
                    mask = mask and (-2)
                }
                1 -> {
                    hasAward = intAdapter.fromJson(reader)
                    if (hasAward == null) {
                        throw Util.unexpectedNull("hasAward", "has_award", reader)
                    }
                    mask = mask and (-3)
                }
                2 -> {
                    awardType = intAdapter.fromJson(reader)
                    if (awardType == null) {
                        throw Util.unexpectedNull("awardType", "award_type", reader)
                    }
                    mask = mask and (-5)
                }
                3 -> {
                    awardImg = imageAdapter.fromJson(reader)
                    if (awardImg == null) {
                        throw Util.unexpectedNull("awardImg", "award_img", reader)
                    }
                    mask = mask and (-9)
                }
                4 -> {
                    awardValue = stringAdapter.fromJson(reader)
                    if (awardValue == null) {
                        throw Util.unexpectedNull("awardValue", "award_value", reader)
                    }
                    mask = mask and (-17)
                }
                5 -> {
                    isReceiveCash = intAdapter.fromJson(reader)
                    if (isReceiveCash == null) {
                        throw Util.unexpectedNull("isReceiveCash", "is_receive_cash", reader)
                    }
                    mask = mask and (-33)
                }
                6 -> {
                    firstLine = stringAdapter.fromJson(reader)
                    if (firstLine == null) {
                        throw Util.unexpectedNull("firstLine", "firstLine", reader)
                    }
                    mask = mask and (-65)
                }
                7 -> {
                    secondLine = stringAdapter.fromJson(reader)
                    if (secondLine == null) {
                        throw Util.unexpectedNull("secondLine", "secondLine", reader)
                    }
                    mask = mask and (-129)
                }
                8 -> {
                    secondPage = stringAdapter.fromJson(reader)
                    if (secondPage == null) {
                        throw Util.unexpectedNull("secondPage", "secondPage", reader)
                    }
                    mask = mask and (-257)
                }
                9 -> {
                    pushChannel = intAdapter.fromJson(reader)
                    if (pushChannel == null) {
                        throw Util.unexpectedNull("pushChannel", "pushChannel", reader)
                    }
                    mask = mask and (-513)
                }
                10 -> {
                    landingPageChannel = intAdapter.fromJson(reader)
                    if (landingPageChannel == null) {
                        throw Util.unexpectedNull("landingPageChannel", "landingPageChannel", reader)
                    }
                    mask = mask and (-1025)
                }
                11 -> {
                    enjoyCode = stringAdapter.fromJson(reader)
                    if (enjoyCode == null) {
                        throw Util.unexpectedNull("enjoyCode", "enjoyCode", reader)
                    }
                    mask = mask and (-2049)
                }
                12 -> {
                    // The list arrives as a whole from the child adapter; only a null list is
                    // rejected here, and an empty list is accepted as is.
                    labels = listOfStringAdapter.fromJson(reader)
                    if (labels == null) {
                        throw Util.unexpectedNull("labels", "labels", reader)
                    }
                    mask = mask and (-4097)
                }
                13 -> {
                    fixedLine = stringAdapter.fromJson(reader)
                    if (fixedLine == null) {
                        throw Util.unexpectedNull("fixedLine", "fixedLine", reader)
                    }
                    mask = mask and (-8193)
                }
                14 -> {
                    fixedLineMoreThanThreeDays = stringAdapter.fromJson(reader)
                    if (fixedLineMoreThanThreeDays == null) {
                        throw Util.unexpectedNull(
                            "fixedLineMoreThanThreeDays", "fixedLineMoreThanThreeDays", reader
                        )
                    }
                    mask = mask and (-16385)
                }
                15 -> {
                    shareQrCodeType = intAdapter.fromJson(reader)
                    if (shareQrCodeType == null) {
                        throw Util.unexpectedNull("shareQrCodeType", "shareQrCodeType", reader)
                    }
                    mask = mask and (-32769)
                }
                16 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (appId == null) {
                        throw Util.unexpectedNull("appId", "appId", reader)
                    }
                    mask = mask and (-65537)
                }
                17 -> {
                    appPath = stringAdapter.fromJson(reader)
                    if (appPath == null) {
                        throw Util.unexpectedNull("appPath", "appPath", reader)
                    }
                    mask = mask and (-131073)
                }
                18 -> {
                    bottomText = stringAdapter.fromJson(reader)
                    if (bottomText == null) {
                        throw Util.unexpectedNull("bottomText", "bottomText", reader)
                    }
                    mask = mask and (-262145)
                }
                19 -> {
                    uniqueId = stringAdapter.fromJson(reader)
                    if (uniqueId == null) {
                        throw Util.unexpectedNull("uniqueId", "uniqueId", reader)
                    }
                    mask = mask and (-524289)
                }
                20 -> {
                    link = linkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                    mask = mask and (-1048577)
                }
                21 -> {
                    shareCardImg = stringAdapter.fromJson(reader)
                    if (shareCardImg == null) {
                        throw Util.unexpectedNull("shareCardImg", "shareCardImg", reader)
                    }
                    mask = mask and (-2097153)
                }
                22 -> {
                    shareCardTitle = stringAdapter.fromJson(reader)
                    if (shareCardTitle == null) {
                        throw Util.unexpectedNull("shareCardTitle", "shareCardTitle", reader)
                    }
                    // -4194305 is the complement of 2^22 and clears bit 22, the last bit in use.
                    mask = mask and (-4194305)
                }
            }
        }

        // endObject expects the reader at the end of the object, which holds once hasNext has
        // returned false.
        reader.endObject()

        // When all 23 keys were read, bits 0 to 22 are clear and only the top nine bits remain,
        // which as an Int is 0xff800000. Each local has then passed its null check, so the
        // assertions below hold and the public constructor is called without reflection.
        if (mask == 0xff800000.toInt()) {
            return ShareInfoEntity(
                shareStatus = shareStatus!!, hasAward = hasAward!!,
                awardType = awardType!!, awardImg = awardImg!!,
                awardValue = awardValue!!, isReceiveCash = isReceiveCash!!,
                firstLine = firstLine!!, secondLine = secondLine!!,
                secondPage = secondPage!!, pushChannel = pushChannel!!,
                landingPageChannel = landingPageChannel!!, enjoyCode = enjoyCode!!,
                labels = labels!!, fixedLine = fixedLine!!,
                fixedLineMoreThanThreeDays = fixedLineMoreThanThreeDays!!, shareQrCodeType = shareQrCodeType!!,
                appId = appId!!, appPath = appPath!!,
                bottomText = bottomText!!, uniqueId = uniqueId!!,
                link = link!!, shareCardImg = shareCardImg!!,
                shareCardTitle = shareCardTitle!!
            )
        } else {
            // At least one key was absent, so the synthetic constructor that fills in defaults is
            // needed. Copying the volatile field into a local reads it once for the check and the
            // use.
            var localConstructor: Constructor<ShareInfoEntity>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the 23 property types in the same order as the arguments
                // passed below: primitive int for Int properties, List as a raw class, then an int
                // for the mask and the marker type. Any mismatch makes getDeclaredConstructor
                // throw NoSuchMethodException.
                constructorRef = ShareInfoEntity::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Image::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java, List::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Link::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = constructorRef
            }

            // The mask marks which arguments the constructor ignores in favour of defaults; with
            // only has_award missing, the mask is 0xff800000 plus 2. The trailing null fills the
            // marker parameter.
            return localConstructor!!.newInstance(
                shareStatus, hasAward, awardType, awardImg, awardValue, isReceiveCash,
                firstLine, secondLine, secondPage, pushChannel, landingPageChannel, enjoyCode,
                labels, fixedLine, fixedLineMoreThanThreeDays, shareQrCodeType, appId, appPath,
                bottomText, uniqueId, link, shareCardImg, shareCardTitle, mask, null
            )
        }

    }

    /**
     * Null is rejected here; callers that need to write a JSON null wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ShareInfoEntity?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        // Every property is written, including ones that equal their defaults, so fromJson on this
        // output sees all 23 keys and takes the direct constructor path.
        writer.beginObject()
        writer.name("share_status")
        intAdapter.toJson(writer, value_.shareStatus)

        writer.name("has_award")
        intAdapter.toJson(writer, value_.hasAward)

        writer.name("award_type")
        intAdapter.toJson(writer, value_.awardType)

        writer.name("award_img")
        // Image, the labels list and Link are written through the child adapters resolved in the
        // fields above, under the same keys fromJson looks up.
        imageAdapter.toJson(writer, value_.awardImg)

        writer.name("award_value")
        stringAdapter.toJson(writer, value_.awardValue)

        writer.name("is_receive_cash")
        intAdapter.toJson(writer, value_.isReceiveCash)

        writer.name("firstLine")
        stringAdapter.toJson(writer, value_.firstLine)

        writer.name("secondLine")
        stringAdapter.toJson(writer, value_.secondLine)

        writer.name("secondPage")
        stringAdapter.toJson(writer, value_.secondPage)

        writer.name("pushChannel")
        intAdapter.toJson(writer, value_.pushChannel)

        writer.name("landingPageChannel")
        intAdapter.toJson(writer, value_.landingPageChannel)

        writer.name("enjoyCode")
        stringAdapter.toJson(writer, value_.enjoyCode)

        writer.name("labels")
        listOfStringAdapter.toJson(writer, value_.labels)

        writer.name("fixedLine")
        stringAdapter.toJson(writer, value_.fixedLine)

        writer.name("fixedLineMoreThanThreeDays")
        stringAdapter.toJson(writer, value_.fixedLineMoreThanThreeDays)

        writer.name("shareQrCodeType")
        intAdapter.toJson(writer, value_.shareQrCodeType)

        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)

        writer.name("appPath")
        stringAdapter.toJson(writer, value_.appPath)

        writer.name("bottomText")
        stringAdapter.toJson(writer, value_.bottomText)

        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)

        writer.name("link")
        linkAdapter.toJson(writer, value_.link)

        writer.name("shareCardImg")
        stringAdapter.toJson(writer, value_.shareCardImg)

        writer.name("shareCardTitle")
        stringAdapter.toJson(writer, value_.shareCardTitle)

        writer.endObject()
    }
}
