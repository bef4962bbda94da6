/*
 * Exposes the activity's default view-model factory as a no-argument function, which reads it
 * again on each call.
 */
package com.selvobex.cn.ui.share

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer constructor(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
