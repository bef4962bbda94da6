package com.selvobex.cn.ui.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class KeyboardAdjustHelper private constructor(activity: Activity) {
    /**
     * The first child of the activity's content view
     */
    private val contentView: View = (activity
        .findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)

    /**
     * Record the visibleHeight of activity
     */
    private var lastVisibleHeight = 0

    /**
     *
     * The original layout parameters of contentView
     *
     */
    private val contentLayoutParams: FrameLayout.LayoutParams

    init {
        // The listener keeps a reference to this helper, so it stays alive with no field holding
        // it.
        contentView.viewTreeObserver.addOnGlobalLayoutListener { this.adjustContentHeight() }
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    /**
     * Get the visible height of the activity.
     *
     * @return The visible height of the activity.
     */
    val visibleHeight: Int
        get() {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            return r.bottom - r.top
        }

    /**
     * Adjust the height of content view whenever the visible height changes.
     */
    private fun adjustContentHeight() {
        // Get the height of the visible part of the activity
        val visibleHeight = visibleHeight

        // Skips layout requests when the visible height is unchanged, because every global layout
        // pass calls this listener.
        if (visibleHeight != lastVisibleHeight) {
            val rootViewHeight: Int = contentView.rootView.height
            // Calculate the height of the hidden part of the activity
            val usableHeight = rootViewHeight - visibleHeight
            // A hidden part larger than a quarter of the root height is treated as the keyboard
            // being open. With a root of 2000, a visible height of 1200 hides 800, which is over
            // 500, so the content shrinks to 1200. Smaller gaps, such as system bars, restore the
            // full height.
            if (usableHeight > rootViewHeight / 4) {
                contentLayoutParams.height = rootViewHeight - usableHeight
            } else {
                contentLayoutParams.height = rootViewHeight
            }
            contentView.requestLayout()
            // The new height of visible
            lastVisibleHeight = visibleHeight
        }
    }

    companion object {
        fun attach(activity: Activity) {
            // The instance is not returned; it exists only through the layout listener registered
            // in init.
            KeyboardAdjustHelper(activity)
        }
    }
}
