package com.selvobex.cn.ui.onboarding.ob2

import android.text.TextUtils
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.ui.basic.BasicViewModel
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.onboarding.ob2.base.ObUploadEntity
import com.selvobex.cn.ui.onboarding.ob2.base.OnboardingPage
import java.util.ArrayList
import java.util.Calendar

class Ob2ViewModel : BasicViewModel() {
    companion object

    var currentIndex = 0
    val allItems = arrayListOf<OnboardingPage>()
    private val basicItems = arrayListOf<OnboardingPage>()
    private val levelItems = arrayListOf<OnboardingPage>()
    private val danceItems = arrayListOf<OnboardingPage>()
    private val shapingItems = arrayListOf<OnboardingPage>()
    private val happyItems = arrayListOf<OnboardingPage>()
    private val selectedKeys = arrayListOf<String>()

    // 没有配置问卷时走保底流程
    private var isFallbackFlow = false

    //30天后的日期
    var endDateLong: String = ""

    //21天后的日期
    private var descriptionText: String = ""

    private var exerciseStateIndex = 0

    private var danceBasic = -1
    var currentQuestion: ObUploadEntity = ObUploadEntity()

    private var planName: String = ""
    lateinit var planDate: String

    private val planPageLazy = lazy { PurchasedPlanPageEntity() }

    val getObStep: Int
        get() = exerciseStateIndex

    private var displayKey: String = ""
    fun getDisplayKey(): String {
        return displayKey
    }


    /**
     * Pages in both basicItems and allItems are visited twice; the once-only markers stop the
     * second visit from changing anything.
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
     * Mirrors applyDefaultsToAll but runs fillOptionalSelections over the same six lists.
     */
    private fun applyAllLists() {
        fillOptionalSelections(basicItems)
        fillOptionalSelections(allItems)
        fillOptionalSelections(levelItems)
        fillOptionalSelections(danceItems)
        fillOptionalSelections(shapingItems)
        fillOptionalSelections(happyItems)
    }

    // 填充可选项的默认选中（仅当未选时）
    private fun applyDefaultSelections(list: ArrayList<OnboardingPage>) {
        list.forEach { page ->
            val options = if (getObEntity().bodyInfo.gender == 1) page.manItems else page.items
            when {
                // Each default is applied only once: danceBasic, danceTime, danceVariety and
                // planName act as "already filled" markers, so a later call does not overwrite a
                // selection the user has made.
                page.isKey17() && danceBasic == -1 -> {
                    //舞蹈基础
                    val idx = (getObEntity().bodyInfo.danceLevel.takeIf { it.isNotEmpty() } ?: "2").toIntOrNull()
                        ?: -1
                    // danceLevel values map to options shifted by two: level "2" picks option 0,
                    // "3" picks option 1. A missing or unparsable level gives idx -1, pos -3, and
                    // getOrNull returns null, so nothing is selected and danceBasic stays -1.
                    val pos = idx - 2
                    val target  = options.getOrNull(pos)
                    if (target != null) {
                        page.selectItems.clear()
                        page.selectItems.add(target)
                        danceBasic = pos
                    }

                }
                page.isDanceDurationKey() && currentQuestion.danceTime.isEmpty() -> {
                    //每天跳舞时长
                    val target = getObEntity().bodyInfo.danceDuration.takeIf { it.isNotEmpty() } ?: "3"
                    val option = options.firstOrNull { it.value == target }
                    if (option != null) {
                        page.selectItems.clear()
                        page.selectItems.add(option)
                        currentQuestion.danceTime = option.value
                    }

                }
                page.isKey18() && currentQuestion.danceVariety.isEmpty() -> {
                    // 舞种偏好，可多选
                    val rawVariety = getObEntity().bodyInfo.danceVariety.takeIf { it.isNotEmpty() } ?: "7" // 默认全部
                    val parts = rawVariety.split(",")
                    // split never returns an empty list, even for "", so this check always passes.
                    // Ids with no matching option are skipped, which can leave selectItems empty
                    // while danceVariety still holds the raw string.
                    if (parts.isNotEmpty()) {
                        currentQuestion.danceVariety = rawVariety
                        page.selectItems.clear()
                        parts.forEach { id ->
                            val item = options.firstOrNull { it.value == id }
                            if (item != null) page.selectItems.add(item)
                        }
                    }
                }
                page.isKey19() && planName.isEmpty() -> {
                    //练习水平
                    val target = getObEntity().bodyInfo.practiceLevel.takeIf { it.isNotEmpty() } ?: "1"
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
        val raw = if (!TextUtils.isEmpty(currentQuestion.danceVariety)) currentQuestion.danceVariety
        else getObEntity().bodyInfo.danceVariety
        val parts = raw.split(",")
        return when {
            // The "all" fallback is decided by the profile's danceVariety, not the current answer,
            // so an empty profile value shows "全部舞种" even when the user picked specific types.
            TextUtils.isEmpty(getObEntity().bodyInfo.danceVariety) || parts.isEmpty() -> "全部舞种"
            // "7" (all) wins over "8" (no preference), and both win over any specific ids listed
            // with them.
            parts.contains("7") -> "全部舞种"
            parts.contains("8") -> "没有倾向舞种"
            parts.size == 1 -> getDanceTypeName(parts[0])
            parts.size == 2 -> getDanceTypeName(parts[0]) + "、" + getDanceTypeName(parts[1])
            // Only the first two names are shown; three or more get a trailing "等". Unknown ids
            // map to "", which can leave a bare "、".
            parts.size > 2 -> getDanceTypeName(parts[0]) + "、" + getDanceTypeName(parts[1]) + "等"
            else -> ""
        }
    }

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

    fun getSelectedKeys(): ArrayList<String> = selectedKeys

    // 根据问卷配置构建各组页面列表
    fun buildObLists(isJumpSex: Boolean) {
        val calendar1 = Calendar.getInstance()
        // 2592000000 ms is 30 days (30 × 86,400,000), so endDateLong is today plus 30 days as
        // "M月D日"; MONTH is zero-based, hence the +1.
        calendar1.timeInMillis += 2592000000L
        endDateLong = "${calendar1.get(Calendar.MONTH) + 1}月${calendar1.get(Calendar.DAY_OF_MONTH)}日"

        val calendar2 = Calendar.getInstance()
        // 21 days in ms is 1,814,400,000, which still fits in Int, so multiplying before toLong()
        // does not overflow here; a larger day count would need Long arithmetic from the start.
        calendar2.timeInMillis += (1000 * 60 * 60 * 24 * 21).toLong()
        descriptionText =
            "${calendar2.get(Calendar.MONTH) + 1}月${calendar2.get(Calendar.DAY_OF_MONTH)}日"
        // All lists and selectedKeys are cleared first, so rebuilding replaces earlier pages
        // instead of appending duplicates.
        basicItems.clear()
        allItems.clear()
        levelItems.clear()
        danceItems.clear()
        shapingItems.clear()
        happyItems.clear()
        selectedKeys.clear()
        var obCount = 0
        //保底策略
        if (getObEntity().keys.isEmpty() && !OnBoardingActivity.isAddValueOb()
            || getObEntity().addValueObInfo.keys.isEmpty() && OnBoardingActivity.isAddValueOb()
        ) {
            isFallbackFlow = true
            buildSurveyKeys(isJumpSex)
        } else {
            isFallbackFlow = false
        }

        //追加问卷
        if (OnBoardingActivity.isAddValueOb()) {
            getObEntity().addValueObInfo.keys.forEach { key ->
                val basicPage = buildPageConfig(key, obCount, 6)
                    ?.apply {
                        obCategory = 6
                        originKey = key
                        obId = getObEntity().addValueObInfo.id.toString()
                    }
                if (basicPage != null) {
                    basicItems += basicPage
                }
            }
        } else {
            var obStep = ""
            getObEntity().keys.forEach { key ->
                if (isBlankKey(key)) {
                    // A blank key is not a page. It is remembered and attached as blankPageKey to
                    // the next page that is built.
                    obStep = key
                } else {
                    if (shouldSkipKey(key)) {
                        // The progress counter is capped at 4. Only keys counted while under the
                        // cap are recorded in selectedKeys, and only the main questionnaire
                        // records them.
                        if (obCount < 4) {
                            obCount++
                            selectedKeys += key
                        }
                    }

                    val pageConfig = buildPageConfig(key, obCount, 1)
                        ?.apply {
                            obCategory = 1
                            originKey = key
                            obId = getObEntity().id.toString()
                        }

                    // buildPageConfig may return null for unknown keys; those keys add no page but
                    // may still have advanced obCount.
                    if (pageConfig != null) {
                        if (obStep.isNotEmpty()) {
                            pageConfig.blankPageKey = obStep
                            // A turn page passes the pending blank key on to the following page
                            // too; any other page consumes it.
                            obStep = if (pageConfig.isTurnPage) obStep else ""
                        }
                        basicItems += pageConfig
                    }
                }
            }
        }

        // 体态问卷
        var obCount2 = 0
        var obStepTag2 = ""
        getObEntity().postureObInfo.keys.forEach { key ->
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
                        obId = getObEntity().postureObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag2.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag2
                        obStepTag2 = if (pageConfig.isTurnPage) obStepTag2 else ""
                    }

                    levelItems += pageConfig
                }
            }
        }

        // 舞蹈问卷
        var obCount3 = 0
        var obStepTag3 = ""
        getObEntity().danceObInfo.keys.forEach { key ->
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
                        obId = getObEntity().danceObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag3.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag3
                        obStepTag3 = if (pageConfig.isTurnPage) obStepTag3 else ""
                    }

                    danceItems += pageConfig
                }
            }
        }

        // 塑形问卷
        var obCount4 = 0
        var obStepTag4 = ""
        getObEntity().shapingObInfo.keys.forEach { key ->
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
                        obId = getObEntity().shapingObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag4.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag4
                        obStepTag4 = if (pageConfig.isTurnPage) obStepTag4 else ""
                    }

                    shapingItems += pageConfig
                }
            }
        }

        // happy 问卷，与塑形问卷共用计数
        var obStepTag5 = ""
        // obCount4 carries over from the shaping loop, so happy-page progress continues where
        // shaping stopped, still capped at 4.
        getObEntity().happyObInfo.keys.forEach { key ->
            if (isBlankKey(key)) {
                obStepTag5 = key
            } else {
                if (shouldSkipKey(key)) {
                    if (obCount4 < 4) {
                        obCount4++
                    }
                }
                val pageConfig = buildPageConfig(key, obCount4, 5)
                    ?.apply {
                        obCategory = 5
                        originKey = key
                        obId = getObEntity().happyObInfo.id.toString()
                    }

                if (pageConfig != null) {
                    if (obStepTag5.isNotEmpty()) {
                        pageConfig.blankPageKey = obStepTag5
                        obStepTag5 = if (pageConfig.isTurnPage) obStepTag5 else ""
                    }

                    happyItems += pageConfig
                }
            }
        }

        // 每组末尾追加固定页面
        basicItems.add(
            OnboardingPage(
                mInId = if (getObEntity().isNewPlanResult) 29 else 28,
                turnPage = true,
                progress = obCount
            ).apply {
                obId = if (OnBoardingActivity.isAddValueOb()) getObEntity().addValueObInfo.id.toString()
                else getObEntity().id.toString()
            })
        if (levelItems.isNotEmpty()) {
            val pageConfig = OnboardingPage(
                mInId = 47,
                progress = obCount2,
                turnPage = true,
                obCategory = 2
            ).apply {
                obId = getObEntity().postureObInfo.id.toString()
            }
            levelItems += pageConfig
        }
        if (danceItems.isNotEmpty()) {
            val danceGroup = OnboardingPage(
                mInId = 59,
                progress = obCount3,
                turnPage = true,
                obCategory = 3
            ).apply {
                obId = getObEntity().danceObInfo.id.toString()
            }
            danceItems += danceGroup
        }
        if (shapingItems.isNotEmpty()) {
            val shapingGroup = OnboardingPage(
                mInId = 60,
                progress = obCount4,
                turnPage = true,
                obCategory = 4
            ).apply {
                obId = getObEntity().shapingObInfo.id.toString()
            }
            shapingItems += shapingGroup
        }
        if (happyItems.isNotEmpty()) {
            val happyGroups = OnboardingPage(
                mInId = 95,
                progress = obCount4,
                turnPage = true,
                obCategory = 5
            ).apply {
                obId = getObEntity().happyObInfo.id.toString()
            }
            happyItems += happyGroups
        }
        // allItems holds only the basic group. The other groups stay in their private lists.
        allItems += basicItems
    }

    fun getPurchasedPlanPage(): PurchasedPlanPageEntity {
        return planPageLazy.value
    }



}
