/*
 * Danmaku parser whose parse returns a new, empty Danmakus collection, so no comments are loaded
 * up front.
 */
package com.selvobex.cn.ui.pay

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuParserFactory : BaseDanmakuParser() {
    override fun parse(): IDanmakus = Danmakus()
}
