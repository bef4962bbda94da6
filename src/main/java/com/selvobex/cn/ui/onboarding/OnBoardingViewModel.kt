/*
 * Holds the onboarding questionnaire state and sends it to the server. The init block fills the
 * shared OnBoarding profile with every option list, and each option carries a numeric code.
 * Screens then toggle the options' selected flags and edit weights and age on that profile.
 * refreshLabels rewrites icons, titles and default weights for the chosen gender, and moveToStep
 * can run it before signalling navigation through nextEvent. createObSession turns the selections
 * into string parameters, requests the program and reports the outcome through loadingLiveData and
 * completeEvent. reportObCount separately counts entries into onboarding and reports them.
 */
package com.selvobex.cn.ui.onboarding

import androidx.lifecycle.viewModelScope
import cache.CacheStore
import com.selvobex.cn.R
import com.selvobex.cn.api.Api
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.ui.basic.BasicViewModel
import component.selvobex.extensions.livedata.UnPeekLiveData
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.launch
import logging.Logger
import toast.ToastUtil

class OnBoardingViewModel : BasicViewModel() {

    /**
     * Set by moveToStep on every call, carrying its next argument unchanged.
     */
    val nextEvent = UnPeekLiveData<Boolean>()
    /**
     * True after the program request succeeds and false after it fails; only createObSession sets
     * it.
     */
    val completeEvent = UnPeekLiveData<Boolean>()
    /**
     * Single shared profile: its option lists are filled once in init, and their selected flags
     * together with the numeric fields are what createObSession sends.
     */
    val profile = OnBoarding()
    /**
     * Read only in createObSession, where a value of 0 lets a successful request raise the session
     * count in OnBoardingActivity.
     */
    var currentStep = 0
    var sourceTag = ""

    /**
     * Entries are added in a fixed order, and refreshLabels relies on it by addressing targetList
     * at index 0 and 2. The last argument of each option is the code sent to the server, not its
     * position.
     */
    init {
        profile.targetList.add(
            OnBoardingTarget(
                R.drawable.icon_onboarding_step_target_women1,
                "减脂瘦身",
                1
            )
        )
        profile.targetList.add(
            OnBoardingTarget(
                R.drawable.icon_onboarding_step_target_women2,
                "学习舞蹈",
                2
            )
        )
        profile.targetList.add(
            OnBoardingTarget(
                R.drawable.icon_onboarding_step_target_women3,
                "改善身体形态",
                3
            )
        )
        profile.targetList.add(
            OnBoardingTarget(
                R.drawable.icon_onboarding_step_target_women4,
                "保持自信 愉悦心情",
                4
            )
        )
        profile.targetList.add(
            OnBoardingTarget(
                R.drawable.icon_onboarding_step_target_women5,
                "其他",
                5
            )
        )

        profile.currentBodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_current_thin,
                "偏瘦",
                1
            )
        )
        profile.currentBodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_current_normal,
                "匀称",
                2
            )
        )
        profile.currentBodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_current_fat,
                "偏胖",
                3
            )
        )

        profile.bodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_thin,
                "纤美紧致",
                1
            )
        )
        profile.bodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_normal,
                "活力健康",
                2
            )
        )
        profile.bodyTypeList.add(
            OnBoardingBodyType(
                R.drawable.icon_women_fat,
                "凹凸有致",
                3
            )
        )

        val bodyPositionList = ArrayList<BodyPosition>()
        bodyPositionList.add(
            BodyPosition(
                "全身",
                1
            )
        )
        bodyPositionList.add(
            BodyPosition(
                "上肢",
                2
            )
        )
        bodyPositionList.add(
            BodyPosition(
                "胸部",
                3
            )
        )
        bodyPositionList.add(
            BodyPosition(
                "腰腹",
                4
            )
        )
        bodyPositionList.add(
            BodyPosition(
                "臀腿",
                5
            )
        )
        // The body position carries its own icon pair; the women's icons set here are swapped by
        // refreshLabels.
        profile.bodyPosition = OnBoardingBodyPosition(
            R.drawable.icon_women_body_position,
            R.drawable.icon_women_body_whole,
            bodyPositionList
        )

        profile.levelList.add(
            OnBoardingLevel(
                R.drawable.icon_onboarding_level,
                "舞蹈小白",
                1
            )
        )
        profile.levelList.add(
            OnBoardingLevel(
                R.drawable.icon_onboarding_level1,
                "初级爱好者",
                2
            )
        )
        profile.levelList.add(
            OnBoardingLevel(
                R.drawable.icon_onboarding_level2,
                "中级舞者",
                3
            )
        )
        profile.levelList.add(
            OnBoardingLevel(
                R.drawable.icon_onboarding_level3,
                "资深或职业舞者",
                4
            )
        )

        // Sect codes are 1, 2, 4 and 6, not consecutive, so options must be looked up by value
        // rather than by treating the code as an index.
        profile.sectList.add(
            OnBoardingSect(
                "有氧操",
                1
            )
        )
        profile.sectList.add(
            OnBoardingSect(
                "街舞",
                2
            )
        )
        profile.sectList.add(
            OnBoardingSect(
                "尊巴",
                4
            )
        )
        profile.sectList.add(
            OnBoardingSect(
                "都感兴趣或其他",
                6
            )
        )

        profile.durations.add(
            OnBoardingDuration(
                "5-15分钟",
                1
            )
        )
        profile.durations.add(
            OnBoardingDuration(
                "15-20分钟",
                2
            )
        )
        profile.durations.add(
            OnBoardingDuration(
                "20分钟以上",
                3
            )
        )
    }

    /**
     * Runs in viewModelScope with CoroutineErrorHandler, so the work is tied to this ViewModel's
     * lifetime.
     */
    fun createObSession() {
        viewModelScope.launch(CoroutineErrorHandler()) {
            // Multi-select lists become comma-joined codes. With targets 1 and 3 selected, the
            // builder holds "1,3," and the trailing comma is removed to give "1,3". With nothing
            // selected, no comma is added, the check fails and an empty string is sent.
            val targetBuilder = StringBuilder()
            for (s in profile.targetList) {
                if (s.selected) {
                    targetBuilder.append(s.value)
                    targetBuilder.append(",")
                }
            }
            if (targetBuilder.contains(",")) {
                targetBuilder.deleteCharAt(targetBuilder.lastIndexOf(","))
            }

            // Same joining for body positions and, below, for sects.
            val positionBuilder = StringBuilder()
            for (s in profile.bodyPosition.positions) {
                if (s.selected) {
                    positionBuilder.append(s.value)
                    positionBuilder.append(",")
                }
            }
            if (positionBuilder.contains(",")) {
                positionBuilder.deleteCharAt(positionBuilder.lastIndexOf(","))
            }

            val sectBuilder = StringBuilder()
            for (s in profile.sectList) {
                if (s.selected) {
                    sectBuilder.append(s.value)
                    sectBuilder.append(",")
                }
            }
            if (sectBuilder.contains(",")) {
                sectBuilder.deleteCharAt(sectBuilder.lastIndexOf(","))
            }

            // Falls back to the last option when nothing is selected
            val bodyType =
                profile.currentBodyTypeList.firstOrNull { it.selected } ?: profile.currentBodyTypeList.lastOrNull()
            // Single-choice lists send one code each. As filled in init, the fallback sends 3 for
            // the goal body type, 4 for level and 3 for duration when nothing is picked.
            val goalBodyType = profile.bodyTypeList.firstOrNull { it.selected } ?: profile.bodyTypeList.lastOrNull()
            val level = profile.levelList.firstOrNull { it.selected } ?: profile.levelList.lastOrNull()
            val duration = profile.durations.firstOrNull { it.selected } ?: profile.durations.lastOrNull()
            // Every value is sent as a string. Weights and age go as they currently stand, so any
            // defaults from refreshLabels are sent unless the user changed them.
            val params = mutableMapOf(
                "gender" to profile.gender.toString(),
                "dance_goal" to targetBuilder.toString(),
                "body_shape" to bodyType?.value.toString(),
                "goal_body_shape" to goalBodyType?.value.toString(),
                "body_position" to positionBuilder.toString(),
                "current_weight" to profile.currentWeight.toString(),
                "goal_weight" to profile.weight.toString(),
                "age" to profile.age.toString(),
                "dance_level" to level?.value.toString(),
                "dance_sect" to sectBuilder.toString(),
                "dance_duration" to duration?.value.toString()
            )
            // Turned on before the request and off in both branches, so the loading state ends
            // whether the request succeeds or fails.
            loadingLiveData.value = true
            val response = Api.appService.generateObsessionProgram(params).onSuccess {
                // Only a session created while currentStep is 0 increments the shared counter in
                // OnBoardingActivity.
                if (currentStep == 0) {
                    OnBoardingActivity.createdSessionCount =
                        OnBoardingActivity.createdSessionCount.plus(
                            1
                        )
                }
                // Stores 0 under the prefix plus the user's uid, so each user has a separate
                // entry.
                CacheStore.put(
                    "half_course_first_show_time" + UserSession.currentUser.uid,
                    0L
                )
                loadingLiveData.value = false
                completeEvent.value = true
            }.onFailure {
                loadingLiveData.value = false
                // A failed request emits false on completeEvent and shows the error message as a
                // toast.
                completeEvent.value = false
                ToastUtil.show(it.message)
            }.result
            // Logs the result the chain returns, after whichever branch ran.
            Logger.log(response)
        }
    }

    /**
     * With update set, the gender-dependent labels and defaults are refreshed before the profile
     * is logged and the event is sent.
     */
    fun moveToStep(next: Boolean, update: Boolean = false) {
        if (update) {
            refreshLabels()
        }
        Logger.log(profile)
        nextEvent.value = next
    }

    /**
     * Goal weight becomes current weight minus 5, so 60 gives 55; it overwrites any goal already
     * set.
     */
    fun decreaseWeight() {
        profile.weight = profile.currentWeight - 5
    }

    /**
     * The counter is stored per user under the uid plus a suffix. It is raised and saved before
     * the request and cleared only on success, so failed reports accumulate: a stored 2 sends "3",
     * and if that fails the next call sends "4".
     */
    fun reportObCount() {
        viewModelScope.launch {
            val reportCount =
                CacheStore.get(UserSession.currentUser.uid + "enter_ob_count_report", Int::class.java) ?: 0
            val newReportCount = reportCount + 1
            CacheStore.put(
                UserSession.currentUser.uid + "enter_ob_count_report",
                newReportCount
            )
            // isSceneTwo is checked first, so if both scene checks are true the scene sent is "2";
            // if neither is true it is "1".
            val enterObCount: HashMap<String, String> = hashMapOf(
                "count" to newReportCount.toString(),
                "user_scene" to if (OnBoardingActivity.isSceneTwo()) {
                    "2"
                } else if (OnBoardingActivity.isSceneFifteen()) {
                    "15"
                } else {
                    "1"
                }
            )
            // There is no failure branch, so after a failed report the raised count stays cached
            // for the next call.
            Api.appService.getObIsEnter(enterObCount).onSuccess {
                CacheStore.put(
                    UserSession.currentUser.uid + "enter_ob_count_report",
                    0
                )
            }
        }
    }

    // Swaps icons and labels between the women and men variants
    fun refreshLabels() {
        // True selects the women's icons and titles also used in init; false selects the men's.
        val secondGender = profile.isSecondGender

        // Targets are changed by position, so indexes 0 and 2 must remain the entries added first
        // and third in init. The other targets keep the same text and icon for both genders.
        profile.targetList[0].apply {
            icon = if (secondGender) R.drawable.icon_onboarding_step_target_women1
            else R.drawable.icon_onboarding_step_target_man1
            title = if (secondGender) "减脂瘦身" else "健身减脂"
        }
        profile.targetList[2].apply {
            icon = if (secondGender) R.drawable.icon_onboarding_step_target_women3
            else R.drawable.icon_onboarding_step_target_man3
            title = if (secondGender) "改善身体形态" else "强化轮廓线条"
        }

        // Body types are matched by code rather than by position, so list order does not matter
        // here; a code outside 1 to 3 keeps its current icon.
        for (b in profile.currentBodyTypeList) {
            when (b.value) {
                1 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_current_thin
                    else R.drawable.icon_man_current_thin
                }
                2 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_current_normal
                    else R.drawable.icon_man_current_normal
                }
                3 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_current_fat
                    else R.drawable.icon_man_current_fat
                }
            }
        }

        for (b in profile.bodyTypeList) {
            when (b.value) {
                1 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_thin
                    else R.drawable.icon_man_thin
                    b.title = if (secondGender) "纤美紧致" else "健康匀称"
                }
                2 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_normal
                    else R.drawable.icon_man_normal
                    b.title = if (secondGender) "活力健康" else "线条紧实"
                }
                3 -> {
                    b.icon = if (secondGender) R.drawable.icon_women_fat
                    else R.drawable.icon_man_fat
                    b.title = if (secondGender) "凹凸有致" else "肌肉饱满"
                }
            }
        }

        profile.bodyPosition.apply {
            icon = if (secondGender) R.drawable.icon_women_body_position
            else R.drawable.icon_man_body_position
            wholeIcon = if (secondGender) R.drawable.icon_women_body_whole
            else R.drawable.icon_man_body_whole
        }
        // Weight defaults apply only while current weight is still 0: 50 when isSecondGender is
        // true, otherwise 60, with a goal 5 lower (45 or 55). A weight already entered is kept.
        if (profile.currentWeight == 0) {
            profile.currentWeight = if (secondGender) 50 else 60
            profile.weight = profile.currentWeight - 5
        }
        // Age is set to 30 on every call, including calls made after an age was entered.
        profile.age = 30
    }

}
