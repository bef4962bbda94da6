/*
 * A second stateless frame-layout callback whose invoke also does nothing.
 */
package com.selvobex.cn.ui.pay

import android.widget.FrameLayout

internal object DownloadFrameLayoutListener2 : Function1<FrameLayout, Unit> {
    override fun invoke(it: FrameLayout) {
        // 空方法
    }

}
