/*
 * Keeps horizontal drags for this RecyclerView and lets the parent take vertical ones. It does
 * this by switching the parent's disallow-intercept flag as the gesture moves. Whether this view
 * itself intercepts is still decided by RecyclerView.
 */
package com.selvobex.cn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

//判断上下滑还是左右滑手势
class InterceptTouchRecyclerView: RecyclerView {

    /**
     * A null context fails with a NullPointerException before RecyclerView is constructed.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    private var touchStartX = 0f
    private var touchStartY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when(e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录触摸事件起始位置
                touchStartX = e.x
                touchStartY = e.y
                // 允许父布局拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算滑动距离
                val moveX = Math.abs(e.x - touchStartX)
                val moveY = Math.abs(e.y - touchStartY)
                // 根据滑动方向决定是否拦截事件
                if (moveX > moveY) {
                    // 水平滑动，禁止父布局拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 垂直滑动，允许父布局拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Clearing the flag on up or cancel keeps the next gesture from starting with the
            // parent blocked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指抬起或取消触摸事件，重置请求拦截事件标志
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
