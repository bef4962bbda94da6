/*
 * Holds a payment page configuration read from JSON by Moshi and passed between Android components
 * as a Parcelable, with a default for every field so missing keys still yield a usable object. It
 * keeps two product lists, one per tab, plus page-level retain popups, images and switches.
 * handleSkuAll walks both lists, stamping each Sku with the scheme id and its list index and
 * giving Skus without popups of their own the page-level ones, mutating the Skus and popups in
 * place. The remaining methods read the parsed flags, pick a popup by payment type, build a joined
 * id string and track which Sku is selected.
 */
package com.selvobex.cn.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

const val PAYMENT_ORDER_TYPE_VIP = 0
const val PAYMENT_ORDER_TYPE_PLAN = 1
const val PAYMENT_ORDER_TYPE_STRONG = 2

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentScheme(
    val id: String = "",
    @Json(name = "head_img")
    val headImg: Image = Image(),
    @Json(name = "head_video")
    val headVideo: Image = Image(),
    @Json(name = "head_pag")
    val headPag: Image = Image(),
    @Json(name = "desc_img")
    val descImg: Image = Image(),
    @Json(name = "desc_img_tab2")
    val descImgTab2: Image = Image(),
    @Json(name = "bg_img")
    val bgImg: Image = Image(),
    @Json(name = "bottom_img")
    val bottomImg: Image = Image(),
    @Json(name = "sku_style")
    val skuStyle: Int = 0,
    @Json(name = "retain_popup")
    val retainPopup: RetainPopup = RetainPopup(),
    @Json(name = "pay_retain_popup")
    val payRetainPopup: RetainPopup = RetainPopup(),
    @Json(name = "sku_list")
    val skuList: MutableList<Sku> = mutableListOf(),
//安卓Tab2商品列表
    @Json(name = "sku_list_tab2")
    val skuListTab2: MutableList<Sku> = mutableListOf(),
    //安卓顶部背景视频的地址
    @Json(name = "bg_video")
    val bgVideo: String = "",
    @Json(name = "bottom_button_image")
    val bottomButtonImage: String = "",
//        ap端不优惠挽留弹窗
    @Json(name = "nomoney_retain_popup_ap")
    val noMoneyRetainPopupAp: RetainPopup = RetainPopup(),
    //        wp端不优惠挽留弹窗
    @Json(name = "nomoney_retain_popup_wp")
    val noMoneyRetainPopupWp: RetainPopup = RetainPopup(),
    //        ap端无优惠支付挽留弹窗
    @Json(name = "nomoney_pay_retain_popup_ap")
    val noMoneyPayRetainPopupAp: RetainPopup = RetainPopup(),
    //        wp端无优惠支付挽留弹窗
    @Json(name = "nomoney_pay_retain_popup_wp")
    val noMoneyPayRetainPopupWp: RetainPopup = RetainPopup(),
    @Json(name = "resource_images")
    val resourceImagesList: List<ResourceImageEntity> = emptyList(),
    //安卓Tab2资源位图
    @Json(name = "resource_images_tab2")
    val resourceImagesListTab2: List<ResourceImageEntity> = emptyList(),
    val countdown: Int = 0,
    @Json(name = "countdown_type")
    val countdownType: Int = 1,
    @Json(name = "sc_switch")
    val scSwitch: Int = 2,
    @Json(name = "sc_type")
    val scType: Int = 1,
    //轮播图开关
    @Json(name = "carousel_switch")
    val carouselSwitch: Int = 2,
    @Json(name = "sale_text")
    val saleText: String = "",
    //入场弹窗类型：1:每次，2:指定次
    @Json(name = "into_popup_type")
    val intoPopupType: Int = 1,
    //入场弹窗次数
    @Json(name = "into_popup_times")
    val intoPopupTimes: String = "1",
    //入场弹窗图
    @Json(name = "into_popup_image")
    val intoPopupImage: String = "",
    //入场弹窗pag
    @Json(name = "into_popup_pag_image")
    val intoPopupPagImage: String = "",
    @Json(name = "sale_bar")
    val saleBarEntity: SaleBarEntity = SaleBarEntity(),
    @Json(name = "sale_bar_tab2")
    val saleBarEntityTab2: SaleBarEntity = SaleBarEntity(),
    @Json(name = "unpay_resource")
    var unPayResource: StrongPaymentItemEntity = StrongPaymentItemEntity(),
    @Json(name = "page_type")
    var pageType: Int = 1,
    @Json(name = "sale_text_img")
    val saleTextImg: Image = Image(),
    @Json(name = "bottom_button_image_info")
    val bottomButtonImageInfo: Image = Image(),
    @Json(name = "default_page_id")
    val defaultPageId: Int = 1,
    @Json(name = "pag_resource_id")
    val pagResourceId: Int = 1,
    @Json(name = "pag_url")
    val pagUrl: String = "",

    @Json(name = "pag_sku_num")
    val pagSkuNum: Int = 0,
    @Json(name = "pag_resource_outting_switch")
    val pagResourceOuttingSwitch: Int = 1,
    @Json(name = "display_vip")
    val displayVip: Int = 2,
    //tab1名称
    @Json(name = "name_tab1")
    val nameTab1: String = "",
    //tab2 名称
    @Json(name = "name_tab2")
    val nameTab2: String = "",
    //默认tab,1，2
    @Json(name = "default_tab")
    val defaultTab: Int = 1
) : Parcelable {

    // Prepares one Sku from either list: passes the scheme id to mergePayType on the Sku and on
    // the Skus inside its retain, pay-retain and no-money pay-retain (wp) popups, then sets popup
    // indexes and fallbacks and records the page id.
    private fun handleSku(scheme: PaymentScheme, sku: Sku, index: Int) {
        sku.mergePayType(scheme.id)
        sku.retainPopup?.sku?.mergePayType(scheme.id)
        sku.payRetainPopup?.sku?.mergePayType(scheme.id)
        sku.noMoneyPayRetainPopupWp?.sku?.mergePayType(scheme.id)
        // A null popup compares unequal to -1, but the safe call then assigns nothing, so the
        // index is set only on an existing popup whose index isn't -1, and -1 is kept as is; e.g.
        // the third Sku of a list gets index 2.
        if (sku.payRetainPopup?.retainReplaceSkuIndex != -1) {
            sku.payRetainPopup?.retainReplaceSkuIndex = index
        }
        // Runs after the index step, so the page-level popup taken as fallback keeps its own
        // index; the Sku then refers to that same instance, shared by every Sku that had no popup
        // of its own.
        if (sku.payRetainPopup == null) {
            sku.payRetainPopup = scheme.payRetainPopup
        }
        // Same rule as for the pay-retain popup: an existing index other than -1 becomes the Sku's
        // position in its own list.
        if (sku.retainPopup?.retainReplaceSkuIndex != -1) {
            sku.retainPopup?.retainReplaceSkuIndex = index
        }
        if (sku.retainPopup == null) {
            sku.retainPopup = scheme.retainPopup
        }
        sku.paymentPageId = scheme.id
    }

    // Passes the scheme id to mergePayType on the Sku held by each of the six page-level popups;
    // these popups are non-null, so no safe calls are needed here.
    private fun mergePayType() {
        retainPopup.sku.mergePayType(id)
        payRetainPopup.sku.mergePayType(id)
        noMoneyPayRetainPopupAp.sku.mergePayType(id)
        noMoneyPayRetainPopupWp.sku.mergePayType(id)
        noMoneyRetainPopupAp.sku.mergePayType(id)
        noMoneyRetainPopupWp.sku.mergePayType(id)
    }

    // Only the first-tab list is checked, so a scheme with products only in skuListTab2 returns
    // false.
    fun available() = skuList.isNotEmpty()

    // WeChat gets the _ap field, Alipay the _wp field, and any other type a fresh default
    // RetainPopup, so the result is never null.
    fun getNoMoneyPayRetainPopup(payType: PayType): RetainPopup {
        return when {
            payType.isWechatPay() -> {
                noMoneyPayRetainPopupAp
            }
            payType.isAliPay() -> {
                noMoneyPayRetainPopupWp
            }
            else -> {
                RetainPopup()
            }
        }
    }


    // Same mapping as getNoMoneyPayRetainPopup, applied to the no-money retain popups.
    fun getNoMoneyRetainPopup(payType: PayType): RetainPopup {
        return when {
            payType.isWechatPay() -> {
                noMoneyRetainPopupAp
            }
            payType.isAliPay() -> {
                noMoneyRetainPopupWp
            }
            else -> {
                RetainPopup()
            }
        }
    }

    // Joins the ids of both lists, first tab then second, with commas; e.g. ids 7 and 9 in tab one
    // and 12 in tab two give "7,9,12".
    fun getSkuGroupId(): String {
        var skuNames = ""
        skuList.forEach { sku ->
            skuNames += "${sku.id},"
        }

        skuListTab2.forEach { sku ->
            skuNames += "${sku.id},"
        }
        // With both lists empty nothing was appended, and removing a last character from an empty
        // string would throw, so return early.
        if (skuNames.isEmpty()) {
            return ""
        }
        // Drops the trailing comma left by the loops.
        return skuNames.removeRange(skuNames.length - 1, skuNames.length)
    }

    /**
     * 处理支付页面所有商品的挽留弹窗、支付挽留弹窗、支付方式配置
     */
    fun handleSkuAll() {
        // Indexes restart at 0 for the second list, so each Sku gets its position within its own
        // tab.
        skuList.forEachIndexed { index, sku ->
            handleSku(this, sku, index)
        }

        skuListTab2.forEachIndexed { index, sku ->
            handleSku(this, sku, index)
        }
        mergePayType()
    }

    // pageType codes: 2 big turntable, 3 VIP center, 4 Mba; the default 1 matches none of these.
    fun isBigTurntable(): Boolean {
        return pageType == 2
    }

    fun isMba(): Boolean {
        return pageType == 4
    }

    // skuStyle defaults to 0, so only an explicit 2 selects the new style.
    fun isNewStyle(): Boolean {
        return skuStyle == 2
    }

    fun isVipCenter(): Boolean {
        return pageType == 3
    }

    /**
     * 是否需要显示入场弹窗
     * @param times 入场次数
     */
    fun needShowDialog(times: Int): Boolean {
        // intoPopupType 2 shows only on listed counts: with intoPopupTimes "1,3", times 3 gives
        // true and times 2 false; type 1 always shows, and any other type never does.
        return if (intoPopupType == 2) {
            // Entries are compared as exact strings after splitting on commas, with no trimming.
            intoPopupTimes.split(",").contains(times.toString())
        } else intoPopupType == 1
    }

    // Marks only the instance passed in, compared by identity, and clears every other Sku in the
    // first list; a Sku not in the list leaves all cleared, and skuListTab2 is untouched.
    fun skuSelect(sku: Sku) {
        skuList.forEach {
            it.selected = it === sku
        }
    }

    // Same as skuSelect for the second-tab list; selections in the first list are kept.
    fun skuTab2Select(sku: Sku) {
        skuListTab2.forEach {
            it.selected = it === sku
        }
    }
}
