/*
 * Converts between JSON objects and Sku values for Moshi, reading 28 known names and writing the
 * same 28 back. fromJson matches each name against a fixed option list and decodes its value with
 * a delegate adapter that the Moshi instance supplies at construction. It also records in a bit
 * mask which of the first 22 names, the constructor parameters, were seen. When all 22 appear it
 * calls the Sku constructor directly; otherwise it calls the default-argument constructor, found
 * by reflection and cached in a volatile field, so missing parameters take Sku's defaults. The
 * last six names are set as properties after construction, and toJson emits all 28 in the same
 * order as the option list.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Each instance holds its own delegate adapters and constructor cache, so one instance can be
 * reused for every Sku it converts.
 */
class SkuJsonAdapter(moshi: Moshi): JsonAdapter<Sku>() {
    /**
     * The position of each name in this list is the index selectName returns, so branch n in
     * fromJson handles the n-th name. Reordering, inserting or removing an entry shifts every
     * later branch and, for the first 22, the mask bit that branch clears. Names mix snake_case
     * and camelCase, and each must match the JSON key exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "pay_type",
        "img",
        "select_img",
        "selected",
        "is_subscribe",
        "subscribe_desc",
        "price",
        "name",
        "payment_order_type",
        "origin_price",
        "challenge_id",
        "is_award_rule",
        "retain_popup",
        "pay_retain_popup",
        "nomoney_pay_retain_popup_wp",
        "payTypeList",
        "skuExtraEntity",
        "pay_button",
        "select_img2",
        "tab_type",
        "sku_type",
        "ignorePayCancel",
        "productSubId",
        "retainReplaceSkuIndex",
        "retainReplaceSkuAnimalType",
        "replace",
        "paymentPageId"
    )
    /**
     * Delegate adapters are looked up once per instance, and the string, image, boolean and int
     * adapters are each shared by several fields. The string passed last is a property name, not
     * the JSON key the adapter reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Int::class.javaObjectType makes the element type java.lang.Integer, since a generic list
     * cannot hold primitive ints.
     */
    private val mutableListOfIntAdapter: JsonAdapter<MutableList<Int>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(), "payType")
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
        "image")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selected")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "paymentOrderType")
    /**
     * Unlike the other delegates, results from this one are stored without a null check, so a JSON
     * null for any of the three popup names yields a null property rather than an error.
     */
    private val nullableRetainPopupAdapter: JsonAdapter<RetainPopup?> =
        moshi.adapter(RetainPopup::class.java, emptySet(), "retainPopup")
    private val mutableListOfPayTypeAdapter: JsonAdapter<MutableList<PayType>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PayType::class.java),
            emptySet(), "payTypeList")
    private val skuExtraEntityAdapter: JsonAdapter<SkuExtraEntity> =
        moshi.adapter(SkuExtraEntity::class.java, emptySet(), "skuExtraEntity")

    @Volatile
    private var constructorRef: Constructor<Sku>? = null

    /**
     * Capacity 25 is the exact length of the result "GeneratedJsonAdapter(Sku)": 20 + 1 + 3 + 1
     * characters.
     */
    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Sku").append(')')
        }

    /**
     * Reads one JSON object, and the reader must be positioned at its start. For each known key it
     * decodes the value and throws the JsonDataException from Util.unexpectedNull when a
     * non-nullable key holds null. A repeated key overwrites the earlier value, and clearing its
     * mask bit again changes nothing.
     */
    override fun fromJson(reader: JsonReader): Sku {
        reader.beginObject()
        var id: String? = null
        var payType: MutableList<Int>? = null
        var img: Image? = null
        var selectImg: Image? = null
        // These primitive starting values are only placeholders: if the key never appears, its
        // mask bit stays set and the default-argument constructor substitutes Sku's own default
        // instead of false or 0.
        var selected = false
        var isSubscribe = false
        var subscribeDesc: String? = null
        var price: String? = null
        var name: String? = null
        var paymentOrderType = 0
        var originPrice: String? = null
        var challengeId: String? = null
        var isAwardRule = 0
        var retainPopup: RetainPopup? = null
        var payRetainPopup: RetainPopup? = null
        var noMoneyPayRetainPopupWp: RetainPopup? = null
        var payTypeList: MutableList<PayType>? = null
        var skuExtraEntity: SkuExtraEntity? = null
        var payButton: Image? = null
        var selectImg2: Image? = null
        var tabType = 0
        var skuType = 0
        // These six are not constructor parameters and have no mask bit. Null here means the key
        // was absent, which later keeps whatever value the constructed Sku already holds.
        var ignorePayCancel: Boolean? = null
        var productSubId: String? = null
        var retainReplaceSkuIndex: Int? = null
        var retainReplaceSkuAnimalType: Int? = null
        var replace: Boolean? = null
        var paymentPageId: String? = null
        // A set bit marks a constructor parameter that did not appear in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit i of the mask belongs to option i: 0xfffffffe clears bit 0 for id, the
                    // next branch's 0xfffffffd clears bit 1, and so on up to bit 21 for sku_type.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    payType =
                            this.mutableListOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payType",
                                "pay_type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    img = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                        "img", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    selectImg = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectImg",
                        "select_img", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    selected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
                        "selected", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isSubscribe = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscribe",
                        "is_subscribe", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subscribeDesc = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeDesc",
                        "subscribe_desc", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    price = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    name =
                            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    paymentOrderType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOrderType",
                        "payment_order_type", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    originPrice = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originPrice",
                        "origin_price", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    challengeId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId",
                        "challenge_id", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    isAwardRule = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAwardRule",
                        "is_award_rule", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // any default the constructor would supply.
                    retainPopup = this.nullableRetainPopupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    payRetainPopup = this.nullableRetainPopupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    noMoneyPayRetainPopupWp = this.nullableRetainPopupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    payTypeList =
                            this.mutableListOfPayTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payTypeList",
                                "payTypeList", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    skuExtraEntity = this.skuExtraEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuExtraEntity",
                        "skuExtraEntity", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    payButton = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payButton",
                        "pay_button", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    selectImg2 = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectImg2",
                        "select_img2", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    tabType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabType",
                        "tab_type", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    skuType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuType",
                        "sku_type", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                // From here on no mask bit is cleared, because these keys are assigned after
                // construction. A JSON null still throws even though the local variable is
                // nullable.
                22 -> ignorePayCancel = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignorePayCancel",
                    "ignorePayCancel", reader)
                23 -> productSubId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSubId",
                            "productSubId", reader)
                24 -> retainReplaceSkuIndex = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retainReplaceSkuIndex",
                    "retainReplaceSkuIndex", reader)
                25 -> retainReplaceSkuAnimalType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retainReplaceSkuAnimalType",
                    "retainReplaceSkuAnimalType", reader)
                26 ->replace = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replace", "replace", reader)
                27 -> paymentPageId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentPageId",
                    "paymentPageId", reader)
            }
        }
        reader.endObject()
        val result: Sku
        // With all 22 low bits cleared, only the ten untouched high bits remain, giving
        // 0xffc00000. Example: a payload lacking only price (option 7) leaves 0x80 set, so mask0
        // is 0xffc00080 and the else branch runs.
        if (mask0 == 0xffc00000.toInt()) {
            // Every constructor parameter was present.
            result = Sku(
                id = id as String,
                payType = payType as MutableList<Int>,
                image = img as Image,
                selectImg = selectImg as Image,
                selected = selected,
                isSubscribe = isSubscribe,
                subscribeDesc = subscribeDesc as String,
                price = price as String,
                name = name as String,
                paymentOrderType = paymentOrderType,
                originPrice = originPrice as String,
                challengeId = challengeId as String,
                isAwardRule = isAwardRule,
                retainPopup = retainPopup,
                payRetainPopup = payRetainPopup,
                noMoneyPayRetainPopupWp = noMoneyPayRetainPopupWp,
                payTypeList = payTypeList as MutableList<PayType>,
                skuExtraEntity = skuExtraEntity as SkuExtraEntity,
                payButton = payButton as Image,
                selectImg2 = selectImg2 as Image,
                tabType = tabType,
                skuType = skuType
            )
        } else {
            // Missing parameters take their defaults through the synthetic constructor.
            val localConstructor: Constructor<Sku> = this.constructorRef ?: Sku::class.java.getDeclaredConstructor(
                String::class.java,
                MutableList::class.java,
                Image::class.java,
                Image::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                RetainPopup::class.java,
                RetainPopup::class.java,
                RetainPopup::class.java,
                MutableList::class.java,
                SkuExtraEntity::class.java,
                Image::class.java,
                Image::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, whose set bits tell the
            // constructor which parameters to replace with defaults, then null for the
            // DEFAULT_CONSTRUCTOR_MARKER slot. An exception thrown inside the constructor reaches
            // the caller wrapped in InvocationTargetException.
            result = localConstructor.newInstance(
                id,
                payType,
                img,
                selectImg,
                selected,
                isSubscribe,
                subscribeDesc,
                price,
                name,
                paymentOrderType,
                originPrice,
                challengeId,
                isAwardRule,
                retainPopup,
                payRetainPopup,
                noMoneyPayRetainPopupWp,
                payTypeList,
                skuExtraEntity,
                payButton,
                selectImg2,
                tabType,
                skuType,
                mask0,
                null
            )
        }
        // Each post-construction key overrides the property only when it was read; otherwise the
        // value the Sku got from its own initialization is written back unchanged.
        result.ignorePayCancel = ignorePayCancel?:result.ignorePayCancel
        result.productSubId = productSubId?:result.productSubId
        result.retainReplaceSkuIndex = retainReplaceSkuIndex?:result.retainReplaceSkuIndex
        result.retainReplaceSkuAnimalType = retainReplaceSkuAnimalType?:result.retainReplaceSkuAnimalType
        result.replace = replace?:result.replace
        result.paymentPageId = paymentPageId?:result.paymentPageId
        return result
    }

    /**
     * Writes every property under the same JSON names fromJson reads, so this adapter can read
     * back what it writes. A null Sku is rejected, and callers that need null must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Sku?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in option-list order, all 28 on every call, including the six
        // post-construction properties; how a null value appears in the output depends on the
        // delegate adapters and the writer's settings.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("pay_type")
        this.mutableListOfIntAdapter.toJson(writer, value.payType as MutableList<Int>)
        writer.name("img")
        this.imageAdapter.toJson(writer, value.image)
        writer.name("select_img")
        this.imageAdapter.toJson(writer, value.selectImg)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value.selected)
        writer.name("is_subscribe")
        this.booleanAdapter.toJson(writer, value.isSubscribe)
        writer.name("subscribe_desc")
        this.stringAdapter.toJson(writer, value.subscribeDesc)
        writer.name("price")
        this.stringAdapter.toJson(writer, value.price)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("payment_order_type")
        this.intAdapter.toJson(writer, value.paymentOrderType)
        writer.name("origin_price")
        this.stringAdapter.toJson(writer, value.originPrice)
        writer.name("challenge_id")
        this.stringAdapter.toJson(writer, value.challengeId)
        writer.name("is_award_rule")
        this.intAdapter.toJson(writer, value.isAwardRule)
        writer.name("retain_popup")
        this.nullableRetainPopupAdapter.toJson(writer, value.retainPopup)
        writer.name("pay_retain_popup")
        this.nullableRetainPopupAdapter.toJson(writer, value.payRetainPopup)
        writer.name("nomoney_pay_retain_popup_wp")
        this.nullableRetainPopupAdapter.toJson(writer, value.noMoneyPayRetainPopupWp)
        writer.name("payTypeList")
        this.mutableListOfPayTypeAdapter.toJson(writer, value.payTypeList)
        writer.name("skuExtraEntity")
        this.skuExtraEntityAdapter.toJson(writer, value.skuExtraEntity)
        writer.name("pay_button")
        this.imageAdapter.toJson(writer, value.payButton)
        writer.name("select_img2")
        this.imageAdapter.toJson(writer, value.selectImg2)
        writer.name("tab_type")
        this.intAdapter.toJson(writer, value.tabType)
        writer.name("sku_type")
        this.intAdapter.toJson(writer, value.skuType)
        writer.name("ignorePayCancel")
        this.booleanAdapter.toJson(writer, value.ignorePayCancel)
        writer.name("productSubId")
        this.stringAdapter.toJson(writer, value.productSubId)
        writer.name("retainReplaceSkuIndex")
        this.intAdapter.toJson(writer, value.retainReplaceSkuIndex)
        writer.name("retainReplaceSkuAnimalType")
        this.intAdapter.toJson(writer, value.retainReplaceSkuAnimalType)
        writer.name("replace")
        this.booleanAdapter.toJson(writer, value.replace)
        writer.name("paymentPageId")
        this.stringAdapter.toJson(writer, value.paymentPageId)
        writer.endObject()
    }
}
