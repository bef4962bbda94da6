/*
 * Returns the activity's ViewModelStore on each invocation, so the store is looked up when called
 * rather than at construction.
 */
package com.selvobex.cn.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
