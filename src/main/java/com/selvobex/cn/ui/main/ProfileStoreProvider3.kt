/*
 * Returns the ViewModelStore of an owner held in a Lazy; the first call forces the Lazy and later
 * calls reuse that owner.
 */
package com.selvobex.cn.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ProfileStoreProvider3(
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
