/*
 * Fetches one order by id through the app service and hands the outcome, success or failure, to
 * the pay view model's event stream.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api
import logging.Logger

suspend fun PayViewModel.orderDetail(orderId: String) {
    val map = mutableMapOf<String, String>()
    map["order_id"] = orderId
    val apiResponse = Api.appService.getOrderInfo(map)
    // The result is logged only after the success or failure callback has run.
    Logger.log(apiResponse.onSuccess {
        eventLiveData.value = it
    }.onFailure {
        eventLiveData.value = it
    }.result)
}
