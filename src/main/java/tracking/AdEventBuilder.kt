/*
 * Builds the payload for an operation-recommend ad event and reports it as a view, click or close
 * through SensorsTracker.instance.trackEvent. create starts with an empty JSONObject; chained
 * setters add keys and return the same builder, and any of the three send methods may follow. The
 * payload is never reset, so one builder can report a view and then a click with identical fields.
 */
package tracking

import org.json.JSONObject

class AdEventBuilder private constructor() {

    companion object {
        fun create(): AdEventBuilder {
            return AdEventBuilder()
        }
    }

    private val payload = JSONObject()

    /**
     * @param adCategoryId 广告位类型，为 -1 时不写入
     */
    fun setAdCategoryId(adCategoryId: Int): AdEventBuilder {
        // -1 is treated as no category and the key stays absent, e.g. setAdCategoryId(-1) adds
        // nothing while 0 is written.
        if (adCategoryId != -1) {
            payload.put("ad_category_id", adCategoryId)
        }
        return this
    }

    /**
     * @param adId 广告位ID
     */
    fun setAdId(adId: String): AdEventBuilder {
        payload.put("ad_id", adId)
        return this
    }

    fun setAdPosition(adPosition: String): AdEventBuilder {
        payload.put("ad_position", adPosition)
        return this
    }

    fun setClickSourceType(type: String): AdEventBuilder {
        payload.put("click_source_type_df", type)
        return this
    }

    fun setClickSourceUrl(url: String): AdEventBuilder {
        payload.put("click_source_url", url)
        return this
    }

    fun sendClick() {
        SensorsTracker.instance.trackEvent("click_operation_recommend_df", payload)
    }

    fun sendClose() {
        SensorsTracker.instance.trackEvent("close_operation_recommend_df", payload)
    }

    fun sendView() {
        SensorsTracker.instance.trackEvent("view_operation_recommend_df", payload)
    }

    /**
     * @param isOb 是否是 ob
     * 写入 0不是 1是
     */
    fun setIsOb(isOb: Boolean): AdEventBuilder {
        // Stored as the integer 1 or 0 rather than a JSON boolean.
        payload.put("is_ob", if (isOb) 1 else 0)
        return this
    }

    /**
     * @param materialId 广告素材ID
     */
    fun setMaterialId(materialId: String): AdEventBuilder {
        payload.put("material_id", materialId)
        return this
    }

    fun setSourceOrderId(sourceOrderId: String): AdEventBuilder {
        payload.put("source_order_id", sourceOrderId)
        return this
    }

    fun setTestId(testId: String): AdEventBuilder {
        payload.put("test_id", testId)
        return this
    }
}
