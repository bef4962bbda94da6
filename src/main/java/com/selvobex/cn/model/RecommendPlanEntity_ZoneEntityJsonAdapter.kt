/*
 * Converts RecommendPlanEntity.ZoneEntity to and from a JSON object with the keys "type" and
 * "img", handing each value to an adapter taken from the given Moshi. Reading records which keys
 * were seen in a bit mask. It then calls either the plain two-argument constructor or a
 * reflectively found constructor that also takes that mask, looked up once and cached for later
 * reads.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RecommendPlanEntity_ZoneEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendPlanEntity.ZoneEntity>() {
    private val options: JsonReader.Options

    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    /**
     * Filled on first use; if two threads race, each just repeats the lookup and stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendPlanEntity.ZoneEntity>? = null

    init {
        // The key order fixes the indices selectName returns: 0 for "type" and 1 for "img".
        this.options = JsonReader.Options.of("type", "img")
        this.intAdapter = moshi.adapter(Int::class.java, emptySet(), "type")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "img")
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("RecommendPlanEntity.ZoneEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RecommendPlanEntity.ZoneEntity {
        reader.beginObject()

        var type: Int? = 0

        var img: String? = null

        // Each low bit stays set until its key is read: bit 0 for "type" and bit 1 for "img".
        var mask01 = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.intAdapter.fromJson(reader)
                    // A JSON null under a present key is rejected rather than treated as absent.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask01 = mask01 and 1.inv();
                }
                1 -> {
                    img = this.stringAdapter.fromJson(reader)
                    if (img == null) {
                        throw Util.unexpectedNull(
                            "img",
                            "img",
                            reader
                        )
                    }
                    mask01 = mask01 and 2.inv();
                }
            }
        }
        reader.endObject();
        // Reading both keys clears both bits, and -1 with bits 0 and 1 cleared is -4. If only
        // "type" appears, the mask is -2, so the constructor with the mask is used.
        if (mask01 == -4) {
            return RecommendPlanEntity.ZoneEntity(
                type!!,
                img!!,
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = RecommendPlanEntity.ZoneEntity::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // Passes the mask so the constructor can tell which arguments were absent; the
            // trailing null fills the marker parameter.
            return constructorRef!!.newInstance(
                type,
                img,
                mask01,
                null,
            )!!
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendPlanEntity.ZoneEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject();
        writer.name("type");
        this.intAdapter.toJson(writer, value_.type)
        writer.name("img");
        this.stringAdapter.toJson(writer, value_.img)
        writer.endObject();
    }
}
