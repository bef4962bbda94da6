/*
 * Returns the same fragment reference given at construction on every call, with no wrapping.
 */
package com.selvobex.cn.ui.main

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class ProfileFragmentProvider1(
    val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
