/*
 * Payment method held as icon and name ids plus a numeric code; the helpers compare the code
 * against constants from PayTypeKt.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PayType(
    val icon: Int = 0,
    val name: Int = 0,
    val value: Int = 0,
    var selected: Boolean = false
) : Parcelable {
    fun isAliPay(): Boolean = value == PAY_TYPE_ALIPAY

    fun isWechatPay(): Boolean = value == PAY_TYPE_WECHAT

    /**
     * Only codes 2 and 1 get a label; any other value, PAY_TYPE_UNIONPAY included, gives an empty
     * string.
     */
    fun getPayTypeCn(): String {
        return when {
            isAliPay() -> "支付宝支付"
            isWechatPay() -> "微信支付"
            else -> ""
        }
    }
}
