/*
 * Fetches the user's switch settings through Api.appService into one LiveData and sends edits
 * back, setting the inherited loading flag true before each request and false after it.
 */
package com.selvobex.cn.ui.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.UserSwitchEntity
import com.selvobex.cn.ui.basic.BasicViewModel

import coroutine.CoroutineErrorHandler

import kotlinx.coroutines.launch

class UserSwitchViewModel : BasicViewModel() {
    /**
     * Created on first access; both methods publish their fetched response here, so observers see
     * every reload.
     */
    val mSwitchLiveData: MutableLiveData<Response<UserSwitchEntity>> by lazy {
        MutableLiveData()
    }

    fun getUserSwitchInfo() {
        // If a call throws, the coroutine stops before loadingLiveData is set back to false.
        viewModelScope.launch(CoroutineErrorHandler()) {
            loadingLiveData.value = true
            mSwitchLiveData.value = Api.appService.getUserSwitchInfo()
            loadingLiveData.value = false
        }
    }

    // Saves the changed switches, then reloads the current switch state
    fun updateUserSwitchInfo(params: HashMap<String, String>) {
        viewModelScope.launch(CoroutineErrorHandler()) {
            loadingLiveData.value = true
            Api.appService.changeUserSwitch(params)
            // The state is fetched again rather than built from params, so observers get exactly
            // what getUserSwitchInfo returns after the change.
            mSwitchLiveData.value = Api.appService.getUserSwitchInfo()
            loadingLiveData.value = false
        }
    }
}
