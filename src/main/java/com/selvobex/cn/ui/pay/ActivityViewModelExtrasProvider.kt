/*
 * Supplies view model creation extras: the given producer's result when a producer exists,
 * otherwise the host activity's defaults, which require an attached fragment.
 */
package com.selvobex.cn.ui.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
