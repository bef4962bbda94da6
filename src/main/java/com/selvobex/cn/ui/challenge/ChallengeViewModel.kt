/*
 * Runs three independent requests through Api.appService on viewModelScope, each with a
 * CoroutineErrorHandler, and publishes the results to lazily created LiveData fields. Resource
 * info and the status for another user post whichever success or failure value arrives into
 * Any-typed LiveData. The user's challenge list is posted as the whole Response, without
 * unwrapping.
 */
package com.selvobex.cn.ui.challenge

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.MyChallengeWarpEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ChallengeViewModel : BasicViewModel() {


    /**
     * Lazy, so the LiveData is created on first access, whether by an observer or by
     * getMyChallenge.
     */
    val mMyChallengeLiveData by lazy {
        MutableLiveData<Response<MyChallengeWarpEntity>>()
    }
    val mMbaStatusLiveData by lazy {
        MutableLiveData<Any>()
    }
    val mChallengeResourceLiveData by lazy {
        MutableLiveData<Any>()
    }

    fun getChallengeResourceInfo() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            Api.appService.getChallengeResourceInfo()
                .onSuccess {
                    mChallengeResourceLiveData.value = it
                }.onFailure {
                    mChallengeResourceLiveData.value = it
                }
        }
    }

    fun getMbaChallengeInfo(toUserId: String){
        viewModelScope.launch(CoroutineErrorHandler()) {
            val map = hashMapOf<String, String>()
            // The target user's id is the only request parameter, sent under the to_user_id key.
            map["to_user_id"] = toUserId
            Api.appService.getMbaChallengeInfo(map)
                .onSuccess {
                    mMbaStatusLiveData.value = it
                }.onFailure {
                    mMbaStatusLiveData.value = it
                }
        }
    }

    fun getMyChallenge() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            mMyChallengeLiveData.value = Api.appService.getMyChallengeList()
        }
    }

}
