/*
 * Runs a multi-part onboarding questionnaire. It turns step keys from the server into
 * OnboardingPage lists, preselects answers from the user's stored profile, turns answers into
 * display text, and submits them to create a program. buildObLists is the entry point. It reads
 * obEntity, which must already be assigned, and falls back to buildSurveyKeys when no keys are
 * configured. It then sorts the pages built by buildPageConfig into basic, posture, dance,
 * shaping, happy and value-add groups. applyDefaultsToAll next writes the preselected values into
 * fields such as danceBasic and planName, which the summary getters and createObSession read, and
 * network work runs in viewModelScope.
 */
package com.selvobex.cn.ui.onboarding.ob2

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cache.CacheStore
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.Ob2UserSelectEntity
import com.selvobex.cn.model.ObGeneratePageInfo
import com.selvobex.cn.model.OldUserObEntity
import com.selvobex.cn.model.PaymentIntentParams
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.model.ReceiveStatusEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.util.CommonUtil
import coroutine.CoroutineErrorHandler
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtil
import tracking.OnBoardingClickEvent

/**
 * Holds the state of one onboarding run as public mutable fields that the screens read and write
 * directly. Most fields start at a default and are then overwritten by loadUserSelect, by the
 * answer pages, or by applyDefaultsToAll. Because those writers are not ordered by this class, a
 * getter shows whichever value was written last. Many getters prefer the in-session value and fall
 * back to the stored profile when the session value is unset (-1 or empty).
 */
class Ob2ViewModel : BasicViewModel() {
    var expectedProgress = 0

    var currentBodyTypeIndex = 0
    var practiceLevelIndex = 0
    var hurtPartCount = 0
    /**
     * Server-side onboarding profile. It holds the step keys for each questionnaire group and the
     * stored bodyInfo answers. buildObLists, buildSurveyKeys, applyDefaultSelections and every
     * getter that falls back to bodyInfo read it. A lateinit property throws when it is read
     * before being assigned, so the profile must be set before any of these run.
     */
    lateinit var obEntity: OldUserObEntity
    var danceLevelIndex = 0
    var currentPage: OnboardingItem? = null
    var hurtLevelIndex = 0

    var obStep = 0
    /**
     * createObSession uses this as its in-flight flag. It sets the flag to true as soon as a
     * submission starts and resets it to false only when the server reports a failure. While the
     * flag is true, further calls return at once, so a program is requested at most once per
     * successful run.
     */
    var isMan = false
    // 没有配置问卷时走保底流程
    var isFallbackFlow = false
        private set
    /**
     * getUserTiktokTag sets this once the attribution lookup returns a positive result. While it
     * is true, that method sends no further requests.
     */
    var isAdjusted = false

    var hasLoaded = false
    /**
     * buildPageConfig reads this when it builds the "bodyData" page: the page is full screen only
     * while this is false. The value is copied at build time, so changing it later does not affect
     * pages that were already built.
     */
    var bodyDataLocked = false
    var currentIndex: Int = 0
    val pageProgress: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    var isFinished = false

    var copyJob: Job? = null
    var fitnessGoalIndex = 0
    var isDataReady1 = false
    /**
     * Java callers see this setter as setIsDataReady. createObSession does nothing unless this is
     * true. buildObLists sets it to true only on the fallback path, where buildSurveyKeys supplies
     * the keys, and to false whenever configured keys exist.
     */
    @set:JvmName("setIsDataReady")
    var isDataReady = false

    /**
     * basicItems holds the main or value-add questionnaire and always ends with a turn page keyed
     * 28 or 29. levelItems, danceItems, shapingItems and happyItems hold the posture, dance,
     * shaping and happy groups, and each gets a closing turn page only when it has at least one
     * page. At the end of buildObLists, allItems receives the same page objects as basicItems.
     */
    var basicItems = arrayListOf<OnboardingPage>()
    var allItems = arrayListOf<OnboardingPage>()
    var levelItems = arrayListOf<OnboardingPage>()
    val danceItems = arrayListOf<OnboardingPage>()
    val shapingItems = arrayListOf<OnboardingPage>()
    var answeredEntities = arrayListOf<OnboardingPage>()
    var optionItems = arrayListOf<OnboardingPage>()
    var happyItems = arrayListOf<OnboardingPage>()
    var remainingItems = ArrayList<OnboardingPage>()
    /**
     * Holds the transition keys that opened a new part of the main questionnaire, in order and at
     * most four. buildObLists clears and refills it on each call.
     */
    var selectedKeys = arrayListOf<String>()

    val loadingLiveData4 = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val mRefreshLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Computed once, on first read, from basicItems as they are at that moment. Later calls to
     * buildObLists do not change the cached index.
     */
    val mIndexNoTurnPage by lazy { findFirstUnanswered() }
    val mGeneratePageLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Always yields 0, which stepCount then exposes.
     */
    val stepCountLazy: Lazy<Int> = lazy { 0 }
    val scenesTypeLazy: Lazy<*> = lazy { 0 }
    /**
     * Created on first read through generatePageLiveDataFactory and then shared. pageInfoLiveData
     * returns this same LiveData instance every time.
     */
    val generatePageLazy: Lazy<MutableLiveData<Response<ObGeneratePageInfo>>> = lazy(generatePageLiveDataFactory)

    var dataReady = true

    var fontSize = 18f
    var danceTitle = ""
    //30天后的日期
    var endDateLong = ""
    //21天后的日期
    var descriptionText = ""
    var description = ""
    var endDate = ""
    var defaultBackground = ""
    var monthDay30 = ""
    var monthDay21 = ""
    var bodyPartKey = "1"
    var bodyPartText = ""
    var bodyDuration = 2
    var hurtRecordIndex = 1

    /**
     * 0-based answer index, with -1 meaning unanswered. getRunStateText and createObSession add 1
     * before using it, so index 0 becomes "1". While the value is -1, getRunStateText uses the
     * stored runState and createObSession leaves run_state out of the upload.
     */
    var exerciseStateIndex = -1
    var coordinate = -1
    /**
     * 0-based like exerciseStateIndex. getFrequencyValue and createObSession turn index 1 into
     * "2". A value of -1 means getFrequencyValue falls back to the stored frequency and
     * createObSession leaves the field out.
     */
    var frequencyIndex = -1//运动频率数据
    /**
     * isNotFirstGender reports true for any value other than 1, and createObSession uploads this
     * value as it is. applyDefaultSelections picks option lists by the stored bodyInfo.gender, not
     * by this field.
     */
    var gender = 2

    /**
     * Holds the answers given in this session. The summary getters prefer its fields over
     * obEntity.bodyInfo, and applyDefaultSelections fills its danceTime and danceVariety.
     * createObSession reads a separate instance, uploadEntity, so values written here reach the
     * upload only if they are also written there.
     */
    var currentQuestion: ObUploadEntity = ObUploadEntity()
    var uploadEntity: ObUploadEntity = ObUploadEntity()

    var age = 28

    /**
     * Position of the chosen dance-basis option, -1 while unset. applyDefaultSelections stores the
     * stored danceLevel minus 2 here, and createObSession uploads this plus 2. So a stored level
     * of 3 becomes position 1 and is sent back as 3.
     */
    var danceBasic = -1

    /**
     * Backs currentWeight through the delegate below. The default 60 is therefore also the
     * starting current weight, and a write to either name changes both.
     */
    var bodyTypeIndex = 60

    var targetWeight = 60
    /**
     * Property delegation to another property: reading or writing currentWeight reads or writes
     * bodyTypeIndex. userHeight does the same with goalIndex, so the starting height is 160 and
     * initBodyDefaults, loadUserSelect and the height answer all share one store.
     */
    var currentWeight by this::bodyTypeIndex
    var userHeight by this::goalIndex

    var goalIndex = 160

    /**
     * createObSession uploads bodyTypeCurrent as body_type and bodyTypeTarget as goal_body_type.
     * getPainRangeText turns bodyTypeTarget minus 1 into a list index, so the default target of 2
     * selects the second range label.
     */
    var bodyTypeCurrent = 3

    var bodyTypeTarget = 2
    var currentBodyType: Int = 0
    var selectBodyType = 0
    var targetBodyType = 0
    var oxygenState = 0
    var precessionFrequency = 0
    /**
     * createObSession joins the titles of these items with commas and sends them as body_part. Two
     * items titled A and B are sent as "A,B". An empty list leaves the field out.
     */
    var bodyPartList = arrayListOf<OnboardingItem>()

    var obType = 1
    var bodyTypeCode = ""
    var avatarUrl = ""
    var danceLevel = 2
    var ageIndex = 2
    var weightIndex = 0
    var painLevelIndex = 0
    var totalCount = 0
    var durationIndex = 0
    var lifeStatusIndex = 0
    /**
     * Holds the chosen practice-level option value, such as "2", not a display name.
     * applyDefaultSelections writes the option value here. getPracticeLevelTitle and
     * getPracticeLevelLabel prefer it over the stored level, and createObSession uploads it as
     * practice_level when it is non-empty.
     */
    var planName = ""
    var planDate = ""
    var displayKey   = "\u8eab\u4f53\u66f4\u8f7b\u76c8"

    var heightSpinnerValue = 2
    var defaultAge          = 28
    /**
     * initBodyDefaults copies defaultHeight into goalIndex and defaultWeight into both
     * bodyTypeIndex and targetWeight. This is why height and weights return to 160, 50 and 50 when
     * it runs.
     */
    var defaultHeight       = 160
    var defaultWeight       = 50
    var defaultActivity     = 2

    val planPageLiveData = MutableLiveData<Response<ReceiveStatusEntity>>()
    val receiveStatusLiveData = MutableLiveData<Response<ReceiveStatusEntity>>()
    /**
     * getPurchasedPlanPage returns planPageLazy. That is a different lazily created instance from
     * this private one, so the two do not share state.
     */
    private val mPlanPageEntity by lazy { PurchasedPlanPageEntity() }
    val planPageLazy = lazy { PurchasedPlanPageEntity() }

    /**
     * Returns exerciseStateIndex, not obStep, so it is -1 while the exercise-state answer is
     * unset.
     */
    val getObStep: Int
        get() = exerciseStateIndex

    companion object

    // Builds the page setup for an onboarding step key; unknown keys give null.
    fun buildPageConfig(
        key: String,
        part: Int,
        obCategory: Int
    ): OnboardingPage? {
        // Each branch builds a fresh OnboardingPage. Its numeric key is what the rest of the class
        // matches on: isSkipKey, isSkipEntity, getPositionTitle and the coordination-text getter
        // all test these numbers, so changing a key here changes those checks. partIndex is passed
        // through unchanged from the caller's part counter. Several strings, such as the _big and
        // _big_148 question-image variants, map to separate keys with similar content.
        return when (key) {
            "welcomeStyle1" -> OnboardingPage(
                key = 0,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 0
            )

            "transitionAboutYou" -> OnboardingPage(
                key = 34,
                partIndex = part,
                fullScreen = true
            )

            "transitionBody" -> OnboardingPage(
                key = 33,
                partIndex = part,
                fullScreen = true
            )

            "transitionSport" -> OnboardingPage(
                key = 35,
                partIndex = part,
                fullScreen = true
            )

            "transitionTarget" -> OnboardingPage(
                key = 32,
                partIndex = part,
                fullScreen = true
            )

            "welcomeStyle2" -> OnboardingPage(
                key = 38,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 1
            )

            "welcomeStyle3" -> OnboardingPage(
                key = 39,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 2
            )

            "welcomeStyle4" -> OnboardingPage(
                key = 40,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 3
            )

            "gender" -> OnboardingPage(
                key = 1,
                partIndex = part,
                title = R.string.ob2_title_sex
            )

            "age" -> OnboardingPage(
                key = 4,
                partIndex = part,
                title = R.string.ob2_title_age,
                subTitle = when (obCategory) {
                    // obCategory is the group number that buildObLists passes in: 1 main, 2
                    // posture, 3 dance, 4 shaping, 5 happy, 6 value-add. The age subtitle
                    // therefore differs only for the posture and dance groups; every other group
                    // gets the default subtitle.
                    2 -> R.string.ob2_subtitle_age_body
                    3 -> R.string.ob2_subtitle_age1
                    else -> R.string.ob2_subtitle_age
                }
            )

            "age1" -> OnboardingPage(
                key = 155,
                partIndex = part,
                title = R.string.ob2_title_age,
                subTitle = when (obCategory) {
                    // Same subtitle choice as "age", but under key 155. isSkipKey treats both 4
                    // and 155 as skippable, so either age page is handled the same way there.
                    2 -> R.string.ob2_subtitle_age_body
                    3 -> R.string.ob2_subtitle_age1
                    else -> R.string.ob2_subtitle_age
                }
            )

            "height" -> OnboardingPage(
                key = 5,
                partIndex = part,
                title = R.string.ob2_title_height,
                subTitle = when (obCategory) {
                    // Only the posture group gets the body-specific height subtitle. Every other
                    // group, including dance, falls to the default.
                    2 -> R.string.ob2_subtitle_height_body
                    else -> R.string.ob2_subtitle_height
                }
            )

            "weightCurrent" -> OnboardingPage(
                key = 6,
                partIndex = part,
                title = R.string.ob2_title_current_weight
            )

            "weightTarget" -> OnboardingPage(
                key = 7,
                partIndex = part,
                title = R.string.ob2_title_target_weight
            )

            "bodyPosition" -> {
                // Option "0" is the select-all item and comes first here. The other six values
                // number individual body areas. The later body-area pages reuse values 1 to 5 with
                // different groupings, and there value "5" covers hips and legs together.
                val itemsPart1 = arrayListOf(
                    OnboardingItem(true, value = "0", title = "全身", isSelectAll = true),
                    OnboardingItem(true, value = "1", title = "肩背"),
                    OnboardingItem(true, value = "2", title = "胸部"),
                    OnboardingItem(true, value = "3", title = "手臂"),
                    OnboardingItem(true, value = "4", title = "腰腹"),
                    OnboardingItem(true, value = "5", title = "臀部"),
                    OnboardingItem(true, value = "6", title = "腿部")
                )
                // Key 3 is the body-area page that buildSurveyKeys includes in the fallback flow.
                // Unlike the numbered variants below, it carries only one option list.
                OnboardingPage(
                    key = 3,
                    partIndex = part,
                    title = R.string.ob2_title_practice_part,
                    subTitle = R.string.ob2_subtitle_practice_part,
                    list = itemsPart1
                )
            }

            "bodyPosition3" -> {
                // Female wording for key 49, ending with the select-all item. The male list below
                // keeps the same six values with plainer titles, so an answer value means the same
                // area in either list.
                val itemsPart = arrayListOf(
                    OnboardingItem(true, value = "1", title = "直角肩"),
                    OnboardingItem(true, value = "2", title = "挺拔胸部"),
                    OnboardingItem(true, value = "3", title = "天鹅臂"),
                    OnboardingItem(true, value = "4", title = "小蛮腰"),
                    OnboardingItem(true, value = "5", title = "纤细美腿"),
                    OnboardingItem(true, value = "0", title = "全身塑形", isSelectAll = true)
                )

                val itemsPart2 = arrayListOf(
                    OnboardingItem(true, value = "1", title = "肩背"),
                    OnboardingItem(true, value = "2", title = "胸部"),
                    OnboardingItem(true, value = "3", title = "手臂"),
                    OnboardingItem(true, value = "4", title = "腰腹"),
                    OnboardingItem(true, value = "5", title = "臀腿"),
                    OnboardingItem(true, value = "0", title = "全身", isSelectAll = true)
                )

                // Key 49 carries both lists, list and manList. applyDefaultSelections chooses
                // between the page's item sets by the stored gender, so both must stay aligned by
                // value.
                OnboardingPage(
                    key = 49,
                    partIndex = part,
                    title = R.string.ob2_title_practice_part,
                    subTitle = R.string.ob2_subtitle_practice_part,
                    list = itemsPart,
                    manList = itemsPart2
                )
            }

            "bodyPosition4" -> {
                // Same six options and values as bodyPosition2 and bodyPosition5. Only the key and
                // the title resource differ.
                val itemsPart = arrayListOf(
                    OnboardingItem(true, value = "1", title = "肩背"),
                    OnboardingItem(true, value = "2", title = "胸部"),
                    OnboardingItem(true, value = "3", title = "手臂"),
                    OnboardingItem(true, value = "4", title = "腰腹"),
                    OnboardingItem(true, value = "5", title = "臀腿"),
                    OnboardingItem(true, value = "0", title = "全身", isSelectAll = true)
                )
                // Key 100 uses the second practice-part title resource, while keys 3, 41 and 49
                // use the first.
                OnboardingPage(
                    key = 100,
                    partIndex = part,
                    title = R.string.ob2_title_practice_part2,
                    subTitle = R.string.ob2_subtitle_practice_part,
                    list = itemsPart,
                    attributionVersion = "df-1.43.0",
                )
            }

            "bodyPosition5" -> {
                // Third copy of the same six-option body-area list, differing only in key.
                val itemsPart = arrayListOf(
                    OnboardingItem(true, value = "1", title = "肩背"),
                    OnboardingItem(true, value = "2", title = "胸部"),
                    OnboardingItem(true, value = "3", title = "手臂"),
                    OnboardingItem(true, value = "4", title = "腰腹"),
                    OnboardingItem(true, value = "5", title = "臀腿"),
                    OnboardingItem(true, value = "0", title = "全身", isSelectAll = true)
                )
                // Key 117, with the same title resource as key 100.
                OnboardingPage(
                    key = 117,
                    partIndex = part,
                    title = R.string.ob2_title_practice_part2,
                    subTitle = R.string.ob2_subtitle_practice_part,
                    list = itemsPart,
                    attributionVersion = "df-1.45.0",
                )
            }

            "bodyPosition2" -> {
                val itemsPart = arrayListOf(
                    OnboardingItem(true, value = "1", title = "肩背"),
                    OnboardingItem(true, value = "2", title = "胸部"),
                    OnboardingItem(true, value = "3", title = "手臂"),
                    OnboardingItem(true, value = "4", title = "腰腹"),
                    OnboardingItem(true, value = "5", title = "臀腿"),
                    OnboardingItem(true, value = "0", title = "全身", isSelectAll = true)
                )
                // Key 41 keeps the original practice-part title. Its option values 0 to 5 match
                // those of keys 100 and 117.
                OnboardingPage(
                    key = 41,
                    partIndex = part,
                    title = R.string.ob2_title_practice_part,
                    subTitle = R.string.ob2_subtitle_practice_part,
                    list = itemsPart,
                )
            }

            "bodyData" -> OnboardingPage(
                key = 98,
                partIndex = part,
                title = R.string.need_to_adjust_your_body_information,
                customStyle = false,
                fullScreen = !bodyDataLocked
            )

            "transitionGoalsNeedAdjusted" -> OnboardingPage(
                key = 169,
                partIndex = part,
                title = R.string.need_to_adjust_your_goals,
                subTitle = R.string.need_to_adjust_your_goals_subtitle,
                customStyle = true,
                fullScreen = false
            )

            "transitionHabitsChanged" -> OnboardingPage(
                key = 170,
                partIndex = part,
                title = R.string.need_to_adjust_your_habits,
                subTitle = R.string.need_to_adjust_your_habits_subtitle,
                customStyle = true,
                fullScreen = false
            )

            "danceIsEasySport" -> OnboardingPage(
                key = 44,
                partIndex = part,
                title = R.string.ob2_tt_dance_is_easy_sport,
                fullScreen = true,
                video = Image("pag_ob2_easy_happy.pag"),
                videoTime = 2200L,
            )

            "gainByDancing1" -> {
                // The same picture is given for both sexes on every option of this page, so the
                // male and female views show identical images.
                val woman1 = R.drawable.ic_ob2_gain2_woman1
                // Key 101 offers values 0 to 3, where 3 is the all-of-the-above option.
                OnboardingPage(
                    key = 101,
                    partIndex = part,
                    title = R.string.ob2_title_gain_by_dancing_title,
                    list = arrayListOf(
                        OnboardingItem(value = "0", pictureMan = woman1, pictureWoman = woman1, title = "减肥更轻松"),
                        OnboardingItem(value = "1", pictureMan = R.drawable.ic_ob2_gain2_woman2, pictureWoman = R.drawable.ic_ob2_gain2_woman2, title = "身材更紧致"),
                        OnboardingItem(value = "2", pictureMan = R.drawable.ic_ob2_gain2_woman3, pictureWoman = R.drawable.ic_ob2_gain2_woman3, title = "拍照更好看"),
                        OnboardingItem(value = "3", pictureMan = R.drawable.ic_ob2_gain2_woman4, pictureWoman = R.drawable.ic_ob2_gain2_woman4, title = "以上都有")
                    ),
                    attributionVersion = "df-1.43.0",
                )
            }

            "potentialMore" -> OnboardingPage(
                key = 43,
                partIndex = part,
                title = R.string.your_potential,
                fullScreen = true,
                video = Image("video_ob2_potential_more.mov"),
                videoTime = 2500L,
            )

            "loadingSchemeStyle1" -> OnboardingPage(
                key = 27,
                partIndex = part,
                title = R.string.ob2_title_generation_scheme,
                fullScreen = true
            )

            "idealWeightAura" -> OnboardingPage(
                key = 58,
                partIndex = part,
                title = R.string.change_self_to_better,
                fullScreen = true
            )

            "idealWeightTime" -> OnboardingPage(
                key = 57,
                partIndex = part,
                title = R.string.ob2_title_ideal_body,
                list = arrayListOf(
                    OnboardingItem(true, value = "0", title = "不到一年前"),
                    OnboardingItem(true, value = "1", title = "1-2年前"),
                    OnboardingItem(true, value = "2", title = "3年前"),
                    OnboardingItem(true, value = "3", title = "从未达到过")
                )
            )

            "reachTargetAfter21" -> OnboardingPage(
                key = 30,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg_ahead
            )

            "reachTargetAfter30" -> OnboardingPage(
                key = 31,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg
            )

            "reachIdealWeight" -> OnboardingPage(
                key = 64,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg_ahead,
                video = Image("video_ob2_reach_ideal_weight.mov")
            )

            "reachTargetAfter21_1" -> OnboardingPage(
                key = 83,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg_ahead,
                fullScreen = true
            )

            "reachTargetAfter21_2" -> OnboardingPage(
                key = 110,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg_ahead,
                customStyle = false,
                attributionVersion = "df-1.43.0",
            )

            "loadingSchemeStyle2" -> OnboardingPage(
                key = 37,
                partIndex = part,
                title = R.string.ob2_title_generation_scheme,
                fullScreen = true
            )

            "feelAfterExercise" -> OnboardingPage(
                key = 16,
                partIndex = part,
                title = R.string.ob2_title_sport_your_feel,
                subTitle = R.string.ob2_subtitle_sport_your_feel,
                list = arrayListOf(
                    OnboardingItem(title = "非常轻松"),
                    OnboardingItem(title = "有点累但不太喘"),
                    OnboardingItem(title = "气喘吁吁")
                )
            )

            "reachTargetAfter30_1" -> OnboardingPage(
                key = 76,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg,
                fullScreen = true
            )

            "practiceDifficulty" -> OnboardingPage(
                key = 19,
                partIndex = part,
                title = R.string.ob2_title_expected_difficulty,
                list = arrayListOf(
                    OnboardingItem(
                        value = "1",
                        icon = R.drawable.ic_ob2_zero_basis,
                        title = "零基础入门",
                        subTitle = "动作简单，适合没有舞蹈经验的舞蹈小白"
                    ),
                    OnboardingItem(
                        value = "2",
                        title = "中级进阶",
                        icon = R.drawable.ic_ob2_middle_basispng,
                        subTitle = "有一定舞蹈基础，想要挑战一下"
                    ),
                    OnboardingItem(
                        value = "3",
                        title = "挑战突破",
                        icon = R.drawable.ic_ob2_challenge_basics,
                        subTitle = "动作难度大，想要突破自己"
                    )
                )
            )

            "condition" -> OnboardingPage(
                key = 11,
                partIndex = part,
                title = R.string.ob2_title_normal_your_feel,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "久坐", icon = R.drawable.ic_ob2_long_site),
                    OnboardingItem(value = "2", title = "经常熬夜", icon = R.drawable.ic_ob2_moon),
                    OnboardingItem(value = "3", title = "偶尔失眠", icon = R.drawable.ic_ob2_insomnia),
                    OnboardingItem(value = "4", title = "其他", icon = R.drawable.ic_ob2_other)
                )
            )

            "condition1" -> OnboardingPage(
                key = 51,
                partIndex = part,
                title = R.string.ob2_title_normal_your_feel2,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "久坐", icon = R.drawable.ic_ob2_long_site),
                    OnboardingItem(value = "2", title = "经常熬夜", icon = R.drawable.ic_ob2_moon),
                    OnboardingItem(value = "5", title = "常吃外卖", icon = R.drawable.ic_take_out),
                    OnboardingItem(value = "6", title = "没时间锻炼", icon = R.drawable.ic_no_time),
                    OnboardingItem(value = "4", title = "以上都没有", icon = R.drawable.ic_ob2_other2)
                )
            )

            "condition2" -> OnboardingPage(
                key = 77,
                partIndex = part,
                title = R.string.ob2_title_normal_your_feel,
                subTitle = R.string.ob2_sub_title_normal_your_feel,
                list = arrayListOf(
                    OnboardingItem(
                        value = "1",
                        title = "久坐",
                        icon = R.drawable.ic_ob2_long_site
                    ),
                    OnboardingItem(
                        value = "2",
                        title = "经常熬夜",
                        icon = R.drawable.ic_ob2_moon
                    ),
                    OnboardingItem(
                        value = "7",
                        title = "低头看手机",
                        icon = R.drawable.ic_ob2_look_down_the_phone
                    ),
                    OnboardingItem(
                        value = "8",
                        title = "葛优躺",
                        icon = R.drawable.ic_ob2_ge_you_lie
                    ),
                    OnboardingItem(
                        value = "9",
                        title = "跷二郎腿",
                        icon = R.drawable.ic_ob2_cross_your_legs
                    ),
                    OnboardingItem(
                        value = "10",
                        title = "我有以上多种状态",
                        icon = R.drawable.ic_ob2_almost_all
                    )
                )
            )

            "feelingLately" -> OnboardingPage(
                key = 91,
                partIndex = part,
                title = R.string.ob2_title_feeling_status,
                subTitle = R.string.ob2_title_feeling_status_sub,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "有点低落", icon = R.drawable.ic_ob2_last_emotion1),
                    OnboardingItem(value = "2", title = "心情平平", icon = R.drawable.ic_ob2_last_emotion2),
                    OnboardingItem(value = "3", title = "还算不错", icon = R.drawable.ic_ob2_last_emotion3),
                    OnboardingItem(value = "4", title = "非常愉快", icon = R.drawable.ic_ob2_last_emotion4)
                )
            )

            "hasHappyPurpose" -> {
                // Pictures are paired per option. woman5 is used only for the last female option,
                // while the male list keeps woman4 for its last item, and men2 with woman2 appear
                // only in the male list.
                val men1 = R.drawable.ic_ob2_dance_power_man1
                val woman1 = R.drawable.ic_ob2_dance_power_woman1
                val men2 = R.drawable.ic_ob2_dance_power_man2
                val woman2 = R.drawable.ic_ob2_dance_power_woman2
                val men3 = R.drawable.ic_ob2_dance_power_man3
                val woman3 = R.drawable.ic_ob2_dance_power_woman3
                val men4 = R.drawable.ic_ob2_dance_power_man4
                val woman4 = R.drawable.ic_ob2_dance_power_woman4
                val woman5 = R.drawable.ic_ob2_dance_power_woman5
                // Female options carry values 1, 2, 4 and 7; male options carry 1, 6, 4 and 5.
                // getPowerTypeGoal maps these values back to labels, which is why 6 and 7 have
                // their own entries there.
                OnboardingPage(
                    key = 86,
                    partIndex = part,
                    title = R.string.ob2_title_dance_power,
                    list = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减重塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = R.drawable.ic_ob2_temperament, pictureWoman = R.drawable.ic_ob2_temperament, title = "提升气质", subTitle = "", value = "2"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman5, title = "让自己开心", subTitle = "", value = "7")
                    ),
                    manList = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减脂塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = men2, pictureWoman = woman2, title = "更自信", subTitle = "", value = "6"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "保持健康", subTitle = "", value = "5")
                    )
                )
            }

            "hasSummerPurpose" -> {
                val men1 = R.drawable.ic_ob2_dance_power_man1
                val woman1 = R.drawable.ic_ob2_dance_power_woman1
                val men2 = R.drawable.ic_ob2_dance_power_man2
                val woman2 = R.drawable.ic_ob2_dance_power_woman2
                val men3 = R.drawable.ic_ob2_dance_power_man3
                val woman3 = R.drawable.ic_ob2_dance_power_woman3
                val men4 = R.drawable.ic_ob2_dance_power_man4
                val woman4 = R.drawable.ic_ob2_dance_power_woman4

                // The only page whose female list offers value 3. getPowerTypeGoal maps 3 to the
                // summer-preparation label that this option shows.
                OnboardingPage(
                    key = 48,
                    partIndex = part,
                    title = R.string.ob2_title_dance_power,
                    list = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减重塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = R.drawable.ic_ob2_temperament, pictureWoman = R.drawable.ic_ob2_temperament, title = "提升气质", subTitle = "", value = "2"),
                        OnboardingItem(false, pictureMan = R.drawable.ic_ob2_for_summer, pictureWoman = R.drawable.ic_ob2_for_summer, title = "为夏天做准备", subTitle = "", value = "3"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "保持健康", subTitle = "", value = "5")
                    ),
                    manList = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减脂塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = men2, pictureWoman = woman2, title = "更自信", subTitle = "", value = "6"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "保持健康", subTitle = "", value = "5")
                    )
                )
            }

            "takeDanceTime" -> {
                // applyDefaultSelections matches the stored danceDuration against these option
                // values 1 to 4, defaulting to "3" when nothing is stored.
                OnboardingPage(
                    key = 109,
                    partIndex = part,
                    title = R.string.how_much_time_dancing_every_day,
                    attributionVersion = "df-1.43.0",
                    list = arrayListOf(
                        OnboardingItem(
                            value = "1",
                            icon = R.drawable.ic_ob2_how_match_time_dance1,
                            title = "5-10分钟",
                            subTitle = "62%的新手都期望用较短的时间去练习，但坚持下来效果同样显著！"
                        ),
                        OnboardingItem(
                            value = "2",
                            icon = R.drawable.ic_ob2_how_match_time_dance2,
                            title = "10-20分钟",
                            subTitle = "这个时长足够激活全身75%以上肌群参与运动，基础代谢率将提高6.8%！"
                        ),
                        OnboardingItem(
                            value = "3",
                            icon = R.drawable.ic_ob2_how_match_time_dance3,
                            title = "20-30分钟",
                            subTitle = "恭喜进入高效训练时间，这是专业教练推荐的最佳燃脂时长，燃脂效率提升27%！"
                        ),
                        OnboardingItem(
                            value = "4",
                            icon = R.drawable.ic_ob2_how_match_time_dance4,
                            title = "30分钟以上",
                            subTitle = "舞蹈达人非你莫属！长期坚持30分钟以上的练习可使目标达成率提升3倍！"
                        )
                    )
                )
            }

            "resultSport" -> OnboardingPage(
                key = 22,
                partIndex = part,
                title = R.string.ob2_turn_page4_1,
                fullScreen = true,
            )

            "conditionIsMaintainedWell" -> OnboardingPage(
                key = 164,
                partIndex = part,
                title = R.string.ob2_set_out_again,
                attributionVersion = "df-1.54.1",
                fullScreen = true
            )

            "currentLevelDancing" -> OnboardingPage(
                key = 146,
                partIndex = part,
                title = R.string.ob2_title_current_level_dancing,
                list = arrayListOf(
                    OnboardingItem(
                        value = "1",
                        icon = R.drawable.ic_ob2_zero_basis,
                        title = "零基础",
                        subTitle = "刚入门，还在慢慢学习"
                    ),
                    OnboardingItem(
                        value = "2",
                        icon = R.drawable.ic_ob2_middle_basispng,
                        title = "中级进阶",
                        subTitle = "有一定舞蹈基础，想进一步提升"
                    ),
                    OnboardingItem(
                        value = "3",
                        icon = R.drawable.ic_ob2_challenge_basics,
                        title = "舞蹈达人",
                        subTitle = "经验丰富，想要突破自己"
                    )
                )
            )

            "basisOfDance" -> OnboardingPage(
                key = 17,
                partIndex = part,
                title = R.string.ob2_title_has_basis_dance,
                list = arrayListOf(
                    OnboardingItem(title = "舞蹈小白", icon = R.drawable.ic_ob2_dance_rookie),
                    OnboardingItem(title = "曾经练习过", icon = R.drawable.ic_ob2_dance_has_practice),
                    OnboardingItem(title = "长期练习", icon = R.drawable.ic_ob2_long_practice)
                )
            )

            "transitionPracticePreferences" -> OnboardingPage(
                key = 171,
                partIndex = part,
                title = R.string.need_to_adjust_your_practice_preferences,
                subTitle = R.string.need_to_adjust_your_practice_preferences_subtitle,
                customStyle = true,
                fullScreen = false
            )

            "reachTargetAfter30_2" -> OnboardingPage(
                key = 89,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg,
                fullScreen = true
            )

            "reachTargetAfter30_3" -> OnboardingPage(
                key = 107,
                partIndex = part,
                title = R.string.we_predict_that_you_will_reach_Xkg,
                customStyle = false,
                attributionVersion = "df-1.43.0",
            )

            "fitToLearnDance" -> OnboardingPage(
                key = 62,
                partIndex = part,
                title = R.string.ob2_fit_to_learn_dance,
                fullScreen = true
            )

            "plansEffective" -> OnboardingPage(
                key = 113,
                partIndex = part,
                title = R.string.scheme_we_offer_very_useful,
                customStyle = false,
                attributionVersion = "df-1.43.0",
            )

            "dancingTypes" -> {
                // Built as a mutable list so the dance group can receive an eighth option.
                val items = ArrayList<OnboardingItem>()

                // 基础项
                items.add(OnboardingItem(value = "1", title = "尊巴"))
                items.add(OnboardingItem(value = "2", title = "街舞"))
                items.add(OnboardingItem(value = "3", title = "有氧操"))
                items.add(OnboardingItem(value = "4", title = "爵士"))
                items.add(OnboardingItem(value = "5", title = "女团舞"))
                items.add(OnboardingItem(value = "6", title = "燃脂舞"))
                // Value "7" is the catch-all. getDanceVarietySummary reports all dance types for
                // any answer that contains it, and applyDefaultSelections uses it as the default
                // variety.
                items.add(OnboardingItem(value = "7", title = if (obCategory == 3) "全部" else "全部或其他舞种"))

                // 第三类时追加“没有明确倾向”
                if (obCategory == 3) {
                    // Value "8" makes getDanceVarietySummary report no preference. "7" is tested
                    // first, so an answer holding both reads as all types.
                    items.add(OnboardingItem(value = "8", title = "没有明确倾向"))
                }

                // Several types can be chosen here. The readers split the stored variety on
                // commas, so an answer such as "1,3" is handled as two values.
                OnboardingPage(
                    key = 18,
                    partIndex = part,
                    title = R.string.ob2_title_select_dance_cate,
                    list = items,
                    isMoreSelect = true
                )
            }

            "addHotDance" -> OnboardingPage(
                key = 112,
                partIndex = part,
                title = R.string.choose_join_dancefit,
                customStyle = false,
                fullScreen = true,
                attributionVersion = "df-1.43.0",
            )

            "wantWowEveryone" -> OnboardingPage(
                key = 66,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = "你是否想学会舞蹈",
                        pictureMan = R.drawable.img_ob_want_wow_everyone,
                        pictureWoman = R.drawable.img_ob_want_wow_everyone,
                        subTitle = "惊艳所有人?"
                    )
                )
            )

            "resultAboutYou" -> OnboardingPage(
                key = 1400,
                partIndex = part,
                title = R.string.ob2_turn_page3_end,
                fullScreen = true
            )

            "welcomeStyle9" -> OnboardingPage(
                key = 99,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 4,
                attributionVersion = "df-1.43.0",
            )

            "takeDanceTime1" -> {
                // Same options and values as takeDanceTime under key 160; only the option
                // subtitles differ.
                OnboardingPage(
                    key = 160,
                    partIndex = part,
                    title = R.string.how_much_time_dancing_every_day,
                    attributionVersion = "df-1.52.0",
                    list = arrayListOf(
                        OnboardingItem(
                            value = "1",
                            icon = R.drawable.ic_ob2_how_match_time_dance1,
                            title = "5-10分钟",
                            subTitle = "碎片时间也可以出效果，重点在于坚持，养成良好的运动习惯！"
                        ),
                        OnboardingItem(
                            value = "2",
                            icon = R.drawable.ic_ob2_how_match_time_dance2,
                            title = "10-20分钟",
                            subTitle = "安排很合理！为你定制标准强度课程，能有效激活全身肌群，稳步达成目标！"
                        ),
                        OnboardingItem(
                            value = "3",
                            icon = R.drawable.ic_ob2_how_match_time_dance3,
                            title = "20-30分钟",
                            subTitle = "很有决心！你已领先多数人。这个时长能让身体深度燃脂，更快看到体型变化！"
                        ),
                        OnboardingItem(
                            value = "4",
                            icon = R.drawable.ic_ob2_how_match_time_dance4,
                            title = "30分钟以上",
                            subTitle = "精英的选择！强大的决心是成功的一半。为你推荐整合式训练，燃脂效率可提升27%！"
                        )
                    )
                )
            }

            "questionBakspejlet" -> OnboardingPage(
                key = 84,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = "照镜子的时候，我总是对自\n己的身材感到不满意",
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "takeYouChangeEasily" -> OnboardingPage(
                key = 162,
                partIndex = part,
                title = R.string.ob2_take_you_change_easily,
                fullScreen = true,
                attributionVersion = "df-1.52.0",
            )

            "weightCurrent1" -> OnboardingPage(
                key = 50,
                partIndex = part,
                title = R.string.ob2_title_current_weight,
            )

            "weightCurrent2" -> OnboardingPage(
                key = 75,
                partIndex = part,
                title = R.string.ob2_title_current_weight,
            )

            "weightTarget1" -> OnboardingPage(
                key = 104,
                partIndex = part,
                title = R.string.ob2_title_target_weight,
                attributionVersion = "df-1.43.0",
            )

            "WeightMoreEfficiently" -> OnboardingPage(
                key = 102,
                partIndex = part,
                title = R.string.make_loss_weight_more_efficient,
                customStyle = false,
                attributionVersion = "df-1.43.0",
            )

            "loadingSchemeStyle3" -> OnboardingPage(
                key = 42,
                partIndex = part,
                title = R.string.ob2_title_generation_scheme,
                fullScreen = true
            )

            "loadingSchemeStyle4" -> OnboardingPage(
                key = 124,
                partIndex = part,
                title = R.string.ob2_title_generation_scheme,
                fullScreen = true
            )

            "loadingSchemeStyle_148" -> OnboardingPage(
                key = 145,
                partIndex = part,
                title = R.string.ob2_title_generation_scheme,
                fullScreen = true
            )

            "loadingSchemeStyle150" -> OnboardingPage(
                key = 154,
                partIndex = part,
                title = R.string.ob2_title_generation_exclusive_scheme,
                fullScreen = true
            )

            "loadingSchemeStyle154" -> OnboardingPage(
                key = 168,
                partIndex = part,
                title = R.string.ob2_title_upgrade_exclusive_scheme,
                fullScreen = true
            )

            "practicePeriod4" -> {
                // The options on this page and the two frequency pages below carry no value
                // string, unlike most option lists, so their answers can only be told apart by
                // position. The three titles match the texts that getFrequencyText returns for "1"
                // to "3".
                OnboardingPage(
                    key = 158,
                    partIndex = part,
                    title = R.string.ob2_title_sport_frequency,
                    subTitle = R.string.ob2_title_sport_frequency_sub2,
                    list = arrayListOf(
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_dance,
                            title = "不怎么运动",
                            subTitle = "了解，我们将从最低强度开始，帮助你轻松建立运动习惯！"
                        ),
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_fire,
                            title = "每周1-2次",
                            subTitle = "很棒，我们会为你匹配中等启动强度，确保身体能逐步适应。"
                        ),
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_sweat,
                            title = "每周3次及以上",
                            subTitle = " 非常好！你已具备优秀的运动基础，我们将为你安排更高效的进阶内容。"
                        )
                    )
                )
            }

            "practicePeriod2" -> {
                // Key 121 shares its titles and subtitle resource with practicePeriod (key 15) and
                // adds a short encouragement line per option.
                OnboardingPage(
                    key = 121,
                    partIndex = part,
                    title = R.string.ob2_title_sport_frequency,
                    subTitle = R.string.ob2_title_sport_frequency_sub,
                    list = arrayListOf(
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_dance,
                            title = "不怎么运动",
                            subTitle = "跳舞10分钟≈慢跑1公里！快来试试吧！"
                        ),
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_fire,
                            title = "每周1-2次",
                            subTitle = "很棒，继续保持！目标就在眼前～"
                        ),
                        OnboardingItem(
                            icon = R.drawable.ic_ob_tag_sweat,
                            title = "每周3次及以上",
                            subTitle = "不错！调整运动方式，提升燃脂效果！"
                        )
                    )
                )
            }

            "practicePeriod" -> {
                // Key 15 uses icons only and has no option subtitles. It is the frequency page
                // that buildSurveyKeys includes in the fallback flow.
                OnboardingPage(
                    key = 15,
                    partIndex = part,
                    title = R.string.ob2_title_sport_frequency,
                    subTitle = R.string.ob2_title_sport_frequency_sub,
                    list = arrayListOf(
                        OnboardingItem(title = "不怎么运动", icon = R.drawable.ic_ob2_frequency_low),
                        OnboardingItem(title = "每周1-2次", icon = R.drawable.ic_ob2_frequency_normal),
                        OnboardingItem(title = "每周3次及以上", icon = R.drawable.ic_ob2_frequency_high)
                    )
                )
            }

            "gainByDancing" -> {
                // Same pattern as gainByDancing1: one drawable is shared by both sexes on every
                // option.
                val woman1 = R.drawable.ic_ob2_gain_woman1
                // Key 87 has the same shape as key 101: four options valued 0 to 3, the last
                // meaning all of the above.
                OnboardingPage(
                    key = 87,
                    partIndex = part,
                    title = R.string.ob2_title_gain_by_dancing_title,
                    list = arrayListOf(
                        OnboardingItem(value = "0", pictureMan = woman1, pictureWoman = woman1, title = "闪闪发光的自己"),
                        OnboardingItem(value = "1", pictureMan = R.drawable.ic_ob2_gain_woman2, pictureWoman = R.drawable.ic_ob2_gain_woman2, title = "更加充实的生活"),
                        OnboardingItem(value = "2", pictureMan = R.drawable.ic_ob2_gain_woman3, pictureWoman = R.drawable.ic_ob2_gain_woman3, title = "尽情释放的自由"),
                        OnboardingItem(value = "3", pictureMan = R.drawable.ic_ob2_gain_woman4, pictureWoman = R.drawable.ic_ob2_gain_woman4, title = "以上都有")
                    )
                )
            }

            "questionImageFigure" -> OnboardingPage(
                key = 23,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman,
                        title = "你是否想",
                        subTitle = "身材更好?"
                    )
                )
            )

            "questionImage1" -> OnboardingPage(
                key = 93,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_happy_woman,
                        pictureWoman = R.drawable.ic_ob2_want_happy_woman,
                        title = "你是否想",
                        subTitle = "获得更多快乐?"
                    )
                )
            )

            "questionImage2" -> OnboardingPage(
                key = 94,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_let_it_all_out,
                        pictureWoman = R.drawable.ic_ob2_let_it_all_out,
                        title = "你是否想",
                        subTitle = "尽情释放自我？"
                    )
                )
            )

            "questionImageAttraction" -> OnboardingPage(
                key = 24,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                )
            )

            "questionImageFigure1" -> OnboardingPage(
                key = 54,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman,
                        title = "你是否想",
                        subTitle = "身材更好?"
                    )
                )
            )

            "questionImageFigure2" -> OnboardingPage(
                key = 72,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_woman2,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman2,
                        title = "你是否想",
                        subTitle = "身材更好?"
                    )
                )
            )

            "questionImageFigure3" -> OnboardingPage(
                key = 85,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_woman4,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman4,
                        title = "你是否想提升气质，",
                        subTitle = "穿衣搭配更好看？"
                    )
                )
            )

            "questionPracticeMode" -> OnboardingPage(
                key = 20,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = if (obCategory == 3) {
                            "我想学习舞蹈但不知\n道怎么开始"
                        } else {
                            "我不知道如何挑选适合\n我的锻炼方式"
                        },
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "questionSportGiveUp" -> OnboardingPage(
                key = 21,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = when (obCategory) {
                            // The problem statement varies by group: posture and dance each get
                            // their own line, and every other group gets the weight-loss one.
                            2 -> "我想提升气质\n但总是找不到方法"
                            3 -> "我曾经想学习舞蹈但\n担心自己学不会"
                            else -> "我想减肥\n但总是坚持不下来"
                        },
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "questionBodyBetter" -> OnboardingPage(
                key = 71,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = "我自己运动时，缺乏计划\n很容易放弃",
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "feelAfterExercise1" -> OnboardingPage(
                key = 159,
                partIndex = part,
                title = R.string.ob2_title_sport_your_feel,
                subTitle = R.string.ob2_subtitle_sport_your_feel,
                list = arrayListOf(
                    OnboardingItem(title = "非常轻松"),
                    OnboardingItem(title = "有点累但不太喘"),
                    OnboardingItem(title = "气喘吁吁")
                )
            )

            "transitionAboutYou2" -> OnboardingPage(
                key = 120,
                partIndex = part,
                fullScreen = true
            )

            "balance" -> OnboardingPage(
                key = 13,
                partIndex = part,
                title = R.string.ob2_title_uncoordinated_body,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "无", isUnSelectAll = true, icon = R.drawable.ic_ob2_nothing),
                    OnboardingItem(value = "2", title = "四肢不太协调", icon = R.drawable.ic_ob2_limb_no_balance),
                    OnboardingItem(value = "3", title = "平衡感较差", icon = R.drawable.ic_ob2_balance_bad),
                    OnboardingItem(value = "4", title = "其他", icon = R.drawable.ic_ob2_other)
                ),
                isMoreSelect = true
            )

            "balance1" -> OnboardingPage(
                key = 52,
                partIndex = part,
                title = R.string.ob2_title_uncoordinated_body3,
                list = arrayListOf(
                    OnboardingItem(value = "2", title = "四肢不太协调", icon = R.drawable.ic_ob2_limb_no_balance),
                    OnboardingItem(value = "3", title = "平衡感较差", icon = R.drawable.ic_ob2_balance_bad),
                    OnboardingItem(value = "5", title = "柔韧性不佳", icon = R.drawable.ic_stiffness),
                    OnboardingItem(value = "1", title = "以上问题均无", isUnSelectAll = true, icon = R.drawable.ic_ob2_other)
                ),
                isMoreSelect = true
            )

            "transitionBody2" -> OnboardingPage(
                key = 118,
                partIndex = part,
                fullScreen = true
            )

            "hunchback" -> OnboardingPage(
                key = 79,
                partIndex = part,
                title = R.string.ob2_title_hunchback,
                subTitle = R.string.ob2_title_hunchback_sub,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "是的，经常"),
                    OnboardingItem(value = "2", title = "偶尔"),
                    OnboardingItem(value = "3", title = "没有")
                )
            )

            "abdomenProtrusion" -> OnboardingPage(
                key = 78,
                partIndex = part,
                title = R.string.ob2_title_abdomen_protrusion,
                subTitle = R.string.ob2_title_abdomen_protrusion_sub,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "是的，非常明显"),
                    OnboardingItem(value = "2", title = "稍微有点"),
                    OnboardingItem(value = "3", title = "完全没有")
                )
            )

            "reasonWhyYouHesitatedLast" -> OnboardingPage(
                key = 165,
                partIndex = part,
                title = R.string.ob2_why_hesitate,
                subTitle = R.string.ob2_why_hesitate_sub_title,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "担心坚持不下来"),
                    OnboardingItem(value = "2", title = "不确定效果如何"),
                    OnboardingItem(value = "3", title = "想选最划算的方案"),
                    OnboardingItem(value = "4", title = "先随便看看")
                )
            )

            "expectLatestPlanToPossible" -> OnboardingPage(
                key = 166,
                partIndex = part,
                title = R.string.ob2_expect_latest_plan_to_possible,
                subTitle = R.string.ob2_expect_latest_plan_to_possible_sub_title,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "轻松有趣"),
                    OnboardingItem(value = "2", title = "迅速见效"),
                    OnboardingItem(value = "3", title = "性价比高"),
                    OnboardingItem(value = "4", title = "全都想要")
                )
            )

            "newPlanPayMoreAttention" -> OnboardingPage(
                key = 167,
                partIndex = part,
                title = R.string.ob2_new_plan_pay_more_attention,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "让坚持，\n变得轻而易举", subTitle = "你的新方案将更加注重："),
                    OnboardingItem(value = "2", title = "我们已见证\n9876294位用户的蜕变", subTitle = "你的新方案将更加注重："),
                    OnboardingItem(value = "3", title = "最好的投资，\n是不断变好的自己", subTitle = "你的新方案将更加注重："),
                    OnboardingItem(value = "4", title = "不要错过\n让自己改变的机会", subTitle = "你将获得：")
                )
            )

            "lossWeightChangeFace" -> OnboardingPage(
                key = 25,
                partIndex = part,
                title = R.string.ob2_title_change_face,
                fullScreen = true,
            )

            "lossWeightChangeFace2" -> OnboardingPage(
                key = 123,
                partIndex = part,
                title = R.string.ob2_title_change_face,
                fullScreen = true,
            )

            "lossWeightChangeFace5" -> OnboardingPage(
                key = 161,
                partIndex = part,
                title = R.string.ob2_title_change_face,
                fullScreen = true,
            )

            "achievedGoalMoreQuickly" -> OnboardingPage(
                key = 152,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_achieved_goal_more_quickly1_man,
                        pictureWoman = R.drawable.ic_ob2_achieved_goal_more_quickly1_woman,
                        title = "让目标更快实现了吗",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.50.0",
            )

            "welcomedBrandNewSelf" -> OnboardingPage(
                key = 153,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_welcomed_brand_new_self_man,
                        pictureWoman = R.drawable.ic_ob2_welcomed_brand_new_self_woman,
                        title = "迎接全新的自己了吗",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.50.0",
            )

            "goodStart" -> OnboardingPage(
                key = 26,
                partIndex = part,
                title = R.string.good_start,
                fullScreen = true
            )

            "wantWowEveryone_big" -> OnboardingPage(
                key = 130,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2,
                        pictureWoman = R.drawable.img_ob_want_wow_everyone,
                        title = "你是否想学会舞蹈",
                        subTitle = "惊艳所有人?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "wantWowEveryone_big_148" -> OnboardingPage(
                key = 141,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2_big,
                        pictureWoman = R.drawable.ic_amazed_everyone_with_dance,
                        title = "学会舞蹈，惊艳所有人了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "bodyHurt" -> OnboardingPage(
                key = 12,
                partIndex = part,
                title = R.string.ob2_title_normal_injured_part,
                subTitle = R.string.ob2_subtitle_normal_injured_part,
                isMoreSelect = true,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "无", isUnSelectAll = true, icon = R.drawable.ic_ob2_nothing),
                    OnboardingItem(value = "2", title = "脚踝", icon = R.drawable.ic_ob2_foot),
                    OnboardingItem(value = "3", title = "膝盖", icon = R.drawable.ic_ob2_knee),
                    OnboardingItem(value = "4", title = "手腕", icon = R.drawable.ic_ob2_hand),
                    OnboardingItem(value = "5", title = "腿", icon = R.drawable.ic_ob2_leg),
                    OnboardingItem(value = "6", title = "背", icon = R.drawable.ic_ob2_backsite)
                )
            )

            "improvePosture" -> OnboardingPage(
                key = 81,
                partIndex = part,
                title = R.string.scientific_research_shows_that,
                customStyle = false,
                fullScreen = true,
            )

            "question1" -> OnboardingPage(
                key = 92,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = "我想让心情更好，但不知道\n舞蹈是否适合自己",
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "question2" -> OnboardingPage(
                key = 96,
                partIndex = part,
                title = R.string.ob2_title_facing_problems,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        title = "我对跳舞感兴趣，但不清楚该\n如何开始",
                        pictureWoman = R.drawable.ic_ob2_question_bg
                    )
                )
            )

            "achieveYourGoalQuickly" -> OnboardingPage(
                key = 157,
                partIndex = part,
                title = R.string.ob2_title_achieve_goal_quickly,
                subTitle = R.string.ob2_sub_title_achieve_goal_quickly,
                list = arrayListOf(
                    OnboardingItem(value = "4", icon = R.drawable.ic_ob2_tag_quickly_achieved, title = "智能编排，量身定制"),
                    OnboardingItem(value = "1", icon = R.drawable.ic_ob2_tag_quickly_achieved3, title = "快速见效，火力全开"),
                    OnboardingItem(value = "2", icon = R.drawable.ic_ob2_tag_quickly_achieved2, title = "正常节奏，循序渐进"),
                    OnboardingItem(value = "3", icon = R.drawable.ic_ob2_tag_quickly_achieved1, title = "缓慢推进，细水长流")
                )
            )

            "happyStatus" -> {
                // Values 1 to 4 run from always tired to full of energy. There is no male list, so
                // both sexes see these options.
                val purposeOptions = arrayListOf(
                    OnboardingItem(value = "1", icon = R.drawable.ic_ob2_last_status1, title = "总是很累"),
                    OnboardingItem(value = "2", icon = R.drawable.ic_ob2_last_status2, title = "偶尔疲惫"),
                    OnboardingItem(value = "3", icon = R.drawable.ic_ob2_last_status3, title = "一般般"),
                    OnboardingItem(value = "4", icon = R.drawable.ic_ob2_last_status4, title = "活力满满"),
                )

                // Key 90 takes only the list above.
                OnboardingPage(
                    key = 90,
                    partIndex = part,
                    title = R.string.ob2_title_happy_status,
                    subTitle = R.string.ob2_title_happy_status_sub,
                    list = purposeOptions,
                )
            }

            "noProblemHatYouWant" -> OnboardingPage(
                key = 150,
                partIndex = part,
                title = R.string.ob2_title_no_program_hat_you_want,
            )

            "purpose" -> {
                // Same drawables as hasHappyPurpose. The female list here ends with value 5
                // instead of 7.
                val men1  = R.drawable.ic_ob2_dance_power_man1
                val woman1 = R.drawable.ic_ob2_dance_power_woman1
                val men2  = R.drawable.ic_ob2_dance_power_man2
                val woman2 = R.drawable.ic_ob2_dance_power_woman2
                val men3  = R.drawable.ic_ob2_dance_power_man3
                val woman3 = R.drawable.ic_ob2_dance_power_woman3
                val men4  = R.drawable.ic_ob2_dance_power_man4
                val woman4 = R.drawable.ic_ob2_dance_power_woman4
                // Key 2 is the purpose page that buildSurveyKeys includes in the fallback flow.
                // getPowerTypeGoal covers every value that any of the purpose pages uses.
                OnboardingPage(
                    key = 2,
                    partIndex = part,
                    title = R.string.ob2_title_dance_power,
                    list = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减重塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = R.drawable.ic_ob2_temperament, pictureWoman = R.drawable.ic_ob2_temperament, title = "提升气质", subTitle = "", value = "2"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "保持健康", subTitle = "", value = "5")
                    ),
                    manList = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "减脂塑形", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = men2, pictureWoman = woman2, title = "更自信", subTitle = "", value = "6"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "学习舞蹈", subTitle = "", value = "4"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "保持健康", subTitle = "", value = "5")
                    )
                )
            }

            "wantToAchieveGoalMore" -> {
                // Both lists offer the same four titles and values 1 to 4; only the pictures
                // differ by sex.
                val men1 = R.drawable.ic_ob2_dance_power_value_add_man1
                val woman1 = R.drawable.ic_ob2_dance_power_value_add_woman1
                val men2 = R.drawable.ic_ob2_dance_power_value_add_man2
                val woman2 = R.drawable.ic_ob2_dance_power_value_add_woman2
                val men3 = R.drawable.ic_ob2_dance_power_value_add_man3
                val woman3 = R.drawable.ic_ob2_dance_power_value_add_woman3
                val men4 = R.drawable.ic_ob2_dance_power_value_add_man4
                val woman4 = R.drawable.ic_ob2_dance_power_value_add_woman4
                OnboardingPage(
                    key = 147,
                    partIndex = part,
                    title = R.string.ob2_title_want_to_achieve_goal_more,
                    list = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "身体更轻盈", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = men2, pictureWoman = woman2, title = "曲线更好看", subTitle = "", value = "2"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "动作更流畅", subTitle = "", value = "3"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "状态更放松", subTitle = "", value = "4")
                    ),
                    manList = arrayListOf(
                        OnboardingItem(false, pictureMan = men1, pictureWoman = woman1, title = "身体更轻盈", subTitle = "", value = "1"),
                        OnboardingItem(false, pictureMan = men2, pictureWoman = woman2, title = "曲线更好看", subTitle = "", value = "2"),
                        OnboardingItem(false, pictureMan = men3, pictureWoman = woman3, title = "动作更流畅", subTitle = "", value = "3"),
                        OnboardingItem(false, pictureMan = men4, pictureWoman = woman4, title = "状态更放松", subTitle = "", value = "4")
                    )
                )
            }

            "youExpectObtainFuture" -> OnboardingPage(
                key = 149,
                partIndex = part,
                title = R.string.you_expect_to_be_able_to_obtain_it,
                isMoreSelect = true,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "专业指导与纠错", icon = R.drawable.ic_ob_professional_guidance),
                    OnboardingItem(value = "2", title = "全体系精讲", icon = R.drawable.ic_ob_explanation_system),
                    OnboardingItem(value = "3", title = "多舞种课程选择", icon = R.drawable.ic_ob_dance_style_course_options),
                    OnboardingItem(value = "4", title = "塑形拉伸训练", icon = R.drawable.ic_ob_keep_exercising),
                    OnboardingItem(value = "5", title = "深度放松练习", icon = R.drawable.ic_ob_deep_relaxation_exercises)
                )
            )

            "whatAreaTrainingFocus" -> OnboardingPage(
                key = 148,
                partIndex = part,
                title = R.string.ob2_what_area_training_focus,
                list = arrayListOf(
                    OnboardingItem(value = "1", title = "加速燃脂", icon = R.drawable.ic_ob_fat_burning, optionImage = R.drawable.ic_ob2_practice_type_1),
                    OnboardingItem(value = "2", title = "气质养成", icon = R.drawable.ic_ob_temperament, optionImage = R.drawable.ic_ob2_practice_type_2),
                    OnboardingItem(value = "3", title = "跟上节奏", icon = R.drawable.ic_ob_rhythm, optionImage = R.drawable.ic_ob2_practice_type_3),
                    OnboardingItem(value = "4", title = "身体塑形", icon = R.drawable.ic_ob_shaping, optionImage = R.drawable.ic_ob2_practice_type_4),
                    OnboardingItem(value = "5", title = "舒缓解压", icon = R.drawable.ic_ob_decompress, optionImage = R.drawable.ic_ob2_practice_type_5),
                    OnboardingItem(value = "6", title = "都想试试", isSelectAll = true, icon = R.drawable.ic_ob_all)
                )
            )

            "wantIncreaseCharm" -> OnboardingPage(
                key = 65,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.img_ob_want_increase_charm,
                        pictureWoman = R.drawable.img_ob_want_increase_charm,
                        title = "你是否想",
                        subTitle = "更有气质?"
                    )
                )
            )

            "welcomeStyle10" -> OnboardingPage(
                key = 116,
                partIndex = part,
                title = R.string.ob2_welcome_pager,
                fullScreen = true,
                headerType = 4,
                attributionVersion = "df-1.45.0",
            )

            "questionImageAttraction1" -> OnboardingPage(
                key = 55,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                )
            )

            "questionImageAttraction2" -> OnboardingPage(
                key = 73,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_woman2,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman2,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                )
            )

            "wantIncreaseCharm_big" -> OnboardingPage(
                key = 129,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2,
                        pictureWoman = R.drawable.img_ob_want_increase_charm,
                        title = "你是否想",
                        subTitle = "更有气质?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "wantIncreaseCharm_big_148" -> OnboardingPage(
                key = 140,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_stunning_temperament_enhancement,
                        pictureWoman = R.drawable.ic_stunning_temperament_enhancement,
                        title = "提升气质，让人眼前一亮了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImage1_big" -> OnboardingPage(
                key = 131,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2,
                        pictureWoman = R.drawable.ic_ob2_want_happy_woman,
                        title = "你是否想",
                        subTitle = "获得更多快乐?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImage1_big_148" -> OnboardingPage(
                key = 142,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2_big,
                        pictureWoman = R.drawable.ic_more_joy_with_rhythm,
                        title = "跟着节奏，收获更多快乐了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImage2_big" -> OnboardingPage(
                key = 132,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2,
                        pictureWoman = R.drawable.ic_ob2_let_it_all_out,
                        title = "你是否想",
                        subTitle = "尽情释放自我？"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImage2_big_148" -> OnboardingPage(
                key = 143,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2_big,
                        pictureWoman = R.drawable.ic_release_true_self_through_dance,
                        title = "尽情舞动，释放真实的自己了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImageFigure3_big" -> OnboardingPage(
                key = 127,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman4,
                        title = "你是否想提升气质，",
                        subTitle = "穿衣搭配更好看？"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageFigure3_big_148" -> OnboardingPage(
                key = 138,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2_big,
                        pictureWoman = R.drawable.ic_improved_temperament_and_style,
                        title = "提升你的气质，穿搭更好看了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImageFigure1_big" -> OnboardingPage(
                key = 133,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman2,
                        title = "你是否想",
                        subTitle = "身材更好?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageFigure2_big" -> OnboardingPage(
                key = 125,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2,
                        pictureWoman = R.drawable.ic_ob2_want_good_woman2,
                        title = "你是否想",
                        subTitle = "身材更好?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageFigure2_big_148" -> OnboardingPage(
                key = 136,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_want_good_man2_big,
                        pictureWoman = R.drawable.ic_amazed_your_friends_with_great_figure,
                        title = "用好身材惊艳朋友了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImageAttraction_big" -> OnboardingPage(
                key = 128,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageAttraction_big_148" -> OnboardingPage(
                key = 139,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_enhanced_charm_and_attraction2,
                        pictureWoman = R.drawable.ic_enhanced_charm_and_attraction2,
                        title = "提升你的魅力和吸引力了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "questionImageAttraction1_big" -> OnboardingPage(
                key = 134,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman2,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageAttraction2_big" -> OnboardingPage(
                key = 126,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2,
                        pictureWoman = R.drawable.ic_ob2_good_charm_woman2,
                        title = "你是否想变得",
                        subTitle = "更有吸引力?"
                    )
                ),
                attributionVersion = "df-1.45.0",
            )

            "questionImageAttraction2_big_148" -> OnboardingPage(
                key = 137,
                partIndex = part,
                customStyle = false,
                list = arrayListOf(
                    OnboardingItem(
                        pictureMan = R.drawable.ic_ob2_good_charm_man2_big,
                        pictureWoman = R.drawable.ic_enhanced_charm_and_attraction,
                        title = "提升你的魅力和吸引力了吗？",
                        subTitle = "准备好…"
                    )
                ),
                attributionVersion = "df-1.48.0",
            )

            "bodyCurrent" -> OnboardingPage(
                key = 8,
                partIndex = part,
                title = R.string.ob2_title_current_body_part
            )

            "doubleEffectRegularCourses" -> OnboardingPage(
                key = 151,
                partIndex = part,
                title = R.string.ob2_title_upgrading_training
            )

            "improveTemperament_tt" -> OnboardingPage(
                key = 46,
                partIndex = part,
                title = R.string.ob2_tt_improve_temperament,
                fullScreen = true,
                video = Image("pag_ob2_improve_temperament.pag"),
                videoTime = 2500L,
            )

            "bodyComparison" -> OnboardingPage(
                key = 69,
                partIndex = part,
                title = R.string.ob2_amazing_change_title,
                customStyle = false,
                fullScreen = true
            )

            "typeOfCourseWant" -> OnboardingPage(
                key = 63,
                partIndex = part,
                title = R.string.ob2_type_of_course_want,
                subTitle = R.string.ob2_type_of_course_want_sub,
                isMoreSelect = true,
                list = arrayListOf(
                    OnboardingItem(
                        true,
                        value = "0",
                        title = "舞蹈基础动作"
                    ),
                    OnboardingItem(
                        true,
                        value = "1",
                        title = "简单舞蹈成品课"
                    ),
                    OnboardingItem(
                        true,
                        value = "2",
                        title = "灵活性课程"
                    ),
                    OnboardingItem(
                        true,
                        value = "3",
                        title = "暴汗燃脂舞"
                    )
                )
            )

            "ameliorateProblem_tt" -> OnboardingPage(
                key = 45,
                partIndex = part,
                title = R.string.ob2_tt_ameliorate_problem,
                list = arrayListOf(
                    OnboardingItem(
                        title = "小腹突出",
                        pictureMan = R.drawable.ic_lower_abdomen,
                        pictureWoman = R.drawable.ic_lower_abdomen
                    ),
                    OnboardingItem(
                        title = "圆肩驼背",
                        pictureMan = R.drawable.ic_hunchback,
                        pictureWoman = R.drawable.ic_hunchback
                    ),
                    OnboardingItem(
                        title = "脖子前倾",
                        pictureMan = R.drawable.ic_neck_forward,
                        pictureWoman = R.drawable.ic_neck_forward
                    ),
                    OnboardingItem(
                        title = "腿型不完美",
                        pictureMan = R.drawable.ic_leg_type,
                        pictureWoman = R.drawable.ic_leg_type
                    ),
                    OnboardingItem(
                        title = "以上都没有",
                        pictureMan = R.drawable.ic_nothing_progrem,
                        pictureWoman = R.drawable.ic_nothing_progrem
                    )

                )
            )

            "easierConsumption" -> OnboardingPage(
                key = 122,
                partIndex = part,
                title = R.string.dance_let_you_consume_more_easily,
                customStyle = false,
                fullScreen = true,
                attributionVersion = "df-1.45.0",
            )

            "danceMoreEffective" -> OnboardingPage(
                key = 111,
                partIndex = part,
                title = R.string.customized_training_more_effective,
                customStyle = false,
                attributionVersion = "df-1.43.0",
            )

            "bodyBetter" -> OnboardingPage(
                key = 70,
                partIndex = part,
                title = R.string.ob2_title_help_you_dance_better,
                subTitle = R.string.ob2_subtitle_help_you_dance_better,
                customStyle = false
            )

            "sportsStatus" -> {
                // Value "5" stands for having most of the listed issues. There is no male variant.
                val items = ArrayList<OnboardingItem>()

                // 基础 5 项（id 1..5）
                items.add(OnboardingItem(value = "1", title = "四肢不协调", icon = R.drawable.ic_ob2_limb_no_balance))
                items.add(OnboardingItem(value = "2", title = "平衡感较差", icon = R.drawable.ic_ob2_balance_bad))
                items.add(OnboardingItem(value = "3", title = "习惯性塌腰", icon = R.drawable.ic_ob2_habitual_collapse))
                items.add(OnboardingItem(value = "4", title = "容易弓背", icon = R.drawable.ic_ob2_be_easily_stooped))
                items.add(OnboardingItem(value = "5", title = "基本都有", icon = R.drawable.ic_ob2_almost_all))

                // Key 82 takes the five options above as its only list.
                OnboardingPage(
                    key = 82,
                    partIndex = part,
                    title = R.string.ob2_title_sport_status,
                    subTitle = R.string.ob2_title_sport_status_sub,
                    list = items
                )
            }

            "lossWeightChangeFace1" -> OnboardingPage(
                key = 74,
                partIndex = part,
                title = R.string.ob2_title_sports_change_face,
                customStyle = false,
                fullScreen = true,
                video = Image("pag_ob2_loss_face_weight2.pag"),
                videoTime = 4000L,
            )

            "goodTiming" -> OnboardingPage(
                key = 61,
                partIndex = part,
                title = R.string.ob2_good_timing,
                fullScreen = true
            )

            "gender2" -> OnboardingPage(
                key = 119,
                partIndex = part,
                title = R.string.ob2_title_sex
            )

            "bodyCurrent3" -> {
                // Values 0 to 3 line up with getBodyTypeImageRes indexes 6 to 9 for the current
                // body type, which return these same four drawables.
                val items = arrayListOf(
                    OnboardingItem(
                        value = "0",
                        pictureMan = R.drawable.ic_ob2_current_body_type0,
                        pictureWoman = R.drawable.ic_ob2_current_body_type0,
                        title = "苹果型",
                        subTitle = "小腹凸出"
                    ),
                    OnboardingItem(
                        value = "1",
                        pictureMan = R.drawable.ic_ob2_current_body_type1,
                        pictureWoman = R.drawable.ic_ob2_current_body_type1,
                        title = "梨型",
                        subTitle = "肩窄胯宽"
                    ),
                    OnboardingItem(
                        value = "2",
                        pictureMan = R.drawable.ic_ob2_current_body_type2,
                        pictureWoman = R.drawable.ic_ob2_current_body_type2,
                        title = "H型",
                        subTitle = "腰部线条不明显"
                    ),
                    OnboardingItem(
                        value = "3",
                        pictureMan = R.drawable.ic_ob2_current_body_type3,
                        pictureWoman = R.drawable.ic_ob2_current_body_type3,
                        title = "比例适中型",
                        subTitle = "整体较为协调"
                    )
                )
                // Key 67 is the only current-body-type page that gets its options from this
                // method. bodyCurrent and bodyCurrent4 (keys 8 and 105) are built with no list.
                OnboardingPage(
                    key = 67,
                    partIndex = part,
                    title = R.string.ob2_title_current_body_part,
                    list = items
                )
            }

            "bodyCurrent4" -> {
                OnboardingPage(
                    key = 105,
                    partIndex = part,
                    title = R.string.ob2_title_current_body_part,
                    attributionVersion = "df-1.43.0",
                )
            }

            "bodyTarget" -> OnboardingPage(
                key = 9,
                partIndex = part,
                title = R.string.ob2_title_target_body_part
            )

            "bodyTarget2" -> OnboardingPage(
                key = 36,
                partIndex = part,
                title = R.string.ob2_title_target_body_part
            )

            "bodyTarget3" -> {
                // Values 0 to 3 match getBodyTypeImageRes indexes 6 to 9 called with
                // isCurrentBodyType false.
                val items = arrayListOf(
                    OnboardingItem(
                        value = "0",
                        pictureMan = R.drawable.ic_ob2_target_body_type0,
                        pictureWoman = R.drawable.ic_ob2_target_body_type0,
                        title = "紧致腰腹"
                    ),
                    OnboardingItem(
                        value = "1",
                        pictureMan = R.drawable.ic_ob2_target_body_type1,
                        pictureWoman = R.drawable.ic_ob2_target_body_type1,
                        title = "翘臀瘦腿"
                    ),
                    OnboardingItem(
                        value = "2",
                        pictureMan = R.drawable.ic_ob2_target_body_type2,
                        pictureWoman = R.drawable.ic_ob2_target_body_type2,
                        title = "薄肩美背"
                    ),
                    OnboardingItem(
                        value = "3",
                        pictureMan = R.drawable.ic_ob2_target_body_type3,
                        pictureWoman = R.drawable.ic_ob2_target_body_type3,
                        title = "全身塑形"
                    )
                )
                // Key 68. bodyTarget, bodyTarget2 and bodyTarget4 (keys 9, 36 and 106) are built
                // with no list.
                OnboardingPage(
                    key = 68,
                    partIndex = part,
                    title = R.string.ob2_title_target_body_part,
                    list = items
                )
            }

            "bodyTarget4" -> {
                OnboardingPage(
                    key = 106,
                    partIndex = part,
                    title = R.string.ob2_title_target_body_part,
                    attributionVersion = "df-1.43.0",
                )
            }

            "weightCurrent3" -> {
                // Key 103 and key 163 below are in both isSkipKey and isSkipEntity, like the other
                // current-weight keys 6, 50 and 75. isKeyTarget can therefore find any of them.
                OnboardingPage(
                    key = 103,
                    partIndex = part,
                    title = R.string.ob2_title_current_weight,
                    attributionVersion = "df-1.43.0",
                )
            }

            "weightCurrent6" -> {
                OnboardingPage(
                    key = 163,
                    partIndex = part,
                    title = R.string.ob2_title_current_weight,
                    attributionVersion = "df-1.52.0",
                )
            }

            "weightTarget3" -> {
                // Target-weight page with key 156. isKeyTarget compares the position of the first
                // weight page with that of the first page matched by isKey7Or104Or156.
                OnboardingPage(
                    key = 156,
                    partIndex = part,
                    title = R.string.ob2_title_target_weight,
                )
            }

            "hopePaceAchieveYourGoal" -> {
                // Value "4" is the smart-recommendation option. It is listed last here, while
                // achieveYourGoalQuickly lists it first.
                val items = arrayListOf(
                    OnboardingItem(
                        value = "1",
                        icon = R.drawable.ic_ob2_fire,
                        title = "快速见效",
                        subTitle = "火力全开！\n为你定制快速见效的方案，变化看得见。"
                    ),
                    OnboardingItem(
                        value = "2",
                        icon = R.drawable.ic_ob2_good,
                        title = "正常节奏",
                        subTitle = "稳步前进！\n我们会提供适合你的节奏，健康有效地进步。"
                    ),
                    OnboardingItem(
                        value = "3",
                        icon = R.drawable.ic_ob2_sun,
                        title = "缓慢推进",
                        subTitle = "放轻松，慢慢来！\n我们会安排循序渐进的节奏，稳稳实现目标。"
                    ),
                    OnboardingItem(
                        value = "4",
                        icon = R.drawable.ic_ob2_fist,
                        title = "智能推荐",
                        subTitle = "一切交给我们！\n为你量身打造专属节奏，轻松开始无压力。"
                    )
                )
                // Key 144 uses the same 1-to-4 values as key 157, so an answer value means the
                // same pace on either page.
                OnboardingPage(
                    key = 144,
                    partIndex = part,
                    title = R.string.ob2_do_you_hope_to_achieve_goal,
                    list = items,
                    attributionVersion = "df-1.48.0",
                )
            }

            "reward" -> {
                // Only female pictures are set; no option here has a pictureMan.
                val items = arrayListOf(
                    OnboardingItem(
                        value = "1",
                        pictureWoman = R.drawable.ic_ob2_new_clothes,
                        title = "买件新衣服"
                    ),
                    OnboardingItem(
                        value = "2",
                        pictureWoman = R.drawable.ic_ob2_friends_about,
                        title = "拍美照发朋友圈"
                    ),
                    OnboardingItem(
                        value = "3",
                        pictureWoman = R.drawable.ic_ob2_confession,
                        title = "向心仪的人表白"
                    ),
                    OnboardingItem(
                        value = "4",
                        pictureWoman = R.drawable.ic_ob2_friends_together,
                        title = "和朋友一起聚会"
                    ),
                    OnboardingItem(
                        value = "5",
                        pictureWoman = R.drawable.ic_ob2_nothing_smile,
                        title = "其他"
                    )
                )
                // Key 14 is the reward page in the fallback key list. reward1 (key 53) reuses
                // values 4 and 5, adds 6 and 7, and drops 1 to 3.
                OnboardingPage(
                    key = 14,
                    partIndex = part,
                    title = R.string.ob2_title_target_complete_award,
                    list = items
                )
            }

            "reward1" -> OnboardingPage(
                key = 53,
                partIndex = part,
                title = R.string.ob2_title_target_complete_award,
                list = arrayListOf(
                    OnboardingItem(
                        value = "6",
                        pictureMan = R.drawable.ic_ob2_new_equipment,
                        pictureWoman = R.drawable.ic_ob2_new_clothes2,
                        title = "买件新衣服"
                    ),
                    OnboardingItem(
                        value = "7",
                        pictureMan = R.drawable.ic_ob2_friends_about2_man,
                        pictureWoman = R.drawable.ic_ob2_friends_about2,
                        title = "拍美照发朋友圈"
                    ),
                    OnboardingItem(
                        value = "4",
                        pictureMan = R.drawable.ic_ob2_friends_together,
                        pictureWoman = R.drawable.ic_ob2_friends_together,
                        title = "和朋友一起聚会"
                    ),
                    OnboardingItem(
                        value = "5",
                        pictureMan = R.drawable.ic_ob2_nothing_smile,
                        pictureWoman = R.drawable.ic_ob2_nothing_smile,
                        title = "其他"
                    )
                )
            )

            "resultBody" -> OnboardingPage(
                key = 1000,
                partIndex = part,
                title = R.string.ob2_turn_page2_end,
                fullScreen = true
            )

            "feelAfterReachTarget" -> OnboardingPage(
                key = 10,
                partIndex = part,
                title = R.string.ob2_title_target_complete_feel,
                list = arrayListOf(
                    OnboardingItem(
                        title = "感觉自己超级棒",
                        icon = R.drawable.ic_ob2_feel_good
                    ),
                    OnboardingItem(
                        title = "为自己而骄傲",
                        icon = R.drawable.ic_ob2_feel_conceited
                    ),
                    OnboardingItem(
                        title = "变自信了",
                        icon = R.drawable.ic_ob2_feel_confident
                    ),
                    OnboardingItem(
                        title = "更愿意去展示自己",
                        icon = R.drawable.ic_ob2_feel_show_me
                    ),
                )
            )

            "rightPlace" -> OnboardingPage(
                key = 88,
                partIndex = part,
                title = R.string.right_place,
                customStyle = false,
                fullScreen = true
            )

            else -> null
        }
    }

    /**
     * 构建Survey数据
     */
    fun buildSurveyKeys(isJumpSex: Boolean) {
        // Reads obEntity first, so a call before the profile is assigned throws, the same as any
        // other access to the lateinit property.
        val entity = obEntity
        // The order of this list is the page order. buildObLists reads these keys back from
        // obEntity.keys right after this returns and passes each one to buildPageConfig. Every key
        // listed has a branch there, so none is dropped as null.
        val keys = arrayListOf<String>()
        keys.add("welcomeStyle1")
        // This list holds four transition keys (target, body, about-you and sport). buildObLists
        // numbers their parts 1 to 4, reaching its cap exactly, while welcomeStyle1 stays in part
        // 0.
        keys.add("transitionTarget")
        if (isJumpSex.not()) keys.add("gender")
        keys.add("purpose")
        keys.add("bodyPosition")
        keys.add("transitionBody")
        keys.add("age")
        keys.add("height")
        keys.add("weightCurrent")
        keys.add("weightTarget")
        keys.add("bodyCurrent")
        keys.add("bodyTarget")
        keys.add("feelAfterReachTarget")
        keys.add("resultBody")
        keys.add("transitionAboutYou")
        keys.add("condition")
        keys.add("bodyHurt")
        keys.add("balance")
        keys.add("reward")
        keys.add("resultAboutYou")
        keys.add("transitionSport")
        keys.add("practicePeriod")
        keys.add("feelAfterExercise")
        keys.add("basisOfDance")

        keys.add("dancingTypes")
        keys.add("practiceDifficulty")
        keys.add("questionPracticeMode")
        keys.add("questionSportGiveUp")
        keys.add("resultSport")

        keys.add("questionImageFigure")
        keys.add("questionImageAttraction")
        keys.add("lossWeightChangeFace")
        keys.add("goodStart")
        keys.add("loadingSchemeStyle1")
        // Overwrites the configured key list. When a value-add flow has no keys of its own,
        // buildObLists uses these fallback keys in its place.
        entity.keys = keys
    }

    /**
     * Example: frequencyIndex 1 gives "2". With -1, the stored bodyInfo.frequency is returned
     * unchanged and may be empty.
     */
    fun getFrequencyValue(): String {
        return if (frequencyIndex != -1) {
            (frequencyIndex + 1).toString()
        } else {
            obEntity.bodyInfo.frequency
        }
    }

    /**
     * Any value other than "1" to "3", including an empty stored value, shows the lowest-frequency
     * text.
     */
    fun getFrequencyText(): String {
        return when (getFrequencyValue()) {
            "1" -> "不怎么运动"
            "2" -> "每周1-2次"
            "3" -> "每周3次及以上"
            else -> "不怎么运动"
        }
    }

    /**
     * Keyed the same way as getFrequencyText and defaults to the same low-intensity message.
     */
    fun getEncourageText(): String {
        return when (getFrequencyValue()) {
            "1" -> "我们将从最低强度开始，帮助你轻松建立运动习惯！"
            "2" -> "我们会为你匹配中等启动强度，确保身体能逐步适应"
            "3" -> "你已具备优秀的运动基础，将为你安排更高效的进阶内容"
            else -> "我们将从最低强度开始，帮助你轻松建立运动习惯！"
        }
    }

    /**
     * Once planName is set, it overrides the stored practiceLevel. An empty or unknown level falls
     * to the beginner title.
     */
    fun getPracticeLevelTitle(): String {
        val level = if (TextUtils.isEmpty(planName)) {
            obEntity.bodyInfo.practiceLevel
        } else {
            planName
        }
        return when (level) {
            "1" -> "零基础入门"
            "2" -> "中级进阶"
            "3" -> "挑战突破"
            else -> "零基础入门"
        }
    }

    /**
     * Same source as getPracticeLevelTitle, but with shorter labels, and "3" reads as the
     * advanced-challenge label.
     */
    fun getPracticeLevelLabel(): String {
        val level = if (TextUtils.isEmpty(planName)) {
            obEntity.bodyInfo.practiceLevel
        } else {
            planName
        }
        return when (level) {
            "1" -> "零基础"
            "2" -> "中级进阶"
            "3" -> "高级挑战"
            else -> "零基础"
        }
    }

    fun getSummaryCopy(): String {
        return if (bodyTypeIndex.toString() == "3") {
            if (avatarUrl == "3") "暂无问题" else "含胸驼背"
        } else {
            if (avatarUrl == "3") "小腹突出" else "小腹突出等"
        }
    }

    /**
     * Maps the 0-based exercise state to a rating. -1 or any other value gives an empty string,
     * unlike getRunStateText, which falls back to the stored answer.
     */
    fun getExerciseStateLabel(): String {
        return when (exerciseStateIndex) {
            0 -> "优秀"
            1 -> "良好"
            2 -> "较弱"
            else -> ""
        }
    }

    /**
     * Uses the same 0-based scheme as frequencyIndex; an unset index gives an empty string.
     */
    fun getFrequencyLevelLabel(): String {
        return when (frequencyIndex) {
            0-> "低频"
            1 -> "适中"
            2 -> "高频"
            else -> ""
        }
    }


    /**
     * The parameter isMan shadows the property of the same name, so the caller's value decides the
     * label for "1". A non-empty powerTypeStr from the current answers wins. Otherwise the stored
     * powerType is mapped using the values the purpose pages use, and an unknown or empty value
     * gives the female weight-loss label.
     */
    fun getPowerTypeGoal(isMan: Boolean): String {
        return if (!TextUtils.isEmpty(currentQuestion.powerTypeStr)) {
            currentQuestion.powerTypeStr
        } else {
            when (obEntity.bodyInfo.powerType) {
                "1" -> {
                    if (isMan) {
                        "减脂塑形"
                    } else {
                        "减重塑形"
                    }
                }
                "2" -> "提升气质"
                "3" -> "为夏天做准备"
                "4" -> "学习舞蹈"
                "5" -> "保持健康"
                "6" -> "更自信"
                "7" -> "让自己开心"
                else -> "减重塑形"
            }
        }
    }

    /**
     * Returns the raw value, not a label: the current answer's powerType if it is set, otherwise
     * the stored one.
     */
    fun getPowerTypeText(): String {
        return if (!TextUtils.isEmpty(currentQuestion.powerType)) {
            currentQuestion.powerType
        } else {
            obEntity.bodyInfo.powerType
        }
    }


    /**
     * Example: bodyTypeTarget 3 gives index 2 and "21%~30%". bodyTypeTarget 0 gives -1 and 7 gives
     * 6, both outside the five indexes, so either one uses the second label.
     */
    fun getPainRangeText(): String {
        val values = arrayListOf("小于15%", "15%~20%", "21%~30%", "31%~40%", "大于40%")
        val index = bodyTypeTarget - 1
        // 超出范围时取第二项
        val safeIndex = if (index in values.indices) index else 1
        return values[safeIndex]
    }

    //获取猜你喜欢数据
    fun loadGuessYouLikePool() {
        // Runs in viewModelScope, so the task is cancelled when the view model is cleared.
        // createUserAndPlay calls this after a program has been created.
        viewModelScope.launch {
            guessYouLikeTask()
        }
    }

    /**
     * Values follow the bodyHurt page options 1 to 6. An unknown value gives an empty string
     * rather than failing.
     */
    fun translateHurtPart(value: String): String {
        return when (value) {
            "1" -> "无"
            "2" -> "脚踝"
            "3" -> "膝盖"
            "4" -> "手腕"
            "5" -> "腿"
            "6" -> "背"
            else -> ""
        }
    }

    /**
     * The current answer overrides the stored parts, and the summary is "无" only when both the
     * current answer and the stored hurtBodyPart are empty. split never returns an empty list,
     * so the isEmpty check never decides the result.
     */
    fun getHurtSummary(): String {
        // Example: a current answer of "2,3,4" gives "脚踝、膝盖等", because only the first two parts
        // are named and the rest are marked with 等. A lone unknown value such as "9" gives an
        // empty summary.
        val source = if (TextUtils.isEmpty(currentQuestion.hurtBodyPart)) obEntity.bodyInfo.hurtBodyPart else currentQuestion.hurtBodyPart
        val items = source.split(",")
        if (TextUtils.isEmpty(source) || items.isEmpty()) return "无"
        return when {
            items.size == 1 -> translateHurtPart(items[0])
            items.size == 2 -> "${translateHurtPart(items[0])}、${translateHurtPart(items[1])}"
            items.size > 2 -> "${translateHurtPart(items[0])}、${translateHurtPart(items[1])}等"
            else -> ""
        }
    }


    /**
     * Indexes 6 to 9 choose the body-type pictures also used by bodyCurrent3 and bodyTarget3, with
     * index 6 matching value "0". For these, isCurrentBodyType picks current or target and isMan
     * is ignored. Indexes 1 to 5 choose sex-specific selector images and ignore isCurrentBodyType.
     * Anything else, including 0, falls back to selector image 3.
     */
    fun getBodyTypeImageRes(index: Int, isMan: Boolean, isCurrentBodyType: Boolean): Int {
        return when (index) {
            6 -> if (isCurrentBodyType) {
                R.drawable.ic_ob2_current_body_type0
            } else {
                R.drawable.ic_ob2_target_body_type0
            }
            7 -> if (isCurrentBodyType) {
                R.drawable.ic_ob2_current_body_type1
            } else {
                R.drawable.ic_ob2_target_body_type1
            }
            8 -> if (isCurrentBodyType) {
                R.drawable.ic_ob2_current_body_type2
            } else {
                R.drawable.ic_ob2_target_body_type2
            }
            9 -> if (isCurrentBodyType) {
                R.drawable.ic_ob2_current_body_type3
            } else {
                R.drawable.ic_ob2_target_body_type3
            }
            1 -> if (isMan) {
                R.drawable.ic_man_body_type_select_1_ob2
            } else {
                R.drawable.ic_woman_body_type_select_1_ob2
            }
            2 -> if (isMan) {
                R.drawable.ic_man_body_type_select_2_ob2
            } else {
                R.drawable.ic_woman_body_type_select_2_ob2
            }
            3 -> if (isMan) {
                R.drawable.ic_man_body_type_select_3_ob2
            } else {
                R.drawable.ic_woman_body_type_select_3_ob2
            }
            4 -> if (isMan) {
                R.drawable.ic_man_body_type_select_4_ob2
            } else {
                R.drawable.ic_woman_body_type_select_4_ob2
            }
            5 -> if (isMan) {
                R.drawable.ic_man_body_type_select_5_ob2
            } else {
                R.drawable.ic_woman_body_type_select_5_ob2
            }
            else -> if (isMan) {
                R.drawable.ic_man_body_type_select_3_ob2
            } else {
                R.drawable.ic_woman_body_type_select_3_ob2
            }
        }
    }


    /**
     * Passes this view model and the payment view model to obGeneratePageInfoTask. The task runs
     * in viewModelScope, so it stops when this view model is cleared.
     */
    fun loadObGeneratePageInfo(obCategory: Int, mPayViewModel: PayViewModel, isPayedPlanEnd: Boolean) {
        viewModelScope.launch {
            obGeneratePageInfoTask(isPayedPlanEnd, obCategory, this@Ob2ViewModel, mPayViewModel)
        }
    }

    /**
     * Titles for transition and body-data keys by name. getPositionTitle gives the same titles by
     * page key, so "transitionTarget" and key 32 both read as the target title.
     */
    fun getTransitionTitle(key: String): String {
        return when (key) {
            "transitionBody" -> "身体数据"
            "transitionBody2" -> "身体数据"
            "transitionTarget" -> "目标"
            "transitionHabitsChanged" -> "运动情况"
            "transitionAboutYou" -> "关于你"
            "transitionSport" -> "运动情况"
            "transitionPracticePreferences" -> "关于你"
            "transitionGoalsNeedAdjusted" -> "近期目标"
            "transitionAboutYou2" -> "关于你"
            "bodyData" -> "重新出发"
            else -> ""
        }
    }

    /**
     * 根据页面位置获取标题文案
     * @param position 页面位置
     */
    fun getPositionTitle(position: Int): String {
        // These numbers are the keys buildPageConfig assigns to transitionTarget (32),
        // transitionBody (33), transitionAboutYou (34), transitionSport (35), transitionBody2
        // (118) and transitionAboutYou2 (120). Transition keys 169 to 171 return an empty string
        // here, although getTransitionTitle has titles for them.
        return when (position) {
            32 -> "目标"
            33 -> "身体数据"
            34 -> "关于你"
            35 -> "运动情况"
            118 -> "身体数据"
            120 -> "关于你"
            else -> ""
        }
    }

    /**
     * Example: exerciseStateIndex 2 gives "3" and the out-of-breath text. With -1 the stored
     * runState is used, and an empty or unknown value shows the middle text.
     */
    fun getRunStateText(): String {
        return when (if (exerciseStateIndex != -1) {
            (exerciseStateIndex + 1).toString()
        } else {
            obEntity.bodyInfo.runState
        }) {
            "1" -> "非常轻松"
            "2" -> "有点累但不太喘"
            "3" -> "气喘吁吁"
            else -> "有点累但不太喘"
        }
    }

    /**
     * Returns the index of the first basicItems page whose isTurnPage() is false. It returns 0
     * when every page is a turn page or the list is empty, so callers cannot tell those cases from
     * a real first page.
     */
    fun findFirstUnanswered(): Int {
        val index = basicItems.indexOfFirst { !it.isTurnPage() }
        return if (index < 0) 0 else index
    }

    /**
     * Asks the server only while no positive result has been seen and the current page index is
     * below 10. Each qualifying call launches a separate request in viewModelScope.
     */
    fun getUserTiktokTag(currentItem: Int) {
        if (!isAdjusted && currentItem < 10) {
            viewModelScope.launch {
                val response = Api.appService.getTikTokAttribution(hashMapOf("anonymous_id" to CommonUtil.getAnonymousId()))
                val entity = response.result
                if (entity != null && entity.iku) {
                    isAdjusted = true
                    // Cached under a key that includes the user id, so the result can be read per
                    // user outside this view model.
                    CacheStore.put("tiktok_uer_tag" + UserSession.currentUser.uid, true)
                }
            }
        }
    }

    /**
     * Index 0 or any value other than 1 and 2 reads as beginner.
     */
    val danceLevelText: String
        get() = when (danceLevelIndex) {
            1 -> "中级进阶"
            2 -> "舞蹈达人"
            else -> "舞蹈小白"
        }

    /**
     * Sends the click event and records the login source before the payment screen is started, so
     * both happen before the new activity takes over.
     */
    fun openPayment(context: Context) {
        OnBoardingClickEvent.create(500090).send()
        LoginSourceRecorder.recordSource(50009)
        LoginGate.setLoginState(true, 2)
        context.startActivity(PaymentSchemeActivity.createIntent(context, PaymentIntentParams(50009, fromType = 4)))
    }

    /**
     * Covers the age keys (4 and 155), the height key (5) and the current-weight keys (6, 50, 75,
     * 103, 163). isSkipEntity checks only the weight keys.
     */
    fun isSkipKey(key: Int): Boolean {
        return key in arrayOf(4, 155, 5, 6, 50, 75, 103, 163)
    }

    val pageInfoLiveData: MutableLiveData<Response<ObGeneratePageInfo>>
        get() = generatePageLazy.value

    /**
     * Blank keys never become pages. buildObLists stores the latest one and tags the following
     * pages with it through blankPageKey.
     */
    fun isBlankKey(key: String): Boolean {
        return key == "blankTransitionBodyData"
                || key == "blankGoalsNeedAdjusted"
                || key == "blankHabitsChanged"
                || key == "blankPracticePreferences"
    }

    /**
     * Always 0, because stepCountLazy is initialised to a constant.
     */
    val stepCount: Int
        get() = stepCountLazy.value

    // True when the first skippable page comes before the first selected page
    fun isKeyTarget(): Boolean {
        // indexOfFirst returns -1 when nothing matches. With no weight page, the result is true
        // whenever a target page exists; with no target page it is false; with neither, it is
        // false because -1 < -1 fails.
        val skipIndex = basicItems.indexOfFirst { isSkipEntity(it) }
        val targetIndex = basicItems.indexOfFirst { it.isKey7Or104Or156() }
        return skipIndex < targetIndex
    }

    /**
     * Compares currentWeight, which is stored in bodyTypeIndex, with targetWeight. Equal weights
     * give false, including the 50 and 50 that initBodyDefaults sets.
     */
    val isWeightBelowTarget: Boolean
        get() = currentWeight < targetWeight

    fun hasOldUserObEntity(): Boolean {
        // obEntity is lateinit, so callers must check this before reading it or they will
        // get an UninitializedPropertyAccessException.
        return ::obEntity.isInitialized
    }

    // Height is given in centimetres and converted before computing the index
    fun isBmiLow(): Boolean {
        // The result is raised to at least 0 before the test, so a negative result also counts as
        // low, and exactly 22 counts as low as well.
        val bmi = CommonUtil.calculateBmi(CommonUtil.divide(userHeight, 100, 2), currentWeight, 1)
        return bmi.coerceAtLeast(0f) <= 22f
    }

    /**
     * The default gender of 2 gives true; only 1 gives false.
     */
    fun isNotFirstGender(): Boolean {
        return gender != 1
    }

    // Resets the body data to the defaults when the sex is chosen or switched.
    fun initBodyDefaults(isMale: Boolean, needResetHeightAndWeight: Boolean = true) {
        // Example: after a default call, userHeight is 160, currentWeight and targetWeight are
        // both 50, and isWeightBelowTarget is false. With needResetHeightAndWeight false, nothing
        // changes.
        if (needResetHeightAndWeight) {
            goalIndex = defaultHeight
            bodyTypeIndex = defaultWeight
            targetWeight = defaultWeight
        }
    }

    // The answers picked on the coordination page (keys 13 and 52).
    val drinkingText: String
        get() = basicItems.firstOrNull { it.key == 13 || it.key == 52 }?.selectItems?.joinToString("、") { it.title } ?: ""

    fun copyVideo() {
        // Runs on the IO dispatcher inside viewModelScope, so the copy is cancelled together with
        // the view model.
        viewModelScope.launch(Dispatchers.IO) {
            copyVideoTask()
        }
    }

    /**
     * Restores the values saveUserSelect stored under this user's id; nothing changes when no
     * entry is cached. Writing currentWeight and userHeight here sets bodyTypeIndex and goalIndex
     * through the delegates.
     */
    fun loadUserSelect() {
        val uid = UserSession.currentUser.uid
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
     * Collects the answers into a request map, asks the server to generate the program, and then
     * sends two answer reports. Optional answers are sent only when set: -1 indexes and empty
     * strings are left out rather than sent as zero or blank.
     */
    fun createObSession() {
        if (isMan) {
            return
        } else if (!isDataReady) {
            return
        }
        // The flag is set before the coroutine starts, so a second call made while the request is
        // still pending returns at the first check instead of sending a duplicate.
        isMan = true
        // viewModelScope runs on the main thread, so loadingLiveData can be set through value
        // directly between the suspending calls.
        viewModelScope.launch(CoroutineErrorHandler()) {
            val map = LinkedHashMap<String, String>()
            map["gender"] = gender.toString()
            map["current_weight"] = currentWeight.toString()
            map["age"] = age.toString()
            map["ob_type"] = obType.toString()
            map["life_status"] = uploadEntity.lifeStatus
            // postureQuestion is 0-based while the uploaded value is 1-based, so 0 is sent as "1".
            map["posture_question"] = (uploadEntity.postureQuestion + 1).toString()
            map["body_question"] = uploadEntity.bodyQuestion
            map["height"] = userHeight.toString()
            map["body_type"] = bodyTypeCurrent.toString()
            map["target"] = uploadEntity.powerTypeStr
            map["achieve_target_rhythm"] = uploadEntity.achieveTargetRhythm
            // power_type is left out when the answer is exactly the string "0".
            if (!TextUtils.equals("0", uploadEntity.powerType)) {
                map["power_type"] = uploadEntity.powerType
            }
            map["goal_weight"] = targetWeight.toString()
            // Example: danceBasic 0 is sent as dance_level "2"; -1 leaves the field out.
            if (danceBasic != -1) {
                map["dance_level"] = (danceBasic + 2).toString()
            }
            if (uploadEntity.danceTime.isNotEmpty()) {
                map["dance_duration"] = uploadEntity.danceTime
            }
            if (planName.isNotEmpty()) {
                map["practice_level"] = planName
            }
            if (bodyPartList.isNotEmpty()) {
                // Each title gets a trailing comma, and dropLast(1) removes only the final one:
                // titles A and B become "A,B".
                var value = ""
                bodyPartList.forEach {
                    value += "${it.title},"
                }
                map["body_part"] = value.dropLast(1)
            }
            map["goal_body_type"] = bodyTypeTarget.toString()
            // Both indexes are 0-based, so 0 is sent as "1", and an unset -1 is omitted rather
            // than sent as "0".
            if (frequencyIndex != -1) {
                map["frequency"] = (frequencyIndex + 1).toString()
            }
            if (exerciseStateIndex != -1) {
                map["run_state"] = (exerciseStateIndex + 1).toString()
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
            loadingLiveData.value = true
            val response = Api.appService.generateObsessionProgram(map)
            // On success, the session counter is incremented, the cached first-show time for this
            // user is reset to 0, loading is hidden, onboarding is marked complete, and the user
            // and course data are reloaded. On failure, the in-flight flag is cleared so the user
            // can submit again, and the error message is shown.
            if (response.isSuccess) {
                OnBoardingActivity.createdSessionCount += 1
                CacheStore.put("half_course_first_show_time" + UserSession.currentUser.uid, 0L)
                loadingLiveData.value = false
                sessionSet()
                createUserAndPlay()
            } else {
                loadingLiveData.value = false
                isMan = false
                ToastUtil.show(response.exception?.message)
            }
            // These steps run after either outcome: the result is logged and both report calls are
            // made with the same basic answers, even when the program was not created.
            Logger.log(response.result)
            val data: MutableMap<String, String> = LinkedHashMap()
            data["gender"] = gender.toString()
            data["age"] = age.toString()
            data["height"] = userHeight.toString()
            data["weight"] = currentWeight.toString()
            data["power_type"] = uploadEntity.powerType
            data["target"] = uploadEntity.powerTypeStr
            data["goal_weight"] = targetWeight.toString()
            Api.appService.getObAnswerReport(data)
            Api.appService.getOldUserReport(data)
        }
    }

    /**
     * pageId and payed are passed unchanged to receiveRewardsTask, together with this view model,
     * in viewModelScope.
     */
    fun receiveRewards(pageId: String, payed: Boolean) {
        viewModelScope.launch {
            receiveRewardsTask(pageId, payed, this@Ob2ViewModel)
        }
    }

    /**
     * Matches only the current-weight keys. isKeyTarget uses this to find the first weight page.
     */
    fun isSkipEntity(entity: OnboardingPage): Boolean {
        return when (entity.key) {
            6, 50, 75, 103, 163 -> true
            else -> false
        }
    }

    /**
     * allItems holds the same page objects as basicItems. Each branch of applyDefaultSelections
     * stops once its field is set, so a page type gets its default only at its first occurrence in
     * this list order; a matching page in a later list keeps whatever selection it already has.
     */
    fun applyDefaultsToAll() {
        applyDefaultSelections(basicItems)
        applyDefaultSelections(allItems)
        applyDefaultSelections(levelItems)
        applyDefaultSelections(danceItems)
        applyDefaultSelections(shapingItems)
        applyDefaultSelections(happyItems)
    }

    /**
     * Same six lists in the same order as applyDefaultsToAll.
     */
    private fun applyAllLists() {
        applyDefaultSelections(basicItems)
        applyDefaultSelections(allItems)
        applyDefaultSelections(levelItems)
        applyDefaultSelections(danceItems)
        applyDefaultSelections(shapingItems)
        applyDefaultSelections(happyItems)
    }

    // 填充可选项的默认选中（仅当未选时）
    private fun applyDefaultSelections(list: ArrayList<OnboardingPage>) {
        // Options come from manItems when the stored profile gender is 1 and from items otherwise,
        // so defaults follow bodyInfo.gender rather than the gender field.
        list.forEach { page ->
            val options = if (obEntity.bodyInfo.gender == 1) page.manItems else page.items
            when {
                // Example: a stored danceLevel of "3" gives pos 1, the second option, and
                // danceBasic 1. An empty level defaults to "2" and the first option. A non-numeric
                // level becomes -1 and pos -3, which getOrNull turns into null, so nothing is
                // selected and danceBasic stays -1.
                page.isKey17() && danceBasic == -1 -> {
                    //舞蹈基础
                    val idx = (obEntity.bodyInfo.danceLevel.takeIf { it.isNotEmpty() } ?: "2").toIntOrNull()
                        ?: -1
                    val pos = idx - 2
                    val target  = options.getOrNull(pos)
                    if (target != null) {
                        page.selectItems.clear()
                        page.selectItems.add(target)
                        danceBasic = pos
                    }

                }
                // Matches the stored duration against option values, defaulting to "3". If no
                // option has that value, the page and danceTime stay empty, and the next page of
                // this kind is tried.
                page.isKey109Or160() && currentQuestion.danceTime.isEmpty() -> {
                    //每天跳舞时长
                    val target = obEntity.bodyInfo.danceDuration.takeIf { it.isNotEmpty() } ?: "3"
                    val option = options.firstOrNull { it.value == target }
                    if (option != null) {
                        page.selectItems.clear()
                        page.selectItems.add(option)
                        currentQuestion.danceTime = option.value
                    }

                }
                // danceVariety takes the raw string even when none of its ids match an option,
                // which ends this branch for every later page. Ids without a matching option are
                // skipped, so "1,9" selects only the first.
                page.isKey18() && currentQuestion.danceVariety.isEmpty() -> {
                    // 舞种偏好，可多选
                    val rawVariety = obEntity.bodyInfo.danceVariety.takeIf { it.isNotEmpty() } ?: "7" // 默认全部
                    val parts = rawVariety.split(",")
                    if (parts.isNotEmpty()) {
                        currentQuestion.danceVariety = rawVariety
                        page.selectItems.clear()
                        parts.forEach { id ->
                            val item = options.firstOrNull { it.value == id }
                            if (item != null) page.selectItems.add(item)
                        }
                    }
                }
                // Defaults to level "1". planName then holds the option value, which the
                // practice-level getters and createObSession read.
                page.isKey19() && planName.isEmpty() -> {
                    //练习水平
                    val target = obEntity.bodyInfo.practiceLevel.takeIf { it.isNotEmpty() } ?: "1"
                    val option = options.firstOrNull { it.value == target }
                    if (option != null) {
                        page.selectItems.clear()
                        page.selectItems.add(option)
                        planName = option.value
                    }

                }
            }
        }
    }

    // 获取舞种偏好摘要
    fun getDanceVarietySummary(): String {
        // Examples: "2" gives the street-dance name alone; "1,2,3" names the first two and adds 等;
        // "3,8" contains 8 and reports no preference.
        val raw = if (!TextUtils.isEmpty(currentQuestion.danceVariety)) currentQuestion.danceVariety
        else obEntity.bodyInfo.danceVariety
        val parts = raw.split(",")
        return when {
            // The "all" fallback applies only when neither the current answer nor the profile
            // holds a danceVariety.
            TextUtils.isEmpty(raw) || parts.isEmpty() -> "全部舞种"
            parts.contains("7") -> "全部舞种"
            parts.contains("8") -> "没有倾向舞种"
            parts.size == 1 -> getDanceTypeName(parts[0])
            parts.size == 2 -> getDanceTypeName(parts[0]) + "、" + getDanceTypeName(parts[1])
            parts.size > 2 -> getDanceTypeName(parts[0]) + "、" + getDanceTypeName(parts[1]) + "等"
            else -> ""
        }
    }

    /**
     * Values follow the dancingTypes options. Unknown ones give an empty string, which leaves an
     * empty name in the joined summary.
     */
    private fun getDanceTypeName(value: String): String {
        return when (value) {
            "1" -> "尊巴"
            "2" -> "街舞"
            "3" -> "有氧操"
            "4" -> "爵士"
            "5" -> "女团舞"
            "6" -> "燃脂舞"
            "7" -> "全部"
            "8" -> "没有明确倾向"
            else -> ""
        }
    }


    // 根据问卷配置构建各组页面列表
    fun buildObLists(isJumpSex: Boolean) {
        // 2,592,000,000 ms is 30 days. Calendar.MONTH is 0-based, hence the +1 when formatting the
        // month and day text.
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis += 2592000000L
        endDateLong = "${calendar1.get(Calendar.MONTH) + 1}月${calendar1.get(Calendar.DAY_OF_MONTH)}日"

        val calendar2 = Calendar.getInstance()
        // 21 days in milliseconds is computed as an Int and only then widened. 1,814,400,000 still
        // fits below the Int limit of 2,147,483,647.
        calendar2.timeInMillis += (1000 * 60 * 60 * 24 * 21).toLong()
        descriptionText =
            "${calendar2.get(Calendar.MONTH) + 1}月${calendar2.get(Calendar.DAY_OF_MONTH)}日"
        // The five group lists and selectedKeys are emptied first, so the method can be called
        // again. allItems is also emptied and then refilled from basicItems at the end.
        basicItems.clear()
        allItems.clear()
        levelItems.clear()
        danceItems.clear()
        shapingItems.clear()
        happyItems.clear()
        selectedKeys.clear()
        // Part counter for the main questionnaire. It also becomes the partIndex of the main
        // closing page.
        var obCount = 0
        //保底策略
        if (obEntity.keys.isEmpty() && !OnBoardingActivity.isValueAdd()
            || obEntity.addValueObInfo.keys.isEmpty() && OnBoardingActivity.isValueAdd()
        ) {
            // && binds tighter than ||, so the fallback applies in two cases: the flow is not
            // value-add and the main key list is empty, or the flow is value-add and its own key
            // list is empty. Only this path marks the data ready, and buildSurveyKeys writes the
            // fallback keys into obEntity.keys for the loops below.
            isDataReady = true
            buildSurveyKeys(isJumpSex)
        } else {
            isDataReady = false
        }

        //追加问卷
        if (OnBoardingActivity.isValueAdd()) {
            // Value-add pages all get group 6 and part 0, because obCount is never raised in this
            // branch. An empty value-add list falls back to the main keys. Blank keys build no
            // page here, and transition keys get no part change.
            obEntity.addValueObInfo.keys.ifEmpty { obEntity.keys }.forEach { key ->
                val basicPage = buildPageConfig(key, obCount, 6)
                    ?.apply {
                        obCategory = 6
                        originKey = key
                        obId = obEntity.addValueObInfo.id.toString()
                    }
                if (basicPage != null) {
                    basicItems += basicPage
                }
            }
        } else {
            // A local obStep that shadows the property. It holds the latest blank key until a page
            // takes it.
            var obStep = ""
            obEntity.keys.forEach { key ->
                if (isBlankKey(key)) {
                    obStep = key
                } else {
                    // The counter is raised before the page is built, so a transition page opens
                    // its new part itself: keys transitionTarget, gender, transitionBody, age get
                    // parts 1, 1, 2, 2. After four parts, later transitions stay in part 4 and are
                    // not added to selectedKeys.
                    if (shouldSkipKey(key)) {
                        if (obCount < 4) {
                            obCount++
                            selectedKeys += key
                        }
                    }

                    val pageConfig = buildPageConfig(key, obCount, 1)
                        ?.apply {
                            obCategory = 1
                            originKey = key
                            obId = obEntity.id.toString()
                        }

                    if (pageConfig != null) {
                        // The pending blank key is attached to each following page and kept while
                        // those pages are turn pages. The first page that is not a turn page takes
                        // it and clears it. Keys that buildPageConfig does not know build no page
                        // and leave the pending key untouched.
                        if (obStep.isNotEmpty()) {
                            pageConfig.blankPageKey = obStep
                            obStep = if (pageConfig.isTurnPage()) obStep else ""
                        }
                        basicItems += pageConfig
                    }
                }
            }
        }

        // 体态问卷
        var obCount2 = 0
        var obStepTag2 = ""
        // The posture questionnaire is built the same way, with group 2 and its own counter, but
        // its transition keys are not recorded in selectedKeys.
        obEntity.postureObInfo.keys.forEach { key ->
            if (isBlankKey(key)) {
                obStepTag2 = key
            } else {
                if (shouldSkipKey(key)) {
                    if (obCount2 < 4) {
                        obCount2++
                    }
                }
                val pageConfig = buildPageConfig(key, obCount2, 2)
                    ?.apply {
                        obCategory = 2
                        originKey = key
                        obId = obEntity.postureObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag2.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag2
                        obStepTag2 = if (pageConfig.isTurnPage()) obStepTag2 else ""
                    }

                    levelItems += pageConfig
                }
            }
        }

        // 舞蹈问卷
        var obCount3 = 0
        var obStepTag3 = ""
        // The dance questionnaire is built the same way, with group 3 and its own counter and
        // blank-key tag.
        obEntity.danceObInfo.keys.forEach { key ->
            if (isBlankKey(key)) {
                obStepTag3 = key
            } else {
                if (shouldSkipKey(key)) {
                    if (obCount3 < 4) {
                        obCount3++
                    }
                }
                val pageConfig = buildPageConfig(key, obCount3, 3)
                    ?.apply {
                        obCategory = 3
                        originKey = key
                        obId = obEntity.danceObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag3.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag3
                        obStepTag3 = if (pageConfig.isTurnPage()) obStepTag3 else ""
                    }

                    danceItems += pageConfig
                }
            }
        }

        // 塑形问卷
        var obCount4 = 0
        var obStepTag4 = ""
        // The shaping questionnaire uses group 4. obCount4 keeps counting in the happy loop below.
        obEntity.shapingObInfo.keys.forEach { key ->
            if (isBlankKey(key)) {
                obStepTag4 = key
            } else {
                if (shouldSkipKey(key)) {
                    if (obCount4 < 4) {
                        obCount4++
                    }
                }
                val pageConfig = buildPageConfig(key, obCount4, 4)
                    ?.apply {
                        obCategory = 4
                        originKey = key
                        obId = obEntity.shapingObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag4.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag4
                        obStepTag4 = if (pageConfig.isTurnPage()) obStepTag4 else ""
                    }

                    shapingItems += pageConfig
                }
            }
        }

        // happy 问卷，与塑形问卷共用计数
        var obStepTag5 = ""
        obEntity.happyObInfo.keys.forEach { key ->
            if (isBlankKey(key)) {
                obStepTag5 = key
            } else {
                // Continues from the shaping count. With two shaping transitions already counted,
                // the first happy transition gives part 3, and both groups share the cap of 4.
                if (shouldSkipKey(key)) {
                    if (obCount4 < 4) {
                        obCount4++
                    }
                }
                val pageConfig = buildPageConfig(key, obCount4, 5)
                    ?.apply {
                        obCategory = 5
                        originKey = key
                        obId = obEntity.happyObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag5.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag5
                        obStepTag5 = if (pageConfig.isTurnPage()) obStepTag5 else ""
                    }

                    happyItems += pageConfig
                }
            }
        }

        // 每组末尾追加固定页面
        basicItems.add(
            OnboardingPage(
                key = if (obEntity.isNewPlanResult()) 29 else 28,
                isTurnPage = true,
                partIndex = obCount
            ).apply {
                // The main closing page is always added: key 29 when isNewPlanResult() is true and
                // 28 otherwise. It is a turn page in the last part and takes the obId of whichever
                // questionnaire supplied the keys.
                obId = if (OnBoardingActivity.isValueAdd()) obEntity.addValueObInfo.id.toString()
                else obEntity.id.toString()
            })
        // The other groups get a closing page only when they built at least one page, so an
        // unconfigured group stays empty. The closing keys are 47 for posture, 59 for dance, 60
        // for shaping and 95 for happy.
        if (levelItems.isNotEmpty()) {
            val pageConfig = OnboardingPage(
                key = 47,
                partIndex = obCount2,
                isTurnPage = true,
                obCategory = 2
            ).apply {
                obId = obEntity.postureObInfo.id.toString()
            }
            levelItems += pageConfig
        }
        if (danceItems.isNotEmpty()) {
            val danceGroup = OnboardingPage(
                key = 59,
                partIndex = obCount3,
                isTurnPage = true,
                obCategory = 3
            ).apply {
                obId = obEntity.danceObInfo.id.toString()
            }
            danceItems += danceGroup
        }
        if (shapingItems.isNotEmpty()) {
            val shapingGroup = OnboardingPage(
                key = 60,
                partIndex = obCount4,
                isTurnPage = true,
                obCategory = 4
            ).apply {
                obId = obEntity.shapingObInfo.id.toString()
            }
            shapingItems += shapingGroup
        }
        // The happy closing page takes obCount4 as it stands after both the shaping and happy
        // loops.
        if (happyItems.isNotEmpty()) {
            val happyGroups = OnboardingPage(
                key = 95,
                partIndex = obCount4,
                isTurnPage = true,
                obCategory = 5
            ).apply {
                obId = obEntity.happyObInfo.id.toString()
            }
            happyItems += happyGroups
        }
        // Adds the same page objects, not copies, so selections made on a page show up in both
        // lists.
        allItems += basicItems
    }

    /**
     * Returns the same lazily created instance on every call.
     */
    fun getPurchasedPlanPage(): PurchasedPlanPageEntity {
        return planPageLazy.value
    }


    /**
     * Called only from createUserAndPlay. meInfoTask runs in viewModelScope.
     */
    private fun getMeInfo() {
        viewModelScope.launch { meInfoTask() }
    }

    // Set when a page list holds a blank (aggregation) key; progress then also counts the body-data page.
    var isHurtChecked = false
    // Old, added and restarting users get the whole question flow.
    var isFullFlow = false
    val submitLoadingLiveData = MutableLiveData<Boolean>()

    // Transition pages, and the body-data page in a flow with blank keys, are progress nodes.
    private fun shouldSkipKey(key: String) = key.startsWith("transition") || (key == "bodyData" && isHurtChecked)

    // The created program ends onboarding.
    private fun sessionSet() = OnBoardingActivity.setStepComplete(true)

    // The created program changes the user and the courses offered: both are loaded again while the
    // loading page goes on to the plan page.
    private fun createUserAndPlay() {
        // Both loads are launched and not awaited, so this returns before either one finishes.
        getMeInfo()
        loadGuessYouLikePool()
    }

    var practicePeriodIndex = 0
    var sportStateIndex = 0
    var sportLevelIndex = false
    var scaleFactor = 0f

    /**
     * The arguments are positional and must follow the Ob2UserSelectEntity constructor order; the
     * second is always 0. The entry is keyed by user id, the same key loadUserSelect reads.
     * loadUserSelect restores every value written here except userSelectStage and that 0.
     */
    fun saveUserSelect(userSelectStage: Int) {
        val uid = UserSession.currentUser.uid
        CacheStore.put(
            "ob2_user_select_entity$uid", Ob2UserSelectEntity(
                userSelectStage, 0, gender, age, danceBasic, currentWeight, targetWeight, userHeight,
                monthDay30, monthDay21, selectBodyType, targetBodyType, oxygenState, coordinate,
                precessionFrequency, bodyTypeCurrent, bodyTypeTarget
            )
        )
    }
}
