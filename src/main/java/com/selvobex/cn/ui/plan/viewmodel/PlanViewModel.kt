/*
 * Loads plan details, optionally showing a cached copy before the network result, and handles
 * collecting a plan and fetching payment popup data. Both detail loaders publish into
 * mPlanDetailsLiveData, so observers see one stream whichever loader ran, and each uses its own
 * cache key prefix followed by the id. collectLiveData reports whether collectSession succeeded,
 * and strongPayment holds data only after getStrongPayment finishes.
 */
package com.selvobex.cn.ui.plan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import cache.CacheStore
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PlanViewModel : BasicViewModel() {

    val mPlanDetailsLiveData by lazy {
        MutableLiveData<Response<PlanDetailsEntity>>()
    }
    var sku: Sku? = null
    val collectLiveData = MutableLiveData<Boolean>()
    var strongPayment: StrongPaymentEntity? = null

    fun getPlanDetails(id: Int, requestLocal: Boolean) {
        viewModelScope.launch(CoroutineErrorHandler()) {
            // Set by the cache coroutine; non-null means cached details were already shown.
            var mDetails: PlanDetailsEntity? = null
            if (requestLocal) {
                // Show the cached details while the network request is running
                async {
                    mDetails = CacheStore.get("plan_details$id", PlanDetailsEntity::class.java)
                    mDetails?.let {
                        mPlanDetailsLiveData.value = Response(it, null)
                    }
                }
            }

            //请求挑战资源
            val challengeDeferred = async {
                Api.appService.getChallengeResourceInfo()
            }

            val response = Api.appService.getPlanDetail(hashMapOf("id" to id.toString()))
            response.result?.let {
                // Cached whenever a result exists, even if isSuccess is false.
                CacheStore.put("plan_details$id", it)
            }
            // A failed request after a cache hit is not published, so the cached details stay
            // visible; with no cache hit, even a failure is delivered.
            if (mDetails == null || response.isSuccess) {
                // With the safe-call assignment, the challenge result is awaited and attached only
                // when the plan result is non-null.
                response.result?.challengeResourceInfoEntity =
                    challengeDeferred.await().result
                mPlanDetailsLiveData.value = response
            }
        }
    }

    /**
     * Same cache-then-network flow as getPlanDetails, without challenge data or
     * CoroutineErrorHandler.
     */
    fun getChoicePlanDetail(id: Int, requestLocal: Boolean) {
        viewModelScope.launch {
            var mDetails: PlanDetailsEntity? = null
            if (requestLocal) {
                async {
                    mDetails = CacheStore.get("select_plan_details$id", PlanDetailsEntity::class.java)
                    mDetails?.let {
                        mPlanDetailsLiveData.value = Response(it, null)
                    }
                }
            }
            val response = Api.appService.getChoicePlanDetail(hashMapOf("id" to id.toString()))
            response.result?.let {
                CacheStore.put("select_plan_details$id", it)
            }
            if (mDetails == null || response.isSuccess) {
                mPlanDetailsLiveData.value = response
            }
        }
    }

    fun collectSession(isCollect: Boolean, planId: String) {
        viewModelScope.launch {
            // The request sends 1 to collect and 2 to uncollect.
            val collectStatus = if (isCollect) 1 else 2
            val params = HashMap<String, String>()
            params["is_collect"] = collectStatus.toString()
            params["plan_id"] = planId
            val response = Api.appService.collectSession(params)
            collectLiveData.value = response.isSuccess
        }
    }

    fun getStrongPayment() {
        viewModelScope.async {
            Api.appService.getStrongPaymentPopup()
                .onSuccess {
                    strongPayment = it
                }.onFailure {
                    // Cleared on failure, so a later read finds no popup data rather than an
                    // earlier value.
                    strongPayment = null
                }
        }
    }
}
