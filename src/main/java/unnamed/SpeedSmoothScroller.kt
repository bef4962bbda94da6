/*
 * Smooth scroller whose milliseconds per pixel are speed divided by densityDpi, so a larger speed
 * scrolls more slowly.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return speed / displayMetrics.densityDpi
    }

    /**
     * 速度配置
     */
    var speed = 0f

}
