/*
 * Adapts Android's CountDownTimer to a CountDownListener by forwarding each tick and the final
 * finish callback.
 */
package com.selvobex.cn.ui.login.widget

import android.os.CountDownTimer

class LoginCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    onListener: CountDownListener
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Read on every callback, so reassigning it redirects the remaining ticks.
     */
    var listener: CountDownListener = onListener

    override fun onFinish() {
        listener.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick(millisUntilFinished)
    }
}
