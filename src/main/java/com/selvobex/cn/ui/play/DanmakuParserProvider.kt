package com.selvobex.cn.ui.play

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuParserProvider : BaseDanmakuParser() {
    /**
     * Each call to parse() builds a fresh Danmakus().
     */
    override fun parse(): IDanmakus  = Danmakus()
}
