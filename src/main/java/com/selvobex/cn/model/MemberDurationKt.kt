/*
 * Named equity type codes, exposed to Java as static fields of MemberDurationKt.
 */
@file:JvmName("MemberDurationKt")

package com.selvobex.cn.model

const val EQUITY_TYPE_VIP = 1

const val EQUITY_TYPE_SELECT = 2

const val EQUITY_TYPE_YOGA = 5
