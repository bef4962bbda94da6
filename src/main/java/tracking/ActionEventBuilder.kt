/*
 * Accumulates fields for an action tracking event in one JSONObject and hands it to
 * SensorsTracker.instance.trackEvent under a start, end or exit event name. A caller gets an
 * instance from create, which stores action_name first, then chains setters that each put one key
 * and return the same builder, then calls a send method. Send methods do not clear the payload, so
 * sending again repeats every field set so far.
 */
package tracking

import org.json.JSONObject

class ActionEventBuilder private constructor(actionName: String) {

    companion object {
        fun create(actionName: String): ActionEventBuilder {
            return ActionEventBuilder(actionName)
        }
    }

    /**
     * Owned by this builder alone; put on an existing key replaces its value, so the last setter
     * call for a key wins.
     */
    private val payload = JSONObject()

    init {
        payload.put("action_name", actionName)
    }

    /**
     * @param actionIsFreeLimit 是否是限免课程
     */
    fun setActionIsFreeLimit(actionIsFreeLimit: Boolean): ActionEventBuilder {
        payload.put("action_is_free_limit", actionIsFreeLimit)
        return this
    }

    /**
     * @param actionLessionId 课节Id
     */
    fun setActionLessionId(actionLessionId: Int): ActionEventBuilder {
        payload.put("action_lession_id", actionLessionId)
        return this
    }

    /**
     * @param sessionName 课节名称 为空不写入
     */
    fun setActionLessonName(sessionName: String): ActionEventBuilder {
        // An empty name leaves the key out, or keeps a name set by an earlier call.
        if (sessionName.length > 0) {
            payload.put("action_lesson_name", sessionName)
        }
        return this
    }

    fun setActionPlayStatus(actionPlayStatus: String): ActionEventBuilder {
        payload.put("action_play_status", actionPlayStatus)
        return this
    }

    /**
     * @param actionProjectId 项目id
     */
    fun setActionProjectId(actionProjectId: Int): ActionEventBuilder {
        payload.put("action_project_id", actionProjectId)
        return this
    }

    fun setActionType(actionType: String): ActionEventBuilder {
        payload.put("action_type", actionType)
        return this
    }

    /**
     * @param type 课程性质  为 2 时记 2，否则记 1
     */
    fun setCourseProperty(type: Int): ActionEventBuilder {
        // Any value but 2 collapses to 1: 2 gives 2, while 0 or 3 give 1.
        payload.put("course_property", if (type == 2) 2 else 1)
        return this
    }

    /**
     * @param entranceId 入口
     */
    fun setEntranceId(entranceId: Int): ActionEventBuilder {
        payload.put("entrance", entranceId)
        return this
    }

    fun sendEnd() {
        SensorsTracker.instance.trackEvent("end_action_df", payload)
    }

    fun sendExit() {
        SensorsTracker.instance.trackEvent("exit_action_df", payload)
    }

    fun sendStart() {
        SensorsTracker.instance.trackEvent("start_action_df", payload)
    }

    fun setIsExperience(isFree: Boolean): ActionEventBuilder {
        payload.put("is_experience", isFree)
        return this
    }

    fun setPlayTimes(playTimes: Long): ActionEventBuilder {
        payload.put("play_times", playTimes)
        return this
    }

    fun setScheduleTemplateId(entranceId: Int): ActionEventBuilder {
        // Writes the value passed as entranceId under schedule_template_id, not under entrance.
        payload.put("schedule_template_id", entranceId)
        return this
    }
}
