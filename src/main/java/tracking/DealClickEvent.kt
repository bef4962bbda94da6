/*
 * Builds the click_deal_detail_df event for a deal. create() stores deal_id, and chained setters
 * add optional fields to one JSONObject. send() attaches the recent login source chain before
 * passing the object to SensorsTracker.
 */
package tracking

import com.selvobex.cn.core.LoginSourceRecorder
import org.json.JSONObject

class DealClickEvent private constructor(
    dealId: Int
) {
    private val json: JSONObject = JSONObject()

    init {
        json.put("deal_id", dealId)
    }

    fun setClickSourceTypeDf(sourceType: String) = apply {
        json.put("click_source_type_df", sourceType)
    }

    fun setSkuGroupId(skuGroupId: String) = apply {
        json.put("sku_group_id", skuGroupId)
    }

    fun setDealInfoId(dealInfoId: String) = apply {
        json.put("dealinfo_id", dealInfoId)
    }

    fun setSourceOrderId(sourceOrderId: String) = apply {
        json.put("source_order_id", sourceOrderId)
    }

    fun setPageInfo(pageInfo: String) = apply {
        json.put("pageinfo", pageInfo)
    }

    fun setClickType(clickType: Int) = apply {
        json.put("click_type", clickType)
    }

    fun setMaterialId(materialId: String) = apply {
        json.put("material_id", materialId)
    }

    fun setTestId(testId: String) = apply {
        json.put("test_id", testId)
    }

    /**
     * The flag is sent as a number, 1 for true and 0 for false, not as a JSON boolean.
     */
    fun setOb(isOb: Boolean) = apply {
        json.put("is_ob", if (isOb) 1 else 0)
    }

    fun setSkuId(skuId: String) = apply {
        json.put("sku_id", skuId)
    }

    fun setPaidPageType(type: Int) = apply {
        json.put("paid_page_type", type)
    }

    /**
     * A value of -1 leaves the key out, while 0 or any other value is written.
     */
    fun setAdCategoryId(adCategoryId: Int) = apply {
        if (adCategoryId!=-1) {
            json.put("ad_category_id", adCategoryId)
        }
    }

    /**
     * Copies the first four entries of LoginSourceRecorder.getRecentSources() into source,
     * source_id, source_refer and source_refer_id. The list must hold at least four items, or the
     * indexing fails.
     */
    fun attachSourceInfo() = apply {
        val list = LoginSourceRecorder.getRecentSources()
        json.put("source", list[0])
        json.put("source_id", list[1])
        json.put("source_refer", list[2])
        json.put("source_refer_id", list[3])
    }

    /**
     * Source info is attached again on every send and overwrites values from any earlier
     * attachSourceInfo call.
     */
    fun send() {
        attachSourceInfo()
        SensorsTracker.instance.trackEvent("click_deal_detail_df", json)
    }

    companion object {
        fun create(dealId: Int): DealClickEvent {
            return DealClickEvent(dealId)
        }
    }
}
