/*
 * ObsessionDetail is a Moshi- and Parcelable-backed model of a multi-day practice program. merge()
 * walks dayList and copies program-wide data into each day and its courses, picks which newbie
 * task line counts as today, and records todayIndex and selectedIndex. isTodayCoursePractice() and
 * isAddPageAvailable() read dayList at todayIndex. That index stays 0 until merge() finds today's
 * day, so merge() should run before either of those methods.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.FileHelper
import com.selvobex.cn.util.EncryptUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.File
import java.util.Calendar

import kotlinx.parcelize.Parcelize

import org.libpag.PAGFile

import storage.PlaySettings

@Parcelize
@JsonClass(generateAdapter = true)
data class ObsessionDetail(
    @Json(name = "program_id") val programId: Int = 0,
    @Json(name = "current_practice_day") val currentPracticeDay: Int = 0,
    @Json(name = "is_first_practice") val isFirstPractice: Boolean = false,
    @Json(name = "previous_id") val previousId: Int = 0,
    @Json(name = "start_time") val startTime: Long = 0,
    @Json(name = "day_list") val dayList: MutableList<ObsessionDay> = ArrayList(),
    //练后推荐课程
    @Json(name = "after_practice_recommend_list") val afterPracticeRecommendList: MutableList<Course> = ArrayList(),
    @Json(name = "schedule_type") var scheduleType: Int = 1,
    @Json(name = "new_style") val newStyle: NewStyle = NewStyle(),
    @Json(name = "ob_program_day_count") val obProgramDayCount: Int = 0,
    @Json(name = "ob_program_config") val obProgramConfig: ObProgramConfig = ObProgramConfig(),
    @Json(name = "ob_program_finish_push") val obProgramFinishPush: ObProgramFinishPush = ObProgramFinishPush(),
    @Json(name = "day_order") val dayOrder: Int = 1,
    @Json(name = "session_list") val sessionList: List<Course> = emptyList(),
    @Json(name = "no_practice_3_day") val noPractice3Day: Boolean = false,
    @Json(name = "is_practice") val isPractice: Boolean = false,
    @Json(name = "curriculum_id") val curriculumId: Int = 0,
    @Json(name = "start_day") val startDay: Int = 0,
    @Json(name = "new_user_task") var newbieTask: NewbieTask = NewbieTask()
) : Parcelable {

    //今天的天数，偏移值
    var todayIndex: Int = 0

    @Json(ignore = true)
    var isNeedShowProgressAnimal: Boolean = false

    @Json(ignore = true)
    var totalDay: Int = 0

    @Json(ignore = true)
    var currentProgress: Int = 0

    var userPractice: UserPracticeEntity? = null

    /**
     * Stays -1 until merge() sets it to the requested position or to todayIndex.
     */
    var selectedIndex = -1

    /**
     * Shared scratch calendar; merge() reloads it with each day's date in turn, so its value after
     * merge() belongs to the last day.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * The add page needs obProgramFinishPush.isShowAdd() and a course-practice day today. For
     * imageType 2, the PAG file named by the MD5 of the image URL must exist in the PAG dir and
     * load with positive width and height; any other image type passes without a file check.
     */
    fun isAddPageAvailable(): Boolean {
        var result = false
        if (obProgramFinishPush.isShowAdd() && isTodayCoursePractice()) {
            if (obProgramFinishPush.imageType == 2) {
                val destPath = File(
                    FileHelper.getPagDir(DanceFitApp.app),
                    EncryptUtil.md5Hex(obProgramFinishPush.imageInfo.url)
                )
                val obTestComposition = PAGFile.Load(destPath.absolutePath)
                if (destPath.exists() && obTestComposition != null) {
                    val width = obTestComposition.width()
                    val height = obTestComposition.height()
                    if (width > 0 && height > 0) {
                        result = true
                    }
                }
            } else {
                result = true
            }
        }
        return result
    }

    fun isAvailableNewbieTaskNew(): Boolean {
        return newbieTask.available() && newbieTask.isNewNewbieTask()
    }

    fun isOldStyle(): Boolean {
        return scheduleType == 1
    }

    /**
     * Throws if dayList is empty, because todayIndex defaults to 0.
     */
    fun isTodayCoursePractice(): Boolean {
        return dayList[todayIndex].isCoursePractice()
    }

    /**
     * position is the day to mark selected; a negative value selects whichever day merge() finds
     * to be today.
     */
    fun merge(position: Int) {
        // uiType 1 forces old style, which every isOldStyle() check below then sees.
        if (obProgramConfig.uiType == 1) {
            scheduleType = 1
        }
        // Marks the last day by default; it is replaced only when the new-style newbie task is
        // active.
        var tempNewbiePosition: Int = dayList.size - 1
        if (isAvailableNewbieTaskNew()) {
            var newbieTaskActPosition = -1
            val taskLine = newbieTask.taskLine.iterator()
            var index = 0
            // Finds the first line with taskStatus 0 that is not an empty task; for lines [done,
            // empty, pending, pending] it stops at index 2.
            while (taskLine.hasNext()) {
                val line = taskLine.next()
                if (line.taskStatus != 0 || line.isEmptyTask()) {
                    index++
                    continue
                } else {
                    newbieTaskActPosition = index
                    break
                }
            }
            when {
                // A pending line with a predecessor: after a rest line today moves to the pending
                // line, a predecessor dated today stays today, otherwise the pending line becomes
                // today.
                newbieTaskActPosition > 0 -> {
                    val preTaskLine = newbieTask.taskLine[newbieTaskActPosition - 1]
                    if (preTaskLine.isEmptyTask()) {
                        newbieTask.taskLine[newbieTaskActPosition].isToday =
                            true//若是空课程（休息1日）今天的进度移动到下一个非休息日
                    } else if (newbieTask.isToday(preTaskLine)) {
                        preTaskLine.isToday = true
                    } else {//当前的课完成时间已经过了
                        newbieTask.taskLine[newbieTaskActPosition].isToday = true
                    }
                }
                newbieTaskActPosition == 0 -> newbieTask.taskLine[newbieTaskActPosition].isToday =
                    true
                // No pending line: scans backward and marks the last non-empty line as today; if
                // every line is empty, none is marked.
                newbieTaskActPosition == -1 -> {
                    newbieTask.taskLine.listIterator(newbieTask.taskLine.size)
                        .let { iterator ->
                            var preLine: TaskLine? = null
                            while (iterator.hasPrevious()) {
                                preLine = iterator.previous()
                                if (preLine?.isEmptyTask() != true) {
                                    break
                                }
                                preLine = null
                            }
                            preLine?.isToday = true
                        }
                }
            }
            // index of the last day that is not an empty task, -1 if there is none
            dayList.listIterator(dayList.size).let { iterator ->
                tempNewbiePosition = -1
                while (iterator.hasPrevious()) {
                    val day = iterator.previous()
                    if (!day.isEmptyTask()) {
                        // After previous(), nextIndex() is the index of the element just returned;
                        // with 5 days and a non-empty last day this gives 4.
                        tempNewbiePosition = iterator.nextIndex()
                        break
                    }
                }
            }
        }
        dayList.forEachIndexed { index, day ->
            val timestamp = day.practiceDate * 1000
            calendar.timeInMillis = timestamp
            // Task lines pair with days by index; days past the end of taskLine get no line.
            if (isAvailableNewbieTaskNew() && index < newbieTask.taskLine.size) {
                day.mTaskLine = newbieTask.taskLine[index]
                val line = newbieTask.taskLine[index]
                day.mIsTodayByTask = line.isToday
            }
            if (index == 0) {
                day.isFirstPractice = isFirstPractice
                day.isFirstShowGuide = PlaySettings.isPlayFirstPractice && isFirstPractice
            }
            // In new style a single-course first day gets a blank Course appended, so the loop
            // below finds a course at index 1 to flag as the cover.
            if (!isOldStyle() && index == 0 && day.sessionList.size == 1) {
                val filterCourse = day.sessionList[0]
                day.sessionList.clear()
                day.sessionList.add(filterCourse)
                day.sessionList.add(Course())
            }
            day.curriculumId = curriculumId
            // Totals are zeroed first so calling merge() again does not add the same courses
            // twice.
            day.totalCourseCal = 0
            day.totalCourseTime = 0
            // Days carrying a task line use the last non-empty day index, which may be -1 so that
            // no day is last; other days use the final list index.
            if (day.mTaskLine != null) {
                (index == tempNewbiePosition).apply {
                    day.isLast = this
                }
            } else {
                (index == dayList.size - 1).apply {
                    day.isLast = this
                }
            }
            day.week = calendar.get(Calendar.DAY_OF_WEEK)
            day.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            day.selected = index == position
            day.scheduleType = scheduleType
            // An empty session list gets one blank Course, which the next check may treat as a
            // no-course day.
            if (day.sessionList.isEmpty()) {
                day.sessionList = mutableListOf(Course())
            }
            if (day.sessionList.size == 1 && day.sessionList[0].isInvalid()) {
                day.isNotCourse = true
                day.stageTitle = "每日一练收获好身材"
            }
            if (!day.isOldStyle()) {
                day.stage = 0
                day.stageTitle = "每日一练收获好身材"
            }

            // If several days report today, the last one wins; if none does, todayIndex keeps its
            // earlier value.
            if (day.isTodayFuc()) {
                todayIndex = index
            }
            if (day.isNotCourse) {
                day.dayOrder = obProgramDayCount
            }
            if (obProgramConfig.uiType == 1) {
                newStyle.title = obProgramConfig.title
                newStyle.coverImageHori = obProgramConfig.image.url
                newStyle.copyWriting = obProgramConfig.content
            }
            // Each course gets its own copy of the program's recommendations plus program ids,
            // order day, style and totals contribution.
            day.sessionList.forEachIndexed { courseIndex, course ->
                course.afterPracticeRecommendList.clear()
                course.afterPracticeRecommendList.addAll(afterPracticeRecommendList)
                course.obProgramId = programId
                course.programId = programId
                // 2 is the value of REPORT_TYPE_OB_PROGRAM.
                course.reportType = 2
                course.orderDay = day.dayOrder
                course.newStyle = newStyle
                course.scheduleType = scheduleType
                // Only the second course of a new-style day is a cover; old style never has one.
                course.isCover = if (isOldStyle()) {
                    false
                } else {
                    courseIndex == 1
                }
                day.totalCourseCal += course.calories
                day.totalCourseTime += course.duration
            }
        }
        // A backward pass flags trailing no-course days; for [course, rest, rest]
        // isAfterLastCourse becomes false, true, true.
        var showAddPageInAfter = false
        for (i in dayList.size - 1 downTo 0) {
            val day = dayList[i]
            if (!day.isNotCourse) {
                showAddPageInAfter = true
            }
            day.isAfterLastCourse = !showAddPageInAfter
        }
        // Runs after the day loop so todayIndex already reflects today's day.
        selectedIndex = if (position < 0) todayIndex else position
    }

}

/**
 * Report type codes; merge() assigns the program code as the literal 2.
 */
const val REPORT_TYPE_COURSE = 1
const val REPORT_TYPE_OB_PROGRAM = 2
const val REPORT_TYPE_PLAN = 3
const val REPORT_TYPE_CHOICE_COURSE = 4
