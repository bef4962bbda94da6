/*
 * Converts OrderEntity to and from a JSON object with Moshi. fromJson matches each key against the
 * options table by position and reads it with one of four shared primitive adapters, then builds
 * the entity once the object ends. toJson writes all eleven keys in that same order. Both
 * directions spell keys as the @Json annotations on OrderEntity do, so a rename must be made in
 * both places.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEntity>() {
    /**
     * Each name's index here is its case number in fromJson; reordering or inserting a name
     * without renumbering those cases would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("create_time",
            "order_amount", "order_id", "pay_amount", "pay_time", "pay_type_desc",
            "payment_order_type", "product_id", "product_name", "invoice_status", "invoice_switch")

    /**
     * Shared by createTime and payTime; the name passed last labels the lookup and does not limit
     * which properties use the adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "createTime")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "orderAmount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "paymentOrderType")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("OrderEntity").append(')') }

    /**
     * Reads one JSON object. A key seen twice keeps its last value, and a JSON null for any known
     * key throws through Util.unexpectedNull instead of falling back to the default.
     */
    override fun fromJson(reader: JsonReader): OrderEntity {
        // Absent properties keep the entity's default values
        var createTime: Long = 0L
        var orderAmount: Float = 0f
        var orderId: String = ""
        var payAmount: Float = 0f
        var payTime: Long = 0L
        var payTypeDesc: String = ""
        var paymentOrderType: Int = 0
        var productId: Int = 0
        var productName: String = ""
        var invoiceStatus: Int = 0
        var invoiceSwitch: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            when (reader.selectName(options)) {
                // For example, {"create_time":null} fails here, while omitting create_time leaves
                // 0L.
                0 -> createTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createTime", "create_time", reader)
                1 -> orderAmount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderAmount", "order_amount", reader)
                2 -> orderId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("orderId", "order_id", reader)
                3 -> payAmount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payAmount", "pay_amount", reader)
                4 -> payTime = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payTime", "pay_time", reader)
                5 -> payTypeDesc = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payTypeDesc", "pay_type_desc", reader)
                6 -> paymentOrderType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentOrderType", "payment_order_type", reader)
                7 -> productId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productId", "product_id", reader)
                8 -> productName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productName", "product_name", reader)
                9 -> invoiceStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("invoiceStatus", "invoice_status", reader)
                10 -> invoiceSwitch = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("invoiceSwitch", "invoice_switch", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, including any nested object or array, keeps the
                    // reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is passed explicitly, so absent keys get the local initial values above
        // rather than the constructor defaults; the two sets of values match.
        return OrderEntity(
            createTime = createTime,
            orderAmount = orderAmount,
            orderId = orderId,
            payAmount = payAmount,
            payTime = payTime,
            payTypeDesc = payTypeDesc,
            paymentOrderType = paymentOrderType,
            productId = productId,
            productName = productName,
            invoiceStatus = invoiceStatus,
            invoiceSwitch = invoiceSwitch
        )
    }

    /**
     * Throws on a null entity instead of writing JSON null, so a caller that needs null output
     * must use a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: OrderEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are always written, even at default values, so reading a sparse object
        // and writing it back yields more keys than the input had.
        writer.beginObject()
        writer.name("create_time")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("order_amount")
        floatAdapter.toJson(writer, value_.orderAmount)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("pay_amount")
        floatAdapter.toJson(writer, value_.payAmount)
        writer.name("pay_time")
        longAdapter.toJson(writer, value_.payTime)
        writer.name("pay_type_desc")
        stringAdapter.toJson(writer, value_.payTypeDesc)
        writer.name("payment_order_type")
        intAdapter.toJson(writer, value_.paymentOrderType)
        writer.name("product_id")
        intAdapter.toJson(writer, value_.productId)
        writer.name("product_name")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("invoice_status")
        intAdapter.toJson(writer, value_.invoiceStatus)
        writer.name("invoice_switch")
        intAdapter.toJson(writer, value_.invoiceSwitch)
        writer.endObject()
    }
}
