/*
 * Runs the activation-code request for a settings screen. activeCode sends the code to the app
 * service inside viewModelScope and reports the outcome through activeCodeResult, switching the
 * shared loadingLiveData on before the call and off in both outcomes.
 */
package com.selvobex.cn.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.ActiveCodeEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import kotlinx.coroutines.launch

class SettingViewModel:BasicViewModel() {
    /**
     * Holds the service's entity on success and null on failure, so observers read null as a
     * failed activation.
     */
    val activeCodeResult = MutableLiveData<ActiveCodeEntity?>()

    fun activeCode(code: String) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val params = mutableMapOf<String, String>()
            // The code is sent as the only entry, under the secret_code key.
            params["secret_code"] = code
            Api.appService.activateSecretCode(params)
                .onSuccess {
                    loadingLiveData.value = false
                    activeCodeResult.value = it
                }
                .onFailure {
                    loadingLiveData.value = false
                    activeCodeResult.value = null
                }
        }
    }
}
