package com.selvobex.cn.ui.pay

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding

class DanmakuTimerListener(private val binding: FragmentPaymentSchemeBinding) : DrawHandler.Callback {
    override fun danmakuShown(danmaku: BaseDanmaku?) = Unit

    override fun drawingFinished() = Unit

    override fun updateTimer(timer: DanmakuTimer?) = Unit

    /**
     * This is the only timer callback with an effect. It calls start on the danmaku view.
     */
    override fun prepared() {
        binding.svDanmaku.start()
    }
}
