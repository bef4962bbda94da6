/*
 * Exposes the activity's view-model store as a no-argument function, which fetches it on every
 * call.
 */
package com.selvobex.cn.ui.share

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProducer constructor(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
