/*
 * Picks which video holder plays after the RecyclerView stops scrolling. When the scroll state
 * becomes idle, it collects every visible ContainerVideoHolder in position order and passes the
 * list to the manager. It then switches to the first holder that shows at least half its height
 * and has not ended. If there are none, it pauses and cancels playback. The RecyclerView is
 * captured from the scroll callback, so holder lookups work only after the first state change.
 */
package com.selvobex.cn.ui.main.adapter.viewholder.manager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvobex.cn.ui.main.adapter.viewholder.ContainerVideoHolder

class ContainerVideoScrollHelper(private val mVideoManager: ContainerVideoManager?) :
    RecyclerView.OnScrollListener() {
    private var recyclerView: RecyclerView? = null
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This is stored before handleVisibleItems runs, because findVideoHolder and
        // isCenterVisible read this field rather than the parameter.
        this.recyclerView = recyclerView
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = recyclerView.layoutManager
            // With a layout manager that is not a LinearLayoutManager, no selection happens.
            if (layoutManager is LinearLayoutManager) {
                handleVisibleItems(
                    layoutManager,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    recyclerView.height
                )
            }
        }
    }

    private fun handleVisibleItems(
        layoutManager: LinearLayoutManager, firstVisibleItem: Int, lastVisibleItem: Int, height: Int
    ) {
        val visibleHolders = ArrayList<ContainerVideoHolder>()
        for (i in firstVisibleItem..lastVisibleItem) {
            val view = layoutManager.findViewByPosition(i)
            if (view != null) {
                val videoHolder = findVideoHolder(view)
                if (videoHolder != null) {
                    visibleHolders.add(videoHolder)
                }
            }
        }
        mVideoManager?.setVisibleHolders(visibleHolders)
        if (visibleHolders.isNotEmpty()) {
            for (containerVideoHolder in visibleHolders) {
                // Holders are checked from top to bottom, so when two items both qualify the upper
                // one wins.
                if (isCenterVisible(containerVideoHolder.itemView) && !containerVideoHolder.isVideoEnded()) {
                    mVideoManager?.switchTo(containerVideoHolder)
                    break
                }
            }
        } else {
            // currentHolder stays set here; only its cover is shown and the pending timer messages
            // are cleared.
            mVideoManager?.pauseCurrent()
            mVideoManager?.cancelPlayback()
        }
        mVideoManager?.refreshVisibleHolders()
    }

    private fun findVideoHolder(v: View): ContainerVideoHolder? {
        // This returns null until onScrollStateChanged has stored the RecyclerView, and for views
        // that are not visible on screen.
        if (v.isHiddenView() || null == recyclerView) {
            return null
        }
        val holder = recyclerView!!.findContainingViewHolder(v) ?: return null
        return if (holder is ContainerVideoHolder) {
            holder
        } else null
    }

    /**
     * For example, with item height 400 the half is 200: top -150 gives 150 <= 200 and counts; in
     * a 1000-pixel list, top 850 leaves 150 < 200 and does not.
     */
    private fun isCenterVisible(v: View): Boolean {
        val itemTop = v.top
        val itemCenterY = v.height / 2
        val rvHeight = recyclerView!!.height
        return if (itemTop < 0) { // 列表已从上方滚动出去一段距离
            // 判断列表上方露出的高度是否大于item的一半
            Math.abs(itemTop) <= itemCenterY
        } else {
            // 判断列表下方露出的高度是否大于item的一半
            rvHeight - itemTop >= itemCenterY
        }
    }

    private fun View.isHiddenView(): Boolean {
        // getGlobalVisibleRect returns false when no part of the view lies inside the visible
        // area.
        return visibility != View.VISIBLE || !isShown || !getGlobalVisibleRect(
            android.graphics.Rect()
        )
    }
}
