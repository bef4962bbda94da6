/*
 * Loads banner and plan-list data for a plan tab and publishes it through LiveData for the UI to
 * observe. Both loaders can first show a locally cached copy, then ask the API service and replace
 * it with the network result. Plan lists are stored as Moshi JSON strings under a key built from
 * the list kind, and each successful response overwrites that entry.
 */
package com.selvobex.cn.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.squareup.moshi.JsonAdapter
import logging.ErrorLogger
import app.network.json.MoshiHolder
import cache.CacheStore
import com.squareup.moshi.Types as MoshiTypes
import java.lang.reflect.Type
import kotlinx.coroutines.launch

class PlanTabViewModel() : BasicViewModel() {
    /**
     * Pairs each response with the name passed to getPlanList, so observers know which list a
     * result belongs to.
     */
    val planListLiveData = MutableLiveData<Pair<Response<List<PlanEntity>>, String>>()
    val bannerInfoLiveData = MutableLiveData<BannerInfoEntity>()

    fun getBannerInfo(type: Int, requestLocal: Boolean) {
        viewModelScope.launch {
            val cache = if (requestLocal) {
                CacheStore.get("${UserSession.currentUser.uid}person_tab_banner", BannerInfoEntity::class.java)
            } else {
                null
            }
            // A cached banner is shown at once, before the network call finishes.
            if (cache != null) {
                bannerInfoLiveData.postValue(cache)
            }
            val params = mapOf("banner_type" to type.toString())
            val bannerInfo = Api.getAppService().getBannerInfo(params)
            if (bannerInfo.isSuccess) {
                bannerInfoLiveData.postValue(bannerInfo.result)
                // Assumes a successful response always carries a non-null result; a null result
                // would throw here.
                CacheStore.put("person_tab_banner", bannerInfo.result!!)
            } else {
                // On failure, null is posted only when no cached banner was shown, so a shown
                // cached banner is not cleared.
                if (cache == null) {
                    bannerInfoLiveData.postValue(null)
                }
            }
        }
    }

    fun getPlanList(id: Int = 0, name: String = "", isMySelectedPlan: Boolean = false, isSelectedList: Boolean = false, requestLocal: Boolean = false) {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            var cacheResponse: List<PlanEntity>? = null
            // The flags are checked in order: isSelectedList wins over isMySelectedPlan, and an id
            // of 0 still sends classify_id=0.
            if (isSelectedList) {
                params["plan_type"] = "2"
            } else if (isMySelectedPlan) {
                params["my_buy_plan"] = "1"
            } else {
                params["classify_id"] = id.toString()
            }
            // Show the locally cached list while the network request is running
            if (!isMySelectedPlan && requestLocal) {
                // Writes cacheResponse, which the outer coroutine reads after the request.
                launch {
                    val key = if (isSelectedList) "select_plan_list" else "plan_tab_plan_list$id"
                    val cash = CacheStore.get(key, String::class.java)
                    if (cash != null) {
                        try {
                            val listType: Type = MoshiTypes.newParameterizedType(List::class.java, PlanEntity::class.java)
                            val adapter: JsonAdapter<List<PlanEntity>> = MoshiHolder.buildMoshi().adapter(listType)
                            cacheResponse = adapter.fromJson(cash)
                            planListLiveData.value = Pair(Response(cacheResponse, null), name)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
            }
            val planResponse = Api.getAppService().getOrdinaryPlans(params)
            // For example, if 3 cached plans were shown and the request fails, the failure is not
            // posted and the cached list stays; with no cached list, the failure is posted.
            if (cacheResponse.isNullOrEmpty() || planResponse.isSuccess) {
                planListLiveData.value = Pair(planResponse, name)
            }
            // The purchased-plan list is never cached, which matches the read skipped above.
            if (!isMySelectedPlan && planResponse.isSuccess) {
                try {
                    val listType: Type = MoshiTypes.newParameterizedType(List::class.java, PlanEntity::class.java)
                    val adapter: JsonAdapter<List<PlanEntity>> = MoshiHolder.buildMoshi().adapter(listType)
                    val json = adapter.toJson(planResponse.result!!)
                    val key = if (isSelectedList) "select_plan_list" else "plan_tab_plan_list$id"
                    CacheStore.put(key, json)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }

        }
    }
}
