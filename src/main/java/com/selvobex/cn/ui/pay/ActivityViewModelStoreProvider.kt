package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 用于提供 Activity ViewModelStore 的工厂类
 * Scopes view models to the host activity's store; needs the fragment attached.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Returns the activity's store so the ViewModel is shared with other fragments of that
        // activity; requires an attached fragment.
        return this.fragment.requireActivity().viewModelStore
    }
}

/**
 * Gives the activity's store, so ViewModels are shared with the host activity.
 */
fun Fragment.activityViewModelStoreProvider(): ViewModelStore {
    return requireActivity().viewModelStore
}
