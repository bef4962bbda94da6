/*
 * Loads banner and strong-payment popup data from Api.appService in viewModelScope. Banner results
 * are posted to the bannerInfo LiveData, with null on failure; the popup result is only stored in
 * strongPayment, which keeps its earlier value until the request ends.
 */
package com.selvobex.cn.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BottomBannerViewModel : BasicViewModel() {

    var strongPayment: StrongPaymentEntity? = null
    val bannerInfo = MutableLiveData<BannerInfoEntity?>()
    var sku: Sku? = null
    fun loadBannerInfo(type: Int) {
        viewModelScope.launch {
            val data = mapOf("banner_type" to type.toString())
            Api.appService.getBannerInfo(data).onSuccess {
                bannerInfo.postValue(it)
            }.onFailure {
                bannerInfo.postValue(null)
            }
        }
    }

    fun loadStrongPayment() {
        // The returned Deferred is not kept, so callers cannot await this; they must read
        // strongPayment later.
        viewModelScope.async {
            Api.appService.getStrongPaymentPopup().onSuccess {
                strongPayment = it
            }.onFailure {
                strongPayment = null
            }
        }
    }
}
