/*
 * Factory returning a new, empty MutableLiveData for Sku values on every call.
 */
package com.selvobex.cn.ui.pay

import androidx.lifecycle.MutableLiveData
import com.selvobex.cn.model.Sku

object MClickBottomResLiveData : () -> MutableLiveData<Sku> {
    override fun invoke() = MutableLiveData<Sku>()
}
