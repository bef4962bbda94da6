/*
 * Pairs a needAlert flag, default false, with a reason string.
 */
package com.selvobex.cn.model

data class PayAlertResult(
    var needAlert: Boolean = false,
    var reason: String = "",
)
