/*
 * Loads and updates a user's membership subscription through Api.appService and exposes the
 * results as LiveData for the UI. getSubscriptionData posts the management response to
 * subscriptionResult. Claiming benefits and turning off auto-renewal both call it again on
 * success, so observers see the new state. Failures show a toast on the main thread, with a fixed
 * message when the exception has none.
 */
package com.selvobex.cn.ui.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.BenefitsWrapEntity
import com.selvobex.cn.model.SubscriptionEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtil

/**
 * 会员订阅相关viewModel
 */
class SubscribeViewModel : BasicViewModel() {

    /**
     * Holds the whole Response, failed ones included, so observers must check isSuccess
     * themselves.
     */
    val subscriptionResult = UnPeekLiveData<Response<SubscriptionEntity>>()

    /**
     * The Int is the index passed to getSubscribeBenefits, e.g. index 2 publishes (result, 2).
     */
    val benefitsData: MutableLiveData<Pair<BenefitsWrapEntity, Int>> = MutableLiveData<Pair<BenefitsWrapEntity, Int>>()

    val userSubscribe: MutableLiveData<SubscriptionEntity.UserSubscribe> = MutableLiveData<SubscriptionEntity.UserSubscribe>()


    /**
     * The listener runs when the request fails or no benefits are available; benefitsData then
     * keeps its old value.
     */
    fun getSubscribeBenefits(index: Int, subscribedId: Int, listener: () -> Unit) {
        viewModelScope.launch {
            val params = mapOf(
                "subscribe_id" to subscribedId.toString()
            )
            val response = Api.appService.getSubscriptionBenefits(params)
            if (response.isSuccess) {
                // Assumes a successful response always carries a non-null result.
                val result = response.result!!
                if (result.availableBenefitsList()) {
                    // Copies the requested id onto the result before publishing it.
                    result.subscribeId = subscribedId
                    benefitsData.value = Pair(result, index)
                } else {
                    listener()
                }
            } else {
                listener()
            }
        }
    }

    fun getSubscriptionData() {
        viewModelScope.launch(Dispatchers.IO) {
            subscriptionResult.postValue(Api.appService.getSubscriptionManage())
        }
    }

    /**
     * 领取会员权益
     */
    fun receiveSubscribeBenefits(params: Map<String, String>) {
        viewModelScope.launch {
            val response = Api.appService.receiveSubscription(params)
            if (response.isSuccess) {
                getSubscriptionData()
            } else {
                val msg = response.exception?.message ?: "领取失败"
                withContext(Dispatchers.Main) {
                    ToastUtil.show(msg)
                }
            }
        }

    }

    fun refuseSubscription(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = Api.appService.cancelContinuousSubscription(maps = mapOf("id" to id))
            if (result.isSuccess) {
                delay(300)
                getSubscriptionData()
                withContext(Dispatchers.Main) {
                    ToastUtil.show("您的自动续订已关闭")
                }
            } else {
                val msg = result.exception?.message ?: "退订失败"
                withContext(Dispatchers.Main) {
                    ToastUtil.show(msg)
                }
            }
        }
    }
}
