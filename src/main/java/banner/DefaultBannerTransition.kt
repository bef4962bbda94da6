/*
 * Subclasses override interpolator to change the easing; each instance creates its own
 * interpolator once.
 */
package banner

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The page-change animation of MVPager2: how a move to the next page eases over its scroll
 * duration. The default accelerates, then decelerates.
 */
open class DefaultBannerTransition {

    open val interpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
}
