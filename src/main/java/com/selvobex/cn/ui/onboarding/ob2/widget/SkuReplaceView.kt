/*
 * Runs a one-shot swap animation: show places the view over a window y position, fades it out over
 * 600 ms, hides it and only then calls onReplaced.
 */
package com.selvobex.cn.ui.onboarding.ob2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Plays the SKU swap over the end page's list: it appears centred on the given window y, fades
 * out and then runs the swap the payment fragment hands over.
 */
class SkuReplaceView : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun show(windowY: Int, onReplaced: () -> Unit) {
        val location = IntArray(2)
        (parent as? FrameLayout)?.getLocationInWindow(location)
        // With the view's own top at the parent's top, this centres it on windowY: windowY 800,
        // parent top 200 and height 100 give 550, a centre 600 below the parent's top. If the
        // parent is not a FrameLayout, location stays 0.
        translationY = (windowY - location[1] - height / 2).toFloat()
        alpha = 1f
        animate().alpha(0f).setDuration(600L).withEndAction {
            visibility = GONE
            onReplaced()
        }.start()
    }
}
