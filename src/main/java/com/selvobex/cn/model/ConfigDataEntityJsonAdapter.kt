/*
 * Maps ConfigDataEntity to and from a JSON object with the keys clear_time and clear_url_time, and
 * reads and writes both through one shared String adapter. While reading, fromJson clears one mask
 * bit for each key it finds. If both keys are present, it calls the primary constructor. Otherwise
 * it looks up and caches a defaults constructor by reflection, then passes it the mask.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigDataEntity>() {
    /**
     * The order of these names fixes the selectName results: 0 is clear_time, 1 is clear_url_time,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clear_time", "clear_url_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "clearTime")

    /**
     * Volatile makes a constructor cached by one thread visible to the others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigDataEntity>? = null

    override public fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfigDataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigDataEntity {
        var clearTime: String? = null
        var clearUrlTime: String? = null
        // Each cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    clearTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearTime", "clear_time", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clearUrlTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearUrlTime", "clear_url_time", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 and 1 are both cleared. For example, reading only clear_time
        // leaves 0xfffffffe, so the code takes the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConfigDataEntity(clearTime as String, clearUrlTime as String)
        }
        // Missing properties fall back to their defaults through the synthetic constructor.
        val localConstructor: Constructor<ConfigDataEntity> = this.constructorRef ?: ConfigDataEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The bits still set in mask0 mark the parameters that take their declared defaults.
        return localConstructor.newInstance(clearTime, clearUrlTime, mask0, null)
    }

    /**
     * Both keys are always written, in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clear_time")
        stringAdapter.toJson(writer, value_.clearTime)
        writer.name("clear_url_time")
        stringAdapter.toJson(writer, value_.clearUrlTime)
        writer.endObject()
    }
}
