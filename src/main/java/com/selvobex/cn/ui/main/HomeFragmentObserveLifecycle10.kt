/*
 * Forwards each nullable string it receives, unchanged, to ToastUtil.show.
 */
package com.selvobex.cn.ui.main

import toast.ToastUtil
import kotlin.jvm.internal.Lambda

private object HomeFragmentObserveLifecycle10 : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(p1: String?) {
        ToastUtil.show(p1)
    }

}
