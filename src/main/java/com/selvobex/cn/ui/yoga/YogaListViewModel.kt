/*
 * Loads yoga courses and plans for the list screen. It can first publish a cached copy, then
 * fetches both endpoints concurrently and publishes their responses. The Boolean in the Triple is
 * true for cached data and false for network data, and network results are written back to the
 * cache.
 */
package com.selvobex.cn.ui.yoga

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.model.YogaListWrapEntity
import com.selvobex.cn.ui.basic.BasicViewModel

import cache.CacheStore

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class YogaListViewModel : BasicViewModel() {
    val coursePlanList: MutableLiveData<Triple<Response<ChoiceCourse>, Response<List<PlanEntity>>, Boolean>> by lazy {
        MutableLiveData()
    }

    fun getData(requestLocal: Boolean) {
        viewModelScope.launch {
            // Set only by the child coroutine when a cached copy exists, and read after both
            // responses arrive.
            var local: YogaListWrapEntity? = null
            if (requestLocal) {
                launch {
                    CacheStore.get(
                        "yoga_list_activity",
                        YogaListWrapEntity::class.java
                    )?.let {
                        local = it
                        coursePlanList.value =
                            Triple(Response(it.course, null), Response(it.planList, null), true)
                    }
                }
            }
            val params = LinkedHashMap<String, String>()
            params["course_type"] = "8"
            val filterResp = async {
                Api.getAppService().getFilterLabelSession(params)
            }
            val planResp = async {
                Api.getAppService().getOrdinaryPlans(hashMapOf("plan_type" to "3"))
            }
            val filter = filterResp.await()
            val plan = planResp.await()
            // Network data is published when no cached copy was found or when either request
            // succeeds. If both fail, shown cache is not replaced.
            if (local == null || filter.isSuccess || plan.isSuccess) {
                coursePlanList.value = Triple(filter, plan, false)
            }
            // The cache is saved when either result exists, so one side may be stored as null.
            if (filter.result != null || plan.result != null) {
                CacheStore.put(
                    "yoga_list_activity",
                    YogaListWrapEntity(filter.result, plan.result)
                )
            }
        }
    }
}
