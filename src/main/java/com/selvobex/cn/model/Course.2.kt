package com.selvobex.cn.model

/**
 * Compile-time constants, inlined where used, so changing a value needs callers recompiled.
 */
const val COURSE_TYPE_YOGA = 8
const val COURSE_TYPE_HIGHLIGHTS = 13
