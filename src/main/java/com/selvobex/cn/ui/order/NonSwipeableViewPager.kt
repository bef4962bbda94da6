/*
 * Gates a ViewPager's touch handling on one flag: with swiping off it neither intercepts nor
 * consumes touches, so children still get them and setCurrentItem still changes pages.
 */
package com.selvobex.cn.ui.order

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off; pages then change only in code.
 */
class NonSwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipeAble = true

    fun setSwipeAble(swipeAble: Boolean) {
        this.swipeAble = swipeAble
    }

    /**
     * super is not called while swiping is off, so the pager tracks no drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeAble && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        swipeAble && super.onTouchEvent(ev)
}
