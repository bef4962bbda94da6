/*
 * Turns an untyped producer into a ViewModelStoreOwner producer by casting its result, which
 * throws if that result is null or another type.
 */
package com.selvobex.cn.ui.main

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class ProfileOwnerProvider2(
    val ownerProducer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
