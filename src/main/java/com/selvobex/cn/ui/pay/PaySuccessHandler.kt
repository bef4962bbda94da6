/*
 * Reacts to a successful payment for one order by choosing a single follow-up: the strong payment
 * flow, the MBA mini program dialog, or, for other orders, a challenge, the enter-plan screen or
 * the payment result page. It reads compliance and audit switches from CommonUtil, and it reads
 * intent parameters and strong payment entities from the fragment's view model. It then acts only
 * through fragment methods. The strong path and the non-MBA path finish the hosting activity,
 * while the MBA path leaves it open and marks the fragment for refresh. After any path, the home
 * page is marked for refresh when the intent says the payment is strong and already paid.
 */
package com.selvobex.cn.ui.pay

import tracking.ActionTracker
import android.content.Intent
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.pay.widget.MbaMiniProgramDialog
import com.selvobex.cn.ui.pay.widget.PaymentCancelRetainDialog
import com.selvobex.cn.util.CommonUtil
import toast.ToastUtil
import extensions.toIntSafely

/**
 * 支付成功处理器
 */
internal class PaySuccessHandler(
    private val code: Int,
    private val fragment: PaymentSchemeFragment
) : (OrderInfo) -> Unit {
    override fun invoke(orderInfo: OrderInfo) {
        handlePaySuccess(orderInfo)
    }

    /**
     * 处理支付成功逻辑
     */
    private fun handlePaySuccess(orderInfo: OrderInfo) {
        // 显示支付成功提示
        ToastUtil.show("支付成功")
        
        // 判断是否为特殊 code（50001/50006/50007）
        val specialCodes = listOf(50001, 50006, 50007)
        // This flag is read only by the result page intent. For example, code 50006 gives true and
        // 50002 gives false.
        val isSpecialCode = specialCodes.contains(code)
        
        // 判断是否没有可用的强支付项
        val strongPaymentUnavailable = if (CommonUtil.isComplianceSwitchOn()) {
            // With the compliance switch on, a null item or one that is not available counts as
            // unavailable.
            fragment.getViewModel().getStrongPaymentItemEntity()?.available() != true
        } else if (fragment.getPayVirtualFragment().forcePageEntity?.payResource == null &&
            fragment.getViewModel().getStrongPaymentEntity()?.containSkuId(orderInfo.sku?.id ?: "") != true
        ) {
            // There is no forced pay resource, and the view model's entity is null or lacks the
            // SKU id. A null SKU id is searched as "".
            true
        } else {
            // Otherwise the fragment resolves the entity for this specific order.
            fragment.getStrongPaymentEntity(orderInfo)?.available() != true
        }
        
        // 判断是否应该跳转到强支付流程
        val shouldGotoStrongPayment = orderInfo.sku?.isMbaSku() == false && !strongPaymentUnavailable &&
            !CommonUtil.isAuditSwitchOn() && !fragment.getViewModel().getIntentParams().isStrong
        
        // A null SKU fails the isMbaSku() == false test, so it skips both this branch and the MBA
        // branch.
        if (shouldGotoStrongPayment) {
            // 获取强支付实体
            val strongPaymentItemEntity: StrongPaymentItemEntity? = if (fragment.getViewModel().isCommonAbTest() && !CommonUtil.isAuditSwitchOn()) {
                // Under the common AB test with audit off, only the view model's item is used, and
                // only if it is available. Otherwise nothing is launched.
                if (fragment.getViewModel().getStrongPaymentItemEntity()?.available() == true) {
                    fragment.getViewModel().getStrongPaymentItemEntity()
                } else null
            } else {
                // Without the AB test, the same per-order lookup as the availability check is
                // reused.
                fragment.getStrongPaymentEntity(orderInfo)
            }
            // 跳转到强支付流程
            strongPaymentItemEntity?.let {
                fragment.fillStrongPaymentEntity(it)
                ActionTracker.create(10023)
                    .setAbtVersion(it.abtVersion)
                    .setAbtScene(it.id.toString())
                    .reportUserData()
                // The last argument is the SKU id passed through toIntSafely. It falls back to 0
                // when the SKU, its id or the conversion result is null.
                it.gotoPayPageOrDialog(fragment.requireContext(), true, "", code, fragment.getViewModel().getIntentParams().fromType, fragment.getViewModel().getIntentParams().fromObType, fragment.getViewModel().getIntentParams().adCategoryId, orderInfo.sku?.id?.toIntSafely() ?: 0)
            }
            // The activity finishes here even when no entity was found and nothing was launched.
            fragment.requireActivity().finish()
        } else if (orderInfo.sku?.isMbaSku() == true) {
            // 显示 MBA 小程序弹窗
            fragment.setNeedsRefresh(true)
            // The activity stays open on this path, so the fragment is marked for refresh.
            fragment.setTikTopTag(orderInfo.orderId)
            val miniProgramDialog: MbaMiniProgramDialog = MbaMiniProgramDialog.newInstance()
            miniProgramDialog.setOrderId(orderInfo.orderId)
            miniProgramDialog.show(fragment.childFragmentManager, PaymentCancelRetainDialog::class.java.name)
        } else {
            // 检查是否需要跳转到挑战
            if (orderInfo.sku?.challengeId?.isNotEmpty() == true && orderInfo.sku?.challengeId != "0") {
                // The SKU cannot be null here because the challengeId check above passed through
                // it.
                fragment.openChallenge(orderInfo.sku!!.challengeId)
            } else {
                // 检查是否可以进入训练计划
                if (fragment.canShowEnterPlan()) {
                    fragment.openEnterPlan()
                } else {
                    // 跳转到支付结果页面
                    val intent = com.selvobex.cn.ui.pay.PaymentResultActivity.createIntent(
                        fragment.requireContext(),
                        orderInfo.orderId,
                        isSpecialCode,
                        fragment.getViewModel().getIntentParams().fromObType,
                        fragment.getViewModel().getIntentParams().fromType,
                        UserSession.isLoginTypeSpecial() && fragment.getViewModel().getIntentParams().fromType == 1 && fragment.getViewModel().getIntentParams().fromObType != 1 && fragment.getViewModel().getIntentParams().fromObType != 4)
                    // The final flag requires the special login type, fromType 1, and a fromObType
                    // other than 1 or 4. For example, fromObType 4 gives false.
                    fragment.startActivity(intent)
                }
            }
            // 设置结果并关闭 Activity
            fragment.requireActivity().setResult(android.app.Activity.RESULT_OK, Intent("ACTION_PAY_SUCCESS"))
            // The result is set before finishing, so the caller receives RESULT_OK with the
            // ACTION_PAY_SUCCESS action after any of the three sub-branches.
            fragment.requireActivity().finish()
        }
        // 强支付已支付时更新首页
        if (fragment.getViewModel().getIntentParams().isStrong && fragment.getViewModel().getIntentParams().isPayed) {
            // This runs after every branch, including those that already finished the activity.
            HomeFragment.setNeedRefresh(true)
        }
    }
}
