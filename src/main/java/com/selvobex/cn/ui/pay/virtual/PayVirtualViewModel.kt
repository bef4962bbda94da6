/*
 * Runs a virtual-goods payment from start to finish. startPay checks that the needed pay app is
 * installed, then createPrePayment builds the request and posts the server's PayInfo, or the
 * failure, to prePayResultLiveData. Once the pay app returns, payStatus(PayInfo) polls the order.
 * For subscriptions with a later charge it first confirms the agreement through orderQuerySync,
 * then refreshes the user and posts to orderLiveData or payInfoLiveData. The polling flows throw
 * ResponseException for any state that is not yet final, so retryWhen runs them again after a
 * delay.
 */
package com.selvobex.cn.ui.pay.virtual

import androidx.lifecycle.viewModelScope
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PayInfo
import com.selvobex.cn.model.PayType
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.util.CommonUtil
import component.selvobex.alipay.AlipayApi
import component.selvobex.http.exception.ResponseException
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.wechat.WechatApi
import coroutine.CoroutineErrorHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import toast.ToastUtil

class PayVirtualViewModel : BasicViewModel() {

    /**
     * Typed Any because it carries either the enriched PayInfo on success or the failure value
     * from onFailure, and observers must tell the two apart.
     */
    val prePayResultLiveData = UnPeekLiveData<Any>()//用于通知支付钱数据准备结束了

    val payInfoLiveData = UnPeekLiveData<PayInfo>()//用于通知支付结果的

    val orderLiveData = UnPeekLiveData<Any>()

    val loadingLiveData5 = UnPeekLiveData<Boolean>()

    var selectedSku: Sku? = null
    var payType: PayType? = null
    var forcePageEntity: ForcePageEntity? = null

    /**
     * Stores the fetched user in UserSession.currentUser on success and returns the response, so
     * the payStatus flow can require a successful refresh before it reports a paid order.
     */
    private suspend fun userCommonInfo(): Response<User> {
        return Api.appService.getUserCommonInfo(mutableMapOf()).let { response ->
            response.onSuccess {
                UserSession.currentUser = it
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun createPrePayment(sku: Sku, payType: PayType) {
        // Cleared so force-page data from an earlier attempt does not stay beside the new order;
        // only getForcePageInfo fills it again.
        forcePageEntity = null
        val params = mutableMapOf<String, String>()
        params["pay_type"] = payType.value.toString()
        params["product_id"] = sku.id
        params["payment_order_type"] = sku.paymentOrderType.toString()
        // Optional ids are sent only when non-empty. has_mba is always sent, as "1" or "0".
        if (sku.productSubId.isNotEmpty()) {
            params["product_sub_id"] = sku.productSubId
        }
        sku.challengeId.takeIf { it.isNotEmpty() }?.let {
            params["challenge_id"] = it
        }
        params["has_mba"] = if (sku.isMbaSku()) "1" else "0"
        // Reads indices 0 to 3, so getRecentSources must return at least four entries or this
        // throws.
        LoginSourceRecorder.getRecentSources().let {
            params["source_type"] = it[0]
            params["source_id"] = it[1]
            params["source_refer"] = it[2]
            params["source_refer_id"] = it[3]
        }
        params["payment_page_id"] = sku.paymentPageId
        viewModelScope.launch {
            loadingLiveData.value = true
            Api.appService.preorderPayment(params).onSuccess {
                // Copies the sku-side fields and the chosen payType onto the server's PayInfo, so
                // whoever observes prePayResultLiveData can start the pay app and later pass the
                // same object to payStatus.
                it.ignorePayCancel = sku.ignorePayCancel
                it.payType = payType
                it.sku = sku
                it.isSubscribe = sku.isSubscribe
                loadingLiveData.value = false
                prePayResultLiveData.value = it
                // The missing-param alert runs after the PayInfo is already posted, so it never
                // holds up the payment.
                it.checkParams()?.let { reason ->
                    PayAlerter.alertMissingParam(
                        payType,
                        reason,
                        CommonUtil.toJsonSafe(it, PayInfo::class.java)
                    )
                }
            }.onFailure {
                // Failures with code 10023 or 10027 skip the alert but still reach
                // prePayResultLiveData below.
                if (it.code != 10023 && it.code != 10027) {
                    if (PayAlerter.buildAlertResult(it).needAlert) {
                        PayAlerter.alertPayError(
                            payType,
                            "创建订单接口异常_${PayAlerter.buildAlertResult(it).reason}",
                            it.response
                        )
                    }
                }
                loadingLiveData.value = false
                prePayResultLiveData.value = it
            }.result.also {
                Logger.log(it)
            }
        }
    }

    /**
     * A failed request is ignored, so forcePageEntity keeps its previous value, which is null
     * after any createPrePayment.
     */
    fun getForcePageInfo(sku: Sku, sceneType: Int, forceSceneType: Int) {
        val map = mutableMapOf<String, String>()
        map["product_id"] = sku.id
        sku.challengeId.takeIf { it.isNotEmpty() }?.let { map["challenge_id"] = it }
        map["scene_type"] = sceneType.toString()
        map["force_scene_type"] = forceSceneType.toString()
        viewModelScope.launch {
            Api.appService.getForceInfo(map).onSuccess {
                forcePageEntity = it
            }.onFailure {
            }.result.also {
                Logger.log(it)
            }
        }
    }

    fun startPay(sku: Sku, payType: PayType) {
        // Value 1 needs WeChat installed. Value 2 needs Alipay only for subscriptions. Other
        // values go straight to pre-payment. A missing app shows a toast and stops here.
        when (payType.value) {
            1 -> {
                if (!WechatApi.isWxAppInstalled) {
                    ToastUtil.show(R.string.err_install_wx_pay)
                    return
                }
            }

            2 -> {
                if (sku.isSubscribe) {
                    if (!AlipayApi.isAlipayInstalled()) {
                        ToastUtil.show(R.string.err_install_alipay_pay)
                        return
                    }
                }
            }

            else -> {}
        }
        createPrePayment(sku, payType)
    }

    /**
     * Emits only when contractStatus is 2 or 3. Any other status, or any request error, throws,
     * which is what drives the caller's retries.
     */
    private fun orderQuery(params: MutableMap<String, String>) = flow {
        Api.appService.getOrderAgreementExist(params).asFlow()
            .catch { throw ResponseException("查询失败") }
            .collect {
                Logger.log(it)
                when (it.contractStatus) {
                    2, 3 -> {
                        emit(it)
                    }

                    else -> {
                        throw ResponseException("查询等待")
                    }
                }
            }
    }

    private fun orderQuery(orderId: String, onResponse: (OrderInfo) -> Unit) {
        viewModelScope.launch(CoroutineErrorHandler()) {
            val params = mutableMapOf<String, String>()
            params["order_id"] = orderId
            // attempt starts at 0, so retries happen for attempts 0 and 1: three queries in total,
            // each failure followed by a 500 ms wait, giving up about 1.5 s after the first query.
            orderQuery(params)
                .retryWhen { cause, attempt ->
                    delay(500L)
                    attempt < 2
                }
                .catch { e ->
                    e.printStackTrace()
                    // When retries run out, the callback still fires, with an empty OrderInfo, so
                    // a waiting orderQuerySync always resumes.
                    onResponse(OrderInfo())
                }
                .collect {
                    onResponse(it)
                }
        }
    }

    /**
     * Turns the callback query into a suspend call. The isActive check avoids resuming a
     * continuation that has already been cancelled.
     */
    private suspend fun orderQuerySync(orderId: String): Boolean = suspendCancellableCoroutine { continuation ->
        orderQuery(orderId) {
            if (continuation.isActive) {
                // Only status 2 counts as an existing agreement; status 3 ends polling but yields
                // false.
                continuation.resume(it.contractStatus == 2)
            }
        }
    }

    /**
     * Emits only when orderStatus is 1 and the user refresh succeeds; every other outcome throws,
     * so the caller retries.
     */
    private fun payStatus(params: MutableMap<String, String>) = flow {
        Api.appService.getOrderInfo(params).asFlow()
            .catch { throw ResponseException("支付失败") }
            .collect {
                if ((it.orderStatus == 1)) {
                    val userInfoResponse = userCommonInfo()
                    if (userInfoResponse.isSuccess()) {
                        emit(it)
                    } else {
                        throw ResponseException("支付失败")
                    }
                } else {
                    throw ResponseException("支付失败")
                }
            }
    }

    fun payStatus(payInfo: PayInfo) {
        viewModelScope.launch(CoroutineErrorHandler()) {
            loadingLiveData.value = true
            // Subscriptions charged later must have a confirmed agreement before the charge is
            // polled. Without one, the PayInfo is posted marked as cancelled.
            if (payInfo.isSubscribe && payInfo.contractPayLater()) {
                val contractExist = orderQuerySync(payInfo.orderId)
                if (!contractExist) {
                    //签约结果未知
                    loadingLiveData.value = false
                    payInfo.payCancel = true
                    payInfoLiveData.value = payInfo
                    return@launch
                }
            }
            val params = mutableMapOf<String, String>()
            params["order_id"] = payInfo.orderId
            // attempt <= 4 allows five retries: six queries in total, with a 1 s wait after each
            // failure, about 6 s in all before giving up.
            payStatus(params)
                .retryWhen { cause, attempt ->
                    delay(1000)
                    attempt <= 4
                }
                .catch { e ->
                    e.printStackTrace()
                    loadingLiveData.value = false
                    // Set only for subscription pay-later orders, whose agreement was already
                    // confirmed above, so a failed charge is told apart from a plain failure.
                    payInfo.contractSuccessPayFail = payInfo.isSubscribe && payInfo.contractPayLater()//自动支付_签约已完成,但是扣费失败
                    payInfoLiveData.value = payInfo
                }
                .collect {
                    Logger.log(it)
                    loadingLiveData.value = false
                    // The sku is copied from payInfo onto the returned order before posting, so
                    // observers of orderLiveData can read it.
                    it.sku = payInfo.sku
                    orderLiveData.value = it
                }
        }
    }

    companion object
}
