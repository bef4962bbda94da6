/*
 * Claims newbie task awards on viewModelScope's IO dispatcher, reporting progress through
 * loadingLiveData and messages through toastLiveData. receiveNewbieTaskEnter sends award type 8 to
 * receiveNewbieTaskCash and every other type straight to receiveNewbieTask. receiveNewbieTaskCash
 * fetches a sign string, runs an Alipay authorization with it and forwards the returned auth code
 * to the award endpoint. Both methods report the outcome by calling onSuccess or onError from the
 * background coroutine, not the main thread.
 */
package com.selvobex.cn.ui.basic

import extensions.toIntSafely
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.model.Link
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import component.selvobex.extensions.livedata.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BasicViewModel: ViewModel() {

    val loadingLiveData = UnPeekLiveData<Boolean>()
    val toastLiveData by lazy { MutableLiveData<String>() }

    fun receiveNewbieTaskEnter(
        activity: BasicActivity,
        taskId: Int,
        taskDay: Int,
        awardType: Int,
        fromType: Int,
        onSuccess: () -> Unit,
        onError: (String) -> Unit = {}
    ) {
        // Award type 8 is claimed through an Alipay authorization first
        if (awardType == 8) {
            receiveNewbieTaskCash(activity, taskId, taskDay, awardType, onSuccess, onError)
        } else {
            receiveNewbieTask(activity, taskId, taskDay, awardType, fromType, onSuccess, onError)
        }
    }

    fun receiveNewbieTaskCash(
        activity: BasicActivity,
        id: Int,
        taskDay: Int,
        awardType: Int,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            val infoEntityResponse = Api.appService.getAndroidShare()
            var error = ""
            val successEntityResponse = if (infoEntityResponse.isSuccess) {
                val sign = infoEntityResponse.result!!.url
                val appAuth = AuthTask(activity)
                // authV2 blocks until the user finishes or cancels the Alipay authorization, which
                // is why this runs on Dispatchers.IO. Passing true asks the SDK to show its own
                // loading indicator.
                val authResult = appAuth.authV2(sign, true)
                // A missing resultStatus becomes 0 and falls to the else branch, which sets no
                // message, so no toast is shown and onError receives an empty string.
                val code = authResult["resultStatus"]?.let { it.toIntSafely() } ?: 0
                when (code) {
                    9000 -> {
                        // The result value is a query-style string such as
                        // result_code=200&auth_code=X. Prefixing it with ? lets Uri.parse expose
                        // its pairs to getQueryParameter. A null result gives ?null, so
                        // result_code reads as 0 and nothing is claimed.
                        val params = "?${authResult["result"]}"
                        val uri = Uri.parse(params)
                        val resultCode = uri.getQueryParameter("result_code")?.let { it.toIntSafely() } ?: 0
                        val authCode = uri.getQueryParameter("auth_code") ?: ""
                        val targetId = uri.getQueryParameter("target_id") ?: ""
                        when (resultCode) {
                            // Only result_code 200 makes the award request, and its response
                            // becomes successEntityResponse; every other branch yields null.
                            200 -> {
                                val paramsMap = LinkedHashMap<String, String>()
                                paramsMap["auth_code"] = authCode
                                paramsMap["target_id"] = targetId
                                paramsMap["id"] = "$id"
                                paramsMap["task_day"] = "$taskDay"
                                paramsMap["award_type"] = "$awardType"
                                Api.appService.receiveNewbieTaskAward(paramsMap)
                            }
                            202 -> {
                                error = "系统异常，请稍候再次尝试"
                                null
                            }
                            1005 -> {
                                error = "该支付宝账户已冻结，请更换账号后重试"
                                null
                            }
                            else -> null
                        }
                    }
                    6001 -> {
                        error = "支付宝授权已取消"
                        null
                    }
                    6002 -> {
                        error = "网络连接异常"
                        null
                    }
                    4000 -> {
                        error = "系统异常，请稍候再次尝试"
                        null
                    }
                    else -> null
                }
            } else {
                error = "获取授权信息失败"
                null
            }
            // A non-null response means the award call was made. On success it toasts, clears
            // loading and returns early so onError is skipped. On failure it takes the server's
            // exception message, or a generic one.
            if (successEntityResponse != null) {
                if (successEntityResponse.isSuccess) {
                    toastLiveData.postValue("领取成功")
                    loadingLiveData.postValue(false)
                    onSuccess()
                    return@launch
                } else {
                    error = successEntityResponse.exception?.message ?: "领取失败"
                }
            }
            // Reached on any failure. Branches that set no message leave error empty, which skips
            // the toast, but the empty string is still passed to onError.
            if (error.isNotEmpty()) {
                toastLiveData.postValue(error)
            }
            loadingLiveData.postValue(false)
            onError(error)
        }
    }

    fun receiveNewbieTask(
        activity: BasicActivity,
        taskId: Int,
        taskDay: Int,
        awardType: Int,
        fromType: Int,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Unlike the cash path, this request carries no auth fields, and failure messages go only
        // to onError, never to toastLiveData.
        viewModelScope.launch(Dispatchers.IO) {
            val params = LinkedHashMap<String, String>()
            params["id"] = "$taskId"
            params["task_day"] = "$taskDay"
            params["award_type"] = "$awardType"
            loadingLiveData.postValue(true)
            val response = Api.appService.receiveNewbieTaskAward(params)
            if (response.isSuccess) {
                val awardInfo = response.result!!
                // Award types 6 and 7 open a follow-up screen on Dispatchers.Main because
                // navigation and startActivity touch the UI. Other types just succeed, and
                // onSuccess runs only after withContext returns.
                if (awardInfo.awardType == 6) {
                    withContext(Dispatchers.Main) {
                        val link = Link(1, linkContent = awardInfo.awardLink).apply {
                            pageType = 2
                        }
                        Router.navigate(activity, link)
                    }
                } else if (awardInfo.awardType == 7) {
                    withContext(Dispatchers.Main) {
                        // fromType is used only here, to choose which login source is recorded
                        // before the payment screen opens.
                        if (fromType == 1) {
                            LoginSourceRecorder.recordSource(50065)
                        } else {
                            LoginSourceRecorder.recordSource(50066)
                        }
                        val paymentIntentParams =
                            PaymentIntentParams(paymentId = awardInfo.awardValue.toString())
                        activity.startActivity(
                            PaymentSchemeActivity.createIntent(
                                activity,
                                paymentIntentParams
                            )
                        )
                    }
                }
                onSuccess()
            } else {
                val error = response.exception?.message ?: ""
                onError(error)
            }
            loadingLiveData.postValue(false)
        }
    }
}
