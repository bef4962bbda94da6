/*
 * Reports a collect or cancel-collect action. The id and name passed to create() become action_id
 * and action_name only when they are non-null. An optional action type can be chained on, and
 * sendCollect or sendCancelCollect picks the event name.
 */
package tracking

import org.json.JSONObject

class CollectActionEvent private constructor(collectActionId: Int?, cancelCollectAction: String?) {
    private val json: JSONObject = JSONObject()

    init {
        collectActionId ?.let { json.put("action_id", it)}
        cancelCollectAction ?.let { json.put("action_name", it)}
    }

    fun setActionType(actionType: String) = apply {
        json.put("action_type", actionType)
    }

    fun sendCollect() {
        SensorsTracker.instance.trackEvent("collect_action_df", json)
    }

    fun sendCancelCollect() {
        SensorsTracker.instance.trackEvent("cancel_collect_action_df", json)
    }

    companion object {
        fun create(courseId: Int?, courseName: String?) = CollectActionEvent(courseId, courseName)
    }
}
