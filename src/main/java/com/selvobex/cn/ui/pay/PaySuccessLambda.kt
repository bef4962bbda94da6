/*
 * Handles a successful payment for an order: after a toast, it either forwards the user to a
 * follow-up strong payment item or ends the flow through a challenge dialog, the plan screen or
 * the payment result screen. The strong path runs only when the order has a sku, a usable strong
 * item exists, the audit switch is off and the intent params are not already strong. Both paths
 * finish the host activity, but only the non-strong path sets RESULT_OK first.
 */
package com.selvobex.cn.ui.pay

import android.app.Activity
import android.content.Intent
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.util.CommonUtil
import tracking.ActionTracker
import extensions.toIntSafely
import toast.ToastUtil

class PaySuccessLambda(private val resultCode: Int, private val fragment: Ob2EndPaymentSchemeFragment) : (OrderInfo) -> Unit {
    override fun invoke(order: OrderInfo) {
        onPaySuccess(resultCode, fragment, order)
    }

    private fun onPaySuccess(resultCode: Int, fragment: Ob2EndPaymentSchemeFragment, order: OrderInfo) {
        ToastUtil.show("支付成功")
        // Result codes 50001, 50006 and 50007 give true and reach the result screen as the
        // exception flag; any other code, e.g. 0, gives false.
        val isExceptionCode = when (resultCode) {
            50001, 50006, 50007 -> true
            else -> false
        }
        // true when there is no usable strong payment item for this order
        val isStrongUnavailable = let {
            // With the compliance switch on, only the view model's strong item counts: missing or
            // not available means unavailable.
            if (CommonUtil.isComplianceSwitchOn()) {
                val item = fragment.payViewModel.getStrongPaymentItemEntity() ?: return@let true
                item.available().not()
            } else {
                // Without a forced page pay resource, the strong payment entity must exist and
                // contain the order's sku id (an empty string when the sku or id is null).
                if (fragment.mPayVirtualFragment.forcePageEntity?.payResource == null) {
                    val item =
                        fragment.payViewModel.getStrongPaymentEntity() ?: return@let true
                    val skuId = order.sku?.id ?: ""
                    if (item.containSkuId(skuId).not()) {
                        return@let true
                    }
                }
                // In the non-compliance case this check always runs last: the order's pay resource
                // must exist and be available, and with a forced pay resource it is the only
                // check.
                val strongPaymentItem = fragment.getPayResourceFor(order) ?: return@let true
                val isTrue = strongPaymentItem.available().not()
                isTrue
            }
        }
        if (order.sku != null && !isStrongUnavailable && !CommonUtil.isAuditSwitchOn() && !fragment.payViewModel.getIntentParams().isStrong) {
            // Under the common A/B test the view model's strong item is taken only if available;
            // otherwise the order's pay resource is used.
            val item = if (fragment.payViewModel.isCommonAbTest() && !CommonUtil.isAuditSwitchOn()) {
                fragment.payViewModel.getStrongPaymentItemEntity()
                    ?.takeIf { it.available() }
            } else {
                fragment.getPayResourceFor(order)
            }
            // With no item, nothing is launched here, yet the activity is still finished below.
            item?.let {
                fragment.fillPayEntity(it)
                ActionTracker
                    .create(10023)
                    .setAbtVersion(it.abtVersion)
                    .setAbtScene(it.id.toString())
                    .reportUserData()
                val intent = MainActivity.createIntent(fragment.requireContext(), isFinishOb = true)
                fragment.startActivity(intent)
                val context = fragment.requireContext()
                val fromType = fragment.payViewModel.getIntentParams().fromType
                val fromObType = fragment.payViewModel.getIntentParams().fromObType
                val adCategoryId = fragment.payViewModel.getIntentParams().adCategoryId
                val sku = order.sku
                // lastSkuId is the sku id passed through toIntSafely, or 0 when the sku or its id
                // is null.
                val skuHash = sku?.id?.let { id -> id.toIntSafely() } ?: 0
                it.gotoPayPageOrDialog(context, isPayed = true, sourceType = resultCode, fromType = fromType, fromObType = fromObType, adCategoryId = adCategoryId, lastSkuId = skuHash)
            }
            // This path finishes without calling setResult.
            fragment.requireActivity().finish()
        } else {
            val sku = order.sku
            // A non-empty challenge id other than "0" takes priority: MainActivity starts, then
            // the challenge dialog opens.
            if (sku != null && sku.challengeId.isNotEmpty() && sku.challengeId != "0") {
                val intent = MainActivity.createIntent(fragment.requireContext(), isFinishOb = true)
                fragment.startActivity(intent)
                fragment.openChallengeDialog(sku.challengeId)
            } else if (fragment.isEnterPlanOnly()) {
                fragment.enterPlan()
            } else {
                // The last argument is true only for a logged-in user with fromType 1 and
                // fromObType not 1 or 4; e.g. fromType 1, fromObType 2 gives true.
                val resultIntent = PaymentResultActivity.createIntent(
                    fragment.requireContext(),
                    order.orderId,
                    isExceptionCode,
                    fragment.payViewModel.getIntentParams().fromObType,
                    fragment.payViewModel.getIntentParams().fromType,
                    UserSession.isLoggedIn() && fragment.payViewModel.getIntentParams().fromType == 1 &&
                            fragment.payViewModel.getIntentParams().fromObType != 1 &&
                            fragment.payViewModel.getIntentParams().fromObType != 4
                )
                val mainIntent = MainActivity.createIntent(fragment.requireContext(), isFinishOb = true)
                fragment.startActivity(mainIntent)
                fragment.startActivity(resultIntent)
            }
            // Reached by all three non-strong branches, enterPlan included.
            fragment.requireActivity().setResult(Activity.RESULT_OK, Intent("ACTION_PAY_SUCCESS"))
            fragment.requireActivity().finish()
        }
    }
}
