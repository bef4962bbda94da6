/*
 * Converts ShareInfoWrapEntity to and from JSON with Moshi, mapping each snake_case key to one
 * constructor argument. fromJson matches keys against a single options table and hands each value
 * to a per-type delegate adapter built once in the constructor. It records which keys it saw in a
 * bit mask. When all eighteen keys appear it calls the primary constructor directly; otherwise it
 * looks up, once, a constructor that also takes the mask plus a marker, so Kotlin defaults fill
 * the gaps. toJson writes every property back in the same key order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareInfoWrapEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ShareInfoWrapEntity>() {
    /**
     * Key order fixes the index that selectName returns in fromJson, so index n must match both
     * its when branch and bit 1 shl n. Inserting or reordering a key shifts every later index and
     * bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("share_info", "first_line", "second_line", "second_page", "push_channel", "enjoy_code", "labels", "fixed_line", "fixed_line_more_than_three_days", "share_qr_code_type", "app_id", "app_path", "bottom_text", "unique_id", "link", "share_card_title", "share_card_img", "landing_page_channel")

    /**
     * Each delegate is created once from the Moshi instance and reused for every read and write;
     * the string argument names the property for Moshi.
     */
    private val shareInfoEntityAdapter: JsonAdapter<ShareInfoEntity> = moshi.adapter(ShareInfoEntity::class.java, emptySet(), "shareInfo")

    /**
     * One adapter serves every String property, twelve in all.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstLine")

    /**
     * Shared by push_channel, share_qr_code_type and landing_page_channel, all read as primitive
     * int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pushChannel")

    /**
     * Types.newParameterizedType keeps the String element type, so Moshi reads a typed list rather
     * than a raw one.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "labels")

    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<ShareInfoWrapEntity>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 for the prefix with its parenthesis, 19
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ShareInfoWrapEntity").append(')')
    }

    /**
     * Reads one JSON object. Any key that is present must carry a non-null value, or
     * Util.unexpectedNull throws, naming both the Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): ShareInfoWrapEntity {
        // Int locals start at 0, not null, because the defaults constructor takes primitive int
        // slots and needs a value even when the key is absent; the set mask bit makes it use the
        // declared default instead.
        var pushChannel: Int? = 0
        var shareQrCodeType: Int? = 0
        var landingPageChannel: Int? = 0

        // Reference locals stay null when absent; the defaults constructor substitutes the
        // declared default for each slot whose mask bit is still set.
        var shareInfo: ShareInfoEntity? = null
        var firstLine: String? = null
        var secondLine: String? = null
        var secondPage: String? = null
        var enjoyCode: String? = null
        var labels: List<String>? = null
        var fixedLine: String? = null
        var fixedLineMoreThanThreeDays: String? = null
        var appId: String? = null
        var appPath: String? = null
        var bottomText: String? = null
        var uniqueId: String? = null
        var link: Link? = null
        var shareCardTitle: String? = null
        var shareCardImg: String? = null
        reader.beginObject()
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Branch n clears bit 1 shl n. For example, share_info at index 0 clears bit 1,
                // and landing_page_channel at index 17 clears 131072.
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask does not change.
                    shareInfo = shareInfoEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareInfo", "share_info", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    firstLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLine", "first_line", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    secondLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondLine", "second_line", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    secondPage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondPage", "second_page", reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    pushChannel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushChannel", "push_channel", reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    enjoyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enjoyCode", "enjoy_code", reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    labels = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("labels", "labels", reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    fixedLine = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixedLine", "fixed_line", reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    fixedLineMoreThanThreeDays = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixedLineMoreThanThreeDays", "fixed_line_more_than_three_days", reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    shareQrCodeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareQrCodeType", "share_qr_code_type", reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id", reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    appPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appPath", "app_path", reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    bottomText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomText", "bottom_text", reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId", "unique_id", reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    shareCardTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCardTitle", "share_card_title", reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    shareCardImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareCardImg", "share_card_img", reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    landingPageChannel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("landingPageChannel", "landing_page_channel", reader)
                    mask0 = mask0 and 131072.inv()
                }
            }
        }
        // endObject consumes the closing brace so the reader is left positioned after this object
        // for any enclosing adapter.
        reader.endObject()
        // -262144 is -1 with the low 18 bits cleared (2^18 = 262144), meaning every key arrived.
        // All locals are then set, so the casts and !! cannot fail.
        if (mask0 == -262144) {
            @Suppress("UNCHECKED_CAST")
            return ShareInfoWrapEntity(
                shareInfo as ShareInfoEntity,
                firstLine as String,
                secondLine as String,
                secondPage as String,
                pushChannel!!,
                enjoyCode as String,
                labels as List<String>,
                fixedLine as String,
                fixedLineMoreThanThreeDays as String,
                shareQrCodeType!!,
                appId as String,
                appPath as String,
                bottomText as String,
                uniqueId as String,
                link as Link,
                shareCardTitle as String,
                shareCardImg as String,
                landingPageChannel!!,
            )
        }
        // Not every field was present: use the synthetic defaults constructor
        val localConstructor = constructorRef ?: ShareInfoWrapEntity::class.java.getDeclaredConstructor(
            ShareInfoEntity::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Link::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask is passed as the extra int so that bits still set select defaults. For example,
        // a payload lacking only labels leaves bit 64 set, giving -262144 + 64 = -262080, so
        // labels takes its declared default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            shareInfo,
            firstLine,
            secondLine,
            secondPage,
            pushChannel,
            enjoyCode,
            labels,
            fixedLine,
            fixedLineMoreThanThreeDays,
            shareQrCodeType,
            appId,
            appPath,
            bottomText,
            uniqueId,
            link,
            shareCardTitle,
            shareCardImg,
            landingPageChannel,
            mask0,
            null,
        )
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() wraps the adapter when null
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: ShareInfoWrapEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen keys are written unconditionally, in options order, so output read back by
        // fromJson always takes the direct constructor path.
        writer.beginObject()
        writer.name("share_info")
        // Nested and list values go through the same delegates used for reading, so both
        // directions agree on their JSON shape.
        shareInfoEntityAdapter.toJson(writer, value_.shareInfo)
        writer.name("first_line")
        stringAdapter.toJson(writer, value_.firstLine)
        writer.name("second_line")
        stringAdapter.toJson(writer, value_.secondLine)
        writer.name("second_page")
        stringAdapter.toJson(writer, value_.secondPage)
        writer.name("push_channel")
        intAdapter.toJson(writer, value_.pushChannel)
        writer.name("enjoy_code")
        stringAdapter.toJson(writer, value_.enjoyCode)
        writer.name("labels")
        listOfStringAdapter.toJson(writer, value_.labels)
        writer.name("fixed_line")
        stringAdapter.toJson(writer, value_.fixedLine)
        writer.name("fixed_line_more_than_three_days")
        stringAdapter.toJson(writer, value_.fixedLineMoreThanThreeDays)
        writer.name("share_qr_code_type")
        intAdapter.toJson(writer, value_.shareQrCodeType)
        writer.name("app_id")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("app_path")
        stringAdapter.toJson(writer, value_.appPath)
        writer.name("bottom_text")
        stringAdapter.toJson(writer, value_.bottomText)
        writer.name("unique_id")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("link")
        linkAdapter.toJson(writer, value_.link)
        writer.name("share_card_title")
        stringAdapter.toJson(writer, value_.shareCardTitle)
        writer.name("share_card_img")
        stringAdapter.toJson(writer, value_.shareCardImg)
        writer.name("landing_page_channel")
        intAdapter.toJson(writer, value_.landingPageChannel)
        writer.endObject()
    }
}
