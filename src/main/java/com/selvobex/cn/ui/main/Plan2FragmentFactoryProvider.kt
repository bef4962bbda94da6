/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * is detached.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class Plan2FragmentFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
