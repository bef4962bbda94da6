/*
 * Describes a newbie task plan as a list of daily TaskLine entries, together with the server time,
 * both in seconds. findCurrentTaskLine builds on findPracticedTaskLine and isToday to choose the
 * entry the user should work on now. available applies separate validity rules to the two task
 * types that userTaskType selects.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import android.util.Log
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NewbieTask(
    val id: Int = 0,
    @Json(name = "start_day") val startDay: Int = 0,
    @Json(name = "task_line") val taskLine: List<TaskLine> = ArrayList(),
    @Json(name = "task_id") val taskId: Int = 0,
    @Json(name = "service_time") val serviceTime: Int = 0,
    @Json(name = "task_days") val taskDays: Int = 0,
    @Json(name = "user_task_type") val userTaskType: Int = 0,
    var isExit: Boolean = true
) : Parcelable {


    fun isOldNewbieTask(): Boolean {
        return userTaskType == 1
    }

    fun isNewNewbieTask(): Boolean {
        return userTaskType == 2
    }

    /**
     * 找到当前练习日的进度记录，最后一条练习记录
     */
    fun findPracticedTaskLine(): TaskLine? {
        return taskLine.findLast { it.taskStatus != 0 && !it.isEmptyTask() }
    }

    fun findCurrentTaskLine(): TaskLine {
        val practicedTaskline = findPracticedTaskLine()
        val taskline: TaskLine
        if (practicedTaskline != null) {
            // The next day is offered only once the last practised day is no longer today. For
            // example, if day 3 was practised earlier and a non-empty day 4 exists, day 4 is
            // returned; if day 3 was practised today, day 3 is returned.
            val firstTaskline = taskLine.find { it.taskDay == practicedTaskline.taskDay + 1 && !it.isEmptyTask() }
            taskline = if (firstTaskline != null && !isToday(practicedTaskline)) {
                firstTaskline
            } else {
                practicedTaskline
            }
        } else {
            // With nothing practised yet, the first non-empty entry is used; first throws if every
            // entry is empty.
            taskline = taskLine.first { !it.isEmptyTask() }
        }
        Log.d(
            "NewbieTask",
            "findCurrentTaskLine():--startDay:${startDay}--taskDay:${taskline.taskDay}--taskStatus:${taskline.taskStatus}"
        )
        return taskline
    }

    fun isToday(taskLine: TaskLine): Boolean {
        // Both times are seconds and are multiplied by 1000L, which turns them into Long
        // milliseconds before the day difference is taken.
        val diffDay = CommonUtil.getDaysBetween(
            serviceTime * 1000L,
            taskLine.practiceTime * 1000L
        )
        Log.d("NewbieTask", "diffDay:$diffDay")
        return diffDay == 0
    }

    /**
     * 新任务：id 大于 0 且任务线不为空
     * 老任务：任务线为 7 天且最后一天的状态不为 2
     */
    fun available(): Boolean {
        // Any userTaskType other than 2, including 0, takes the second branch. There, the size
        // check runs first, so last() is reached only when the list has seven entries.
        return if (isNewNewbieTask()) {
            id > 0 && taskLine.isNotEmpty()
        } else id >= 0 && taskLine.size == 7 && taskLine.last().taskStatus != 2
    }


}
