/*
 * Yields the host activity's ViewModelStore, so view models fetched through it share the
 * activity's scope.
 */
package com.selvobex.cn.ui.play

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
