/*
 * Holds a generated onboarding page sequence decoded from JSON, along with a background color, an
 * award status and an optional payment scheme, and reshapes that sequence before it is shown.
 * pageInfoList filters the raw list down to page types it can display, and available reports
 * whether any of them survive. handleLotteryModule and handleSkuModel change pageInfo in place:
 * they fold neighbouring image pages into the type 19 page or the type 14 page and then delete
 * those neighbours. handleSkuModel publishes the result to the LiveData only once the payment
 * scheme request answers, or at once when no type 14 page exists.
 */
package com.selvobex.cn.model

import extensions.ColorUtil
import tracking.SensorsTracker
import component.selvobex.alipay.AlipayApi
import com.selvobex.cn.R
import com.selvobex.cn.api.Response
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.pay.PayViewModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * Moshi decodes this class through ObGeneratePageInfoJsonAdapter; paymentScheme has no Json name,
 * so it is read and written under its own property name, and handleSkuModel can also set it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ObGeneratePageInfo(
    @Json(name = "bg_color")
    val bgColor: String = "#708090",
    @Json(name = "plan_page_info")
    val pageInfo: MutableList<GeneratePageInfo> = mutableListOf(),
    @Json(name = "award_status")
    val awardStatus: Int = 0,
    var paymentScheme: PaymentScheme? = null,
) : Parcelable {
    fun available(): Boolean {
        return pageInfoList().isNotEmpty()
    }

    fun backgroundColor(context: Context): Int {
        // Color.parseColor throws for a string it cannot parse, so a bad bg_color falls back to
        // the color_F4F4F4 resource instead of crashing.
        return try {
            Color.parseColor(bgColor)
        } catch (e: Exception) {
            return ColorUtil.getColor(context, R.color.color_F4F4F4)
        }
    }

    /**
     * Searches the unfiltered list and returns the first type 6 page, or null when there is none.
     */
    fun bottomButton(): GeneratePageInfo? {
        return this.pageInfo?.firstOrNull {
            it.planPageType == 6
        }
    }

    /**
     * Gives the first type 19 page this object's award status and the given id, then absorbs a
     * type 1 page directly after it and one directly before it into its lotteryContent images and
     * removes them; it does nothing when no type 19 page exists.
     */
    fun handleLotteryModule(id: String) {
        pageInfo?.indexOfFirst { it.planPageType == 19 }?.let { index ->
            if (index < 0) return

            val model = pageInfo[index].apply {
                awardStatus = this@ObGeneratePageInfo.awardStatus
                pageId = id
            }
            val next = index + 1
            val preIndex = index - 1
            if (next < pageInfo.size && pageInfo[next].planPageType == 1) {
                pageInfo[next].also {
                    model.lotteryContent.nextImageMale = it.imgMale
                    model.lotteryContent.nextImageFemale = it.imgFemale
                }
                // The later page is removed first so that preIndex, which lies before it, still
                // points at the right element.
                pageInfo.removeAt(next)
            }
            // Example: types [1, 19, 1] with the lottery page at index 1 take the next images from
            // index 2 and then the previous images from index 0, leaving [19].
            if (index > 0 && pageInfo[preIndex].planPageType == 1) {
                pageInfo[preIndex].also {
                    model.lotteryContent.preImageMale = it.imgMale
                    model.lotteryContent.preImageFemale = it.imgFemale
                }
                pageInfo.removeAt(preIndex)
            }
        }
    }

    suspend fun handleSkuModel(
        paymentId: String = "",
        mPayViewModel: PayViewModel,
        coroutineScope: CoroutineScope,
        mGeneratePageLiveData: MutableLiveData<Response<ObGeneratePageInfo>>,
        result: Response<ObGeneratePageInfo>
    ) {
        // A type 14 page needs a payment scheme fetched before the list may be published.
        var index = pageInfo.indexOfFirst { it.planPageType == 14 }
        if (index >= 0) {
            initPaymentScheme(mPayViewModel)
            // True only when fromType and fromObType both equal 1; it is passed on as isOldUserOb.
            val aBTest =
                mPayViewModel.getIntentParams().fromType == 1 && mPayViewModel.getIntentParams().fromObType == 1
            mPayViewModel.getPaymentScheme2(
                paymentId,
                isOldUserOb = aBTest,
                sceneFrom = "2",
                coroutineScope = coroutineScope,
                resultCallBack = {
                    if (it !is PaymentScheme || it.isBigTurntable() || it.isVipCenter()) {
                        // A missing scheme, or one that reports big turntable or VIP center, drops
                        // every type 14 page, so the move below finds none and is skipped.
                        pageInfo.removeAll { it.planPageType == 14 }
                    } else {
                        mPayViewModel.setPayType(it.id)
                        mPayViewModel.setPaymentScheme(it)
                        paymentScheme = it
                    }
                    // 把支付页前一屏的动画和图片移到支付页，并移除前一屏
                    index = pageInfo.indexOfFirst { it.planPageType == 14 }
                    if (index > 0) {
                        // Example: types [1, 13, 14] copy the animation and image fields from
                        // index 1 into index 2 and delete index 1, leaving [1, 14].
                        val preIndex = index - 1
                        if (pageInfo[preIndex].planPageType == 13 || pageInfo[preIndex].planPageType == 1) {
                            pageInfo[index].pagMale = pageInfo[preIndex].pagMale
                            pageInfo[index].pagFemale = pageInfo[preIndex].pagFemale
                            pageInfo[index].imgMale = pageInfo[preIndex].imgMale
                            pageInfo[index].imgFemale = pageInfo[preIndex].imgFemale
                            pageInfo.removeAt(preIndex)
                        }
                    }
                    mGeneratePageLiveData.value = result
                }
            )
        } else {
            // Without a type 14 page the result is published at once, with no request to wait for.
            mGeneratePageLiveData.value = result
        }
    }

    /**
     * Any type not listed is dropped, and types 1 and 2 survive only when their images report
     * available.
     */
    fun pageInfoList(): List<GeneratePageInfo> {
        return pageInfo.filter {
            when (it.planPageType) {
                1 -> it.imgMale.available() || it.imgFemale.available()
                2 -> it.swiperImg.available()
                3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 18 -> true
                19 -> true // 幸运大转盘
                // Pages 16 and 17 appear only for value-add onboarding.
                16, 17 -> OnBoardingActivity.isValueAdd()
                else -> false
            }
        }
    }

    /**
     * Sets sceneType to 2 when fromType is 1 and fromObType is 1 or 4, to 1 for any other fromType
     * 1, and to 3 otherwise; for example, fromType 1 with fromObType 3 gives 1. It then requests
     * the compliance switch, reports a page count when fromType is 1, and tracks an event when
     * Alipay is not installed.
     */
    private fun initPaymentScheme(mPayViewModel: PayViewModel) {
        val intentParams = mPayViewModel.getIntentParams()
        mPayViewModel.sceneType =
            if (intentParams.fromType == 1) if (intentParams.fromObType == 1 || intentParams.fromObType == 4) 2 else 1
            else 3
        mPayViewModel.getComplianceSwitch()
        if (intentParams.fromType == 1) {
            mPayViewModel.reportObPaymentPageCount()
        }
        if (!AlipayApi.isAlipayInstalled()) {
            SensorsTracker.instance.trackEvent("alipay_is_not_installed", JSONObject())
        }
    }

}
