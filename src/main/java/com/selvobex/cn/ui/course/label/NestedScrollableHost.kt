/*
 * Wraps one scrollable child inside a ViewPager2 and decides, for each touch event, whether the
 * pager may take the gesture. onInterceptTouchEvent passes every event to updateParentIntercept
 * before the default handling. That method stores the ACTION_DOWN position, then on each move
 * compares the distance travelled with the touch slop and asks canScrollInOrientation whether the
 * child can still scroll that way. The result goes upward through
 * requestDisallowInterceptTouchEvent, so the pager scrolls only when the child cannot.
 */
package com.selvobex.cn.ui.course.label

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Only the first child is checked; with no children every scroll check returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var view = parent as? View
            // Walk up the view hierarchy until the enclosing ViewPager2 is found
            while (view != null && view !is ViewPager2) {
                view = view.parent as? View
            }
            return view as? ViewPager2
        }

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun canScrollInOrientation(@ViewPager2.Orientation orientation: Int, delta: Float): Boolean {
        // delta is finger travel, and the content scrolls the opposite way: a dx of -40 gives
        // direction 1, which checks scrolling to the right, and a delta of 0 gives 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun updateParentIntercept(e: MotionEvent) {
        // With no enclosing ViewPager2 the event changes nothing.
        parentViewPager?.run {
            val orientation = orientation
            if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)){
                // child cannot scroll in either direction
                return
            }

            if (e.action == MotionEvent.ACTION_DOWN) {
                initialX = e.x
                initialY = e.y
                // Claims the gesture at once; later moves that stay within the slop leave this
                // claim in place.
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)

            } else if (e.action == MotionEvent.ACTION_MOVE) {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Distance along the pager axis is halved, so on a horizontal pager a dx of 30 and
                // a dy of 20 become 15 and 20 and count as perpendicular; a gesture must travel
                // more than twice as far along the axis to count as parallel.
                val scaledDx = (if (isVpHorizontal) 0.5f else 1f) * dx.absoluteValue
                val scaledDy = (if (isVpHorizontal) 1f else 0.5f) * dy.absoluteValue

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)

                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible

                        if (canScrollInOrientation(
                                orientation,
                                if (isVpHorizontal) dx else dy
                            )
                        ) {
                            // Child can scroll, disallow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            //  child cannot scroll, allow all parents to intercept
                            this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
