/*
 * Resolves the CreationExtras for building a ViewModel: the supplied producer wins, otherwise the
 * host activity's defaults are used, and requireActivity() throws if the fragment is not attached.
 */
package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 用于提供 Activity CreationExtras 的工厂类
 * 当提供了 extrasProvider 时使用它，否则使用 Activity 的默认 extras
 */
private class ActivityCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

/**
 * Applies the same fallback immediately instead of deferring it as a lambda; the fallback applies
 * only when the producer itself is null.
 */
fun Fragment.activityCreationExtrasProvider(extrasProducer: (() -> CreationExtras)?): CreationExtras {
    return extrasProducer?.invoke() ?: requireActivity().defaultViewModelCreationExtras
}
