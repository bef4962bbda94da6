/*
 * Hands back the activity's ViewModelStore on each call, so view models built through it live in
 * that activity's store.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class OnBoarding2ActivityViewModelDefault5(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
