/*
 * Returns the activity's default ViewModelProvider factory, reading it from the activity again on
 * every invoke rather than caching it.
 */
package com.selvobex.cn.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
