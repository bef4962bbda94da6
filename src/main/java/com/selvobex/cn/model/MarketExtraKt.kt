/*
 * Four distinct integer banner constants, consecutive from 400001 to 400004.
 */
package com.selvobex.cn.model

const val HOME_CUSTOM_BANNER = 400001
const val COURSE_SEARCH_BANNER = 400002
const val PLAN_SEARCH_BANNER = 400003
const val PROFILE_BANNER = 400004
