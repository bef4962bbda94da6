/*
 * Converts between JSON objects and SubscriptionEntity.UserSubscribe using Moshi, mapping
 * snake_case keys such as next_charging_date and benefits_list to the Kotlin properties. fromJson
 * matches each key to an index in options and hands the value to a shared Int, String or
 * List<BenefitsItem> adapter. It clears one bit of mask0 for each field it reads. The final mask
 * decides between calling the plain constructor and calling a constructor found by reflection that
 * fills in defaults. toJson writes all seven keys back in a fixed order, and the reflected
 * constructor is cached in constructorRef after its first lookup.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionEntity_UserSubscribeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionEntity.UserSubscribe>() {
    /**
     * Key order here fixes the indices 0 to 6 that selectName returns below, and so the mask0 bit
     * each index clears; reordering keys means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "next_charging_date", "pay_type", "pay_type_desc", "price", "benefits_list")
   /**
    * id and pay_type share this adapter, while the four string fields all share stringAdapter.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType, emptySet(), "id")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
   private val listOfBenefitsItemAdapter: JsonAdapter<List<BenefitsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsItem::class.java), emptySet(), "benefitsList")


   @Volatile private var constructorRef: Constructor<SubscriptionEntity.UserSubscribe>? = null


   override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SubscriptionEntity.UserSubscribe").append(')')
    }


   override fun fromJson(reader: JsonReader): SubscriptionEntity.UserSubscribe {
        // id and payType start at 0 rather than null; if their key is absent, that 0 is passed but
        // ignored, because the bit still set in mask0 makes the constructor use the declared
        // default.
        var id: Int? = 0
        var name: String? = null
        var nextChargingDate: String? = null
        var payType: Int? = 0
        var payTypeDesc: String? = null
        var price: String? = null
        var benefitsList: List<BenefitsItem>? = null
        // All 32 bits start set, and each field read clears its own bit, from id at bit 0 to
        // benefitsList at bit 6. A repeated key overwrites the earlier value and clears the same
        // bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A key that is present with a null value is an error, not a fallback to the
                    // default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nextChargingDate = stringAdapter.fromJson(reader)
                    if (nextChargingDate == null) {
                        throw Util.unexpectedNull("nextChargingDate",
                                "next_charging_date", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    payType = intAdapter.fromJson(reader)
                    if (payType == null) {
                        throw Util.unexpectedNull("payType", "pay_type", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    payTypeDesc = stringAdapter.fromJson(reader)
                    if (payTypeDesc == null) {
                        throw Util.unexpectedNull("payTypeDesc", "pay_type_desc", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    benefitsList = listOfBenefitsItemAdapter.fromJson(reader)
                    if (benefitsList == null) {
                        throw Util.unexpectedNull("benefitsList", "benefits_list", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 to 6 cleared, meaning all seven keys were read. Example: if
        // only price is missing, bit 5 stays set, mask0 is 0xffffffa0 and the else branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            // All fields were present, so the primary constructor can be used directly
            return SubscriptionEntity.UserSubscribe(
                    id!!,
                    name as String,
                    nextChargingDate as String,
                    payType!!,
                    payTypeDesc as String,
                    price as String,
                    benefitsList as List<BenefitsItem>
                    )
        } else {
            // Looks up the constructor that takes the seven fields plus an int mask and a marker
            // parameter; it applies the declared default for each parameter whose mask bit is set.
            // The lookup only happens while constructorRef is null.
            val localConstructor: Constructor<SubscriptionEntity.UserSubscribe> = this.constructorRef ?:
                    SubscriptionEntity.UserSubscribe::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, and values passed for fields still
            // flagged in mask0, such as a 0 for a missing id, are replaced by defaults.
            return localConstructor.newInstance(id, name, nextChargingDate, payType,
                    payTypeDesc, price, benefitsList, mask0, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: SubscriptionEntity.UserSubscribe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same keys as options, so output read back by
        // fromJson always takes the all-fields path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("next_charging_date")
        stringAdapter.toJson(writer, value.nextChargingDate)
        writer.name("pay_type")
        intAdapter.toJson(writer, value.payType)
        writer.name("pay_type_desc")
        stringAdapter.toJson(writer, value.payTypeDesc)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("benefits_list")
        listOfBenefitsItemAdapter.toJson(writer, value.benefitsList)
        writer.endObject()
    }
}
