/*
 * Resolves CreationExtras for a ViewModel whose store owner comes from a Lazy, so reading the
 * owner here may be what first creates it.
 */
package com.selvobex.cn.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ProfileExtrasProvider4(
    val extrasProducer: Function0<CreationExtras>?,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The owner is read only when the producer is absent or returns null, and an owner lacking
     * HasDefaultViewModelProviderFactory yields Empty rather than null.
     */
    override fun invoke(): CreationExtras {
        // Producer first, then the owner's default extras, else empty extras
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
