/*
 * Reports views and clicks of a page block. create() seeds page_id and block_id, and chained
 * setters add optional keys to one JSONObject. reportBlockView or reportBlockClick then sends it
 * under an event name that ends in the given id, which defaults to 50000.
 */
package tracking

import org.json.JSONObject

class BlockEvent private constructor(val pageId: Int, val blockId: Int) {
    private val json: JSONObject = JSONObject()

    init {
        json.put("page_id", pageId)
        json.put("block_id", blockId)
    }

    /**
     * A null or empty URL leaves the key absent and keeps any earlier value.
     */
    fun setClickSourceUrl(url: String?) = apply {
        if (!url.isNullOrEmpty()) {
            json.put("click_source_url", url)
        }
    }

    fun setClickSourceTypeDf(url: String?) = apply {
        if (!url.isNullOrEmpty()) {
            json.put("click_source_type_df", url)
        }
    }

    fun setClickSourceId(id: Int?) = apply {
        json.put("click_source_id", id)
    }

    fun setClickSourceType(sourceType: String) = apply {
        json.put("click_source_type", sourceType)
    }

    fun setPageInfo(info: String?) = apply {
        json.put("pageinfo", info)
    }

    fun setPageInfoExtra(extra: String?) = apply {
        json.put("pageinfo_extra", extra)
    }

    fun setCourseProperty(type: Int) = apply {
        // every type other than 2 is reported as 1
        val courseProperty = if (type == 2) 2 else 1
        json.put("course_property", courseProperty)
    }

    fun setBlockContentFrame(frame: String?) = apply {
        json.put("block_content_frame", frame)
    }

    fun setBlockContentDetail(detail: String?) = apply {
        json.put("block_content_detail", detail)
    }

    /**
     * The value is stored under schedule_template_id even though the parameter is named
     * obProgramId.
     */
    fun setScheduleTemplateId(obProgramId: Int) = apply {
        json.put("schedule_template_id", obProgramId)
    }

    /**
     * Any Throwable from the tracker is caught and printed, so a failed report never reaches the
     * caller.
     */
    private fun send(event: String) {
        try {
            SensorsTracker.instance.trackEvent(event, json)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * With the default id the event name becomes total_block_view_50000, and passing 7 gives
     * total_block_view_7.
     */
    fun reportBlockView(id: Int=50000) {
        send("total_block_view_${id}")
    }

    fun reportBlockClick(id: Int=50000) {
        send("total_block_click_${id}")
    }

    companion object {
        fun create(pageId: Int, blockId: Int): BlockEvent {
            return BlockEvent(pageId, blockId)
        }
    }
}
