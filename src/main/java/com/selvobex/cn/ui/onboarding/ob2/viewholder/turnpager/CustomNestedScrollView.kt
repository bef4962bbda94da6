/*
 * A NestedScrollView that forwards each scroll change, after the base handling, to one optional
 * listener along with the new and old offsets.
 */
package com.selvobex.cn.ui.onboarding.ob2.viewholder.turnpager

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollListener: ScrollListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollListener?.onScrolled(this, l, t, oldl, oldt)
    }

    interface ScrollListener {
        fun onScrolled(v: CustomNestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }

    /**
     * This overload takes the custom interface and is separate from the base class's own listener
     * setter; each call replaces the previous listener, and until one is set nothing is forwarded.
     */
    fun setOnScrollChangeListener(listener: ScrollListener) {
        scrollListener = listener
    }
}
