/*
 * Loads the payment page. Strong payment data, user info and force page info are started
 * concurrently and run while the payment list request is pending. The list result is then routed
 * to HandlePaymentScheme on success or HandlePaymentError on failure. The two launched fetches are
 * not awaited here.
 */
package com.selvobex.cn.ui.pay

import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import component.selvobex.alipay.AlipayApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger

suspend fun CoroutineScope.paymentScheme1(payId: String?, isFlag: Boolean, model: PayViewModel) {
     launch { model.fetchStrongPayment() }

    launch { model.fetchStrongPaymentItem() }

    // A LinkedHashMap keeps the parameters in insertion order, and payment_id is left out when
    // payId is null.
    val param = linkedMapOf<String, String>().apply {
        if (payId != null) {
            put("payment_id", payId)
        }
        put("scene_from", "1")
        // For user_type, isFlag wins first, then fromType 1 with fromObType 3 or 4, then the
        // fromType table. For example, fromType 7 sends "6" and 1000 sends "3", while a fromType
        // outside the table leaves user_type unset.
        if (isFlag) {
            put("user_type", "2")
        } else if (model.getIntentParams().fromObType == 3 && model.getIntentParams().fromType == 1) {
            put("user_type", "7")
        } else if (model.getIntentParams().fromObType == 4 && model.getIntentParams().fromType == 1) {
            put("user_type", "14")
        } else {
            when (model.getIntentParams().fromType) {
                3, 4, 5 -> put(
                    "user_type",
                    model.getIntentParams().fromType.toString()
                )
                1000, 1001 -> put("user_type", "3")
                7 -> {
                    put("user_type", "6")
                }
                12 -> {
                    put("user_type", "12")
                }
                13 -> {
                    put("user_type", "13")
                }
                8 -> put(
                            "user_type",
                            model.getIntentParams().fromType.toString()
                        )
            }
        }
        if (model.getIntentParams().fromType == 1) {
            put("ob_type", model.getIntentParams().obCategory.toString())
        }
        // Sends "1" when Alipay is installed and "2" otherwise.
        put("is_install_ap", if (AlipayApi.isAlipayInstalled()) "1" else "2")
    }

    val userResponseDeferred = async { paymentScheme1UserInfo() }

    val forceInfoRequestParas = linkedMapOf<String, String>()
    forceInfoRequestParas["scene_type"] = model.sceneType.toString()
    val pageResponseDeferred = async {
       paymentScheme1ForceResponse(forceInfoRequestParas)
    }

    // cs_force is added before getPaymentPage reads param. fromType 6 takes precedence over
    // isStrong, and when neither applies the key stays absent.
    if (model.getIntentParams().fromType == 6) {
        param["cs_force"] = "2"
    } else if (model.getIntentParams().isStrong) {
        param["cs_force"] = "1"
    }
    val paymentList = Api.appService.getPaymentPage(param)
    val forcePageEntity = pageResponseDeferred.await().result
    val userInfo = userResponseDeferred.await()
    // UserSession is updated only when the user request succeeded, and its result is asserted
    // non-null in that case.
    if (userInfo.isSuccess) {
        UserSession.currentUser = userInfo.result!!
    }
    paymentList.onSuccess {
        HandlePaymentScheme(forcePageEntity, model)(it)
    }.onFailure {
        HandlePaymentError(model)(it)
    }

    // The raw payment list result is logged whether the request succeeded or failed.
    Logger.log(paymentList.result)
}
