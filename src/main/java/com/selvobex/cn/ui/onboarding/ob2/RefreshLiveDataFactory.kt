/*
 * A lambda that returns a fresh MutableLiveData<Int>, holding no value, on every call.
 */
package com.selvobex.cn.ui.onboarding.ob2

import androidx.lifecycle.MutableLiveData

val refreshLiveDataFactory = {
    MutableLiveData<Int>()
}
