/*
 * Turns problems in the payment flow into alerts and tracking events. Each alert method gives its
 * case a fixed reasonType: 1 for sku data, 2 for pay errors, 3 for missing parameters, 4 for pay
 * results and 5 for pay messages. It then passes the case to reportAlert, which logs it and posts
 * the fields on an IO coroutine without waiting. The methods that take a PayType read the shared
 * payScene field, so callers must set it first. buildAlertResult sorts a ResponseException into a
 * PayAlertResult and, for unmatched errors that are not system errors, sends only a tracking
 * event.
 */
package com.selvobex.cn.ui.pay

import android.util.Log
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.PayAlertResult
import com.selvobex.cn.model.PayType
import component.selvobex.http.exception.ResponseException
import component.selvobex.http.exception.ResponseHttpException
import component.selvobex.http.exception.ResponseNetException
import component.selvobex.http.exception.ResponseParseException
import component.selvobex.wechat.ApiBaseUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.http2.StreamResetException
import org.json.JSONObject
import tracking.SensorsTracker

object PayAlerter {

    /**
     * Shared scene used by every alert that takes a PayType; it stays empty until assigned and
     * keeps its value across calls.
     */
    var payScene = ""

    fun alertSkuInterfaceError(payScene: String, reason: String, json: String?) {
        reportAlert(payScene, reasonType = 1, payType = null, "sku数据接口异常_$reason", json)
    }

    /**
     * Sends reasonType 1 with no pay type, the same as alertSkuInterfaceError, but with a fixed
     * reason.
     */
    fun alertEmptySku(payScene: String, json: String?) {
        reportAlert(payScene, reasonType = 1, payType = null, "sku数据为空", json)
    }

    fun alertMissingParam(payType: PayType, reason: String, json: String?) {
        reportAlert(payScene, reasonType = 3, payType = payType, "缺少${reason}支付参数", json)
    }

    /**
     * A null message becomes an empty string, so it is still reported, but with an empty reason.
     */
    fun alertPayMessage(payType: PayType, message: String?, json: String?) {
        val realMessage = message ?: ""
        // Messages containing any of these four phrases return early and produce no alert.
        if (realMessage.contains("点太快了，请休息一下")) {
            return
        }
        if (realMessage.contains("暂未获取到支付状态，请稍后查看我的订单")) {
            return
        }
        if (realMessage.contains("网络连接失败，请重试")) {
            return
        }
        if (realMessage.contains("请勿多次提交重复订单")) {
            return
        }
        reportAlert(payScene, reasonType = 5, payType = payType, realMessage, json)
    }

    /**
     * The json argument defaults to an empty string, and a null value is also sent as empty.
     */
    fun alertPayResult(payType: PayType, reason: String, json: String? = "") {
        reportAlert(payScene, reasonType = 4, payType = payType, reason, json)
    }

    fun alertPayError(payType: PayType, reason: String, json: String?) {
        reportAlert(payScene, reasonType = 2, payType = payType, reason, json)
    }

    fun reportResponseException(
        exception: String?,
        payMessage: String?,
        innerThrowable: String?,
        innerThrowableMessage: String?
    ) {
        // Each null argument is replaced by an empty string, so the event always carries all four
        // keys.
        val jsonObject = JSONObject().apply {
            put("payException", exception ?: "")
            put("payMessage", payMessage ?: "")
            put("payInnerThrowable", innerThrowable ?: "")
            put("payInnerThrowableMessage", innerThrowableMessage ?: "")
        }
        SensorsTracker.instance.trackEvent(eventName = "pay_response_exception", properties = jsonObject)
    }

    /**
     * 根据不同的响应异常生成告警结果
     * @param e 异常
     */
    fun buildAlertResult(e: ResponseException): PayAlertResult {
        // When no branch below sets needAlert and reason, they keep PayAlertResult's defaults.
        val result = PayAlertResult()
        when (e) {
            is ResponseHttpException -> {
                result.needAlert = true
                result.reason = "服务器返回异常：code = ${e.code} message = ${e.message}"
            }

            is ResponseParseException -> {
                result.needAlert = true
                // Only the cause's class name goes into the reason, not its message.
                result.reason = "数据解析异常：exception = ${e.cause?.javaClass?.name ?: ""}"
            }

            is ResponseNetException -> {
                // 其余网络异常不告警也不上报
                if (isSystemError(e.message)) {
                    result.needAlert = true
                    result.reason =
                        "服务器返回异常：exception = ${e.javaClass.name} message = ${e.message}"
                } else if (e.cause is StreamResetException) {
                    // This reason describes the StreamResetException cause rather than the
                    // wrapping exception.
                    val message = e.cause?.message ?: ""
                    result.needAlert = true
                    result.reason =
                        "服务器返回异常：exception = ${e.cause?.javaClass?.name ?: ""} message = $message"
                }
            }

            else -> {
                if (isSystemError(e.message)) {
                    result.needAlert = true
                    result.reason =
                        "服务器返回异常：exception = ${e.javaClass.name} message = ${e.message}"
                } else {
                    // Here no alert fields are set; the exception and its cause are only sent as a
                    // tracking event.
                    reportResponseException(
                        e.javaClass.name,
                        e.message,
                        e.cause?.javaClass?.name,
                        e.cause?.message
                    )
                }
            }
        }
        return result
    }

    fun isSystemError(args: String?): Boolean {
        // A null message is never treated as a system error.
        if (args == null) return false
        return args.contains("系统错误")
    }

    fun reportAlert(
        payScene: String,
        reasonType: Int,
        payType: PayType?,
        reason: String,
        json: String?
    ) {
        // A null payType, as in the sku alerts, gives an empty pay type name.
        val payTypeName = payType?.getPayTypeCn() ?: ""
        Log.e("PayAlerter", "$payScene--$reasonType--$payTypeName--$reason")
        // Each call creates a new scope and returns at once; the launched job is not tied to any
        // caller's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            val params = mutableMapOf<String, String>().apply {
                this["pay_scene"] = payScene
                this["reason_type"] = reasonType.toString()
                this["pay_type"] = payTypeName
                this["reason"] = reason
                this["result"] = json ?: ""
            }
            val url = "${ApiBaseUrl}620/base/pay/alerter"
            // The success callback is empty, so the response is not used.
            Api.appService.postFormBody(url, params).onSuccess {}
        }
    }
}
