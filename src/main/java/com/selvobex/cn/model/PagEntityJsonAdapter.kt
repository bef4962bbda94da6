/*
 * Converts PagEntity to and from a JSON object with keys id, name, pag_url and filePath. fromJson
 * accepts keys in any order and records which ones were read in a bitmask. If all four are
 * present, it calls the constructor directly. Otherwise it calls the synthetic defaults
 * constructor by reflection, and missing fields take their data class defaults. toJson always
 * writes all four keys.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagEntity>() {

    /**
     * selectName returns each key's index in this list (0 id, 1 name, 2 pag_url, 3 filePath). The
     * when branches and mask bits in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "pag_url", "filePath")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Caches the reflective lookup across calls. It is volatile so other threads see a stored
     * value. Concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PagEntity>? = null

    override fun fromJson(reader: JsonReader): PagEntity {
        // id starts at 0 rather than null, so newInstance can unbox it into the int parameter when
        // the key is absent.
        var id: Int? = 0
        var name: String? = null
        var pagUrl: String? = null
        var filePath: String? = null
        // Every bit starts set. Reading a key clears its bit, so a low bit that is still set means
        // that parameter takes its default.
        var mask0 = -1

        return with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // An explicit JSON null throws instead of using the default. A repeated
                        // key overwrites the earlier value.
                        id = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                        mask0 = mask0 and 0x00000001.inv()
                    }
                    1 -> {
                        name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                        mask0 = mask0 and 0x00000002.inv()
                    }
                    2 -> {
                        pagUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pagUrl", "pag_url", reader)
                        mask0 = mask0 and 0x00000004.inv()
                    }
                    3 -> {
                        filePath = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filePath", "filePath", reader)
                        mask0 = mask0 and 0x00000008.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // Example: JSON with only id and name clears bits 0 and 1, which gives 0xfffffffc.
            // That fails this test, so the else branch gives pagUrl and filePath their ""
            // defaults.
            if (mask0 == 0xfffffff0.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                PagEntity(
                    id = id as Int,
                    name = name as String,
                    pagUrl = pagUrl as String,
                    filePath = filePath as String
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor (lookup cached)
                val localConstructor = constructorRef ?: PagEntity::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
                // The final null fills the marker slot. Null strings passed for absent keys are
                // ignored because their mask bits are set.
                localConstructor.newInstance(
                    id,
                    name,
                    pagUrl,
                    filePath,
                    mask0,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PagEntity?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            name("id")
            intAdapter.toJson(writer, value_.id)
            name("name")
            stringAdapter.toJson(writer, value_.name)
            name("pag_url")
            stringAdapter.toJson(writer, value_.pagUrl)
            name("filePath")
            stringAdapter.toJson(writer, value_.filePath)
            endObject()
        }
    }

    override fun toString(): String {
        // The capacity is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "PagEntity" and
        // 1 for ")".
        return buildString(31) { append("GeneratedJsonAdapter(").append("PagEntity").append(')') }
    }
}
