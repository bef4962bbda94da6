/*
 * Runs the app's sign-in flows: checking an SMS code, resetting a password, and logging in by
 * password, SMS code, WeChat authorization, login token or a silent type-6 login, then sending the
 * user on to the next screen. Each request method launches a coroutine in viewModelScope and
 * builds a form map. The login variants pass that map to the private login, which calls loginV2,
 * stores the user in UserSession, attaches TikTok, onboarding-entry and index-bottom data to the
 * User, and then posts it on userLiveData. Login failures reach errorCodeLiveData tagged with the
 * login type. onLoginSuccess reads loginModel without checking it, so loginModel must be assigned
 * before it is called; login itself works when loginModel is unset.
 */
package com.selvobex.cn.ui.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.CommonHttpRequest
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.BottomRemind
import com.selvobex.cn.model.BottomRemindWarp
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.dialog.RightTransferDialogActivity
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.ui.main.helper.DialogStateHolder
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.util.EncryptUtil
import component.selvobex.extensions.livedata.UnPeekLiveData
import component.selvobex.http.exception.ResponseException
import component.selvobex.http.exception.ResponseHttpException
import component.selvobex.http.exception.ResponseParseException
import component.selvobex.jiguang.LoginDisposeActivity
import component.selvobex.miitmdid.MiitmdidHelper
import component.selvobex.wechat.WechatApi
import logging.consume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import tracking.Tracker

class LoginViewModel : BasicViewModel() {

    /**
     * Assigned by the caller. login checks isInitialized before reading it, but onLoginSuccess
     * reads it directly and throws if it was never set.
     */
    lateinit var loginModel: LoginModel

    /**
     * Only findPassword posts here; login failures are routed through errorCodeLiveData instead.
     */
    val exceptionLiveData: UnPeekLiveData<ResponseException> = UnPeekLiveData()

    /**
     * Posted only after UserSession has saved the user, so observers reading the session see the
     * same data.
     */
    val userLiveData: UnPeekLiveData<User> = UnPeekLiveData()

    //登录出错 (loginType, ResponseException)
    val errorCodeLiveData: UnPeekLiveData<Pair<Int, ResponseException>> =
        UnPeekLiveData()

    /**
     * Set only by showLoading; no method in this class sets it back to false.
     */
    val loadingLiveData2: UnPeekLiveData<Boolean> =
        UnPeekLiveData()

    var sceneType: Int = 0

    /**
     * Receives either the success payload or the failure value of checkMobileVercode, so observers
     * must check the runtime type to tell the two apart.
     */
    val verCodeLiveData = UnPeekLiveData<Any>()

    /**
     * The loading flag is cleared on both outcomes before verCodeLiveData is set.
     */
    fun checkVerCode(phone: String, code: String, sceneType: Int) {
        viewModelScope.launch {
            val params = linkedMapOf<String, String>()
            params["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            params["scene_type"] = sceneType.toString()
            loadingLiveData.value = true
            val response = Api.appService.checkMobileVercode(params).onSuccess {
                loadingLiveData.value = false
                verCodeLiveData.value = it
            }.onFailure {
                loadingLiveData.value = false
                verCodeLiveData.value = it
            }.result
            response.consume()
        }
    }

    /**
     * Resets the password as a type-1 request, and on an available result signs the user in
     * straight from the returned loginData. It skips the TikTok, onboarding and bottom lookups
     * that login performs.
     */
    fun findPassword(phone: String, code: String, password: String) {
        viewModelScope.launch {
            val params = linkedMapOf<String, String>()
            params["login_type"] = "1"
            params["mobile_phone"] =
                EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            params["password"] =
                EncryptUtil.encryptWithDefaultKey(password) ?: password
            params["anonymous_id"] = CommonUtil.getAnonymousId()

            loadingLiveData.value = true
            val response = Api.appService.findPasswordV2(params)
            if (response.result != null && response.result.available()) {
                UserSession.setCurrentUser(response.result.loginData)
                UserSession.saveCurrentUser()
                // Records password (type 1) as the previous login type, the same as passwordLogin
                // would.
                UserSession.setPreviousLoginType(1)

                loadingLiveData.value = false
                userLiveData.value = response.result.loginData
            } else {
                loadingLiveData.value = false
                // A result with sceneType 2 becomes code -1000 carrying mobileInfo, tagged as type
                // 1. Every other failure goes to exceptionLiveData, using a bare ResponseException
                // when the response carried none.
                if (response.result != null && response.result.sceneType == 2) {
                    errorCodeLiveData.value = Pair(
                        1,
                        ResponseException(code = -1000, extra = response.result.mobileInfo)
                    )
                } else {
                    exceptionLiveData.value = response.exception ?: ResponseException()
                }
            }
            response.result.consume()
        }
    }

    private var lastClickTime = 0L
    /**
     * Debounces taps with a 1000 ms window, and only accepted clicks move the stamp. With an
     * accepted click at t, a tap at t+600 returns true and a tap at t+1100 returns false, because
     * the 600 ms tap left lastClickTime at t.
     */
    fun isRepeatClick(): Boolean {
        val current = System.currentTimeMillis()
        return if (current - lastClickTime >= 1000) {
            lastClickTime = current
            false
        } else true
    }


    /**
     * Runs inside the caller's coroutine. scope is used only to start the TikTok lookup in
     * parallel with the onboarding and bottom requests. Both branches return the response's
     * loginData, which is null when no result came back. onError is invoked only on the failure
     * branch.
     */
    private suspend fun login(
        params: MutableMap<String, String>,
        loginType: Int,
        scope: CoroutineScope,
        onError: (e: ResponseException) -> Unit
    ): User? {
        loadingLiveData.value = true
        params["oaid"] = MiitmdidHelper.oaid
        params["anonymous_id"] = CommonUtil.getAnonymousId()
        // need_logoff is sent only when loginModel has been set and its fromType is 4.
        if (::loginModel.isInitialized && loginModel.fromType == 4) {
            params["need_logoff"] = "1"
        }
        var enterObEntity: OldUserObEntity? = null
        val response = Api.appService.loginV2(params)
        if (response.result != null && response.result.available()) {
            val user = response.result.loginData
            UserSession.setCurrentUser(user)
            // An empty uid is reported to apiUpload together with the serialized user, and the
            // login still continues.
            if (TextUtils.isEmpty(user.uid)) {
                CommonHttpRequest.apiUpload(
                    "dancefit/user/login_v2",
                    "服务器数据错误",
                    CommonUtil.toJsonSafe(user, User::class.java)
                )
            }

            if (!UserSession.isBasicVip()) {
                Config.reset()
                Config.getPoolResource()
            }

            // Started before the onboarding and bottom requests so they overlap. Only basic VIPs
            // on non-silent logins query it; everyone else gets null. It is awaited further down,
            // before the user is saved.
            val rightDialogAsync = scope.async {
                if (UserSession.isBasicVip() && loginType != 6) {
                    return@async Api.appService.getTikTokInfo()
                }
                null
            }

            // The onboarding-entry data is fetched only for onboarding or goBack flows, or for the
            // silent login. The silent login adds new_install=1 and an is_re_install flag taken
            // from the current user.
            if ((::loginModel.isInitialized && (loginModel.onBoarding || loginModel.goBack)) || loginType == 6) {
                val stringMap: HashMap<String, String> = if (loginType == 6) {
                    hashMapOf("new_install" to "1", "is_re_install" to if (UserSession.getCurrentUser().isReInstall) "1" else "0")
                } else hashMapOf()
                stringMap["anonymous_id"] = CommonUtil.getAnonymousId()
                enterObEntity = Api.appService.getObEnter(stringMap).result

                if (enterObEntity != null && enterObEntity.isShareEnabled()) {
                    // This uses viewModelScope, not the passed scope, so the invite report is not
                    // cancelled by distinctLogin's timeout and login does not wait for it.
                    viewModelScope.launch {
                        // 解析分享参数并上报邀请关系
                        val shareParams = CommonUtil.getClipboardText() ?: return@launch
                        var pushChannel = "0"
                        var inviteUid = ""
                        var shareScene = "0"
                        // The clipboard text is read as &-separated key=value pairs. For example,
                        // "uuid=42&push_channel=3" gives inviteUid "42", pushChannel "3" and
                        // shareScene "0". pushChannel stays "0" unless the key is present, so the
                        // check below fails only on a missing uuid or an explicitly empty
                        // push_channel.
                        for (item in shareParams.split("&")) {
                            if (item.startsWith("uuid=")) {
                                inviteUid = item.substringAfter("uuid=")
                            } else if (item.startsWith("push_channel=")) {
                                pushChannel = item.substringAfter("push_channel=")
                            } else if (item.startsWith("share_scene=")) {
                                shareScene = item.substringAfter("share_scene=")
                            }
                        }
                        if (inviteUid.isNotEmpty() && pushChannel.isNotEmpty()) {
                            val inviteParams = linkedMapOf<String, String>()
                            inviteParams["invite_uid"] = inviteUid
                            inviteParams["push_channel"] = pushChannel
                            inviteParams["share_scene"] = shareScene
                            Api.appService.inviteShare(inviteParams)
                            // The clipboard is emptied after reporting, so a later login finds no
                            // uuid and skips the report.
                            CommonUtil.copyToClipboard(DanceFitApp.app, "")
                        }
                    }
                }
            }

            // The home screen shows as first unless loginModel is set with fromType 2.
            HomeFragment.isFirstShow = !::loginModel.isInitialized || loginModel.fromType != 2

            val stringMap = hashMapOf<String, String>()
            val response2 = Api.appService.getIndexBottom(stringMap)
            val indexBottom = response2.result

            // 防止出现空指针
            if (Config.bottomRemindLiveData == null) {
                Config.bottomRemindLiveData = MutableLiveData()
            }

            // When the bottom data fails, a default remind is posted at once, flagged isFromSplash
            // for the silent login. Otherwise the computed remind is kept on the user and posted
            // in onLoginSuccess. The second argument is true for a returning user whose entity
            // asks for onboarding (enterOb without newUser).
            if (indexBottom == null || !indexBottom.available()) {
                Config.bottomRemindLiveData?.postValue(
                    BottomRemindWarp(BottomRemind().apply {
                        this.isFromSplash = loginType == 6
                    })
                )
            } else {
                user.bottomRemind = indexBottom.handleIndexBottom(
                    enterObEntity,
                    enterObEntity != null && enterObEntity.enterOb && !enterObEntity.newUser,
                    loginType == 6,
                    loginType != 6
                )
            }

            // Waits for the parallel TikTok lookup; the field is null when it was skipped or
            // returned no result.
            user.appTiktokEntity = rightDialogAsync.await()?.result
            user.enterObEntity = enterObEntity
            user.bottomResult = indexBottom

            // The user is set again because the fields above were attached after the first set,
            // then saved and tagged with this login type.
            UserSession.setCurrentUser(user)
            UserSession.saveCurrentUser()
            UserSession.setPreviousLoginType(loginType)

            loadingLiveData.value = false
            userLiveData.value = user
            // These follow-up loads start after observers have already received the user.
            CommonHttpRequest.getStyle()
            Config.initConfigData()
            Config.getStartConfig()
            CommonHttpRequest.getPrivacyAgreement()
            return response.result?.loginData
        } else {
            if (response.exception is ResponseHttpException || response.exception is ResponseParseException) {
                // The type checks guarantee that exception is non-null here. Only HTTP and parse
                // failures upload the raw response.
                CommonHttpRequest.apiUpload("dancefit/user/login_v2", "服务器数据错误", response.exception!!.response)
            }

            loadingLiveData.value = false
            // This is the same sceneType 2 to -1000 mapping used by findPassword.
            if (response.result != null && response.result.sceneType == 2) {
                onError.invoke(
                    ResponseException(
                        code = -1000,
                        extra = response.result.mobileInfo
                    )
                )
            } else {
                onError.invoke(response.exception ?: ResponseException())
            }
            return response.result?.loginData
        }

    }

    /**
     * Silent type-6 login limited to 5 seconds with an empty onError. withTimeoutOrNull also
     * yields null when login itself returns null, so a timeout and a failure without a result both
     * post the type-6 error.
     */
    fun distinctLogin() {
        viewModelScope.launch {
            val result = withTimeoutOrNull(5000L) {
                val params = linkedMapOf<String, String>()
                params["login_type"] = "6"
                login(params, 6, this) {
                }
            }
            if (result == null) {
                Log.d("distinctLogin", "${System.currentTimeMillis()}: ")
                loadingLiveData.value = false
                errorCodeLiveData.value = Pair(6, ResponseException("登录超时"))
            }
        }
    }

    fun verCodeLogin(phone: String, code: String) {
        viewModelScope.launch {
            val params = linkedMapOf<String, String>()
            params["login_type"] = "2"
            params["mobile_phone"] = EncryptUtil.encryptWithDefaultKey(phone) ?: phone
            params["mobile_vercode"] = code
            login(params, 2, this) {
                errorCodeLiveData.value = Pair(2, it)
            }
        }
    }

    fun passwordLogin(phone: String, password: String) {
        viewModelScope.launch {
            val params = linkedMapOf<String, String>()
            params["login_type"] = "1"
            params["mobile_phone"] =
                EncryptUtil.encryptWithDefaultKey(phone) ?: phone

            params["password"] =
                EncryptUtil.encryptWithDefaultKey(password) ?: password
            login(params, 1, this) {
                errorCodeLiveData.value = Pair(1, it)
            }
        }
    }

    fun wechatLogin() {
        viewModelScope.launch {
            // A null authorization result ends the flow silently, without touching the loading
            // flag.
            val result = WechatApi.authorize() ?: return@launch
            result.consume()
            val params = linkedMapOf<String, String>()
            params["login_type"] = "3"
            params["union_id"] = result.unionId
            params["open_id"] = result.openId
            params["access_token"] = result.accessToken
            params["gender"] = result.sex.toString()
            params["province"] = result.province
            params["city"] = result.city
            params["headimgurl"] = result.headImgUrl
            login(params, 3, this) {
                errorCodeLiveData.value = Pair(3, it)
            }
        }
    }

    fun onKeyLogin(username: String) {
        viewModelScope.launch {
            val params = linkedMapOf<String, String>()
            params["login_type"] = "4"
            params["login_token"] = username
            login(params, 4, this) {
                errorCodeLiveData.value = Pair(4, it)
            }
        }
    }

    /**
     * Chooses the onboarding source: 1 for a returning user whose entity has enterOb, 4 for
     * value-add onboarding, and 3 when nothing has been entered yet and the user is not
     * registering. A registering user with a prior entry sets no source. It returns true only on
     * the aggregation shortcut to MainActivity; it returns false after starting an onboarding
     * screen or when there is no entity.
     */
    fun handleOnBoarding(
        user: User,
        isRegister: Boolean,
        context: Context
    ): Boolean {
        if (user.enterObEntity != null) {
            // Basic VIPs who are not offered value-add onboarding are marked as already entered.
            if (UserSession.isBasicVip() && !user.enterObEntity!!.enterValueAddOb()) {
                OnBoardingActivity.setEntered(true)
            }
            if ((OnBoardingActivity.getEnterCount() > 0) || isRegister) {
                if (user.enterObEntity!!.enterOb && !user.isRegister) {
                    OnBoardingActivity.setShowOb(true)
                    OnBoardingActivity.setReEnter(false)
                    OnBoardingActivity.setValueAdd(false)
                    OnBoardingActivity.setObSource(1)
                } else if (user.enterObEntity!!.enterValueAddOb() && !user.isRegister) {
                    OnBoardingActivity.setShowOb(true)
                    OnBoardingActivity.setReEnter(false)
                    OnBoardingActivity.setValueAdd(false)
                    OnBoardingActivity.setObSource(4)
                }
            } else {
                OnBoardingActivity.setShowOb(true)
                OnBoardingActivity.setReEnter(false)
                OnBoardingActivity.setValueAdd(false)
                OnBoardingActivity.setObSource(3)
            }
            OnBoardingActivity.setEntered(true)

            // isRegister is cleared and the session refreshed before navigating, so later checks
            // treat this user as existing.
            user.isRegister = false
            UserSession.refreshCurrentUser()
            // Aggregated OB2 entries open MainActivity on tab 0 with the entity instead of an
            // onboarding screen, after resetting oldUserObState to -1.
            if (user.enterObEntity != null && user.enterObEntity!!.enterOb && user.enterObEntity!!.isOb2() && user.enterObEntity!!.isAggregation()) {
                DialogStateHolder.oldUserObState = -1
                val intent = MainActivity.createIntent(
                    context,
                    0,
                    obEntity = user.enterObEntity!!
                )
                context.startActivity(intent)
                return true
            }
            val intent: Intent = if (user.enterObEntity!!.isOb2())
                OnBoarding2Activity.createIntent(context, user.enterObEntity!!)
            else {
                OnBoardingActivity.buildEntryIntent(context)
            }
            context.startActivity(intent)
        }
        return false
    }

    fun onLoginSuccess(context: Context) {
        Config.isFirstLaunch = true
        Config.sessionCount = 0
        Config.practiceEnabled = false

        val user = UserSession.getCurrentUser()
        val enterObEntity = user.enterObEntity
        if (UserSession.isBasicVip() && (enterObEntity == null || !enterObEntity.enterValueAddOb())) {
            OnBoardingActivity.setEntered(true)
        }
        // Every branch requires onBoarding or goBack. The result is true for a registering user,
        // for an existing user whose entity asks for onboarding or value-add, or for an existing
        // user with an enter count of 0. needToOb takes handleOnBoarding's result, so it is true
        // only on the aggregation path.
        val needToOb = if ((if (user.isRegister && (loginModel.onBoarding || loginModel.goBack)) true else if (enterObEntity != null && (enterObEntity.enterOb || enterObEntity.enterValueAddOb()) && !user.isRegister && (loginModel.onBoarding || loginModel.goBack)) true else !user.isRegister && !(OnBoardingActivity.getEnterCount() > 0) && (loginModel.onBoarding || loginModel.goBack)))
            handleOnBoarding(user, user.isRegister, context = context)
        else {
            if (loginModel.onBoarding) {
                val intent = MainActivity.createIntent(context)
                context.startActivity(intent)
            }
            false
        }

        // Publishes the remind computed in login. The onboarding entity is attached only when
        // handleOnBoarding took the aggregation path.
        if (user.bottomResult != null && user.bottomResult!!.available() && user.bottomRemind != null) {
            Config.bottomRemindLiveData?.postValue(
                BottomRemindWarp(user.bottomRemind!!.apply {
                    this.enterObEntity = if (needToOb) {
                        enterObEntity
                    } else {
                        null
                    }
                }))
        }
        // The challenge and one-key login screens are closed so that back navigation does not
        // return to them.
        ActivityStackManager.finishByClassName(ComposeLoginChallengeActivity::class.java.name)
        ActivityStackManager.finishByClassName(LoginDisposeActivity::class.java.name)
        Config.indexBottom()
        // Priority order: a pending challenge page first, then a type-1 end link, and otherwise
        // the one-time TikTok rights dialog.
        if (loginModel.challengeId.isNotEmpty()) {
            WebNavigator.openWebPage(context, UrlBuilder.challengeRoundUrl(loginModel.challengeId, paySuccess = 1))
        } else if (loginModel.endJumpType == 1 && loginModel.endLink != null) {
            val link = loginModel.endLink!!
            // An available link is opened through Router as page type 1. Otherwise the paid-plan
            // end screen is shown instead.
            if (link.available()) {
                link.pageType = 1
                Router.navigate(context, link)
                AppManager.planOpened = true
                OnBoarding2Activity.setCurrentCallback(null)
            } else {
                val intent = PayedPlanEndActivity.createIntent(context)
                context.startActivity(intent)
            }
        } else {
            val appTiktokEntity = user.appTiktokEntity
            if (appTiktokEntity != null && appTiktokEntity.isAttr) {
                RightTransferDialogActivity.showOnce(
                    context,
                    appTiktokEntity.hasChallenge
                )
            }
        }
        // The oaid is passed to Tracker only when it is non-empty and the user has VIP two.
        if (MiitmdidHelper.oaid.isNotEmpty() && UserSession.hasVipTwo()) {
            Tracker.setOaid(MiitmdidHelper.oaid)
        }
    }

    fun showLoading() {
        loadingLiveData2.value = true
    }

}
