package com.selvobex.cn.ui.onboarding.ob2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvobex.cn.R
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.ReceiveStatusEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingItem
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import com.selvobex.cn.ui.pay.PayViewModel
import kotlinx.coroutines.launch

class Ob2ViewModel: BasicViewModel() {
    var isFinished = false
    var hasLoaded = false
    var dataReady = false
    var basicItems = arrayListOf<OnboardingPage>()
    var currentIndex = 0
    val pageProgress: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    var isMan: Boolean = false
    var obStep: Int = 0
    var exerciseStateIndex: Int = 0
    var obType: Int = 0
    var bodyDuration: Int = 0
    var coordinate: Int = 0
    var hurtRecordIndex: Int = 0
    var currentBodyTypeIndex: Int = 0
    var currentPage: OnboardingItem? = null
    var hurtPartCount: Int = 0
    var frequencyIndex: Int = 0//运动频率数据
    var danceLevelIndex: Int =   0
    var age: Int = 0
    var currentQuestion: ObUploadEntity = ObUploadEntity()
    var gender: Int = 0


    /**
     * 构建Survey数据
     */
    fun buildSurveyKeys(isJumpSex: Boolean) {
        // The order of keys here is the order of the survey pages, and the whole list replaces the
        // entity's keys. With isJumpSex the gender key is left out, so every later key shifts up
        // by one position.
        val entity = getObEntity()
        val keys = arrayListOf<String>()
        keys.add("welcomeStyle1")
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
        entity.keys = keys
    }

    /**
     * frequencyIndex of -1 means no choice on this screen, so the stored value is used instead.
     * Otherwise the 0-based index becomes a 1-based code: index 0 gives "1".
     */
    fun getFrequencyValue(): String {
        return if (frequencyIndex != -1) {
            (frequencyIndex + 1).toString()
        } else {
            getObEntity().bodyInfo.frequency
        }
    }

    fun getFrequencyText(): String {
        return when (getFrequencyValue()) {
            "1" -> "不怎么运动"
            "2" -> "每周1-2次"
            "3" -> "每周3次及以上"
            else -> "不怎么运动"
        }
    }

    fun getEncourageText(): String {
        return when (getFrequencyValue()) {
            "1" -> "我们将从最低强度开始，帮助你轻松建立运动习惯！"
            "2" -> "我们会为你匹配中等启动强度，确保身体能逐步适应"
            "3" -> "你已具备优秀的运动基础，将为你安排更高效的进阶内容"
            else -> "我们将从最低强度开始，帮助你轻松建立运动习惯！"
        }
    }

    /**
     * A non-empty planName takes priority over the stored practice level. Any code other than "2"
     * or "3" shows the entry-level title.
     */
    fun getPracticeLevelTitle(): String {
        val level = if (TextUtils.isEmpty(planName)) {
            getObEntity().bodyInfo.practiceLevel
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

    fun getPracticeLevelLabel(): String {
        val level = if (TextUtils.isEmpty(planName)) {
            getObEntity().bodyInfo.practiceLevel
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

    /**
     * Both fields are compared as strings, so only the exact text "3" selects the first branch of
     * each check.
     */
    fun getSummaryCopy(): String {
        return if (bodyTypeIndex == "3") {
            if (avatarUrl == "3") "暂无问题" else "含胸驼背"
        } else {
            if (avatarUrl == "3") "小腹突出" else "小腹突出等"
        }
    }

    fun getExerciseStateLabel(): String {
        return when (exerciseStateIndex) {
            0 -> "优秀"
            1 -> "良好"
            2 -> "较弱"
            else -> ""
        }
    }

    /**
     * This reads frequencyIndex directly, with no fallback to the stored value, so -1 or any
     * out-of-range index gives an empty label.
     */
    fun getFrequencyLevelLabel(): String {
        return when (frequencyIndex) {
            0-> "低频"
            1 -> "适中"
            2 -> "高频"
            else -> ""
        }
    }

    var danceTitle: String = ""
    var endDateLong = ""

    var bodyTypeCode = ""

    var bodyPartKey = ""
    var bodyPartText = ""
    var bodyPartList: ArrayList<OnboardingItem> = arrayListOf()

    /**
     * A non-empty powerTypeStr on the current question wins over the stored code. Only code "1"
     * depends on gender, and any unknown code falls back to the female wording of that goal.
     */
    fun getPowerTypeGoal(isMan: Boolean): String {
        return if (!TextUtils.isEmpty(currentQuestion.powerTypeStr)) {
            currentQuestion.powerTypeStr
        } else {
            when (getObEntity().bodyInfo.powerType) {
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

    fun getPowerTypeText(): String {
        return if (!TextUtils.isEmpty(currentQuestion.powerType)) {
            currentQuestion.powerType
        } else {
            getObEntity().bodyInfo.powerType
        }
    }

    var bodyTypeTarget: Int = 0

    /**
     * bodyTypeTarget is 1-based: 1 gives "小于15%" and 5 gives "大于40%". Values such as 0 or 6 fall
     * outside the list and get the second entry, "15%~20%".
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
        viewModelScope.launch {
        }
    }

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
     * The current answer overrides the stored parts, but the summary is "无" whenever the stored
     * hurtBodyPart is empty, whatever the current answer holds. split never returns an empty list,
     * so the isEmpty check never decides the result.
     */
    fun getHurtSummary(): String {
        val source = if (TextUtils.isEmpty(currentQuestion.hurtBodyPart)) getObEntity().bodyInfo.hurtBodyPart else currentQuestion.hurtBodyPart
        val items = source.split(",")
        if (TextUtils.isEmpty(getObEntity().bodyInfo.hurtBodyPart) || items.isEmpty()) return "无"
        return when {
            // Example: "2,3" gives "脚踝、膝盖" and "2,3,4" gives "脚踝、膝盖等". Codes missing from
            // translateHurtPart turn into empty text between the separators.
            items.size == 1 -> translateHurtPart(items[0])
            items.size == 2 -> "${translateHurtPart(items[0])}、${translateHurtPart(items[1])}"
            items.size > 2 -> "${translateHurtPart(items[0])}、${translateHurtPart(items[1])}等"
            else -> ""
        }
    }

    var ageIndex: Int = 0
    var bodyTypeIndex: String = ""
    var avatarUrl: String = ""
    var targetWeight: Int = 0
    var practiceLevelIndex: Int = 0
    var currentBodyType: Int = 0
    var danceLevel: Int = 0
    var danceBasic: Int = 0
    var planName: String = ""
    var goalIndex: Int = 0
    var bodyTypeCurrent: Int = 0
    var fitnessGoalIndex: Int = 0
    var displayKey: String = ""
    var bodyDataLocked: Boolean = false

    /**
     * Indices 6 to 9 choose between current and target art and ignore isMan. Indices 1 to 5 choose
     * by gender only. Any other index shows the third body type for that gender.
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


    val planPageLiveData = MutableLiveData<Response<ReceiveStatusEntity>>()
    fun loadObGeneratePageInfo(obCategory: Int, mPayViewModel: PayViewModel, isPayedPlanEnd: Boolean) {
        viewModelScope.launch {
        }
    }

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
        // These are fixed page positions, so adding or removing pages before them changes which
        // page gets each title.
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
     * Same rule as getFrequencyValue: -1 falls back to the stored runState, otherwise the index is
     * shifted to a 1-based code. Unknown codes read as the middle answer.
     */
    fun getRunStateText(): String {
        return when (if (exerciseStateIndex != -1) {
            (exerciseStateIndex + 1).toString()
        } else {
            getObEntity().bodyInfo.runState
        }) {
            "1" -> "非常轻松"
            "2" -> "有点累但不太喘"
            "3" -> "气喘吁吁"
            else -> "有点累但不太喘"
        }
    }

    /**
     * Returns the first page whose isTurnPage() is false. When every page passes that check, or
     * the list is empty, this returns 0 rather than -1, so callers always get a usable index.
     */
    fun findFirstUnanswered(): Int {
        val index = basicItems.indexOfFirst { !it.isTurnPage() }
        return if (index < 0) 0 else index
    }
}
