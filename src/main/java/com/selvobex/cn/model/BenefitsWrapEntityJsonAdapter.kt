/*
 * Converts BenefitsWrapEntity to and from JSON objects keyed "benefits_list" and "subscribeId",
 * handing the list and the int to adapters obtained from the Moshi instance. fromJson matches each
 * name against the options table, records each field that appeared by clearing a bit in a mask,
 * and skips unknown names. When both fields are present it calls the primary constructor;
 * otherwise it uses the constructor that takes the mask and fills the missing fields with their
 * declared defaults. toJson writes both fields.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BenefitsWrapEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BenefitsWrapEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("benefits_list", "subscribeId")

    private val listOfBenefitsItemAdapter: JsonAdapter<List<BenefitsItem>> =
        moshi.adapter<List<BenefitsItem>>(Types.newParameterizedType(List::class.java,
            BenefitsItem::class.java), emptySet(), "benefitsList")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "subscribeId")

    @Volatile
    private var constructorRef: Constructor<BenefitsWrapEntity>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BenefitsWrapEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsWrapEntity {
        var benefitsList: List<BenefitsItem>? = null
        var subscribeId: Int? = 0
        // Each set bit marks a parameter still missing: bit 0 is benefitsList and bit 1 is
        // subscribeId.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than replaced by the default.
                    benefitsList = listOfBenefitsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefitsList", "benefits_list", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subscribeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeId", "subscribeId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits leaves 0xfffffffc, so every parameter came from the JSON.
        if (mask0 == 0xfffffffc.toInt()) {
            return BenefitsWrapEntity(
                benefitsList = benefitsList!!,
                subscribeId = subscribeId!!
            )
        } else {
            // The constructor is looked up on first need and cached in constructorRef for later
            // calls.
            val localConstructor = this.constructorRef ?: BenefitsWrapEntity::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: if only subscribeId is present, mask0 is 0xfffffffd, so bit 0 stays set and
            // benefitsList takes its default empty list despite the null passed here.
            return localConstructor.newInstance(benefitsList, subscribeId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsWrapEntity?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("benefits_list")
        listOfBenefitsItemAdapter.toJson(writer, value_.benefitsList)
        writer.name("subscribeId")
        intAdapter.toJson(writer, value_.subscribeId)
        writer.endObject()
    }

}
