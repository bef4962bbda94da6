/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it only when invoked rather
 * than when this object is built.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class OnBoarding2ActivityViewModelDefault1(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
