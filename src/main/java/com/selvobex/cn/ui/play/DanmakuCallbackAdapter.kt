package com.selvobex.cn.ui.play

import J5.d_2
import master.flame.danmaku.danmaku.model.android.b_2

/**
 * Both overrides are empty, so these danmaku callbacks go unhandled.
 */
class DanmakuCallbackAdapter : b_2.a_2() {
    override fun a(danmaku: d_2?, fromWorkerThread: Boolean) {
    }

    override fun b(danmaku: d_2?) {
    }
}
