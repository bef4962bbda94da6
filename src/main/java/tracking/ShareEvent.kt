/*
 * Collects properties for a "share_result_df" event and sends them through SensorsTracker. The
 * constructor adds result and share_way only when they are non-null, and the setters chain on the
 * same object. Unlike DealEvent, it adds no source fields.
 */
package tracking

import org.json.JSONObject

class ShareEvent(result: Int?, shareWay: String?) {

    val params = JSONObject()

    init {
        // A null argument leaves its key out of the event.
        result?.apply {
            params.put("result", this)
        }
        shareWay?.apply {
            params.put("share_way", this)
        }
    }

    fun setPageInfoExtra(pageInfoExtra: String): ShareEvent {
        params.put("pageinfo_extra", pageInfoExtra)
        return this
    }

    fun setPageInfo(pageinfo: String): ShareEvent {
        params.put("pageinfo", pageinfo)
        return this
    }

    fun track() {
        SensorsTracker.instance.trackEvent("share_result_df", params)
    }

    companion object {

        fun create(result: Int?, shareWay: String?): ShareEvent {
            return ShareEvent(result, shareWay)
        }
    }
}
