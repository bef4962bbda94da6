/*
 * Supplies a lambda that creates a fresh, empty MutableLiveData of BottomIconWrap.
 */
package com.selvobex.cn.core

import androidx.lifecycle.MutableLiveData
import com.selvobex.cn.model.BottomIconWrap

private val BottomIconLiveDataFactory = {
    MutableLiveData<BottomIconWrap>()
}
