/*
 * Yields the activity's default ViewModel factory, read from the activity at each invocation
 * rather than held from construction.
 */
package com.selvobex.cn.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
