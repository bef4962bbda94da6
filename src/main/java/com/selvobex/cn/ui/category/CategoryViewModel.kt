/*
 * Fetches two things through Api.appService inside viewModelScope and posts them to LiveData.
 * These are the user's collected resources, requested with the current page and pageSize, and the
 * sessions filtered by a single label id.
 */
package com.selvobex.cn.ui.category

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.CollectResource
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import kotlinx.coroutines.launch
import logging.consume

@StabilityInferred(parameters = 0)
class CategoryViewModel : BasicViewModel() {


    /**
     * Typed Any because labelSession posts both the success value and the failure value here, so
     * observers must check which one arrived.
     */
    val courseLiveData = UnPeekLiveData<Any>()

    val myCollectLiveData = UnPeekLiveData<List<CollectResource>>()

    /**
     * Read on each getMyCollect call, so callers set it before calling to request another page;
     * pageSize can only be changed inside this class.
     */
    var page = 1

    var pageSize = 20
        private set

    fun getMyCollect() {
        viewModelScope.launch {
            val map = mutableMapOf<String,String>()
            map["page"] = "${page}"
            map["page_size"] = "${pageSize}"
            Api.appService.getMyCollects(map)
                .onSuccess {
                    myCollectLiveData.value = it
                }.onFailure {
                    // A failed request posts an empty list rather than nothing, so observers still
                    // get a value and can clear what they show.
                    myCollectLiveData.value = arrayListOf()
                }
        }
    }

    fun labelSession(labelId: Int) {
        viewModelScope.launch {
            // Loading is switched off in both branches below, so the indicator does not stay on
            // after either outcome.
            loadingLiveData.value = true
            val map = mutableMapOf<String,String>()
            map["label_id"] = "${labelId}"
            Api.appService.getFilterLabelSession(map)
                .onSuccess {
                    loadingLiveData.value = false
                    courseLiveData.value = it
                }.onFailure {
                    loadingLiveData.value = false
                    courseLiveData.value = it
                }.result.consume()
        }
    }


}
