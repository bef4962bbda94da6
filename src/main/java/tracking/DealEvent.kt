/*
 * Builds the properties for a "view_deal_detail_df" analytics event and sends it. The constructor
 * stores the deal id, and each chained setter writes into the same JSONObject. A later call with
 * the same key overwrites the earlier value. track() adds the four recent login source fields just
 * before handing the object to SensorsTracker.
 */
package tracking

import com.selvobex.cn.core.LoginSourceRecorder
import org.json.JSONObject

class DealEvent(dealId: Int) {

    /**
     * This is public and mutable, so callers can also put keys directly; SensorsTracker receives
     * this same object.
     */
    val params = JSONObject()

    init {
        params.put("deal_id", dealId)
    }

    fun setAdCategoryId(adCategoryId: Int): DealEvent {
        // -1 means no category: the key is left out of the event instead of being sent as -1.
        if (adCategoryId != -1) {
            params.put("ad_category_id", adCategoryId)
        }
        return this
    }

    fun setClickSourceType(sourceType: String): DealEvent {
        params.put("click_source_type_df", sourceType)
        return this
    }

    fun setDealInfoId(dealInfoId: String): DealEvent {
        params.put("dealinfo_id", dealInfoId)
        return this
    }

    fun track() {
        // Source fields are read when track() runs, not when the event is built, so calling it
        // twice re-reads them.
        fillSourceInfo()
        SensorsTracker.instance.trackEvent("view_deal_detail_df", params)
    }

    fun setIsOb(isOb: Boolean): DealEvent {
        params.put("is_ob", if (isOb) 1 else 0)
        return this
    }

    fun setMaterialId(materialId: String): DealEvent {
        params.put("material_id", materialId)
        return this
    }

    fun setPageInfo(materialId: String): DealEvent {
        params.put("pageinfo", materialId)
        return this
    }

    fun setPaidPageType(type: Int): DealEvent {
        params.put("paid_page_type", type)
        return this
    }

    fun setSkuGroupId(skuId: String): DealEvent {
        params.put("sku_group_id", skuId)
        return this
    }

    fun fillSourceInfo(): DealEvent {
        // Needs at least four entries; a shorter list makes the indexing below throw.
        val sourceInfos = LoginSourceRecorder.getRecentSources()
        params.put("source", sourceInfos[0])
        params.put("source_id", sourceInfos[1])
        params.put("source_refer", sourceInfos[2])
        params.put("source_refer_id", sourceInfos[3])
        return this
    }

    fun setSourceOrderId(sourceOrderId: String): DealEvent {
        params.put("source_order_id", sourceOrderId)
        return this
    }

    fun setTestId(testId: String): DealEvent {
        params.put("test_id", testId)
        return this
    }

    companion object {

        fun create(dealId: Int): DealEvent {
            return DealEvent(dealId)
        }
    }
}
