package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Gives the activity's store, so ViewModels are shared with the host activity.
 */
fun Fragment.activityViewModelStoreProvider(): ViewModelStore {
    return requireActivity().viewModelStore
}
