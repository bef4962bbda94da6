/*
 * Returns the host activity's view model store, so view models kept there outlive the fragment.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class Plan2FragmentStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
