/*
 * View model for the phone verification-code step. The caller sets phoneNumber and sceneType,
 * checks the number with validatePhoneNumber, then calls requestVerCode. That sends the code
 * request, toggles the inherited loadingLiveData and publishes the outcome on verCodeLiveData.
 */
package com.selvobex.cn.ui.login

import androidx.lifecycle.viewModelScope
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.http.exception.ResponseException
import logging.Logger
import kotlinx.coroutines.launch

class PhoneCodeViewModel : BasicViewModel() {

    //场景类型
    var sceneType:Int = 0

    //是否请求过验证码
    var verCodeRequested = false

    var ticket = ""

    var captchaToken = ""

    //手机号码
    var phoneNumber = ""

    val loadingLiveData3 = UnPeekLiveData<Boolean?>()

    //验证码
    val verCodeLiveData = UnPeekLiveData<Any?>()

    val toastMessageLiveData = UnPeekLiveData<String>()

    val exceptionLiveData = UnPeekLiveData<ResponseException?>()

    fun requestVerCode() {
        viewModelScope.launch {
            val paramMap = mutableMapOf<String, String>()
            // If encryption returns null, the plain number is sent.
            paramMap["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phoneNumber) ?: phoneNumber
            paramMap["anonymous_id"] = CommonUtil.getAnonymousId()
            paramMap["scene_type"] = "$sceneType"
            // Loading is cleared on both success and failure, so the indicator does not stay on.
            loadingLiveData.value = true
            val result = Api.appService.sendMobileCode(paramMap)
            Logger.log(result.onSuccess {
                loadingLiveData.value = false
                verCodeLiveData.value = it
            }.onFailure {
                loadingLiveData.value = false
                // Success and failure share this LiveData, so observers must tell them apart by
                // value type.
                verCodeLiveData.value = it
            }.result)
        }
    }

    /**
     * Returns a string resource id describing the error, or null when the number is valid. The
     * empty check runs first, so an empty number gets the enter-number prompt rather than the
     * count error.
     */
    fun validatePhoneNumber(): Int? {
        return if (phoneNumber.isEmpty())
            R.string.please_enter_the_phone_number
        else if (phoneNumber.count() != 11 || !phoneNumber.startsWith("1")) {
            R.string.err_phone_number_count
        } else {
            null
        }
    }
}
