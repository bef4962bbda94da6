/*
 * Picks the ViewModelProvider.Factory for a store owner held in a Lazy; owner.value is read on
 * every call, and the first read runs the Lazy's initializer, which may throw.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ProfileFragmentFactoryProvider5(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    // Uses the owner's default factory if it has one, else the fragment's
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory }
