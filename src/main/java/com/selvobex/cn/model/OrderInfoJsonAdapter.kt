/*
 * Converts OrderInfo to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and hands the value to a type-specific adapter. It also records in a bit mask which
 * constructor fields were present, and the mask then picks between the primary constructor and a
 * reflected defaults constructor that fills in the missing fields. sku is not a constructor field,
 * so it is assigned after the object exists, and toJson writes all ten keys in the table's order.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OrderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfo>() {

    /**
     * Positions in this table are the indices selectName returns, so the when branches in fromJson
     * must keep the same order; index 9, sku, has no constructor parameter and so no mask bit.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("order_id", "order_status", "order_total_amount", "pay_time",
                    "pay_type", "vip_end_time", "product_info", "first_ob_session_id",
                    "contract_status", "sku")

    /**
     * One String adapter serves both order_id and order_total_amount.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "orderId")

    /**
     * Shared by the four Int fields: order_status, pay_type, first_ob_session_id and
     * contract_status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "orderStatus")

    /**
     * Shared by pay_time and vip_end_time.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "payTime")

    private val productInfoAdapter: JsonAdapter<ProductInfo> =
            moshi.adapter<ProductInfo>(ProductInfo::class.java, emptySet(), "productInfo")

    private val nullableSkuAdapter: JsonAdapter<Sku?> = moshi.adapter<Sku?>(Sku::class.java,
            emptySet(), "sku")

    @Volatile
    private var constructorRef: Constructor<OrderInfo>? = null

    /**
     * 31 is the exact length of the result, GeneratedJsonAdapter(OrderInfo).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderInfo {
        var orderId: String? = null
        // Numeric fields start at the data class defaults and object fields at null; an unread
        // field's value is ignored later because its mask bit stays set.
        var orderStatus: Int? = 0
        var order_total_amount: String? = null
        var payTime: Long? = 0L
        var payType: Int? = 0
        var vipEndTime: Long? = 0L
        var productInfo: ProductInfo? = null
        var firstObSessionId: Int? = 0
        var contractStatus: Int? = 0
        var sku: Sku? = null
        var skuSet = false
        // Bit i stays set while constructor parameter i is unread; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    // Names not in the table yield -1, and both name and value are skipped, so
                    // extra keys are tolerated.
                    reader.skipValue()
                }

                0 -> {
                    orderId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-nullable field throws instead of falling
                    // back to the default; only a missing key falls back.
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "order_id", reader)
                    }

                    // Clears bit 0 so the constructor uses the value just read; a repeated key is
                    // read again and the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    orderStatus = intAdapter.fromJson(reader)
                    if (orderStatus == null) {
                        throw Util.unexpectedNull("orderStatus", "order_status", reader)
                    }

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    order_total_amount = stringAdapter.fromJson(reader)
                    if (order_total_amount == null) {
                        throw Util.unexpectedNull("order_total_amount", "order_total_amount",
                                reader)
                    }

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    payTime = longAdapter.fromJson(reader)
                    if (payTime == null) {
                        throw Util.unexpectedNull("payTime", "pay_time", reader)
                    }

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    payType = intAdapter.fromJson(reader)
                    if (payType == null) {
                        throw Util.unexpectedNull("payType", "pay_type", reader)
                    }

                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    vipEndTime = longAdapter.fromJson(reader)
                    if (vipEndTime == null) {
                        throw Util.unexpectedNull("vipEndTime", "vip_end_time", reader)
                    }

                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    productInfo = productInfoAdapter.fromJson(reader)
                    if (productInfo == null) {
                        throw Util.unexpectedNull("productInfo", "product_info", reader)
                    }

                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    firstObSessionId = intAdapter.fromJson(reader)
                    if (firstObSessionId == null) {
                        throw Util.unexpectedNull("firstObSessionId", "first_ob_session_id", reader)
                    }

                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    contractStatus = intAdapter.fromJson(reader)
                    if (contractStatus == null) {
                        throw Util.unexpectedNull("contractStatus", "contract_status", reader)
                    }

                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    // Unlike the other fields, null is accepted here; skuSet tells an explicit
                    // value, including null, apart from an absent key.
                    sku = nullableSkuAdapter.fromJson(reader)
                    skuSet = true
                }
            }
        }
        reader.endObject()
        val result: OrderInfo
        // 0xfffffe00 has its nine low bits clear, meaning all nine constructor fields appeared.
        if (mask0 == 0xfffffe00.toInt()) {
            // Every constructor parameter was read, so the primary constructor can be used
            result = OrderInfo(
                orderId = orderId as String,
                orderStatus = orderStatus as Int,
                order_total_amount = order_total_amount as String,
                payTime = payTime as Long,
                payType = payType as Int,
                vipEndTime = vipEndTime as Long,
                productInfo = productInfo as ProductInfo,
                firstObSessionId = firstObSessionId as Int,
                contractStatus = contractStatus as Int
            )
        } else {
            // Lazily create the constructor
            val localConstructor: Constructor<OrderInfo> = this.constructorRef
                    ?: OrderInfo::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, String::class.java,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, ProductInfo::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The defaults constructor takes the nine values, then the mask, then the marker slot
            // as null, and substitutes the declared default for each set bit. For example, if only
            // order_id and pay_time appeared, bits 0 and 3 are clear, the mask is 0xfffffff6, and
            // the other seven fields get defaults.
            result = localConstructor.newInstance(
                orderId,
                orderStatus,
                order_total_amount,
                payTime,
                payType,
                vipEndTime,
                productInfo,
                firstObSessionId,
                contractStatus,
                mask0,
                null
            )
        }
        // Applied after construction because sku is a body property; with the key absent the
        // object keeps its own initial null.
        if (skuSet) {
            result.sku = sku
        }
        return result
    }

    /**
     * Writes every field unconditionally, defaults included, so reading the output back clears all
     * nine mask bits and takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: OrderInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("order_status")
        intAdapter.toJson(writer, value_.orderStatus)
        writer.name("order_total_amount")
        stringAdapter.toJson(writer, value_.order_total_amount)
        writer.name("pay_time")
        longAdapter.toJson(writer, value_.payTime)
        writer.name("pay_type")
        intAdapter.toJson(writer, value_.payType)
        writer.name("vip_end_time")
        longAdapter.toJson(writer, value_.vipEndTime)
        writer.name("product_info")
        productInfoAdapter.toJson(writer, value_.productInfo)
        writer.name("first_ob_session_id")
        intAdapter.toJson(writer, value_.firstObSessionId)
        writer.name("contract_status")
        intAdapter.toJson(writer, value_.contractStatus)
        writer.name("sku")
        // sku goes through the nullable adapter, so a null sku is handed to the writer rather than
        // rejected.
        nullableSkuAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
