/*
 * Reads and writes ObGeneratePageInfo as a JSON object with the keys bg_color, plan_page_info,
 * award_status and paymentScheme. fromJson matches each key against a prebuilt option table, hands
 * the value to a per-type adapter and clears one mask bit for each key it sees. When all four keys
 * arrive, the primary constructor is called directly. Otherwise the mask goes to the Kotlin
 * default-argument constructor, which is found by reflection and cached, so absent fields take
 * their declared defaults. toJson writes the four keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObGeneratePageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObGeneratePageInfo>() {

    /**
     * The order of these names fixes the indices that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bg_color",
        "plan_page_info", "award_status", "paymentScheme")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.javaObjectType,
        emptySet<Annotation>(), "bgColor")

    private val mutableListOfGeneratePageInfoAdapter:
            JsonAdapter<MutableList<GeneratePageInfo>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, GeneratePageInfo::class.java),
            emptySet<Annotation>(), "pageInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet<Annotation>(), "awardStatus")

    private val nullablePaymentSchemeAdapter: JsonAdapter<PaymentScheme?> =
        moshi.adapter(PaymentScheme::class.java, emptySet<Annotation>(), "paymentScheme")

    /**
     * Looked up lazily on first use and reused afterwards; Volatile makes a stored reference
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ObGeneratePageInfo>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ObGeneratePageInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ObGeneratePageInfo {
        var bgColor: String? = null
        var pageInfo: MutableList<GeneratePageInfo>? = null
        // Starts at 0 so the primitive constructor parameter receives a value even when
        // award_status is absent; the mask then tells the constructor to apply the declared
        // default.
        var awardStatus: Int? = 0
        var paymentScheme: PaymentScheme? = null
        // Bits 0 to 3 start set, and each key found clears its bit; once all four keys are seen
        // the mask equals -16.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the table are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a non-null field throws instead of falling back to
                    // the default.
                    bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor",
                        "bg_color", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageInfo = mutableListOfGeneratePageInfoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("pageInfo", "plan_page_info", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    awardStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awardStatus",
                        "award_status", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // paymentScheme accepts null, so no null check is made here.
                    paymentScheme = nullablePaymentSchemeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Example: with only bg_color and plan_page_info present, -1 with bits 0 and 1 cleared
        // gives -4, so the reflective path runs and awardStatus and paymentScheme take their
        // defaults.
        return if (mask0 == -16) {
            ObGeneratePageInfo(
                bgColor = bgColor!!,
                pageInfo = pageInfo!!,
                awardStatus = awardStatus!!,
                paymentScheme = paymentScheme
            )
        } else {
            val constructorRef =
                this.constructorRef ?: ObGeneratePageInfo::class.java.getDeclaredConstructor(String::class.java,
                        MutableList::class.java, Int::class.javaPrimitiveType, PaymentScheme::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the default-argument constructor
            // requires.
            constructorRef.newInstance(bgColor, pageInfo, awardStatus, paymentScheme, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObGeneratePageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bg_color")
        stringAdapter.toJson(writer, value_.bgColor)
        writer.name("plan_page_info")
        mutableListOfGeneratePageInfoAdapter.toJson(writer, value_.pageInfo)
        writer.name("award_status")
        intAdapter.toJson(writer, value_.awardStatus)
        writer.name("paymentScheme")
        nullablePaymentSchemeAdapter.toJson(writer, value_.paymentScheme)
        writer.endObject()
    }
}
