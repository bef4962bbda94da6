/*
 * Factory returning a new, empty MutableLiveData of Any on every call.
 */
package com.selvobex.cn.ui.pay

import androidx.lifecycle.MutableLiveData

object MCheckMbaStatusLiveData : () -> MutableLiveData<Any> {
    override fun invoke() = MutableLiveData<Any>()
}
