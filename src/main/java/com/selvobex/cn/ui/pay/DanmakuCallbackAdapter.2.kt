package com.selvobex.cn.ui.pay

import J5.d_2
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer

class DanmakuCallbackAdapter : BaseCacheStuffer.Proxy() {
    /**
     * Both drawing hooks are no-ops.
     */
    override fun prepareDrawing(danmaku: d_2?, fromWorkerThread: Boolean) = Unit

    override fun releaseResource(danmaku: d_2?) = Unit
}
