/*
 * Fetches order-center data in coroutines on the view model scope and publishes it to one
 * LiveData; both loaders write it, so observers see the last response assigned, and loadOrderList
 * also copies the invoice switch from the invoice list into its result.
 */
package com.selvobex.cn.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.OrderCenterEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import kotlinx.coroutines.launch

class OrderViewModel: BasicViewModel() {

    val orderCenterLiveData = MutableLiveData<Response<OrderCenterEntity>>()

    fun fetchInvoiceList() {
        viewModelScope.launch {
            val response = Api.invoiceService.getTotalOrderList(hashMapOf("project" to "2"))
            orderCenterLiveData.value = response
        }

    }

    fun loadOrderList(paymentOrderType: String) {
        viewModelScope.launch {
            // Awaited before the order list request starts, so the two calls run in sequence.
            val fetchInvoiceRsp = Api.invoiceService.getTotalOrderList(hashMapOf("project" to "2"))
            val rsp = Api.appService.getOrderList(hashMapOf("payment_order_type" to paymentOrderType))
            // Take the invoice switch from the invoice list response, defaulting to 2
            rsp.result?.invoiceSwitch = fetchInvoiceRsp.result?.invoiceSwitch ?: 2
            orderCenterLiveData.value = rsp
        }
    }

}
