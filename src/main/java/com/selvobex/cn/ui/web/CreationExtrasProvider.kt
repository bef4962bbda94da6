/*
 * Supplies ViewModel creation extras on demand: a caller-given producer wins when present,
 * otherwise the activity's own default extras are returned.
 */
package com.selvobex.cn.ui.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
