/*
 * Reads and writes JavascriptBridgeArgs as a JSON object with Moshi, passing each field to a
 * per-type adapter built once from the given Moshi instance. fromJson matches each key against
 * options by index, keeps the value in a local and clears the matching bit of mask0. The final
 * mask decides between the plain constructor and the reflective one that fills in Kotlin defaults
 * for keys that never appeared. constructorRef caches that reflective constructor across calls,
 * and toJson writes every field in a fixed key order without omitting any.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class JavascriptBridgeArgsJsonAdapter(moshi: Moshi) : JsonAdapter<JavascriptBridgeArgs>() {

    /**
     * The index of each name here is both its case number in fromJson and the bit cleared in mask0
     * (index i clears bit 1 shl i), so reordering or inserting a name shifts all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "title", "directive",
        "type", "url", "upload_image_sum", "from", "urls", "params", "callback", "sku")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "method")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "uploadImageSum")

    private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> =
        moshi.adapter<MutableList<String>>(Types.newParameterizedType(MutableList::class.java,
        String::class.java), emptySet(), "urls")

    private val mutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>> =
        moshi.adapter<MutableMap<String, Any>>(Types.newParameterizedType(MutableMap::class.java,
        String::class.java, Any::class.java), emptySet(), "params")

    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter<Sku>(Sku::class.java, emptySet(),
        "sku")

    /**
     * Holds the defaults constructor after its first lookup so later calls skip
     * getDeclaredConstructor; it is volatile so a reference written by one thread is visible to
     * others, and two concurrent first calls at worst both look it up.
     */
    @Volatile
    private var constructorRef: Constructor<JavascriptBridgeArgs>? = null

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("JavascriptBridgeArgs").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JavascriptBridgeArgs {
        var method: String? = null
        var title: String? = null
        var directive: String? = null
        var type: String? = null
        var url: String? = null
        // These two start at 0 rather than null because on the reflective path they go to
        // primitive int parameters, which cannot take null; when the key is absent the bit stays
        // set and the constructor ignores this 0.
        var uploadImageSum: Int? = 0
        var from: Int? = 0
        var urls: MutableList<String>? = null
        var params: MutableMap<String, Any>? = null
        var callback: String? = null
        var sku: Sku? = null
        // Every bit starts set, meaning use the default, and reading a key clears its bit; for
        // example, a payload with only method and url clears bits 0 and 4, leaving 0xFFFFFFEE.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed, name and value alike, so the reader is
                    // left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails here instead of falling back to
                    // the default; only a missing key gets the default, and a repeated key simply
                    // overwrites the earlier value.
                    method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
                            "method", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    directive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("directive",
                            "directive", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    uploadImageSum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadImageSum",
                            "upload_image_sum", reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    from = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from", "from",
                            reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    urls = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls",
                            "urls", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    params = mutableMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
                    "params", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    callback = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callback", "callback", reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                    mask0 = mask0 and (1024.inv())
                }
            }
        }
        reader.endObject()
        // All eleven low bits are clear, giving 0xFFFFF800, only when every key appeared; each
        // branch either assigns a non-null value or throws, so on this path every local is
        // non-null and the casts hold.
        if (mask0 == 0xfffff800.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return JavascriptBridgeArgs(
                method = method as String,
                title = title as String,
                directive = directive as String,
                type = type as String,
                url = url as String,
                uploadImageSum = uploadImageSum!!,
                from = from!!,
                urls = urls as MutableList<String>,
                params = params as MutableMap<String, Any>,
                callback = callback as String,
                sku = sku as Sku
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("RemoveExplicitTypeArguments")
            val localConstructor: Constructor<JavascriptBridgeArgs> = this.constructorRef ?:
            JavascriptBridgeArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Map::class.java, String::class.java,
                    Sku::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                // The lookup matches the eleven field types (List and Map as erased types), then
                // the int mask, then the DefaultConstructorMarker slot, and the result is cached
                // only after it succeeds.
                this.constructorRef = it }
            // Arguments follow declaration order with mask0 just before the null marker; for each
            // bit still set the constructor uses the property default, so the null or 0 passed in
            // that slot is never used.
            return localConstructor.newInstance(
                    /*method*/method,
                    /*title*/title,
                    /*directive*/directive,
                    /*type*/type,
                    /*url*/url,
                    /*uploadImageSum*/uploadImageSum,
                    /*from*/from,
                    /*urls*/urls,
                    /*params*/params,
                    /*callback*/callback,
                    /*sku*/sku,
                    /*mask0*/mask0,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Writes all eleven keys every time, including empty lists and maps, so output read back by
     * fromJson clears every bit and takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: JavascriptBridgeArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("directive")
        stringAdapter.toJson(writer, value_.directive)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        // The property uploadImageSum goes out under the same snake_case key that options reads
        // back, which keeps both directions in step.
        writer.name("upload_image_sum")
        intAdapter.toJson(writer, value_.uploadImageSum)
        writer.name("from")
        intAdapter.toJson(writer, value_.from)
        writer.name("urls")
        mutableListOfStringAdapter.toJson(writer, value_.urls)
        writer.name("params")
        mutableMapOfStringAnyAdapter.toJson(writer, value_.params)
        writer.name("callback")
        stringAdapter.toJson(writer, value_.callback)
        writer.name("sku")
        skuAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
