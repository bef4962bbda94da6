/*
 * A HorizontalScrollView that ignores user touch. It never intercepts events from its children and
 * never consumes events itself, so its scroll position changes only from code.
 */
package com.selvobex.cn.ui.onboarding.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class NoTouchHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * 不拦截触摸事件,交给子视图处理
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * 不处理触摸事件,禁止手动滑动
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
