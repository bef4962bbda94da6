/*
 * Converts UserSubscribe to and from JSON with Moshi. fromJson matches keys against a fixed option
 * list and reads each value through a shared Int or String adapter. It records which keys appeared
 * in a bitmask, which decides between a direct constructor call and a reflective call to the
 * Kotlin defaults constructor. toJson writes all six keys in the same order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSubscribeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscribe>() {
    /**
     * Indexes 0 to 5 here are the when branches in fromJson and the mask bits 1, 2, 4, 8, 16 and
     * 32, so this order must stay in step with both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "next_charging_date", "pay_type", "pay_type_desc",
        "price"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * The constructor is looked up on the first object with a missing key and then reused;
     * volatile makes the stored value visible to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSubscribe>? = null

    /**
     * Capacity 35 is the exact result length: 20 + 1 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UserSubscribe").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSubscribe {
        // Int slots start at 0 and String slots at null; these only fill arguments whose mask bit
        // stays set, and the defaults constructor replaces those arguments.
        var id: Int? = 0
        var name: String? = null
        var nextChargingDate: String? = null
        var payType: Int? = 0
        var payTypeDesc: String? = null
        var price: String? = null
        // Starts with every bit set; reading a key clears its bit, so a set bit among the low six
        // marks a missing key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, naming both property and key, rather than
                    // falling back to the default.
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nextChargingDate = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nextChargingDate",
                            "next_charging_date", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    payType = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("payType",
                            "pay_type", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    payTypeDesc = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("payTypeDesc",
                            "pay_type_desc", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    price = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price",
                            reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits cleared, meaning every key was read, so none of
        // the !! checks can fail.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserSubscribe(
                id = id!!,
                name = name!!,
                nextChargingDate = nextChargingDate!!,
                payType = payType!!,
                payTypeDesc = payTypeDesc!!,
                price = price!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<UserSubscribe> = this.constructorRef ?:
        UserSubscribe::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, JSON with only id and price leaves the mask at 0xffffffde, so name,
        // nextChargingDate, payType and payTypeDesc take their declared defaults; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            nextChargingDate,
            payType,
            payTypeDesc,
            price,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSubscribe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time, even when fields hold their defaults.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("next_charging_date")
        stringAdapter.toJson(writer, value_.nextChargingDate)
        writer.name("pay_type")
        intAdapter.toJson(writer, value_.payType)
        writer.name("pay_type_desc")
        stringAdapter.toJson(writer, value_.payTypeDesc)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
