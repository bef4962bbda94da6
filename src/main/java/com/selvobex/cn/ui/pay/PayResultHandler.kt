/*
 * Sends the user on after a successful payment. It first decides whether the next pay step is
 * ruled out. With the compliance switch on, it checks the strong payment item. Otherwise it checks
 * the forced page resource, whether the SKU is listed and the matched order item. If a pay item
 * remains, it is filled in, reported and opened before the activity finishes. Otherwise the user
 * goes to the plan page, the result screen or a challenge, and the activity finishes with
 * RESULT_OK.
 */
package com.selvobex.cn.ui.pay

import android.app.Activity
import android.content.Intent
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.util.CommonUtil
import extensions.toIntSafely
import toast.ToastUtil
import tracking.ActionTracker

internal fun PaymentCenterFragment.handlePayResult(resultCode: Int, orderInfo: OrderInfo) {
    ToastUtil.show("支付成功")
    // Only these three result codes tell the result screen to send the broadcast.
    val shouldSendPagBroadcast =
        resultCode == 50001 || resultCode == 50006 || resultCode == 50007
    // Any true here forces the else branch below.
    var shouldUseSpecialJump = false
    if (CommonUtil.isComplianceSwitchOn()) {
        if (viewModel.getStrongPaymentItemEntity()?.available() != true) {
            shouldUseSpecialJump = true
        }
    } else {
        // The jump is forced when there is no forced page resource and the SKU id (empty if
        // missing) is not listed, or else when no available order item matches.
        if (payVirtualFragment.forcePageEntity?.payResource == null && viewModel.getStrongPaymentEntity()
                ?.containSkuId(orderInfo.sku?.id ?: "") != true
        ) {
            shouldUseSpecialJump = true
        } else if (findOrderItem(orderInfo)?.available() != true) {
            shouldUseSpecialJump = true
        }
    }
    // The next pay step needs a SKU, no forced jump, the audit switch off and a caller not already
    // in strong mode.
    if (orderInfo.sku != null && !shouldUseSpecialJump && !CommonUtil.isAuditSwitchOn() && !viewModel.getIntentParams().isStrong) {
        val strongPaymentItemEntity = when {
            // Under the common A/B test, the strong item is used only if it is available.
            viewModel.isCommonAbTest() && !CommonUtil.isAuditSwitchOn() -> viewModel.getStrongPaymentItemEntity().takeIf {
                it?.available() == true
            }
            else -> findOrderItem(orderInfo)
        }
        // If no item is found, nothing opens, but the activity still finishes.
        strongPaymentItemEntity?.let {
            fillPayEntity(it)
            ActionTracker.create(10023)
                .setAbtVersion(it.abtVersion)
                .setAbtScene(it.id.toString())
                .reportUserData()
            it.gotoPayPageOrDialog(
                requireContext(),
                true,
                "",
                resultCode,
                viewModel.getIntentParams().fromType,
                viewModel.getIntentParams().fromObType,
                viewModel.getIntentParams().adCategoryId,
                orderInfo.sku?.id?.let { id -> id.toIntSafely() } ?: 0
            )
        }
        requireActivity().finish()
    } else {
        // A SKU with an empty or "0" challenge id counts as having no challenge.
        if (orderInfo.sku == null || orderInfo.sku!!.challengeId.isEmpty() || orderInfo.sku!!.challengeId == "0") {
            if (shouldJumpEnterPlanStatic()) {
                jumpEnterPlanStatic()
            } else {
                startActivity(
                    PaymentResultActivity.createIntent(
                        requireContext(),
                        orderInfo.orderId,
                        shouldSendPagBroadcast,
                        viewModel.getIntentParams().fromObType,
                        viewModel.getIntentParams().fromType,
                        UserSession.isLoginTypeSpecial() && viewModel.getIntentParams().fromType == 1 &&
                                (viewModel.getIntentParams().fromObType != 1 && viewModel.getIntentParams().fromObType != 4)
                    )
                )
            }
        } else {
            forwardOpenChallenge(orderInfo.sku!!.challengeId)
        }
        // Only this branch reports a result to the caller.
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent("ACTION_PAY_SUCCESS")
        )
        requireActivity().finish()
    }
    // This runs after either branch, because finish() only schedules closing.
    if (viewModel.getIntentParams().isStrong && viewModel.getIntentParams().isPayed) {
        HomeFragment.setNeedRefresh(true)
    }
}
