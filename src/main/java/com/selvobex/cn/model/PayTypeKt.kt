/*
 * Defines the numeric payment codes and builds PayType instances for WeChat and Alipay with their
 * drawable and string resources.
 */
@file:JvmName("PayTypeKt")

package com.selvobex.cn.model

import com.selvobex.cn.R

const val PAY_TYPE_WECHAT = 1

const val PAY_TYPE_ALIPAY = 2

const val PAY_TYPE_UNIONPAY = 6

/**
 * simple picks the shorter name string; any other code, PAY_TYPE_UNIONPAY included, returns
 * PayType() with all fields zero and unselected.
 */
fun createPayType(value: Int, simple: Boolean = false): PayType {
    return when (value) {
        PAY_TYPE_WECHAT -> {
            PayType(
                icon = R.drawable.icon_wechat_pay,
                name = if (simple) R.string.wechat else R.string.wechat_pay,
                value = PAY_TYPE_WECHAT
            )
        }
        PAY_TYPE_ALIPAY -> {
            PayType(
                icon = R.drawable.icon_alipay,
                name = if (simple) R.string.ali else R.string.ali_pay,
                value = PAY_TYPE_ALIPAY
            )
        }
        else -> PayType()
    }
}
