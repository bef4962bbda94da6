/*
 * Gives the host activity's ViewModelStore, so ViewModels are kept at activity scope;
 * requireActivity throws if detached.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class HomeFragmentActivityStore4(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }


}
