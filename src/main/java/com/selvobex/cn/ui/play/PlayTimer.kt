/*
 * Counts elapsed play time on the main looper by posting itself a delayed message each second.
 * Each delivered message adds 1000 ms to duration and passes the total to the listener. Pausing
 * only cancels the pending tick, so duration carries over to the next start.
 */
package com.selvobex.cn.ui.play

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

class PlayTimer : Handler.Callback {
    companion object {
        private const val WHAT = 100
    }

    var duration = 0L
        private set

    private var listener: ((Long) -> Unit)? = null

    private var handler: Handler? = null

    init {
        createHandler()
    }

    fun createHandler() {
        handler = Handler(Looper.getMainLooper(), this)
    }

    fun clearMessages() {
        handler?.removeCallbacksAndMessages(null)
    }

    fun scheduleTick() {
        // Removing first keeps at most one tick pending, so repeated start calls never double the
        // counting rate.
        handler?.removeMessages(WHAT)
        handler?.sendEmptyMessageDelayed(WHAT, 1000)
    }

    fun setListener(listener: ((Long) -> Unit)?) {
        this.listener = listener
    }

    fun start() {
        scheduleTick()
    }

    fun start(listener: (Long) -> Unit) {
        setListener(listener)
        start()
    }

    fun pause() {
        handler?.removeMessages(WHAT)
    }

    override fun handleMessage(msg: Message): Boolean {
        scheduleTick()
        duration += 1000L
        Log.d("PlayTimer", "handleMessage------------mDuration=$duration")
        listener?.invoke(duration)
        return true
    }
}
