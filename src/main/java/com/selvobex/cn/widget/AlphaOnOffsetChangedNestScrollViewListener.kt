package com.selvobex.cn.widget

import android.view.View
import extensions.DimenUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * Fades the toolbar background in as the content scrolls up by up to [distanceDp] dp, and reports
 * through [onCollapsedChanged] when the toolbar passes half opacity either way (true: collapsed).
 */
class AlphaOnOffsetChangedNestScrollViewListener(
    private val toolbar: View,
    private val distanceDp: Float,
    private val onCollapsedChanged: (Boolean) -> Unit
) {
    private var collapsed = false

    /**
     * [offset] is the signed scroll offset: 0 at the top, negative as the content scrolls up.
     */
    fun onOffsetChanged(offset: Int) {
        val fraction = min(1f, abs(offset) / DimenUtil.dp(distanceDp).coerceAtLeast(1).toFloat())
        toolbar.background?.mutate()?.alpha = (fraction * 255).toInt()
        val nowCollapsed = fraction > 0.5f
        if (nowCollapsed != collapsed) {
            collapsed = nowCollapsed
            onCollapsedChanged(nowCollapsed)
        }
    }
}
