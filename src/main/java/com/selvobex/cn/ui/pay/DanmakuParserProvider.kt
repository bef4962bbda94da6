/*
 * A danmaku parser whose parse returns a new, empty Danmakus collection each time, so nothing is
 * preloaded.
 */
package com.selvobex.cn.ui.pay

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuParserProvider : BaseDanmakuParser() {
    public override fun parse(): IDanmakus {
        return Danmakus()
    }

}
