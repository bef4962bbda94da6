/*
 * Provides a new, empty MutableLiveData for an optional Sku, holding null until a value is set.
 */
package com.selvobex.cn.ui.pay

import androidx.lifecycle.MutableLiveData
import com.selvobex.cn.model.Sku

object SelectLiveDataInitializer : () -> MutableLiveData<Sku?> {
    override fun invoke(): MutableLiveData<Sku?> {
        return MutableLiveData()
    }

}
