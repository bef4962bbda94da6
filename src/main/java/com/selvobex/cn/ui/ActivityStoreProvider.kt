/*
 * Returns the activity's ViewModelStore on every invoke, so ViewModels resolved through it belong
 * to that activity.
 */
package com.selvobex.cn.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
