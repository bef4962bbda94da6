/*
 * Holds the state for the user account screens. Each public method starts a coroutine in
 * viewModelScope, calls Api.appService and posts the outcome to a LiveData that the view observes.
 * Most write calls (reset password, update info, bind mobile, bind WeChat) reload the user through
 * userCommonInfo on success. That reload stores the user in UserSession, posts userLiveData and
 * clears loadingLiveData, so the follow-up call ends the loading state rather than the first
 * request. getPracticeStat shows cached data before the remote result, and getProfileTabInfo runs
 * several requests in parallel.
 */
package com.selvobex.cn.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ChallengeWarp
import com.selvobex.cn.model.Empty
import com.selvobex.cn.model.MyChallengeWarpEntity
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.PersonalInfoEntity
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.model.User
import com.selvobex.cn.model.UserCalendarEntity
import com.selvobex.cn.model.UserPracticeEntity
import com.selvobex.cn.model.WeightHistory
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.http.exception.ResponseException
import component.selvobex.wechat.WechatApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtil
import social.AuthResult

class UserViewModel: BasicViewModel() {
    val userLiveData = UnPeekLiveData<User>()
    /**
     * The second element is a Response with a null result and an empty ResponseException whenever
     * getProfileTabInfo skips the personal info request.
     */
    val personalInfoLiveData = UnPeekLiveData<Pair<User, Response<PersonalInfoEntity>>>()
    val logoutLiveData = UnPeekLiveData<Empty>()
    val logoffLiveData = UnPeekLiveData<Empty>()
    val wechatUserLiveData = UnPeekLiveData<AuthResult>()
    val messageLiveData = UnPeekLiveData<Pair<String, String>>()
    val verCodeLiveData = UnPeekLiveData<Empty>()
    val errorLiveData = UnPeekLiveData<ResponseException>()
    val resetPasswordErrorLiveData = UnPeekLiveData<ResponseException>()
    val privacyLiveData = UnPeekLiveData<Boolean>()

    val practiceLiveData by lazy { UnPeekLiveData<Response<UserPracticeEntity>>() }
    val userCalendarLiveData by lazy { UnPeekLiveData<Response<UserCalendarEntity>>() }
    /**
     * Posted as true only when the subscription list is non-empty. A failed request posts false,
     * so observers always get a value.
     */
    var subscribeLiveData = UnPeekLiveData<Boolean>()
    /**
     * Set only by getAppTikTokInfo, and only when the response succeeds with isAttr true.
     * Otherwise nothing is posted.
     */
    var hasChallengeLiveData = UnPeekLiveData<Boolean>()
    val mChallengeWarpLiveData by lazy { MutableLiveData<ChallengeWarp?>() }
    val weightHistory by lazy { MutableLiveData<WeightHistory>() }

    fun hasSubscribeLivedata() {
        viewModelScope.launch {
            Api.appService.getSubscriptionManage().onSuccess {
                subscribeLiveData.setValue(it.userSubscribeList.isNotEmpty())
            }.onFailure {
                subscribeLiveData.setValue(false)
            }
        }
    }

    /**
     * phoneCode takes priority when both arguments are given. With neither argument, the coroutine
     * returns before any request is sent.
     */
    fun logoff(phoneCode: String? = null, authResult: AuthResult? = null) {
        viewModelScope.launch {
            loadingLiveData.setValue(true)
            val params = mutableMapOf<String, String>()
            if (phoneCode != null) {
                params["mobile_vercode"] = phoneCode
            } else if (authResult != null) {
                // These are the same login_type value and credential fields that bindWechat sends.
                params["login_type"] = "3"
                params["union_id"] = authResult.unionId
                params["open_id"] = authResult.openId
                params["access_token"] = authResult.accessToken
            } else {
                return@launch
            }
            Api.appService.logOff(params).onSuccess {
                loadingLiveData.setValue(false)
                logoffLiveData.setValue(it)
            }.onFailure {
                loadingLiveData.setValue(false)
                ToastUtil.show(it.message)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            loadingLiveData.setValue(true)
            // The map stays empty, so logout sends no parameters.
            val params = mutableMapOf<String, String>()
            Api.appService.logout(params).onSuccess {
                loadingLiveData.setValue(false)
                logoutLiveData.setValue(it)
            }.onFailure {
                loadingLiveData.setValue(false)
                ToastUtil.show(it.message)
            }
        }
    }

    /**
     * The response is ignored. No LiveData, loading flag or toast changes, so callers get no
     * feedback either way.
     */
    fun receiveNewbieTask(newbieTask: NewbieTask, taskLine: TaskLine) {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["id"] = newbieTask.id.toString()
            params["task_day"] = taskLine.taskDay.toString()
            Api.appService.receiveNewbieTaskAward(params)
                .onSuccess {  }
        }
    }

    fun resetPassword(phone: String, code: String, password: String) {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            // If encryptWithDefaultKey returns null, the plain phone number is sent instead. The
            // same fallback applies to the password below.
            params["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            params["password"] = EncryptUtil.encryptWithDefaultKey(password) ?: password
            loadingLiveData.setValue(true)
            Logger.log(Api.appService.setResetPassword(params).onSuccess {
                // Loading is not cleared here. userCommonInfo clears it when its own request
                // finishes.
                userCommonInfo()
            }.onFailure {
                loadingLiveData.setValue(false)
                resetPasswordErrorLiveData.setValue(it)
            }.result)
        }
    }

    fun updateUserInfo(params: Map<String, String>) {
        viewModelScope.launch {
            loadingLiveData.setValue(true)
            Api.appService.updateUserInfo(params).onSuccess {
                userCommonInfo()
            }.onFailure {
                loadingLiveData.setValue(false)
                ToastUtil.show(it.message)
            }
        }
    }

    /**
     * Returns at once when UserSession.ensureLoggedIn is false, so no request is made and no
     * LiveData is posted.
     */
    fun userCommonInfo() {
        if (!UserSession.ensureLoggedIn()) return
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            Logger.log(Api.appService.getUserCommonInfo(params).onSuccess {
                // The session user is updated before userLiveData is posted, so observers that
                // read UserSession already see the new user.
                UserSession.setCurrentUser(it)
                loadingLiveData.setValue(false)
                userLiveData.setValue(it)
            }.onFailure {
                it.printStackTrace()
                loadingLiveData.setValue(false)
            }.result)
        }
    }

    /**
     * Calls userCommonInfo only when logged in, and userCommonInfo repeats the same check itself.
     */
    fun refreshUserCommonInfo() {
        if (UserSession.ensureLoggedIn()) {
            userCommonInfo()
        }
    }

    fun bindMobile(phone: String, code: String) {
        viewModelScope.launch {
            loadingLiveData.setValue(true)
            val params = mutableMapOf<String, String>()
            params["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            Api.appService.bindMobile(params).onSuccess {
                userCommonInfo()
            }.onFailure {
                loadingLiveData.setValue(false)
                ToastUtil.show(it.message)
            }
        }
    }

    fun bindWechat() {
        viewModelScope.launch {
            // When authorize returns null, neither the loading flag nor the bind request happens.
            val auth = WechatApi.authorize() ?: return@launch

            loadingLiveData.setValue(true)

            val params = mutableMapOf<String, String>()
            params["login_type"] = "3"
            params["union_id"] = auth.unionId
            params["open_id"] = auth.openId
            params["access_token"] = auth.accessToken
            // Besides the credentials, the WeChat profile fields are sent as strings, with sex
            // converted through toString.
            params["gender"] = auth.sex.toString()
            params["province"] = auth.province
            params["city"] = auth.city
            params["headimgurl"] = auth.headImgUrl

            Api.appService.bindWechat(params).onSuccess {
                userCommonInfo()
            }.onFailure {
                loadingLiveData.setValue(false)
                // Error code 10007 goes to messageLiveData as a pair of a fixed label and the
                // server message, with "" when the message is null. Every other failure is shown
                // as a toast.
                if (it.code == 10007) {
                    messageLiveData.setValue("微信" to (it.message ?: ""))
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    fun checkVerCode(phone: String, code: String, sceneType: Int) {
        viewModelScope.launch {
            val params = mutableMapOf<String, String>()
            params["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            params["scene_type"] = sceneType.toString()
            loadingLiveData.setValue(true)
            Logger.log(Api.appService.checkMobileVercode(params).onSuccess {
                loadingLiveData.setValue(false)
                // Only success posts to verCodeLiveData, with the Empty result. Failures are only
                // toasted.
                verCodeLiveData.setValue(it)
            }.onFailure {
                loadingLiveData.setValue(false)
                ToastUtil.show(it.message)
            }.result)
        }
    }

    fun getAppTikTokInfo() {
        viewModelScope.launch {
            Api.appService.getTikTokInfo().onSuccess {
                if (it.isAttr) {
                    hasChallengeLiveData.setValue(it.hasChallenge)
                }
            }
        }
    }

    /**
     * With requestLocal, the cached entry keyed by uid + "person_tab_practice" is posted first,
     * with a null result if the user is logged out. The remote result is then cached on success.
     * It is posted only if there was no local entry or the remote call succeeded. Example: cached
     * data exists and the remote fails, so only the cached data is shown. No cache and the remote
     * fails, so the failed response is posted. localData keeps the cached value even when the post
     * hid it.
     */
    fun getPracticeStat(requestLocal: Boolean) {
        viewModelScope.launch {
            var localData: UserPracticeEntity? = null
            if (requestLocal) {
                localData = CacheStore.get(
                    UserSession.currentUser.uid + "person_tab_practice",
                    UserPracticeEntity::class.java
                )
                practiceLiveData.setValue(
                    Response(localData.takeIf { UserSession.ensureLoggedIn() }, null)
                )
            }
            val remote = Api.appService.getPracticeStat()
            if (remote.isSuccess) {
                // The result is assumed non-null when isSuccess is true.
                CacheStore.put(UserSession.currentUser.uid + "person_tab_practice", remote.result!!)
            }
            if (localData == null || remote.isSuccess) {
                practiceLiveData.setValue(remote)
            }
        }
    }

    fun getProfileTabInfo() {
        viewModelScope.launch {
            // All five requests start concurrently. The user request yields null instead of a
            // Response when logged out.
            val userRequest = async {
                if (!UserSession.ensureLoggedIn()) {
                    return@async null
                }
                val params = mutableMapOf<String, String>()
                Api.appService.getUserCommonInfo(params)
            }
            val challengeRequest = async {
                Api.appService.getMyChallengeList()
            }
            val calendarRequest = async {
                val params = hashMapOf("date_type" to "1", "is_app" to "true")
                Api.appService.getPracticeOverview(params)
            }
            val serviceTimeRequest = async {
                Api.appService.getServiceTime()
            }
            val resourceRequest = async {
                Api.appService.getChallengeResourceInfo()
            }
            val userResponse = userRequest.await()
            val challengeResponse = challengeRequest.await()
            val calendarResponse = calendarRequest.await()
            val resourceResponse = resourceRequest.await()
            // The service time is awaited only when the calendar succeeded with a result.
            // currentTime then takes the server localTime, or the device time in seconds if that
            // is missing.
            if (calendarResponse.isSuccess) {
                calendarResponse.result?.let {
                    val time = serviceTimeRequest.await()
                    it.currentTime = time.result?.localTime ?: (System.currentTimeMillis() / 1000)
                }
            }
            userCalendarLiveData.setValue(calendarResponse)

            // If the challenge request fails, an empty entity is posted with default flags.
            var warp = MyChallengeWarpEntity()
            if (challengeResponse.isSuccess) {
                warp = challengeResponse.result!!
                var hasUnderWay = false
                var warpStart = false
                // hasUnderWay becomes true if any item is under way. hasMbaAndWaitStart becomes
                // true if any single item is both isMba and isWaitStart.
                warp.list.forEach {
                    if (it.isUnderWay()) {
                        hasUnderWay = true
                    }
                    if (it.isMba() && it.isWaitStart()) {
                        warpStart = true
                    }
                }
                warp.hasUnderWay = hasUnderWay
                warp.hasMbaAndWaitStart = warpStart
            }
            // The resource result may be null when that request failed.
            mChallengeWarpLiveData.setValue(ChallengeWarp(warp, resourceResponse.result))

            // A logged-out or failed user request stops here, after calendar and challenge data
            // were posted. Loading is not cleared on this path.
            if (userResponse == null || !userResponse.isSuccess) {
                userResponse?.exception?.printStackTrace()
                return@launch
            }
            val user = userResponse.result!!
            UserSession.setCurrentUser(user)

            // The cached show type defaults to 1. A value of 0 or 1 skips the personal info
            // request. Example: a cached value of 2 for a user with none of the three VIP checks
            // true leads to getPersonalInfo being called.
            val carShowType = CacheStore.get<Int>("normal_car_show_type", Int::class.java) ?: 1
            if (carShowType == 1 || carShowType == 0) { // .. 直接加载完成
                personalInfoLiveData.setValue(
                    userResponse.result as User to Response(null, ResponseException())
                )
                loadingLiveData.setValue(false)
                return@launch
            }
            // Users who pass any of the three VIP checks also skip getPersonalInfo and get the
            // placeholder response.
            if (UserSession.isBasicVip() || UserSession.hasVipTwo() || UserSession.hasVipFive()) {
                personalInfoLiveData.setValue(
                    userResponse.result as User to Response(null, ResponseException())
                )
                loadingLiveData.setValue(false)
                return@launch
            }
            val pmRequest = Api.appService.getPersonalInfo()
            personalInfoLiveData.setValue(userResponse.result as User to pmRequest)
            loadingLiveData.setValue(false)
        }
    }
}
