package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * 用于提供 Activity ViewModelFactory 的工厂类
 */
private class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, paired with the activity store above.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
