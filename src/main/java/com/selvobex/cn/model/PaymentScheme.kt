package com.selvobex.cn.model

/**
 * Order types are plain Int codes; values must stay distinct and stable.
 */
const val PAYMENT_ORDER_TYPE_VIP = 0
const val PAYMENT_ORDER_TYPE_PLAN = 1
const val PAYMENT_ORDER_TYPE_STRONG = 2
