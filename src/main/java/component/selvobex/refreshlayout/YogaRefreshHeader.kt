/*
 * Provides the pull-to-refresh header for a SmartRefreshLayout, with an animated loading image
 * above a line of text. When the layout reports ReleaseToRefresh or Refreshing, onStateChanged
 * reloads the same animated drawable through Glide. Each of those loads uses a
 * WebpResourceReadListener built with a different first argument. On Refreshing it also shows one
 * of ten hint strings picked at random, and other states leave the views unchanged.
 */
package component.selvobex.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import component.selvobex.glide.WebpResourceReadListener

class YogaRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {
    /**
     * The random pick in onStateChanged indexes these ten string resource ids as 0 to 9.
     */
    private var refreshHints = arrayListOf(
        R.string.refresh_hint1,
        R.string.refresh_hint2,
        R.string.refresh_hint3,
        R.string.refresh_hint4,
        R.string.refresh_hint5,
        R.string.refresh_hint6,
        R.string.refresh_hint7,
        R.string.refresh_hint8,
        R.string.refresh_hint9,
        R.string.refresh_hint10
    )

    private lateinit var loadingImage: ImageView
    private lateinit var refreshTextView: TextView

    /**
     * Both views must exist in the inflated header layout, because the lateinit fields are first
     * read on a state change.
     */
    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.header_smart_refresh_layout, this, true)
        loadingImage = rootView.findViewById(R.id.iv_loading)
        refreshTextView = rootView.findViewById(R.id.tv_header_refresh)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.Refreshing -> {
                // The request is made with the application context, so it is tied to the
                // application's lifecycle and not to the hosting screen's.
                Glide.with(DanceFitApp.app).load(R.drawable.head_loading).listener(
                    WebpResourceReadListener(
                        -1, null
                    )
                ).into(loadingImage)
                // The range 0..9 is inclusive and matches the ten entries, so a pick of 3 shows
                // refresh_hint4. Changing the number of hints means changing this range too.
                val hintIndex = (0..9).random()
                refreshTextView.text = context.getString(refreshHints[hintIndex])
            }

            RefreshState.ReleaseToRefresh -> {
                Glide.with(DanceFitApp.app).load(R.drawable.head_loading)
                    .listener(WebpResourceReadListener(1, null)).into(loadingImage)
            }

            else -> {

            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // The layout waits this many milliseconds, half a second here, before the header slides
        // back after the refresh ends.
        return 500
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }
}
