/*
 * Tracks the one ContainerVideoHolder that is currently playing and keeps a main-thread timer for
 * it. switchTo shows the cover on the previous holder, then plays the new one. playNow or
 * playIfCurrent starts an AUTO_PLAY loop that refreshes the current holder's remaining time every
 * 200 ms, and cancelPlayback stops it. ContainerVideoScrollHelper supplies the visible holders and
 * calls these methods once scrolling settles.
 */
package com.selvobex.cn.ui.main.adapter.viewholder.manager

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerVideoHolder

class ContainerVideoManager {
    var currentHolder: ContainerVideoHolder? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var visibleHolders: ArrayList<ContainerVideoHolder>? = ArrayList()

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Each AUTO_PLAY message queues the next one, so the refresh repeats until a
                // non-AUTO_PLAY message clears the queue.
                AUTO_PLAY -> {
                    currentHolder?.refreshRemainingTime()
                    scheduleDelayedPlay()
                }
                else -> {
                    // A null token removes every pending message and callback, including the next
                    // queued AUTO_PLAY.
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }


    fun pauseCurrent() {
        currentHolder?.showCover()
    }

    fun playCurrent() {
        currentHolder?.playVideo()
    }

    fun switchTo(containerVideoHolder: ContainerVideoHolder) {
        // Re-selecting the same holder only calls playVideo again, without showing its cover
        // first.
        if (containerVideoHolder == currentHolder) {
            playCurrent()
            return
        }
        pauseCurrent()
        currentHolder = containerVideoHolder
        playCurrent()
    }


    fun setRecycleView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setVisibleHolders(visibleHolders: ArrayList<ContainerVideoHolder>?) {
        this.visibleHolders = visibleHolders
    }

    fun nudgeScroll() {
        // A one-pixel smooth scroll makes the list go through scroll states and back to idle,
        // which is when a listener such as ContainerVideoScrollHelper re-evaluates the visible
        // items.
        recyclerView?.smoothScrollBy(0, 1)
    }

    fun refreshVisibleHolders() {
        if (visibleHolders != null) {
            for (holder in visibleHolders!!) {
                holder.refreshVolume()
            }
        }
    }

    fun playNow() {
        handler.sendEmptyMessageDelayed(AUTO_PLAY, 0)
    }

    private fun scheduleDelayedPlay() {
        handler.sendEmptyMessageDelayed(AUTO_PLAY, TIME_AUTO_PLAY.toLong())
    }


    companion object {
        private const val AUTO_PLAY = 1
        private const val TIME_AUTO_PLAY = 200

        /**
         * Because muted sits in the companion object, every manager instance shares the same
         * value.
         */
        var muted = false
    }

    fun playIfCurrent(containerVideoHolder: ContainerVideoHolder) {
        // Holders that are not current are ignored, so a late callback from an off-screen holder
        // cannot restart the timer.
        if (currentHolder == containerVideoHolder) {
            playNow()
        }
    }

    fun cancelPlayback() {
        // any message other than AUTO_PLAY clears the pending messages
        handler.sendEmptyMessageDelayed(2, 0)
    }
}
