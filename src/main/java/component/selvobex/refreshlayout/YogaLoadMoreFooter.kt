/*
 * Acts as the load-more footer for a SmartRefreshLayout and shows one line of text for the result
 * of a load. The layout drives it through the RefreshFooter callbacks. onFinish writes the shared
 * success or failure text, and onStateChanged clears the text when the layout returns to idle.
 * setNoMoreData flips a flag that freezes both of those updates, and the drag and animation
 * callbacks are empty.
 */
package component.selvobex.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.selvobex.cn.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class YogaLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {
    /**
     * Every footer instance shares these, so callers set them before a load ends; until then
     * onFinish writes empty text.
     */
    companion object {
        var loadSuccessText = ""
        var loadFailText = ""
    }

    /**
     * While this is true, onStateChanged and onFinish both return without touching the text.
     */
    private var noMoreData: Boolean = false

    private lateinit var textView: TextView

    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this LinearLayout, so
     * the lookup searches that subtree.
     */
    init {
        textView = (LayoutInflater.from(context)
            .inflate(R.layout.footer_smart_loadmore_layout, this, true)
            .findViewById(R.id.tv_footer_loadmore) as TextView)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (noMoreData) {
            return
        }

        // Only the return to None clears the text, so a result written by onFinish stays visible
        // until the layout goes idle.
        when (newState) {
            RefreshState.None -> {
                textView.text = ""
            }

            else -> {

            }
        }
    }

    override fun setNoMoreData(finished: Boolean): Boolean {
        // The text is written only when the flag really changes, so repeated calls with the same
        // value are ignored.
        if (noMoreData != finished) {
            noMoreData = finished
            if (finished) {
                textView.text = ""
            } else {
                textView.text = ""
            }
        }
        return true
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

    /**
     * Returning 0 means the footer retracts at once, with no pause like the header's 500.
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        if (!noMoreData) {
            if (success) {
                textView.text = loadSuccessText
            } else {
                textView.text = loadFailText
            }
        }
        return 0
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
