package com.selvobex.cn.model

/**
 * These are the report type codes used as integer values.
 */
const val REPORT_TYPE_COURSE = 1
const val REPORT_TYPE_OB_PROGRAM = 2
const val REPORT_TYPE_PLAN = 3
const val REPORT_TYPE_CHOICE_COURSE = 4
