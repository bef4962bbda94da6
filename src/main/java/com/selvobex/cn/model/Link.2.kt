package com.selvobex.cn.model

/**
 * Returns a display label for a link type; 18 maps to an empty label, and unlisted codes such as 5
 * or 8 fall back to their decimal text.
 */
fun getTypeString(linkType: Int): String {
    return when (linkType) {
        1 -> "内链"
        2 -> "课程详情页"
        3 -> "付费方案页"
        4 -> "会员中心"
        6 -> "精选计划"
        7 -> "普通计划"
        10 -> "挑战赛"
        12 -> "计划tab"
        13 -> "带练专区"
        14 -> "瑜伽专区"
        15 -> "应用下载"
        16 -> "微信小程序"
        17 -> "外链"
        18 -> ""
        19 -> "好评"
        20 -> "推荐课程快速开训全屏弹窗"
        21 -> "播放页"
        22 -> "发票中心"
        23 -> "分渠道配置"
        else -> linkType.toString()
    }
}
