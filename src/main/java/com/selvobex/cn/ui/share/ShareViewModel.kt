/*
 * Loads share and practice data through Api.appService and hands the results to LiveData or to
 * PlaySettings. Practice statistics go to mAllPracticeLiveData. Share info alone is only
 * persisted. The weekly call combines share info with practice-completion info in
 * mWeekPracticeLiveData. shareReceive sends a share report and ignores the reply.
 */
package com.selvobex.cn.ui.share

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.PracticeCompleteInfoEntity
import com.selvobex.cn.model.ShareInfoEntity
import com.selvobex.cn.model.ShareInfoWrapEntity
import com.selvobex.cn.model.UserPracticeEntity
import com.selvobex.cn.ui.basic.BasicViewModel

import storage.PlaySettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ShareViewModel : BasicViewModel() {

    /**
     * The first element is null when the share-info request fails. The second element is never
     * null.
     */
    val mWeekPracticeLiveData: MutableLiveData<Pair<ShareInfoWrapEntity?, PracticeCompleteInfoEntity>> by lazy {
        MutableLiveData<Pair<ShareInfoWrapEntity?, PracticeCompleteInfoEntity>>()
    }

    val mAllPracticeLiveData: MutableLiveData<UserPracticeEntity> by lazy {
        MutableLiveData<UserPracticeEntity>()
    }

    fun getPractice() {
        viewModelScope.launch {
            Api.appService.getPracticeStat().onSuccess {
                // viewModelScope runs on the main thread, so value can be set directly here.
                mAllPracticeLiveData.value = it
            }
        }
    }

    fun getShareInfo() {
        // Uses a standalone IO scope, so clearing the ViewModel does not cancel this request. The
        // empty query sends no share_scene.
        CoroutineScope(Dispatchers.IO).launch {
            val query = hashMapOf<String, String>()
            Api.appService.getShareInfo(query).onSuccess {
                PlaySettings.saveShareInfo(it)
            }
        }
    }

    fun getWeekPracticeInfo(shareScene: String) {
        viewModelScope.launch {
            // Share info is requested in parallel with the practice summary
            val shareInfoResult = async {
                val query = hashMapOf("share_scene" to shareScene)
                Api.appService.getShareInfo(query)
            }
            // Runs while the async share-info request above is still in flight.
            val weekPracticeDeferred = Api.appService.getPracticeCompleteInfo()
            val weekPracticeData: Response<ShareInfoWrapEntity> = shareInfoResult.await()
            // Share info is persisted only on success. Either way the LiveData receives a value.
            if (weekPracticeData.isSuccess) {
                PlaySettings.saveShareInfo(weekPracticeData.result!!)
                // A null practice result is replaced by a default PracticeCompleteInfoEntity.
                mWeekPracticeLiveData.value = Pair(weekPracticeData.result, weekPracticeDeferred.result ?: PracticeCompleteInfoEntity())
            } else {
                mWeekPracticeLiveData.value = Pair(null, weekPracticeDeferred.result ?: PracticeCompleteInfoEntity())
            }
        }
    }

    fun shareReceive(shareInfoEntity: ShareInfoEntity, shareScene: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // is_share_red is always "1". The integer fields are sent as their toString values.
            val query = hashMapOf(
                "is_share_red" to "1",
                "share_scene" to shareScene,
                "share_channel" to shareInfoEntity.shareQrCodeType.toString(),
                "content_type" to shareInfoEntity.awardType.toString(),
                "content_value" to shareInfoEntity.awardValue,
                "push_channel" to shareInfoEntity.pushChannel.toString(),
            )
            // The returned Response is discarded.
            Api.appService.receiveShare(query)
        }
    }

    /**
     * Called when the award dialog closes. The share state itself (hasShared) is kept by the activity.
     */
    fun reset() {
    }

}
