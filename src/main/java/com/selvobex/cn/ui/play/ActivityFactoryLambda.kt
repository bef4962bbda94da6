/*
 * Yields the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * detached when invoked.
 */
package com.selvobex.cn.ui.play

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
