/*
 * Shows the scheme's danmaku messages one at a time while the view is resumed, with gaps that grow
 * with the index.
 */
package com.selvobex.cn.ui.pay

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.selvobex.cn.model.PaymentScheme
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun PaymentCenterFragment.launchPostDanmaku(paymentSchemeEntity: PaymentScheme) {
    viewLifecycleOwner.lifecycleScope.launch {
        var delayTime = 0
        var index = 0
        // Scheme type 1 picks its own message list.
        val messages = if (paymentSchemeEntity.scType == 1) viewModel.scTypeDanmakuList() else viewModel.defaultDanmakuList()
        whenResumed {
            while (index < messages.size) {
                // The product uses the previous random value before the new one is stored, e.g.
                // index 2, scSpeed 1, previous 50, new 120 gives 1220 ms; the first message waits
                // 1000–1199 ms.
                delay(((index * paymentSchemeEntity.scSpeed * delayTime + 1000 + Random.nextInt(
                    200
                ).also {
                    delayTime = it
                }).toLong()))
                // This stops the loop if the fragment was detached during the delay.
                if (activity == null) return@whenResumed
                mBinding.danmakuView.showDanmaku(messages[index])
                ++index
            }
        }
    }
}
