/*
 * Holds one purchasable item that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. It carries prices, images, subscription and challenge flags, and
 * optional retention popups. After parsing, mergePayType turns the raw payType codes into
 * payTypeList, selects the first entry and records the page id. The @IgnoredOnParcel fields hold
 * per-screen state that is lost when the object is parceled.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import extensions.floatToTrimZero
import extensions.strToFloat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Properties declared in the class body are outside the constructor, so data-class equals,
 * hashCode and copy ignore them as well as parceling.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Sku(
    val id: String = "",
    @Json(name = "pay_type")
    val payType: List<Int> = ArrayList(),
    @Json(name = "img")
    var image: Image = Image(),
    @Json(name = "select_img")
    var selectImg: Image = Image(),
    var selected: Boolean = false,
    @Json(name = "is_subscribe")
    var isSubscribe: Boolean = false,    //是否15升30
    @Json(name = "subscribe_desc")        //sku描述 （eg：15天 69.8）
    var subscribeDesc: String = "",
    @Json(name = "price")
    var price: String = "",
    @Json(name = "name")
    var name: String = "",
    @Json(name = "payment_order_type")
    var paymentOrderType: Int = 0,// 订单类型 大于0表示订阅
    @Json(name = "origin_price")
    var originPrice: String = "",
    @Json(name = "challenge_id")
    var challengeId: String = "",// 参加挑战id
    @Json(name = "is_award_rule")
    var isAwardRule: Int = 0,// 获取挑战规则配置；1：展示说明icon
    @Json(name = "retain_popup")
    var retainPopup: RetainPopup? = null, //订阅挽留弹窗
    @Json(name = "pay_retain_popup")
    var payRetainPopup: RetainPopup? = null, //支付挽留弹窗
    @Json(name = "nomoney_pay_retain_popup_wp")
    var noMoneyPayRetainPopupWp: RetainPopup? = null, //无金额支付挽留弹窗
    val payTypeList: MutableList<PayType> = ArrayList(),
    var skuExtraEntity: SkuExtraEntity = SkuExtraEntity(),
    @Json(name = "pay_button")
    var payButton: Image = Image(),
    @Json(name = "select_img2")
    var selectImg2: Image = Image(),
    /**
     * 舞蹈圈优雅基训营Tab类型：0-基础，1-新增，2-正常
     */
    @Json(name = "tab_type")
    var tabType: Int = 1,
    /**
     * 商品类型 1普通,2禅修,3学习圈
     */
    @Json(name = "sku_type")
    var skuType: Int = 1
) : Parcelable {

    /** 标志本次 payCancel 要不要忽略*/
    @IgnoredOnParcel
    var ignorePayCancel: Boolean = false

    //点击sku 是否要弹出替换弹窗
    @IgnoredOnParcel
    var replace: Boolean = false

    //点击挽留弹窗 弹出要替换的sku列表悬浮弹窗 点击的sku 对应的index下标
    @IgnoredOnParcel
    var retainReplaceSkuIndex = 0

    @IgnoredOnParcel
    var productSubId: String = ""

    //弹窗中点击替换弹窗的sku 列表里的sku的类型  1 普通弹窗 3动物类型
    @IgnoredOnParcel
    var retainReplaceSkuAnimalType = 1

    @IgnoredOnParcel
    var paymentPageId: String = ""

    // Both an empty id and "0" count as unavailable.
    fun available() = id.isNotEmpty() && id != "0"

    fun getPriceNoZero(): String {
        return price.strToFloat().toString().floatToTrimZero()
    }

    fun isMbaSku(): Boolean {
        return skuType == 3
    }

    // Only the value 1 matches, so a paymentOrderType of 2 returns false here.
    fun isPayPlan() = paymentOrderType == 1

    // Clearing first keeps repeated calls from duplicating entries. Entries follow payType order
    // and only index 0 is selected. An empty payType leaves the list empty with nothing selected.
    // The default argument resets paymentPageId to "".
    fun mergePayType(paymentId: String = "") {
        payTypeList.clear()
        payType.forEach {
            payTypeList.add(createPayType(it))
        }
        payTypeList.forEachIndexed { index, payType ->
            payType.selected = index == 0
        }
        paymentPageId = paymentId
    }


    // A rule is shown only when the item joins a challenge and isAwardRule is exactly 1.
    fun showChallengeRule(): Boolean {
        return !TextUtils.isEmpty(challengeId) && isAwardRule == 1
    }

    // Logs and string templates show only the id.
    override fun toString(): String {
        return id
    }
}
