/*
 * Backs the web screen's share and reward flows: it loads share info and practice stats, runs an
 * Alipay authorization to claim a share red packet, and reports a share. shareScene is the setting
 * that every request carries or branches on, with 4 selecting the challenge share endpoint and
 * wallet type "2". Results reach the UI through LiveData: shareInfoLiveData for share info, and
 * awardLiveData plus the inherited loading and toast streams for the claim. userPractice and
 * practiceCompleteInfo are plain fields that callers read directly.
 */
package com.selvobex.cn.ui.web

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.selvobex.cn.api.Api
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.model.ShareInfoWrapEntity
import com.selvobex.cn.model.UserPracticeEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import storage.PlaySettings
import extensions.toIntSafely

class WebViewViewModel : BasicViewModel() {

    /**
     * Set to null when the share-info request fails, so observers must handle a null value.
     */
    val shareInfoLiveData = MutableLiveData<ShareInfoWrapEntity>()
    /**
     * getShareInfo sets this before it updates shareInfoLiveData, so an observer of that LiveData
     * reads the fresh value; it keeps its old value if the request fails.
     */
    var practiceCompleteInfo = PracticeCompleteInfoEntity()
    var userPractice = UserPracticeEntity()
    /**
     * Each claim ends with exactly one value: first is whether withdrawShare succeeded, second is
     * the message to show, which may be empty.
     */
    val awardLiveData by lazy {
        MutableLiveData<Pair<Boolean, String>>()
    }
    var shareScene = 3

    fun awardRedPacket(activity: FragmentActivity) {
        // Runs on Dispatchers.IO so the authorization call and the requests stay off the main
        // thread, which is why every update uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(true)
            // The run block yields a response-to-message pair, with a response only when
            // withdrawShare was called and otherwise null plus the error text.
            val response = run {
                val shareResponse = Api.appService.getAndroidShare()
                if (!shareResponse.isSuccess()) {
                    return@run null to "获取授权信息失败"
                }

                val task = AuthTask(activity)
                val param = task.authV2(shareResponse.result!!.url, true)
                // A missing or non-numeric status becomes 0, which matches no branch and ends as
                // null with an empty message.
                val resultStatus = param["resultStatus"]?.toIntSafely() ?: 0
                when (resultStatus) {
                    4000 -> {
                        return@run null to "系统异常，请稍候再次尝试"
                    }
                    6001 -> {
                        return@run null to "支付宝授权已取消"
                    }
                    6002 -> {
                        return@run null to "网络连接异常"
                    }
                    9000 -> {
                        //解析授权结果
                        val uri = Uri.parse("?${param["result"]}")
                        val resultCode = uri.getQueryParameter("result_code")?.toIntSafely() ?: 0
                        val authCode = uri.getQueryParameter("auth_code").orEmpty()
                        val targetId = uri.getQueryParameter("target_id").orEmpty()
                        when (resultCode) {
                            200 -> {
                                val map = linkedMapOf(
                                    "auth_code" to authCode,
                                    "target_id" to targetId,
                                    "wallet_type" to if (shareScene == 4) "2" else "1"
                                )
                                return@run Api.appService.withdrawShare(map) to ""
                            }
                            202 -> {
                                return@run null to "系统异常，请稍候再次尝试"
                            }
                            1005 -> {
                                return@run null to "该支付宝账户已冻结，请更换账号后重试"
                            }
                        }
                    }
                }
                // Reached by unlisted codes, e.g. resultStatus 9000 with result_code 0, which
                // gives a failed claim with no message.
                return@run null to ""
            }
            val result = response.first
            if (result == null) {
                loadingLiveData.postValue(false)
                awardLiveData.postValue(false to response.second)
                return@launch
            }
            // On failure the message comes from the response's exception and stays empty if there
            // is none; only a success also raises a toast.
            var toastContent = ""
            if (result.isSuccess()) {
                toastContent = "领取成功"
            } else {
                result.exception?.message?.let {
                    toastContent = it
                }
            }
            if (result.isSuccess()) {
                toastLiveData.postValue(toastContent)
            }
            loadingLiveData.postValue(false)
            awardLiveData.postValue(result.isSuccess() to toastContent)
        }
    }

    fun getPractice() {
        viewModelScope.launch {
            // Failures are ignored, and userPractice keeps its previous value.
            Api.appService.getPracticeStat().onSuccess {
                userPractice = it
            }
        }
    }

    fun getShareInfo() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            // Practice-completion info is fetched at the same time as the share info and awaited
            // after it.
            val weekPractice = async {
                Api.appService.getPracticeCompleteInfo()
            }
            val map = hashMapOf("share_scene" to shareScene.toString())
            val response = if (shareScene != 4) {
                Api.appService.getShareInfo(map)
            } else {
                Api.appService.getChallengeShareInfo(map)
            }
            val infoResponse = weekPractice.await()
            if (infoResponse.isSuccess()) {
                practiceCompleteInfo = infoResponse.result!!
            }

            if (response.isSuccess()) {
                val result = response.result!!
                PlaySettings.saveShareInfo(result)
                shareInfoLiveData.value = response.result
            } else {
                shareInfoLiveData.value = null
            }
        }
    }

    fun shareReceive(shareInfoEntity: ShareInfoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val params = hashMapOf(
                "is_share_red" to "1",
                "share_scene" to shareScene.toString(),
                "share_channel" to shareInfoEntity.shareQrCodeType.toString(),
                "content_type" to shareInfoEntity.awardType.toString(),
                "content_value" to shareInfoEntity.awardValue,
                "push_channel" to shareInfoEntity.getPushChannel(shareScene).toString()
            )
            // The receiveShare response is never checked, and push_channel depends on shareScene
            // as well as on the entity.
            Api.appService.receiveShare(params)
        }
    }
}
