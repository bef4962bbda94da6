/*
 * Supplies CreationExtras from the given producer, or from the host activity's defaults when the
 * producer is absent or yields null; that fallback needs an attached fragment.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ProfileActivityExtras8(
    val extrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
