/*
 * Provides CreationExtras for building a view model, taken from an optional producer first.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OnBoarding2ActivityViewModelDefault6(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer means the activity's defaultViewModelCreationExtras are returned.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
