/*
 * Models a strong-payment resource read from JSON by Moshi and passed between screens as a
 * Parcelable, and decides whether and how to open its payment screen. available() and
 * gotoPayPageOrDialog both refuse when the audit switch is on, and both apply the same per-type
 * test: type 1 needs a usable productInfo, and type 2 needs a resource id that is neither empty
 * nor "0". gotoPayPageOrDialog uses this item when the caller says the user has paid and otherwise
 * uses the nested unPayResource. It then starts StrongPaymentActivity for type 1 or
 * PaymentSchemeActivity for other types.
 */
package com.selvobex.cn.model

import android.content.Context
import android.os.Parcelable
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import com.selvobex.cn.ui.pay.PaymentSchemeActivity
import com.selvobex.cn.ui.pay.StrongPaymentActivity
import com.selvobex.cn.util.CommonUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so the generated adapter can fill any key missing from the JSON;
 * unPayResource nests an item of the same type, which gotoPayPageOrDialog reads only one level
 * deep.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StrongPaymentItemEntity(
    @Json(name = "sku_num")
    val skuNum: Int = 1,
    @Json(name = "bottom_button_left")
    val bottomButtonLeft: Image = Image(),
    @Json(name = "bottom_button_right")
    val bottomButtonRight: Image = Image(),
    @Json(name = "link")
    val link: Link = Link(),
    @Json(name = "material_img")
    val materialImg: Image = Image(),
    @Json(name = "product_info")
    val productInfo: Sku = Sku(),
    @Json(name = "product_info_left")
    val productInfoLeft: Sku = Sku(),
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "sku_id")
    val skuId: Int = 0,
    @Json(name = "abt_version")
    val abtVersion: String = "0",
    @Json(name = "resource_type")
    val resourceType: Int = 1,
    @Json(name = "resource_id")
    val resourcedId: String = "",
    @Json(name = "unpay_resource")
    var unPayResource: StrongPaymentItemEntity? = null,
    var fromObType: Int = 0,
    var fromType: Int = 0,
    var payPageId: String = "",
    var isJLAudit: Boolean = true,
    var isPayed: Boolean = false,
    var isFullScreen: Boolean = false,
    var isTikTopTag:Boolean=false
) : Parcelable {

    /**
     * Example: resourceType 2 with resourcedId "0" gives false, type 1 defers to
     * productInfo.available(), and any other type gives false.
     */
    fun available() =
        !CommonUtil.isAuditSwitchOn() && (resourceType == 1 && productInfo.available() ||
                resourceType == 2 && resourcedId.isNotEmpty() && resourcedId != "0")

    /**
     * skuNum defaults to 1, so an item whose JSON lacks sku_num counts as single-SKU.
     */
    fun isSingleSku() = skuNum == 1

    /**
     * Returns true only after an activity has been started, and every early return means nothing
     * was launched; the isPayed parameter, not the field of the same name, chooses between this
     * item and unPayResource.
     */
    fun gotoPayPageOrDialog(
        context: Context,
        isPayed: Boolean = false,
        pageId: String = "",
        sourceType: Int = 0,
        fromType: Int = 0,
        fromObType: Int = 0,
        adCategoryId: Int = -1,
        lastSkuId: Int = 0,
        isFullScreen: Boolean = false,
        setStrongValue: ((StrongPaymentItemEntity) -> Unit)? = null,
    ): Boolean {
        var isShow = false
        if (CommonUtil.isAuditSwitchOn()) {
            return false
        }
        // With isPayed false and no unPayResource, nothing is started and false is returned.
        if (isPayed || unPayResource != null) {
            val targetIntent = if (isPayed) {
                if (resourceType == 1) {
                    if (!productInfo.available()) {
                        return false
                    }
                    // The callback sees this item before its isPayed field is set.
                    setStrongValue?.let {
                        setStrongValue(this)
                    }
                    // Sets the flag on this instance itself, so both the Intent and the caller's
                    // reference carry it.
                    this.isPayed = true
                    StrongPaymentActivity.createIntent(context, this)
                } else {
                    if (resourcedId.isEmpty() || resourcedId == "0") {
                        return false
                    }
                    // Logs a fixed source code with this item's id as text before the scheme
                    // screen opens.
                    LoginSourceRecorder.recordSource(
                        50021,
                        id.toString()
                    )
                    PaymentSchemeActivity.createIntent(
                        context,
                        PaymentIntentParams(
                            sourceType = sourceType,
                            paymentId = resourcedId,
                            fromType = fromType,
                            adCategoryId = adCategoryId,
                            fromObType = fromObType,
                            isPayed = true,
                            isStrong = true,
                            lastSkuId = lastSkuId,
                            isFullScreen = isFullScreen
                        )
                    )
                }
            } else {
                // A non-empty pageId that the manager does not report as not ignored stops the
                // flow, while an empty pageId skips this check.
                if (pageId.isNotEmpty() && !PaymentCountDownManager.isPageNotIgnored(pageId)) {
                    return false
                }
                // Runs before the availability checks below, so the page is added even when one of
                // them then returns false.
                PaymentCountDownManager.addIgnoredPage(pageId)
                if (unPayResource!!.resourceType == 1) {
                    if (!unPayResource!!.productInfo.available()) {
                        return false
                    }
                    setStrongValue?.invoke(unPayResource!!)
                    StrongPaymentActivity.createIntent(context, unPayResource!!)
                } else {
                    if (unPayResource!!.resourcedId.isEmpty() || unPayResource!!.resourcedId == "0") {
                        return false
                    }
                    // Logs the outer item's id, not the nested item's id.
                    LoginSourceRecorder.recordSource(
                        50044,
                        id.toString()
                    )
                    // Unlike the paid branch, isPayed and lastSkuId are not passed here.
                    PaymentSchemeActivity.createIntent(
                        context, PaymentIntentParams(
                            sourceType = sourceType,
                            paymentId = unPayResource!!.resourcedId,
                            fromType = fromType,
                            adCategoryId = adCategoryId,
                            fromObType = fromObType,
                            isStrong = true,
                            isFullScreen = isFullScreen
                        )
                    )
                }
            }
            // Reached only when a branch has produced an Intent, because every failed check has
            // already returned.
            context.startActivity(targetIntent)

            isShow = true

        }
        return isShow
    }

}
