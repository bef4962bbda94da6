/*
 * Picks a plan page id for an onboarding position and loads that page from the API. With an
 * existing order, the id comes from the purchased plan page and the response is written straight
 * to pageInfoLiveData. Without one, the id comes from obEntity and the response goes to
 * handleSkuModel together with the live data and this scope. Both paths run handleLotteryModule
 * first, but only on a non-null result.
 */
package com.selvobex.cn.ui.onboarding.ob2

import com.selvobex.cn.api.Api
import com.selvobex.cn.model.ObGeneratePageInfo
import com.selvobex.cn.ui.onboarding.OnBoardingActivity
import com.selvobex.cn.ui.pay.PayViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.obGeneratePageInfoTask(
    haveOrder: Boolean,
    position: Int,
    viewModel: Ob2ViewModel,
    payViewModel: PayViewModel,
) {
    if (haveOrder) {
        // Position 2 and every unmatched position use postureId; for example, position 7 resolves
        // to postureId.
        val planPageId = when (position) {
            1 -> {
                viewModel.getPurchasedPlanPage().lossWeightId.toString()
            }

            2 -> {
                viewModel.getPurchasedPlanPage().postureId.toString()
            }

            3 -> {
                viewModel.getPurchasedPlanPage().danceId.toString()
            }

            4 -> {
                viewModel.getPurchasedPlanPage().shapingId.toString()
            }

            5 -> {
                viewModel.getPurchasedPlanPage().happyId.toString()
            }

            else -> {
                viewModel.getPurchasedPlanPage().postureId.toString()
            }
        }

        val purchasedPlanPage =
            Api.appService.getPurchasedPlanPage(mapOf("id" to planPageId))
        purchasedPlanPage.result?.handleLotteryModule(planPageId)
        // Assigning value calls LiveData.setValue, which must run on the main thread.
        viewModel.pageInfoLiveData.value = purchasedPlanPage
    } else {
        val planPageId = with(viewModel.obEntity) {
            // When isValueAdd is true, the position is ignored and the id from addValueObInfo is
            // used.
            if (OnBoardingActivity.isValueAdd()) {
                addValueObInfo.planPageId.toString()
            } else {
                when (position) {
                    1 -> {
                        this.planPageId
                    }

                    3 -> {
                        danceObInfo.planPageId
                    }

                    4 -> {
                        shapingObInfo.planPageId
                    }

                    5 -> {
                        happyObInfo.planPageId
                    }

                    else -> {
                        // Position 2 has no case of its own here, so it takes postureObInfo like
                        // any unmatched value.
                        postureObInfo.planPageId
                    }
                }.toString()
            }
        }

        val planPageInfo =
            Api.appService.getObPlanPage(mapOf("id" to planPageId))
        planPageInfo.result?.handleLotteryModule(planPageId)
        planPageInfo.result?.handleSkuModel(
            viewModel.obEntity.paymentId,
            payViewModel, this, viewModel.pageInfoLiveData, planPageInfo
        )
    }
}
