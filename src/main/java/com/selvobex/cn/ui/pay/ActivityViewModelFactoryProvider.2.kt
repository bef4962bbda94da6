package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the host activity's default factory rather than the fragment's.
 */
fun Fragment.activityViewModelFactoryProvider(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
