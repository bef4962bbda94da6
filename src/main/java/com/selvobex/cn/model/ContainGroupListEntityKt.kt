/*
 * Defines Int codes for container types under one JVM class name, so Java callers reach them as
 * fields of ContainGroupListEntityKt. Each value is distinct. Most are small non-negative numbers,
 * and a few are negative or lie far outside that run.
 */
@file:JvmName("ContainGroupListEntityKt")

package com.selvobex.cn.model

const val CONTAINER_TYPE_TITLE = -1
const val CONTAINER_TYPE_DEFAULT = 0
const val CONTAINER_TYPE_DIFFICULTY = 1
const val CONTAINER_TYPE_PART = 2
const val CONTAINER_TYPE_LEVEL = 3
const val CONTAINER_TYPE_VER_COURSE = 4
const val CONTAINER_TYPE_HOR_SQUARE = 5
const val CONTAINER_TYPE_HOR_RECTANGLE = 6
const val CONTAINER_TYPE_VER_PLAN = 7
const val CONTAINER_TYPE_VIDEO = 8
const val CONTAINER_TYPE_VIDEO_0 = 8000
const val CONTAINER_TYPE_VIDEO_1 = 8999
const val CONTAINER_TYPE_HOT_LIST = 10
const val CONTAINER_TYPE_CHALLENGE = 11
const val CONTAINER_TYPE_COURSE_LABEL = 12
const val CONTAINER_TYPE_BANNER = 13
const val CONTAINER_TYPE_LAST_PRACTICE = 14
/**
 * This is the negative counterpart of CONTAINER_TYPE_LAST_PRACTICE, so a when on a type code has
 * to list both values to match either one.
 */
const val CONTAINER_TYPE_LAST_PRACTICE_2 = -14
const val CONTAINER_TYPE_LIMIT_FREE = 15
const val CONTAINER_TYPE_MY_COLLECT = 16
const val CONTAINER_TYPE_GUESS_YOU = 17
const val CONTAINER_TYPE_COURSE_FILTER = 18
const val CONTAINER_TYPE_PLAN_OR_SELECT = 19
const val CONTAINER_TYPE_TOP_THREE_BUTTON = 20
const val CONTAINER_TYPE_COURSE_SQUARE_RIGHT_TAG = 21
const val CONTAINER_TYPE_RIGHT_TOP_BIG_CIRCLE = 22
const val CONTAINER_TYPE_HOR_RECTANGLE_VER = 23
const val CONTAINER_TYPE_HOR_MULTILINE = 24
const val CONTAINER_TYPE_VER_COURSE_AND_PLAN = 25

const val CONTAINER_TYPE_PLAN_BANNER = -19
const val CONTAINER_TYPE_CHECK_STAND = -20
