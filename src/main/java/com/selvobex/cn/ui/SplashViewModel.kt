/*
 * Loads what the splash screen needs and posts it as one SplashWrapEntity through mLiveData.
 * getData runs two IO requests side by side, each under its own timeout: an opening-screen ad
 * whose media file is downloaded or reused, and, for logged-in users only, the bottom-reminder and
 * ob-enter data. Both results are awaited together before anything is posted. The adShown,
 * sidValid and privacyChange flags are read and written by the callers and by these methods to
 * decide whether the terms and expiry dialogs appear.
 */
package com.selvobex.cn.ui

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.CacheStore
import app.download.DownloadRequest
import coroutine.CoroutineErrorHandler
import logging.ErrorLogger
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.PrivacyChangeEntity
import com.selvobex.cn.model.SplashWrapEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.util.CommonUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.OpenScreenAdEntity

class SplashViewModel : BasicViewModel() {

    // 标记	- -> 条款变更
    var privacyChange: PrivacyChangeEntity? = null

    // 标记	- -> 广告是否展示，如果屏上广告加载成功，展示下条款
    var adShown = false

    // 标记	- -> 过期弹窗是否应该弹出
    var sidValid = true

    /**
     * Lazily created; each getData call posts exactly one value, either both results or an empty
     * wrapper when an await throws.
     */
    val mLiveData: MutableLiveData<SplashWrapEntity> by lazy { MutableLiveData() }

    /**
     * Returns a cached file without network access when one with the resolved name already exists;
     * returns null when the ad directory is missing or the URL does not start with http.
     */
    fun downloadAdFile(context: Context, entity: OpenScreenAdEntity): File? {
        val dir = FileHelper.getAdDir(context) ?: run {
            Log.d("DownloadRequest", "创建文件夹失败")
            return null
        }
        val file = File(dir, DownloadRequest.resolveFileName(null, entity.resourceValue.url))
        if (file.exists()) {
            Log.d("DownloadRequest", "开屏文件已存在：${file.absolutePath}")
            return file
        }
        return if (entity.resourceValue.url.startsWith("http")) {
            Log.d("DownloadRequest", "开屏文件不存在开始下载：${entity.resourceValue.url}")
            DownloadRequest(dir, file.name, entity.resourceValue.url).download2()
        } else {
            Log.d("DownloadRequest", "连接异常：${entity.resourceValue.url}")
            null
        }
    }

    fun getData(context: Context) {
        // Runs before and independently of the coroutines below, only for logged-in users without
        // basic VIP.
        if (UserSession.isLoggedIn () && !UserSession.isBasicVip()) Config.getOldUserReport()
        viewModelScope.launch(CoroutineErrorHandler()) {
            val request1 = async(Dispatchers.IO) {
                if (UserSession.isLoggedIn ()) {
                    // On timeout the block yields null, so ob becomes null and sidValid keeps its
                    // previous value because the assignment near the end is skipped.
                    withTimeoutOrNull(5000) {
                        // The index and ob-enter calls run concurrently; the remind handling needs
                        // both awaited results.
                        val index = async { Api.appService.getIndexBottom(HashMap()).result }
                        val map = LinkedHashMap<String, String>()
                        map["anonymous_id"] = CommonUtil.getAnonymousId()
                        val ob = async { Api.appService.getObEnter(map).result }
                        val remind = index.await()
                        val obEnterEntity = ob.await()
                        if (Config.bottomRemindLiveData == null) {
                            Config.bottomRemindLiveData = MutableLiveData()
                        }
                        if (remind != null && remind.available()) {
                            remind.handleIndexBottom(obEnterEntity, obEnterEntity != null && obEnterEntity.enterOb && !obEnterEntity.newUser, true, false)
                        } else Config.bottomRemindLiveData?.postValue(com.selvobex.cn.model.BottomRemindWarp(
                            com.selvobex.cn.model.BottomRemind().apply { this.isFromSplash = true })
                        )
                        if (obEnterEntity != null && obEnterEntity.isShareEnabled()) {
                            // 这里是分享统计
                            async {
                                val clipboardText = CommonUtil.getClipboardText()
                                if (clipboardText != null) {
                                    // Clipboard text is split on & into key=value pieces;
                                    // "uuid=5&push_channel=2" gives uuid 5, push_channel 2 and
                                    // leaves share_scene at its default 0.
                                    val strs = clipboardText.split("&")
                                    var uuid = ""
                                    var push_channel = "0"
                                    var share_scene = "0"
                                    strs.forEach { item ->
                                        if (item.startsWith("uuid=")) {
                                            uuid = item.substringAfter("uuid=")
                                        } else if (item.startsWith("push_channel=")) {
                                            push_channel = item.substringAfter("push_channel=")
                                        } else if (item.startsWith("share_scene=")) {
                                            share_scene = item.substringAfter("share_scene=")
                                        }
                                    }
                                    if (uuid.isNotEmpty() && push_channel.isNotEmpty()) {
                                        Api.appService.inviteShare(LinkedHashMap<String, String>().apply {
                                            this["invite_uid"] = uuid
                                            this["push_channel"] = push_channel
                                            this["share_scene"] = share_scene
                                        })
                                        CommonUtil.copyToClipboard(DanceFitApp.app, "")
                                    }
                                }
                            }
                        }
                        // A missing ob-enter result counts as a valid session, so the expiry
                        // dialog is not triggered.
                        sidValid = obEnterEntity == null || obEnterEntity.sidIsValid
                        obEnterEntity
                    }
                } else null
            }

            // Started right after request1, so both requests run at the same time.
            val request = async(Dispatchers.IO) {
                withTimeoutOrNull(3000) {
                    val params = LinkedHashMap<String, String>()
                    params["screen_height"] = CommonUtil.getScreenHeight().toString()
                    params["screen_width"] = CommonUtil.getScreenWidth().toString()
                    // Ads without a URL or with a zero height or width are dropped before
                    // rotation.
                    val list = Api.appService.getOpenScreenAds(params).result?.filter { it.resourceValue.url.isNotEmpty() && it.resourceValue.height != 0 && it.resourceValue.width != 0 }
                    if (!list.isNullOrEmpty()) {
                        // Builds a rotation key from the ad ids in order, so ids 7 and 9 give
                        // "7_9_"; a different ad set gets a fresh counter.
                        val adIds = list.foldIndexed("") { _, acc, entity -> acc + "${entity.id}_" }
                        // 轮播下标越界时从头开始
                        var index = CacheStore.get("open_screen$adIds", Int::class.java) ?: 0
                        // With two ads and a stored index of 2, the rotation wraps back to the
                        // first ad.
                        if (index >= list.size) index = 0
                        // Giving the async its own SupervisorJob means it is not a child of the
                        // timeout block, so a timeout ends the wait but does not cancel the
                        // download.
                        val file = async(SupervisorJob()) {
                            downloadAdFile(context, list[index])
                        }.await()
                        // The rotation only advances after a successful download, so a failed ad
                        // is retried next launch.
                        if (file != null) {
                            CacheStore.put("open_screen$adIds", index + 1)
                        }
                        list[index].apply { this.file = file }
                    } else null
                }
            }
            try {
                // The ad is awaited first, but both requests were already running, so the total
                // wait is roughly the longer of the two.
                val ad = request.await()
                val ob = request1.await()
                mLiveData.postValue(SplashWrapEntity(ad, ob))
            } catch (e: Exception) {
                ErrorLogger.log(e)
                mLiveData.postValue(SplashWrapEntity())
            }
        }
    }

    fun fetchPrivacyChange() {
        // Runs in a scope not bound to the ViewModel, so it keeps going after the ViewModel is
        // cleared.
        CoroutineScope(Dispatchers.IO).launch {
            Api.appService.getPrivacyProtocolInfo()
                .onSuccess {
                    CacheStore.put(PrivacyChangeEntity::class.java.simpleName, it)
                    // Marks the terms as notified only if the ad was already shown when the
                    // response arrives.
                    if (adShown) it.notified()
                }
        }
    }

    /**
     * False when privacyChange is null.
     */
    fun shouldNotifyPrivacy() = privacyChange?.isNotify() == true

    fun uploadAdUrl(url: String) {
        // The response of this call is not used.
        viewModelScope.launch {
            Api.nudeApi.getText(url)
        }
    }
}
