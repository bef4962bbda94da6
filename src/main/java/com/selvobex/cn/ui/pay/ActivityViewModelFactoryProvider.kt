package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 用于提供 Activity ViewModelFactory 的工厂类
 * Uses the activity's default factory; calling it requires the fragment to be attached.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, paired with the activity store above.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/**
 * Uses the host activity's default factory rather than the fragment's.
 */
fun Fragment.activityViewModelFactoryProvider(): ViewModelProvider.Factory {
    return requireActivity().defaultViewModelProviderFactory
}
