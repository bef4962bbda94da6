/*
 * Converts PayInfo to and from a JSON object through Moshi, mapping the keys pay_info,
 * pre_entrustweb_id, order_id and subscribe_mode to differently named properties and handing each
 * value to a per-type delegate adapter. fromJson reads keys into local nullable variables and
 * records in a bit mask which of the first nine string properties were seen. It then builds the
 * object with the plain constructor, or, when some of those strings are absent, with the
 * reflective defaults constructor cached in constructorRef. Properties outside the constructor are
 * assigned afterwards and keep their own values when their key is absent. toJson writes all
 * sixteen keys in one fixed order.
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
class PayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PayInfo>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson, so 0 is pay_info and
     * 15 is sku; inserting or reordering a name shifts every branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pay_info",
        "partnerid", "prepayid", "packageValue", "noncestr", "timestamp", "pre_entrustweb_id",
        "sign", "order_id", "subscribe_mode", "ignorePayCancel", "payType", "isSubscribe",
        "payCancel", "contractSuccessPayFail", "sku")

    /**
     * Shared by all nine string properties, although it is looked up under payInfo's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "payInfo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "subscribeMode")

    /**
     * Serves all four boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "ignorePayCancel")

    private val payTypeAdapter: JsonAdapter<PayType> = moshi.adapter(PayType::class.java,
        emptySet(), "payType")

    /**
     * This is the only delegate whose result is not checked for null, since sku may be given as an
     * explicit JSON null.
     */
    private val nullableSkuAdapter: JsonAdapter<Sku?> = moshi.adapter(Sku::class.java, emptySet(),
        "sku")

    @Volatile
    private var constructorRef: Constructor<PayInfo>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PayInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInfo {
        var payInfo: String? = null
        var partnerid: String? = null
        var prepayid: String? = null
        var packageValue: String? = null
        var noncestr: String? = null
        var timestamp: String? = null
        var preEntrustwebId: String? = null
        var sign: String? = null
        var orderId: String? = null
        var subscribeMode: Int? = null
        // Every bit starts set, and each of the first nine string keys clears its own bit, from
        // bit 0 for pay_info to bit 8 for order_id. A bit that is still set tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        var ignorePayCancel: Boolean? = null
        var payType: PayType? = null
        var isSubscribe: Boolean? = null
        var payCancel: Boolean? = null
        var contractSuccessPayFail: Boolean? = null
        var sku: Sku? = null
        // Separates an absent sku key from one given as JSON null, because sku itself is null in
        // both cases.
        var sku_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins; its mask bit is simply cleared
            // a second time.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Runs after skipName because selectName returns -1 without consuming the
                    // name; the whole value, including any nested object, is then dropped.
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null value fails here, naming both the
                    // property and the JSON key, rather than falling back to a default.
                    payInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payInfo",
                            "pay_info", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    partnerid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("partnerid", "partnerid", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    prepayid = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("prepayid", "prepayid", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    packageValue = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("packageValue", "packageValue", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    noncestr = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("noncestr", "noncestr", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    timestamp = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timestamp", "timestamp", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    preEntrustwebId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("preEntrustwebId", "pre_entrustweb_id", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign",
                            "sign", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "order_id", reader)

                    // $mask is inverted
                    mask0 = mask0 and 0x00000100.inv()
                }
                // subscribe_mode has no mask bit, so an absent key is reported by missingProperty
                // only when the object is built.
                9 -> {
                    subscribeMode = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subscribeMode", "subscribe_mode", reader)
                }
                // Keys 10 to 14 also have no mask bits, because they are assigned after
                // construction; a null value is still rejected here.
                10 -> {
                    ignorePayCancel = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("ignorePayCancel", "ignorePayCancel", reader)
                }
                11 -> {
                    payType = payTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("payType", "payType", reader)
                }
                12 -> {
                    isSubscribe = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isSubscribe", "isSubscribe", reader)
                }
                13 -> {
                    payCancel = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("payCancel", "payCancel", reader)
                }
                14 -> {
                    contractSuccessPayFail = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("contractSuccessPayFail", "contractSuccessPayFail",
                                    reader)
                }
                15 -> {
                    sku = nullableSkuAdapter.fromJson(reader)
                    sku_set = true
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with only the low nine bits cleared, meaning every string key was
        // present. For example, if only sign is missing, bit 7 (0x80) stays set, mask0 is
        // 0xfffffe80 and the reflective branch is taken.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
			@Suppress("UNCHECKED_CAST")
            return PayInfo(
                payInfo = payInfo as String,
                partnerid = partnerid as String,
                prepayid = prepayid as String,
                packageValue = packageValue as String,
                noncestr = noncestr as String,
                timestamp = timestamp as String,
                preEntrustwebId = preEntrustwebId as String,
                sign = sign as String,
                orderId = orderId as String,
                subscribeMode = subscribeMode ?: throw
                        Util.missingProperty("subscribeMode", "subscribe_mode", reader)
            ).apply {
                // Keeps the value the constructor chose when the key was absent; payType and the
                // other three booleans follow the same pattern.
                this.ignorePayCancel = ignorePayCancel ?: this.ignorePayCancel
                this.payType = payType ?: this.payType
                this.isSubscribe = isSubscribe ?: this.isSubscribe
                this.payCancel = payCancel ?: this.payCancel
                this.contractSuccessPayFail = contractSuccessPayFail ?: this.contractSuccessPayFail
                // Assigns sku even when it is null, as long as the key was present, which
                // overwrites whatever the constructor set.
                if (sku_set) {
                    this.sku = sku
                }
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PayInfo> = this.constructorRef ?: PayInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments must match the getDeclaredConstructor signature in the same order:
            // nine Strings, subscribeMode, the mask and the marker. Nulls passed for absent
            // strings are replaced by defaults because their mask bits are still set.
            return localConstructor.newInstance(
                /* payInfo = */ payInfo,
                /* partnerid = */ partnerid,
                /* prepayid = */ prepayid,
                /* packageValue = */ packageValue,
                /* noncestr = */ noncestr,
                /* timestamp = */ timestamp,
                /* preEntrustwebId = */ preEntrustwebId,
                /* sign = */ sign,
                /* orderId = */ orderId,
                /* subscribeMode = */ subscribeMode ?: throw
                        Util.missingProperty("subscribeMode", "subscribe_mode", reader),
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null
            ).apply {
                // This is the same post-construction assignment as in the direct branch, so the
                // two branches must be changed together.
                this.ignorePayCancel = ignorePayCancel ?: this.ignorePayCancel
                this.payType = payType ?: this.payType
                this.isSubscribe = isSubscribe ?: this.isSubscribe
                this.payCancel = payCancel ?: this.payCancel
                this.contractSuccessPayFail = contractSuccessPayFail ?: this.contractSuccessPayFail
                if (sku_set) {
                    this.sku = sku
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: PayInfo?) {
        // A null input throws instead of writing JSON null, so callers that need null output must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written under the same JSON name that options lists, so fromJson can read
        // this output back.
        writer.beginObject()
        writer.name("pay_info")
        stringAdapter.toJson(writer, value_.payInfo)
        writer.name("partnerid")
        stringAdapter.toJson(writer, value_.partnerid)
        writer.name("prepayid")
        stringAdapter.toJson(writer, value_.prepayid)
        writer.name("packageValue")
        stringAdapter.toJson(writer, value_.packageValue)
        writer.name("noncestr")
        stringAdapter.toJson(writer, value_.noncestr)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("pre_entrustweb_id")
        stringAdapter.toJson(writer, value_.preEntrustwebId)
        writer.name("sign")
        stringAdapter.toJson(writer, value_.sign)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("subscribe_mode")
        intAdapter.toJson(writer, value_.subscribeMode)
        writer.name("ignorePayCancel")
        booleanAdapter.toJson(writer, value_.ignorePayCancel)
        writer.name("payType")
        payTypeAdapter.toJson(writer, value_.payType)
        writer.name("isSubscribe")
        booleanAdapter.toJson(writer, value_.isSubscribe)
        writer.name("payCancel")
        booleanAdapter.toJson(writer, value_.payCancel)
        writer.name("contractSuccessPayFail")
        booleanAdapter.toJson(writer, value_.contractSuccessPayFail)
        writer.name("sku")
        // sku goes through the nullable delegate, so a null sku is passed on to the writer rather
        // than rejected.
        nullableSkuAdapter.toJson(writer, value_.sku)
        writer.endObject()
    }
}
