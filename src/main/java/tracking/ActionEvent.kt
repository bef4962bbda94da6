/*
 * Builds the property set for one body_lesson_evaluated analytics event. create() starts with an
 * empty object, and each chained setter writes one key into a private JSONObject and returns the
 * same instance. send() then hands that object to SensorsTracker.
 */
package tracking

import org.json.JSONObject

class ActionEvent private constructor() {

    private val json: JSONObject = JSONObject()

    fun setActionLessonId(actionLessonId: Int) = apply {
        json.put("action_lesson_id", actionLessonId)
    }

    fun setActionEffect(actionEffect: String) = apply {
        json.put("action_effect", actionEffect)
    }

    fun setActionNums(actionNums: Int) = apply {
        json.put("action_nums", actionNums)
    }

    fun setActionType(actionType: String) = apply {
        json.put("action_type", actionType)
    }

    fun setFinish(isFinish: Boolean) = apply {
        json.put("is_finish", isFinish)
    }

    fun setActionProjectId(actionProjectId: Int) = apply {
        json.put("action_project_id", actionProjectId)
    }

    /**
     * This can be called more than once, and each call sends whatever keys are set at that moment.
     */
    fun send() {
        SensorsTracker.instance.trackEvent("body_lesson_evaluated", json)
    }

    companion object {
        fun create(): ActionEvent {
            return ActionEvent()
        }
    }
}
