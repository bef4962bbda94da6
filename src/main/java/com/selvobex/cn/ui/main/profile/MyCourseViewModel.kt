/*
 * Fetches pages of practice courses and collects from Api.appService in viewModelScope and
 * publishes each result through LiveData. Each loader sends its page counter, which the caller
 * sets beforehand, with pageSize, both as strings. Before publishing data, each loader clears
 * loading and waits 100 ms.
 */
package com.selvobex.cn.ui.main.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.MyCollectEntity
import com.selvobex.cn.model.MyCourseEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyCourseViewModel : BasicViewModel() {

    /**
     * The fragment compares the returned list size with this value to tell whether more pages
     * remain.
     */
    val pageSize = 20

    var coursePage = 1

    var collectPage = 1

    val courseData = MutableLiveData<Response<MyCourseEntity>>()

    val collectData = MutableLiveData<Response<MyCollectEntity>>()

    val loading = MutableLiveData<Boolean>()

    fun loadCollectData() {
        viewModelScope.launch {
            val response = Api.appService.getMyCollects(
                hashMapOf(
                    "page" to "$collectPage",
                    "page_size" to "$pageSize"
                )
            )
            loading.value = false
            // Observers receive loading as false about 100 ms before the data arrives.
            delay(100L)
            // On success the result is wrapped in MyCollectEntity. Otherwise the result is null
            // and the original exception is kept.
            collectData.value = Response(
                if (response.isSuccess) MyCollectEntity(response.result!!) else null,
                response.exception
            )
        }
    }

    fun loadCourseData() {
        viewModelScope.launch {
            val response = Api.appService.getMyPractice(
                hashMapOf(
                    "page" to "$coursePage",
                    "page_size" to "$pageSize"
                )
            )
            loading.value = false
            delay(100L)
            courseData.value = response
        }
    }

}
