/*
 * Danmaku cache proxy whose hooks do nothing, so no extra drawing preparation or resource release
 * runs per danmaku.
 */
package com.selvobex.cn.ui.play

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

class DanmakuCallbackAdapter : BaseCacheStuffer.Proxy() {
    override fun prepareDrawing(danmaku: BaseDanmaku?, fromWorkerThread: Boolean) {
    }

    override fun releaseResource(danmaku: BaseDanmaku?) {
    }
}
