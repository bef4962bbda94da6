package com.selvobex.cn.core

/**
 * 来源信息：来源类型与来源 id。
 */
data class Source(
    var sourceType: Int = 0,
    var sourceId: String = "",
)
