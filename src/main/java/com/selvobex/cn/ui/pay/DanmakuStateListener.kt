/*
 * Draw callback for the header danmaku view that ignores shown items, preparation and timer
 * updates, and restarts that same view once drawing finishes so it plays again.
 */
package com.selvobex.cn.ui.pay

import master.flame.danmaku.controller.DrawHandler

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

import com.selvobex.cn.databinding.FragmentPaymentCenterBinding

class DanmakuStateListener(private val binding: FragmentPaymentCenterBinding) :
    DrawHandler.Callback {
    override fun danmakuShown(danmaku: BaseDanmaku?) {

    }

    override fun prepared() {

    }

    override fun updateTimer(timer: DanmakuTimer?) {
    }

    override fun drawingFinished() {
        binding.includeTop.svDanmaku.restart()
    }
}
