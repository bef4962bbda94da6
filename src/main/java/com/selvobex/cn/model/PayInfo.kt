/*
 * Holds payment parameters that Moshi parses from JSON and that are passed between Android
 * components as a Parcelable. Only the constructor properties are parceled, so the fields marked
 * IgnoredOnParcel fall back to their defaults on the receiving side. checkParams reads payType, so
 * payType must be set again after unparceling.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PayInfo(
    @Json(name = "pay_info") var payInfo: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var packageValue: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    @Json(name = "pre_entrustweb_id") var preEntrustwebId: String = "",
    var sign: String = "",
    @Json(name = "order_id") var orderId: String = "",
    @Json(name = "subscribe_mode") var subscribeMode: Int,
) : Parcelable {

    /**
     * Not parceled: after unparceling it is a fresh PayType() until reassigned.
     */
    @IgnoredOnParcel
    var payType: PayType = PayType()

    @IgnoredOnParcel
    var payCancel = false

    //是否签约成功但支付失败
    @IgnoredOnParcel
    var contractSuccessPayFail = false

    //是否是定额连扣签约
    @IgnoredOnParcel
    var isSubscribe = false

    //是否忽略支付取消
    @IgnoredOnParcel
    var ignorePayCancel = false

    @IgnoredOnParcel
    var sku: Sku? = null

    companion object {
        const val SOURCE_DEFAULT = 0
        const val RETAIN_DIALOG_TYPE_PAY = 2
        const val RETAIN_DIALOG_TYPE_EXIT = 1

        const val STRONG_PAYMENT_DIALOG = 3
        const val STRONG_PAYMENT_PAYMENT_PAGE = 4

        const val PAYMENT_PAGE = 5
    }

    /**
     * Returns null when nothing required is missing, or the name of one empty required field. It
     * also returns null when payType is neither Alipay nor WeChat.
     */
    fun checkParams(): String? {
        var result: String? = null
        if (payType.isAliPay()) {
            if (TextUtils.isEmpty(payInfo)) {
                result = "pay_info"
            }
        } else if (payType.isWechatPay()) {
            // Only a subscription in mode 2 skips the regular WeChat fields; with isSubscribe
            // false, mode 2 still takes the full check.
            if (isSubscribe && subscribeMode == 2) {
                if (TextUtils.isEmpty(preEntrustwebId)) {
                    result = "pre_entrustweb_id"
                }
            } else {
                // Each check overwrites result, so the last empty field is reported: with
                // partnerid and sign both empty the result is "sign".
                if (TextUtils.isEmpty(partnerid)) {
                    result = "partnerid"
                }
                if (TextUtils.isEmpty(prepayid)) {
                    result = "prepayid"
                }
                if (TextUtils.isEmpty(packageValue)) {
                    result = "packageValue"
                }
                if (TextUtils.isEmpty(noncestr)) {
                    result = "noncestr"
                }
                if (TextUtils.isEmpty(timestamp)) {
                    result = "timestamp"
                }
                if (TextUtils.isEmpty(sign)) {
                    result = "sign"
                }
            }
        }
        return result
    }

    /**
     * Looks only at subscribeMode and ignores isSubscribe, unlike checkParams.
     */
    fun contractPayLater(): Boolean {
        return subscribeMode == 2
    }
}
