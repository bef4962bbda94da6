/*
 * Backs a payment page. The caller sets the entry parameters with setIntentParams, and that must
 * happen before getPaymentScheme, getPageName or isAuditEnabled run, because those read the
 * lateinit mIntentParams. Loading a scheme starts several requests at once on the given scope: the
 * strong-payment popup and item, user info, and force-page info. The payment-page request runs at
 * the same time. When the page loads, its scheme is stored and handed to a callback. Results and
 * failures reach the UI through the LiveData channels, which the many getters expose under names
 * that differ from the fields behind them.
 */
package com.selvobex.cn.ui.pay

import logging.Logger
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.ForcePageEntity
import com.selvobex.cn.model.PayRetainParams
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentEntity
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.util.CommonUtil
import component.selvobex.alipay.AlipayApi
import component.selvobex.extensions.livedata.UnPeekLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import cache.CacheStore
import java.util.ArrayList
import java.util.LinkedHashMap

class PayViewModel : BasicViewModel() {
    /**
     * Reading this before setIntentParams throws UninitializedPropertyAccessException, so callers
     * that cannot be sure it was set should check hasIntentParams first.
     */
    private lateinit var mIntentParams: PaymentIntentParams
    internal var sku: Sku? = null
    internal var strongPaymentEntity: StrongPaymentEntity? = null
    internal var strongPaymentItemEntity: StrongPaymentItemEntity? = null
    /**
     * Set by a successful payment-page load in getPaymentScheme2 or by setPaymentScheme, and
     * hasPaymentScheme reports whether either has happened yet.
     */
    private lateinit var mPaymentScheme: PaymentScheme
    internal var sceneType = 0
    internal var obType = 0
    internal val clickLiveData = UnPeekLiveData<Any>()
    internal val eventLiveData = UnPeekLiveData<Any>()
    private val retainPopupLiveData = UnPeekLiveData<Pair<RetainPopup, Int>>()
    private val retainParamsLiveData = UnPeekLiveData<PayRetainParams>()
    private var selectSkuLiveData = UnPeekLiveData<Sku>()
    private var mClickLiveData = UnPeekLiveData<Boolean>()
    private val toastLiveData2 = UnPeekLiveData<Any>()
    /**
     * Read once at construction from a key that includes the current user's uid, so a later change
     * of user is not picked up; a missing entry gives false.
     */
    private var tiktokUserTag = (CacheStore.get("tiktok_uer_tag${UserSession.currentUser.uid}", Boolean::class.java) as Boolean?) ?: false
    private var commonAbTest = CommonUtil.isCommonAbTest()
    private var payType = "0"

    /**
     * Created on first access, so a getter call is what brings this LiveData into being.
     */
    private val mSelectLiveData: MutableLiveData<Sku> by lazy { MutableLiveData<Sku>() }
    private val mClickBottomResLiveData: MutableLiveData<Sku> by lazy { MutableLiveData<Sku>() }
    internal val mMbaStatusLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    internal val mCheckMbaStatusLiveData: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    /**
     * Renames the JVM getter so it does not share a signature with getCommentDrawable below; the
     * next two properties use the same renaming for their getters.
     */
    @get:JvmName("commentDrawableLazy")
    private val commentDrawable: ArrayList<Pair<Int, Bitmap?>> by lazy(CommentDrawable)
    @get:JvmName("buyCommentListLazy")
    private val buyCommentList: ArrayList<Pair<String, Bitmap?>> by lazy { arrayListOf<Pair<String, Bitmap?>>() }
    @get:JvmName("commentListLazy")
    private val commentList: ArrayList<Pair<String, Bitmap?>> by lazy { arrayListOf<Pair<String, Bitmap?>>() }
    internal val saleBannerList: List<Pair<String, String>> by lazy(SaleBannerListInitializer)

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared; sceneFrom is
     * sent empty and whatever the callback receives is posted to clickLiveData.
     */
    fun getPaymentScheme(paymentId: String?, isOldUserOb: Boolean) {
        viewModelScope.launch {
            getPaymentScheme2(paymentId, isOldUserOb, "", this) {
                clickLiveData.value = it
            }
        }
    }

    /**
     * The coroutineScope passed in owns the concurrent requests started here, and resultCallBack
     * is invoked on both success and failure.
     */
    suspend fun getPaymentScheme2(paymentId: String?, isOldUserOb: Boolean, sceneFrom: String, coroutineScope: CoroutineScope, resultCallBack: (Any?) -> Unit) {
        // This job and the next only write their field; nothing below waits on either of them.
        coroutineScope.async {
            Api.appService.getStrongPaymentPopup()
                    .onSuccess {
                        strongPaymentEntity = it
                    }.onFailure {
                        strongPaymentEntity = null
                    }
        }

        coroutineScope.async {
            Api.appService.getStrongPaymentItem()
                    .onSuccess {
                        strongPaymentItemEntity = it
                    }.onFailure {
                        strongPaymentItemEntity = null
                    }
        }
        // A LinkedHashMap keeps the request parameters in insertion order.
        val paramsOf = LinkedHashMap<String, String>()
        // payment_id is left out entirely when the id is null or empty.
        if (!paymentId.isNullOrEmpty()) {
            paramsOf["payment_id"] = paymentId
        }
        paramsOf["scene_from"] = sceneFrom
        // Maps the entry flow to the user_type the server expects
        if (isOldUserOb) {
            paramsOf["user_type"] = "2"
        } else if (mIntentParams.fromObType == 3 && mIntentParams.fromType == 1) {
            paramsOf["user_type"] = "7"
        } else if (mIntentParams.fromObType == 4 && mIntentParams.fromType == 1) {
            paramsOf["user_type"] = "14"
        } else {
            // Only the listed fromType values set user_type here, e.g. 7 sends "6" and 1001 sends
            // "3"; any other value, such as 6, sends no user_type at all.
            when (mIntentParams.fromType) {
                3, 4, 5 -> {
                    paramsOf["user_type"] = "${mIntentParams.fromType}"
                }
                7 -> {
                    paramsOf["user_type"] = "6"
                }
                8 -> {
                    paramsOf["user_type"] = "${mIntentParams.fromType}"
                }
                12 -> {
                    paramsOf["user_type"] = "12"
                }
                13 -> {
                    paramsOf["user_type"] = "13"
                }
                1000, 1001 -> {
                    paramsOf["user_type"] = "3"
                }
            }
        }
        // ob_type is sent only for onboarding entries (fromType 1), taken from obCategory.
        if (mIntentParams.fromType == 1) {
            paramsOf["ob_type"] = mIntentParams.obCategory.toString()
        }
        // Tells the server whether Alipay is installed, using "1" for yes and "2" for no.
        paramsOf["is_install_ap"] = if (AlipayApi.isAlipayInstalled()) "1" else "2"
        // Started before the page request so that user info and force info load while
        // getPaymentScheme suspends.
        val userInfoAsync = coroutineScope.async {
            Api.appService.getUserCommonInfo(hashMapOf())
        }
        // Force info is requested for whatever sceneType holds at this moment.
        val hashMapOf = linkedMapOf(
                "scene_type" to sceneType.toString()
        )
        val forceResponse = coroutineScope.async {
            Api.appService.getForceInfo(hashMapOf)
        }
        // fromType 6 sends cs_force "2" even when isStrong is true; otherwise a strong flow sends
        // "1" and all other flows omit the key.
        if (mIntentParams.fromType == 6) {
            paramsOf["cs_force"] = "2"
        } else if (mIntentParams.isStrong) {
            paramsOf["cs_force"] = "1"
        }
        // Suspends until the page request returns, while the async jobs above keep running.
        val orderFrom = Api.appService.getPaymentPage(paramsOf)
        // Awaited only after the page request, so a failed force-info call can still leave result1
        // null here.
        val result1: ForcePageEntity? = forceResponse.await().result
        val result2 = userInfoAsync.await()
        // On success, the user info returned replaces the session's current user before the scheme
        // is handled.
        if (result2.isSuccess()) {
            UserSession.setCurrentUser(result2.result!!)
        }

        orderFrom
                .onSuccess {
                    // Stored before the handler runs, so the handler and any later
                    // getPaymentScheme() call see the new scheme.
                    mPaymentScheme = it
                    GetPaymentScheme2SchemeReady(result1, this, resultCallBack)(it)
                }
                .onFailure {
                    // A failure is posted to eventLiveData and also passed to the error handler
                    // along with the callback.
                    eventLiveData.value = it
                    GetPaymentScheme2SchemeError(this, resultCallBack)(it)
                }
        // Logged whether the request succeeded or failed.
        Logger.log(orderFrom.result)
    }

    fun hasIntentParams(): Boolean {
        return this::mIntentParams.isInitialized
    }

    /**
     * Posts the order info to the same eventLiveData used for page-load failures; a failed lookup
     * posts nothing.
     */
    fun orderDetail(orderId: String) {
        viewModelScope.launch {
            Api.appService.getOrderInfo(hashMapOf("order_id" to orderId))
                    .onSuccess {
                        eventLiveData.value = it
                    }
        }
    }

    /**
     * The response is not read; the call only tells the server the page was entered.
     */
    fun reportObPaymentPageCount() {
        viewModelScope.launch {
            Api.appService.getForcePageIsEnter()
        }
    }

    /**
     * The Int travels with the popup so observers can tell popup kinds apart.
     */
    fun showRetainPopup(retainPopup: RetainPopup, type: Int) {
        retainPopupLiveData.value = Pair(retainPopup, type)
    }
    /**
     * Each fromType maps to a fixed label; fromType 3 picks its label by checking the loaded
     * scheme, and unlisted fromType values fall back on isStrong.
     */
    fun getPageName(): String {
        return when (mIntentParams.fromType) {
            1 -> "付费页onBoarding流程"
            6 -> "付费页全屏弹窗"
            3 -> {
                // The hasPaymentScheme guard avoids reading the lateinit scheme before it has
                // loaded.
                if (hasPaymentScheme() && mPaymentScheme.isVipCenter()) {
                    "会员中心"
                } else {
                    "付费页会员中心"
                }
            }
            4 -> "付费页onBoarding流程智能课表"
            else -> {
                if (mIntentParams.isStrong) {
                    "付费页强付费"
                } else {
                    "付费页其他流程"
                }
            }
        }
    }

    fun getIntentParams(): PaymentIntentParams {
        return mIntentParams
    }

    fun setIntentParams(c: PaymentIntentParams) {
        mIntentParams = c
    }

    fun getPaymentScheme(): PaymentScheme {
        return mPaymentScheme
    }

    fun setPaymentScheme(q: PaymentScheme) {
        mPaymentScheme = q
    }

    fun hasPaymentScheme(): Boolean {
        return this::mPaymentScheme.isInitialized
    }

    fun getSku(): Sku? {
        return sku
    }

    fun setSku(e: Sku?) {
        sku = e
    }

    fun getStrongPaymentEntity(): StrongPaymentEntity? {
        return strongPaymentEntity
    }

    fun setStrongPaymentEntity(i: StrongPaymentEntity?) {
        strongPaymentEntity = i
    }

    fun getStrongPaymentItemEntity(): StrongPaymentItemEntity? {
        return strongPaymentItemEntity
    }

    fun setStrongPaymentItemEntity(j: StrongPaymentItemEntity?) {
        strongPaymentItemEntity = j
    }

    /**
     * A strong flow returns isJLAudit straight from the intent parameters; otherwise the fromType,
     * and for onboarding the fromObType, picks the switch, e.g. fromType 1 with fromObType 3
     * checks isJlUninstallPageOn.
     */
    fun isAuditEnabled(): Boolean {
        return if (mIntentParams.isStrong) {
            mIntentParams.isJLAudit
        } else {
            when (mIntentParams.fromType) {
                3 -> CommonUtil.isVipCenterAudit()
                1 -> {
                    when (mIntentParams.fromObType) {
                        // fromObType 1 and 4 both use the old-user page switch.
                        1 -> {
                            CommonUtil.isJlOldUserPageOn()
                        }
                        2 -> {
                            CommonUtil.isJlNewUserObPageOn()
                        }
                        3 -> {
                            CommonUtil.isJlUninstallPageOn()
                        }
                        4 -> {
                            CommonUtil.isJlOldUserPageOn()
                        }
                        else -> {
                            CommonUtil.isJlStatusOn()
                        }
                    }
                }
                5, 8, 1000, 1001 -> {
                    CommonUtil.isOtherSceneAudit()
                }
                else ->  CommonUtil.isJlStatusOn()
            }
        }
    }

    fun getObType(): Int {
        return obType
    }

    fun setObType(u: Int) {
        obType = u
    }

    fun getSceneType(): Int {
        return sceneType
    }

    fun setSceneType(t: Int) {
        sceneType = t
    }

    fun getClickLiveData2(): UnPeekLiveData<Any> {
        return clickLiveData
    }

    fun getEventLiveData(): UnPeekLiveData<Any> {
        return eventLiveData
    }

    fun getSpecialRetainPopupLiveData(): UnPeekLiveData<Pair<RetainPopup, Int>> {
        return retainPopupLiveData
    }

    fun getRetainParamsLiveData(): UnPeekLiveData<PayRetainParams> {
        return retainParamsLiveData
    }

    /**
     * Returns selectSkuLiveData, which is separate from the mSelectLiveData that getSelectLiveData
     * returns.
     */
    fun getSelectLiveData42(): UnPeekLiveData<Sku> {
        return selectSkuLiveData
    }

    /**
     * Returns the Boolean mClickLiveData, not the Sku LiveData that getClickBottomResLiveData
     * returns.
     */
    fun getClickBottomResLiveData22(): UnPeekLiveData<Boolean> {
        return mClickLiveData
    }

    fun getToastLiveData2(): UnPeekLiveData<Any> {
        return toastLiveData2
    }

    fun getTiktokUserTag(): Boolean {
        return tiktokUserTag
    }

    fun isCommonAbTest(): Boolean {
        return commonAbTest
    }

    fun setPayType(p: String) {
        payType = p
    }

    fun getPayType(): String {
        return payType
    }

    fun getSelectLiveData(): MutableLiveData<Sku> {
        return mSelectLiveData
    }

    fun getClickBottomResLiveData(): MutableLiveData<Sku> {
        return mClickBottomResLiveData
    }

    fun getMbaStatusLiveData(): MutableLiveData<Any> {
        return mMbaStatusLiveData
    }

    fun getCheckMbaStatusLiveData(): MutableLiveData<Any> {
        return mCheckMbaStatusLiveData
    }

    fun getCommentDrawable(): ArrayList<Pair<Int, Bitmap?>> {
        return commentDrawable
    }

    fun getBuyCommentList(): ArrayList<Pair<String, Bitmap?>> {
        return buyCommentList
    }

    fun getCommentList(): ArrayList<Pair<String, Bitmap?>> {
        return commentList
    }

    fun getSaleBannerList(): List<Pair<String, String>> {
        return saleBannerList
    }

    /**
     * isCheck chooses which LiveData receives the status, so the UI can tell a check from a plain
     * refresh; a failed request posts to neither.
     */
    fun getMbaSkuStates(isCheck : Boolean, orderId : String) {
        viewModelScope.launch {
            Api.appService.checkMbaOrderStatus(hashMapOf("order_id" to orderId))
                    .onSuccess {
                        if (isCheck) {
                            mCheckMbaStatusLiveData.value = it
                        } else {
                            mMbaStatusLiveData.value = it
                        }
                    }
        }
    }

    fun getComplianceSwitch() {
        // The Deferred is not kept, so the response is not read here.
        viewModelScope.async {
            Api.appService.getStyleSwitch()
        }
    }

}
