package com.selvobex.cn.ui.pay

import master.flame.danmaku.danmaku.model.BaseDanmaku

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

/**
 * 弹幕缓存的空实现代理。
 */
class DanmakuCallbackAdapter : BaseCacheStuffer.Proxy() {
    /**
     * Both callbacks left empty; the cache needs no per-item preparing or release.
     * Both drawing hooks are no-ops.
     */
    override fun prepareDrawing(danmaku: BaseDanmaku?, fromWorkerThread: Boolean) {
    }

    override fun releaseResource(danmaku: BaseDanmaku?) {
    }

}
