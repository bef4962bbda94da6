/*
 * Each banner type implements this abstract contract; the base class holds no state of its own.
 */
package banner

import android.view.View
import android.view.ViewGroup

/**
 * Builds and fills one banner page of MVPager2: [createView] inflates the page, [bindView] shows
 * the model at the (real, unlooped) position.
 */
abstract class BannerViewLoader {

    abstract fun createView(parent: ViewGroup, viewType: Int): View

    abstract fun bindView(targetView: View, data: Any, position: Int)
}
