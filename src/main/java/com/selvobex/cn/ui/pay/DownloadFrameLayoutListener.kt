/*
 * A stateless, shared frame-layout callback whose invoke does nothing.
 */
package com.selvobex.cn.ui.pay

import android.widget.FrameLayout

internal object DownloadFrameLayoutListener :
    Function1<FrameLayout, Unit> {
    override fun invoke(it: FrameLayout) {
        // 空方法
    }

}
