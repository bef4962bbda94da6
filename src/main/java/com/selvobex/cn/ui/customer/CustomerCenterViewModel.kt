/*
 * Backs the customer-center screen with three LiveData streams: the training-customer entry, the
 * question-list response and the category the user last tapped. Both loads run in viewModelScope,
 * so they are dropped once the view model is cleared. loadQuestionList also drives the inherited
 * loadingLiveData.
 */
package com.selvobex.cn.ui.customer

import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.CustomerEnterEntity
import com.selvobex.cn.model.QuestionCategory
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import logging.Logger
import kotlinx.coroutines.launch

class CustomerCenterViewModel : BasicViewModel() {

    val result = UnPeekLiveData<Any>()
    val customerEnter = UnPeekLiveData<CustomerEnterEntity>()
    val selectedCategory = UnPeekLiveData<QuestionCategory>()


    fun loadCustomerEnter(){
        viewModelScope.launch {
            Api.appService.getTrainingCustomer().apply {
                // Falls back to an empty CustomerEnterEntity, so observers always receive a
                // non-null value.
                customerEnter.value = result ?: CustomerEnterEntity()
            }
        }
    }

    fun loadQuestionList() {
        viewModelScope.launch {
            loadingLiveData.value = true
            val params = LinkedHashMap<String, String>()
            // Both branches clear the loading flag before publishing, so the spinner stops whether
            // the call succeeds or fails.
            val response = Api.appService.getCustomerCenter(params).onSuccess {
                loadingLiveData.value = false
                result.value = it
            }.onFailure {
                loadingLiveData.value = false
                // The failure value goes into the same result stream as success data, so observers
                // have to check its type.
                result.value = it
            }.result
            Logger.log(response)
        }
    }
}
