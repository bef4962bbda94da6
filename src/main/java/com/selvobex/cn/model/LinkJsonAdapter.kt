/*
 * Converts Link objects to and from a JSON object with eight snake_case keys. fromJson records
 * each key it reads in a bit mask. If all eight keys appeared, it calls the Link constructor
 * directly. Otherwise it calls Kotlin's default-argument constructor by reflection, so missing
 * properties take their defaults; that constructor is looked up once and cached. toJson always
 * writes all eight keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {

    /**
     * A name's index here is what selectName returns, so it picks both the when branch and the
     * mask bit, e.g. path is index 4 and bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_type", "link_title", "link_content",
            "sku_info", "path", "deeplink_url", "link_need_other_app", "link_other_app_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "linkType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "linkTitle")

    /**
     * Unlike the other fields, its result is not null-checked, so an explicit null under sku_info
     * is accepted and stored.
     */
    private val nullableSkuAdapter: JsonAdapter<Sku> = moshi.adapter(Sku::class.java, emptySet(), "sku")

    /**
     * Caches the reflected constructor; volatile so one thread's lookup is visible to others, and
     * racing first lookups just store equal values.
     */
    @Volatile
    private var constructorRef: Constructor<Link>? = null

    /**
     * The capacity of 26 equals the label's length: 21 characters of prefix, 4 for Link and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link").append(')')
    }

    override fun fromJson(reader: JsonReader): Link {
        // These zeros and nulls are placeholders: a missing key leaves its mask bit set, and the
        // constructor then uses the default instead.
        var linkType: Int? = 0
        var linkTitle: String? = null
        var linkContent: String? = null
        var sku: Sku? = null
        var path: String? = null
        var deeplinkUrl: String? = null
        var linkNeedOtherApp: Int? = 0
        var linkOtherAppName: String? = null
        // All bits start set and branch n clears bit n, so a set bit among the low eight marks a
        // key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any key but sku_info throws, naming the property and its
                    // key.
                    linkType = intAdapter.fromJson(reader) ?: throw unexpectedNull("linkType",
                            "link_type", reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    linkTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("linkTitle",
                            "link_title", reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    linkContent = stringAdapter.fromJson(reader) ?: throw unexpectedNull("linkContent",
                            "link_content", reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    sku = nullableSkuAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    path = stringAdapter.fromJson(reader) ?: throw unexpectedNull("path", "path",
                            reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                5 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deeplinkUrl",
                            "deeplink_url", reader)
                    mask0 = mask0 and (0xffffffdf).toInt()
                }
                6 -> {
                    linkNeedOtherApp = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "linkNeedOtherApp", "link_need_other_app", reader)
                    mask0 = mask0 and (0xffffffbf).toInt()
                }
                7 -> {
                    linkOtherAppName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "linkOtherAppName", "link_other_app_name", reader)
                    mask0 = mask0 and (0xffffff7f).toInt()
                }
            }
        }
        reader.endObject()
        // Every property was present in the JSON, so no defaults are needed
        if (mask0 == (0xffffff00).toInt()) {
            // Reached only when the low eight bits are all clear, so every key was read and each
            // non-sku value was checked as non-null, which makes the casts and !! hold.
            @Suppress("UNCHECKED_CAST")
            return Link(
                    linkType!!,
                    linkTitle as String,
                    linkContent as String,
                    sku,
                    path as String,
                    deeplinkUrl as String,
                    linkNeedOtherApp!!,
                    linkOtherAppName as String
                        )
        } else {
            var localConstructor: Constructor<Link>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the eight property types, then the Int mask and the marker
                // class, which is the shape of Kotlin's constructor for default arguments.
                localConstructor = Link::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Sku::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: JSON holding only link_type and path clears bits 0 and 4, giving
            // 0xffffffee; the constructor gets that mask and a null marker, and uses defaults for
            // the six properties whose bits stay set.
            return localConstructor.newInstance(
                    linkType,
                    linkTitle,
                    linkContent,
                    sku,
                    path,
                    deeplinkUrl,
                    linkNeedOtherApp,
                    linkOtherAppName,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("link_type")
        intAdapter.toJson(writer, value.linkType)

        writer.name("link_title")
        stringAdapter.toJson(writer, value.linkTitle)

        writer.name("link_content")
        stringAdapter.toJson(writer, value.linkContent)

        writer.name("sku_info")
        nullableSkuAdapter.toJson(writer, value.sku)

        writer.name("path")
        stringAdapter.toJson(writer, value.path)

        writer.name("deeplink_url")
        stringAdapter.toJson(writer, value.deeplinkUrl)

        writer.name("link_need_other_app")
        intAdapter.toJson(writer, value.linkNeedOtherApp)

        writer.name("link_other_app_name")
        stringAdapter.toJson(writer, value.linkOtherAppName)
        writer.endObject()
    }
}
