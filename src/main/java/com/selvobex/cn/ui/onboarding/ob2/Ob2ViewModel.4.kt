package com.selvobex.cn.ui.onboarding.ob2

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.CacheStore
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.ObGeneratePageInfo
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.ReceiveStatusEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtil
import tracking.OnBoardingClickEvent

class Ob2ViewModel : BasicViewModel() {

    var obStep = 0
    var goalIndex = 0
    lateinit var oldUserObEntity: OldUserObEntity
    var danceLevelIndex = 0
    var currentPage: OnboardingItem? = null
    var hurtLevelIndex = 0

    var isMan = false
    var isFallbackFlow = false
    var isAdjusted = false
    var isFinished = false
    var copyJob: Job? = null

    var basicItems = ArrayList<OnboardingPage>()
    var allItems = ArrayList<OnboardingPage>()
    var answeredEntities = ArrayList<OnboardingPage>()
    var happyItems = ArrayList<OnboardingPage>()
    var remainingItems = ArrayList<OnboardingPage>()

    val loadingLiveData4 = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val stepCountLazy: Lazy<Int>
    val scenesTypeLazy: Lazy<*>
    var isDataReady = false
    val generatePageLazy: Lazy<MutableLiveData<Response<ObGeneratePageInfo>>>

    var planName: String
    var monthDay30: String
    var monthDay21: String
    var planDate: String
    var selectBodyType = 0
    var targetBodyType = 0
    var oxygenState = 0
    var coordinate = 0
    var precessionFrequency = 0
    var gender = 0
    var uploadEntity: ObUploadEntity
    var age = 0
    var danceBasic = 0
    var currentWeight = 0
    var targetWeight = 0
    var userHeight = 0
    var bodyTypeCurrent = 0
    var bodyTypeTarget = 0
    var bodyPartList: ArrayList<OnboardingItem>
    var bodyTypeIndex = 0
    var danceTitle: String
    var description: String
    var ageIndex = 0
    var weightIndex = 0
    var avatarUrl: String
    var endDate: String
    var defaultBackground: String
    var painLevelIndex = 0
    var totalCount = 0
    var durationIndex = 0
    var lifeStatusIndex = 0
    var practiceLevelIndex = 0
    val planPageLazy: Lazy<*>
    val receiveStatusLiveData: MutableLiveData<Response<ReceiveStatusEntity>>

    companion object

    /**
     * Attribution is only looked up while isAdjusted is false and the pager index is below 10.
     * Once flagged, later calls do nothing.
     */
    fun getUserTiktokTag(currentItem: Int) {
        if (!isAdjusted && currentItem < 10) {
            viewModelScope.launch {
                val response = Api.appService.getTiktokAttribution(hashMapOf("anonymous_id" to CommonUtil.getAnonymousId()))
                val entity = response.result
                if (entity != null && entity.iku) {
                    isAdjusted = true
                    // The key is scoped by uid, so a flag stored for one account does not carry
                    // over to another on the same device.
                    CacheStore.put("tiktok_uer_tag" + UserSession.currentUser.uid, true)
                }
            }
        }
    }

    /**
     * Any index other than 1 or 2, including negative values, falls back to the beginner label.
     */
    val danceLevelText: String
        get() = when (danceLevelIndex) {
            1 -> "中级进阶"
            2 -> "舞蹈达人"
            else -> "舞蹈小白"
        }

    fun openPayment(context: Context) {
        OnBoardingClickEvent.create(500090).send()
        LoginSourceRecorder.recordSource(50009)
        LoginGate.setLoginState(true, 2)
        context.startActivity(PaymentSchemeActivity.createIntent(context, PaymentIntentParams(50009, scheme = 4)))
    }

    /**
     * isSkipKey covers more keys than isSkipEntity, which has no 4, 155 or 5, so the two checks
     * can disagree for those pages.
     */
    fun isSkipKey(key: Int): Boolean {
        return key in arrayOf(4, 155, 5, 6, 50, 75, 103, 163)
    }

    val pageInfoLiveData: MutableLiveData<Response<ObGeneratePageInfo>>
        get() = generatePageLazy.value

    fun isBlankPage(key: String): Boolean {
        return key == "blankTransitionBodyData"
                || key == "blankGoalsNeedAdjusted"
                || key == "blankHabitsChanged"
                || key == "blankPracticePreferences"
    }

    val stepCount: Int
        get() = stepCountLazy.value

    // True when the first skippable page comes before the first selected page
    fun isKeyTarget(): Boolean {
        val skipIndex = basicItems.indexOfFirst { isSkipEntity(it) }
        val targetIndex = basicItems.indexOfFirst { isItemSelected(it) }
        return skipIndex < targetIndex
    }

    val isWeightBelowTarget: Boolean
        get() = currentWeight < targetWeight

    fun hasOldUserObEntity(): Boolean {
        // oldUserObEntity is lateinit, so callers must check this before reading it or they will
        // get an UninitializedPropertyAccessException.
        return ::oldUserObEntity.isInitialized
    }

    // Height is given in centimetres and converted before computing the index
    fun isBmiLow(): Boolean {
        val bmi = CommonUtil.bodyMassIndex(CommonUtil.divide(userHeight, 100, 2), currentWeight, 1)
        // A negative result is clamped to 0 and so counts as low. The 22 limit is inclusive.
        return bmi.coerceAtLeast(0f) <= 22f
    }

    fun isNotFirstGender(): Boolean {
        return gender != 1
    }

    fun copyVideo() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    fun loadUserSelect() {
        val uid = UserSession.currentUser.uid
        // This reads from a per-user cache key. When nothing is cached, every field keeps its
        // current value.
        val entity = CacheStore.get("ob2_user_select_entity$uid", Ob2UserSelectEntity::class.java)
        if (entity != null) {
            age = entity.age
            gender = entity.gender
            danceBasic = entity.danceBasic
            currentWeight = entity.currentWeight
            targetWeight = entity.targetWeight
            userHeight = entity.userHeight
            monthDay30 = entity.monthDay30
            monthDay21 = entity.monthDay21
            selectBodyType = entity.selectBodyType
            targetBodyType = entity.targetBodyType
            oxygenState = entity.oxygenState
            coordinate = entity.coordinate
            precessionFrequency = entity.precessionFrequency
            bodyTypeCurrent = entity.bodyTypeCurrent
            bodyTypeTarget = entity.bodyTypeTarget
        }
    }

    /**
     * Runs at most once at a time: isMan is the in-flight and done flag, and nothing is sent until
     * isDataReady. isMan is set before launching, so a second tap during the request returns
     * early.
     */
    fun createObSession() {
        if (isMan) {
            return
        } else if (!isDataReady) {
            return
        }
        isMan = true
        viewModelScope.launch(CoroutineErrorHandler()) {
            val map = LinkedHashMap<String, String>()
            map["gender"] = gender.toString()
            map["current_weight"] = currentWeight.toString()
            map["age"] = age.toString()
            map["ob_type"] = obType.toString()
            map["life_status"] = uploadEntity.lifeStatus
            // The server values here are one-based, so zero-based choices are shifted up, for
            // example postureQuestion 0 is sent as "1".
            map["posture_question"] = (uploadEntity.postureQuestion + 1).toString()
            map["body_question"] = uploadEntity.bodyQuestion
            map["height"] = userHeight.toString()
            map["body_type"] = bodyType.toString()
            map["target"] = uploadEntity.powerTypeStr
            map["achieve_target_rhythm"] = uploadEntity.achieveTargetRhythm
            // A power type of "0" is not sent, while powerTypeStr is always sent as "target".
            if (!TextUtils.equals("0", uploadEntity.powerType)) {
                map["power_type"] = uploadEntity.powerType
            }
            map["goal_weight"] = targetWeight.toString()
            // -1 means no dance level was chosen and the field is left out. Otherwise the index is
            // offset by two, so choice 0 is sent as "2".
            if (danceLevelChoice != -1) {
                map["dance_level"] = (danceLevelChoice + 2).toString()
            }
            if (uploadEntity.danceTime.isNotEmpty()) {
                map["dance_duration"] = uploadEntity.danceTime
            }
            if (practiceLevel.isNotEmpty()) {
                map["practice_level"] = practiceLevel
            }
            // Titles are joined with commas and the trailing comma is dropped, so ["a","b"]
            // becomes "a,b". An empty list sends no body_part key at all.
            if (bodyPartList.isNotEmpty()) {
                var value = ""
                bodyPartList.forEach {
                    value += "${it.bodyPartTitle},"
                }
                map["body_part"] = value.dropLast(1)
            }
            map["goal_body_type"] = goalBodyType.toString()
            if (frequency != -1) {
                map["frequency"] = (frequency + 1).toString()
            }
            if (runState != -1) {
                map["run_state"] = (runState + 1).toString()
            }
            if (uploadEntity.danceVariety.isNotEmpty()) {
                map["dance_variety"] = uploadEntity.danceVariety
            }
            if (uploadEntity.hurtBodyPart.isNotEmpty()) {
                map["hurt_body_part"] = uploadEntity.hurtBodyPart
            }
            if (uploadEntity.theReasonWhyHesitated.isNotEmpty()) {
                map["ob_hesitation_reason"] = uploadEntity.theReasonWhyHesitated
            }
            // loadingLiveData is set without switching threads, which relies on viewModelScope
            // running on the main dispatcher.
            loadingLiveData.value = true
            val response = Api.appService.createObProgram(map)
            if (response.isSuccess) {
                OnBoardingActivity.createdSessionCount += 1
                CacheStore.put("half_course_first_show_time" + UserSession.currentUser.uid, 0L)
                loadingLiveData.value = false
                sessionSet()
                createUserAndPlay()
            } else {
                loadingLiveData.value = false
                // Clearing the flag only on failure lets the user retry, while a success keeps
                // later calls blocked for the life of this view model.
                isMan = false
                ToastUtil.show(response.exception?.message)
            }
            // The result report and the two answer uploads run after both success and failure. On
            // failure, response.result is passed as it stands.
            Logger.log(response.result)
            val data: MutableMap<String, String> = LinkedHashMap()
            data["gender"] = gender.toString()
            data["age"] = age.toString()
            data["height"] = userHeight.toString()
            data["weight"] = currentWeight.toString()
            data["power_type"] = uploadEntity.powerType
            data["target"] = uploadEntity.powerTypeStr
            data["goal_weight"] = targetWeight.toString()
            // These requests run in sequence inside the same coroutine. An exception in either one
            // goes to ErrorHandler and skips the rest.
            Api.appService.reportObAnswer(data)
            Api.appService.getOldUserReport(data)
        }
    }

    fun receiveRewards(pageId: String, payed: Boolean) {
        viewModelScope.launch {
        }
    }

    fun isSkipEntity(entity: OnboardingPage): Boolean {
        return when (entity.key) {
            6, 50, 75, 103, 163 -> true
            else -> false
        }
    }
}
