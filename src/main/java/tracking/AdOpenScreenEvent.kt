/*
 * Collects the properties of an open-screen ad and reports them under one of three event names:
 * view, click or close. The setters chain through apply and share one JSONObject, so a single
 * instance can send a view and later a click with the same fields.
 */
package tracking

import org.json.JSONObject

class AdOpenScreenEvent private constructor() {
    private val json  = JSONObject()

    fun setAdId(id: String) = apply {
        json.put("ad_id", id)
    }

    fun setClickSourceType(type: String) = apply {
        json.put("click_source_type_df", type)
    }

    fun setClickSourceUrl(url: String) = apply {
        json.put("click_source_url", url)
    }

    fun setShowSkip(isShow: Boolean) = apply {
        json.put("is_show_skip", isShow)
    }

    fun sendView() {
        SensorsTracker.instance.trackEvent("view_operation_open_screen_df", json)
    }

    fun sendClick() {
        SensorsTracker.instance.trackEvent("click_operation_open_screen_df", json)
    }

    fun sendClose() {
        SensorsTracker.instance.trackEvent("close_operation_open_screen_df", json)
    }

    companion object {
        fun create() = AdOpenScreenEvent()
    }

}
