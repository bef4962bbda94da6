package com.selvobex.cn.ui.onboarding.ob2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.model.ReceiveStatusEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Ob2ViewModel : BasicViewModel() {
    var expectedProgress = 0

    var currentBodyTypeIndex = 0
    var practiceLevelIndex = 0
    var hurtPartCount = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so assign it
     * before any screen reads it.
     */
    lateinit var obEntity: OldUserObEntity
    var danceLevelIndex = 0
    var currentPage: OnboardingItem? = null

    var obStep = 0
    var isMan = false
    /**
     * Only this class can change it; other code can read the flow choice but not switch it.
     */
    var isFallbackFlow = false
        private set

    var hasLoaded = false

    var isFinished = false

    var copyJob: Job? = null
    var fitnessGoalIndex = 0
    var isDataReady1 = false

    var basicItems = arrayListOf<OnboardingPage>()
    var allItems = arrayListOf<OnboardingPage>()
    var levelItems = arrayListOf<OnboardingPage>()
    var answeredEntities = arrayListOf<OnboardingPage>()
    var optionItems = arrayListOf<OnboardingPage>()
    var happyItems = arrayListOf<OnboardingPage>()
    var selectedKeys = arrayListOf<String>()

    val loadingLiveData4 = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * The LiveData is created only on first access, so observers and posters share one instance
     * from then on.
     */
    val mRefreshLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Computed once, on first read, and cached for the lifetime of this ViewModel; later state
     * changes do not recompute it.
     */
    val mIndexNoTurnPage by lazy { computeIndexNoTurnPage() }
    val mGeneratePageLiveData by lazy { MutableLiveData<Boolean>() }

    var dataReady = true

    var fontSize = 18f
    var danceTitle = ""
    var endDateLong = ""
    var descriptionText = ""
    var bodyPartKey = "1"
    var bodyPartText = ""
    var bodyDuration = 2
    var hurtRecordIndex = 1

    /**
     * These start at -1, which is outside any zero-based index, unlike the other indexes here that
     * start at 0 or higher.
     */
    var exerciseStateIndex = -1
    var coordinate = -1
    var frequencyIndex = -1
    var gender = 2

    var currentQuestion: ObUploadEntity = ObUploadEntity()

    var age = 28

    var danceBasic = -1

    var bodyTypeIndex = 60

    var targetWeight = 60

    var goalIndex = 160

    var bodyTypeCurrent = 3

    var bodyTypeTarget = 2
    var bodyPartList = arrayListOf<OnboardingItem>()

    var obType = 1
    var bodyTypeCode = ""
    var avatarUrl = ""
    var danceLevel = 2
    var ageIndex = 2
    var planName = ""
    var planDate = ""
    var displayKey   = "\u8eab\u4f53\u66f4\u8f7b\u76c8"

    var heightSpinnerValue = 2
    var defaultAge          = 28
    var defaultHeight       = 160
    var defaultWeight       = 50
    var defaultActivity     = 2

    val planPageLiveData = MutableLiveData<Response<ReceiveStatusEntity>>()
    /**
     * Built only on first use and kept private to this ViewModel.
     */
    private val mPlanPageEntity by lazy { PurchasedPlanPageEntity() }

    private fun getMeInfo() {
        viewModelScope.launch { }
    }

    companion object

}
