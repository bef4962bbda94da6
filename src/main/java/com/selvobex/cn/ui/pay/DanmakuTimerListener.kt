package com.selvobex.cn.ui.pay

import I5.c
import J5.d_2
import J5.f
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding

class DanmakuTimerListener(private val binding: FragmentPaymentSchemeBinding) : c.d_2 {
    override fun a(danmaku: d_2?) = Unit

    override fun c() = Unit

    override fun d(timer: f?) = Unit

    /**
     * This is the only timer callback with an effect. It calls D on the danmaku view.
     */
    override fun f() {
        binding.svDanmaku.D()
    }
}
