/*
 * Extends the AppCompat toolbar with zeroed content insets, fixed title and popup styles, a
 * centered single-line subtitle view it adds itself, and a 600 ms guard on navigation clicks. The
 * subtitle text and color are kept in fields, so a color set before the subtitle view exists is
 * applied when setSubtitle creates it. Navigation listeners are wrapped so that every tap is
 * reported to Sensors Data tracking. Only taps more than 600 ms after the last accepted one reach
 * the listener.
 */
package com.selvobex.cn.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Calendar

@StabilityInferred(parameters = 0)
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : androidx.appcompat.widget.Toolbar(context, attrs, defStyleAttr) {

    private var subtitleColor = 0

    private var subtitle: CharSequence? = null

    private var subtitleView: AppCompatTextView? = null

    /**
     * Holds the time of the last navigation click that was passed to the listener. It starts at 0,
     * so the first click always goes through.
     */
    private var lastClickTime = 0L

    companion object {
        /**
         * Example: after an accepted click at 10000 ms, a tap at 10400 is dropped (400 ≤ 600). A
         * tap at 10700 passes, because the window is measured from the last accepted click, not
         * the dropped one. Tracking runs in every case.
         */
        @SensorsDataInstrumented
        fun handleNavigationClick(toolbar: Toolbar, listener: OnClickListener, view: View) {
            val currentTimeStamp = Calendar.getInstance().timeInMillis
            if (currentTimeStamp - toolbar.lastClickTime > 600) {
                toolbar.lastClickTime = currentTimeStamp
                listener.onClick(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        setPopupTheme(R.style.Toolbar_PopupOverlay)
        contentInsetStartWithNavigation = 0
        setTitleTextAppearance(this.context, R.style.Toolbar_TitleTextAppearance)
    }

    init {
        setContentInsetsAbsolute(0, 0)
        setContentInsetsRelative(0, 0)
        setPopupTheme(R.style.Toolbar_PopupOverlay)
        contentInsetStartWithNavigation = 0
        setTitleTextAppearance(context, R.style.Toolbar_TitleTextAppearance)
    }

    override fun setSubtitle(resId: Int) {
        setSubtitle(context.getText(resId))
    }

    override fun setSubtitleTextColor(color: Int) {
        subtitleColor = color
        subtitleView?.setTextColor(color)
    }

    /**
     * This returns empty text if read before any setSubtitle call, because subtitle starts as null.
     */
    override fun getSubtitle(): CharSequence {
        return subtitle ?: ""
    }

    override fun setSubtitle(subtitle: CharSequence) {
        // The view is created lazily on the first non-empty subtitle. Empty text before that only
        // stores the value. Later empty text clears the existing view's text but leaves the view
        // in place.
        if (!subtitle.isNullOrEmpty() && subtitleView == null) {
            subtitleView = AppCompatTextView(context)
            subtitleView?.apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                setTextAppearance(context, R.style.Toolbar_TitleTextAppearance)
                paint.isFakeBoldText = true
                // A stored color of 0 counts as unset, so the color from the text appearance is
                // kept.
                if (subtitleColor != 0) {
                    setTextColor(subtitleColor)
                }
                val params =
                    androidx.appcompat.widget.Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER
                addView(this, params)
            }

        }
        subtitleView?.text = subtitle
        this.subtitle = subtitle
    }

    override fun setNavigationOnClickListener(listener: OnClickListener) {
        super.setNavigationOnClickListener {
            handleNavigationClick(this, listener, it)
        }
    }
}
