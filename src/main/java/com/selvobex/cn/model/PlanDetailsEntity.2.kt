package com.selvobex.cn.model

/**
 * Values compared against the plan_type key.
 */
const val PLAN_TYPE_NORMAL = 1
const val PLAN_TYPE_SELECT = 2 //精选计划
const val PLAN_TYPE_YOGA = 3
