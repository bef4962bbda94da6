/*
 * Shows a full-screen retention dialog with a RetainPopup's image, and on confirmation hands that
 * popup back to the PayViewModel it shares with the host activity. onCreate reads the popup and
 * two flags from the arguments that newInstance builds. onViewCreated closes the dialog if the
 * view model lacks a payment scheme or intent params; otherwise it wires up closing, the countdown
 * and agreement checks. A confirmation the user has not yet agreed to opens an AgreementDialog,
 * whose "PAY_AGREEMENT" result ticks the agreement and continues into handleRetainConfirm.
 */
package com.selvobex.cn.ui.pay.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.FragmentPaymentSchemeRetainBinding
import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.ui.pay.PaymentCountDownManager
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class PaymentSchemeRetainDialog : BasicDialogFragment() {

    /**
     * Scoped to the activity, so the click live data and showRetainPopup calls below reach the
     * payment screen.
     */
    private val viewModel by activityViewModels<PayViewModel>()

    private lateinit var mRetainPopup: RetainPopup
    private lateinit var mBinding: FragmentPaymentSchemeRetainBinding

    private var isNoMoney: Boolean = false
    /**
     * Defaults to true, so the close button signals the view model rather than simply dismissing.
     */
    private var isExit: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // Back presses and outside taps do nothing; only the close button or a confirmation leaves
        // the dialog.
        isCancelable = false
        val bundle = arguments
        // Falls back to an empty RetainPopup so the lateinit field is always set before use.
        mRetainPopup = bundle?.getParcelable(RetainPopup::class.java.name) ?: RetainPopup()
        isNoMoney = bundle?.getBoolean("is_no_money") ?: false
        isExit = bundle?.getBoolean("isExit") ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPaymentSchemeRetainBinding.inflate(inflater, container, false)
        val isCompliance = CommonUtil.isComplianceSwitchOn()
        mBinding.ivClose.setImageResource(if (isCompliance) R.drawable.ic_close_circle else R.drawable.icon_menu_close_black)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaving early keeps handleRetainConfirm, which reads the intent params, from ever
        // running without them.
        if (!viewModel.hasPaymentScheme() || !viewModel.hasIntentParams()) {
            dismissAllowingStateLoss()
            return
        }
        PageViewEventBuilder.create(500007).sendPageview()
        mBinding.ivClose.throttleClick {
            OnBoardingClickEvent.create(500005).setClickSourceUrl("关闭弹窗").send()
            if (isExit) {
                // The dialog does not dismiss itself here; observers of this live data decide what
                // happens next.
                viewModel.getClickBottomResLiveData22().value = true
            } else {
                dismissAllowingStateLoss()
            }
        }
        Glide.with(requireContext())
            .load(mRetainPopup.image.url)
            .into(mBinding.ivBg)
        // The countdown appears only while payment is blocked, starts from the remaining wait, and
        // hides itself when it reports cancel.
        if (!PaymentCountDownManager.isPayAllowed()) {
            mBinding.viewCountDown.visibility = View.VISIBLE
            mBinding.viewCountDown.start(PaymentCountDownManager.getRemainingWaitMillis())
            mBinding.viewCountDown.setOnCancelAction { mBinding.viewCountDown.visibility = View.GONE }
        } else {
            mBinding.viewCountDown.visibility = View.GONE
        }
        mBinding.agreementBar.bind(mRetainPopup.sku, viewModel.isAuditEnabled())
        val action = {
            if (!mBinding.agreementBar.isAgreed()) {
                val challengeRules = mRetainPopup.sku.showChallengeRule()
                val subscribeRules = mRetainPopup.sku.isSubscribe
                AgreementDialog.newInstance(
                    subscribeRules,
                    challengeRules).show(childFragmentManager, AgreementDialog::class.java.name)
            } else {
                handleRetainConfirm()
            }
        }
        // In audit mode with a subscription sku, only the hot area confirms; otherwise a tap
        // anywhere on the root confirms.
        if (viewModel.isAuditEnabled() && mRetainPopup.sku.isSubscribe) {
            mBinding.viewClickHot.throttleClick { action.invoke() }
        } else {
            mBinding.viewRoot.throttleClick { action.invoke() }
        }
        // Registered on childFragmentManager because the AgreementDialog is shown there; the
        // result bundle is ignored.
        childFragmentManager.setFragmentResultListener("PAY_AGREEMENT", this) { _, _ ->
            mBinding.agreementBar.setAgreed(true)
            handleRetainConfirm()
        }
    }

    private fun handleRetainConfirm() {
        // For example, fromType 1 with fromObType 3 records 50055, fromType 1 with fromObType 2
        // falls to 50002, fromType 6 records 50024, and any other fromType records 50022.
        if (viewModel.getIntentParams().fromType == 1) {
            when (viewModel.getIntentParams().fromObType) {
                1 -> {
                    LoginSourceRecorder.recordSource(50014)
                }
                3 -> {
                    LoginSourceRecorder.recordSource(50055)
                }
                4 -> {
                    LoginSourceRecorder.recordSource(50061)
                }
                else -> {
                    LoginSourceRecorder.recordSource(50002)
                }
            }
        } else if (viewModel.getIntentParams().fromType == 6) {
            LoginSourceRecorder.recordSource(50024)
        } else {
            LoginSourceRecorder.recordSource(50022)
        }
        OnBoardingClickEvent.create(500005).setClickSourceUrl("支付").send()
        // The steps below still run after this call, so the sku update and showRetainPopup still
        // go through.
        dismissAllowingStateLoss()
        mRetainPopup.sku.apply {
            // With isNoMoney false, the sku is tagged with retain type 1 and the popup's
            // replacement index; with isNoMoney true it is passed back unchanged.
            if (!isNoMoney) {
                skuExtraEntity.retainDialogType = 1
                retainReplaceSkuIndex = mRetainPopup.retainReplaceSkuIndex
                retainReplaceSkuAnimalType = 1
            }
        }
        viewModel.showRetainPopup(mRetainPopup, 2)
    }

    companion object {

        /**
         * The defaults match the fallbacks used in onCreate when an argument is missing.
         */
        fun newInstance(
            retainPopup: RetainPopup,
            isNoMoney: Boolean = false,
            isExit: Boolean = true
        ): PaymentSchemeRetainDialog {
            return PaymentSchemeRetainDialog().apply {
                arguments = Bundle().apply {
                    this.putParcelable(RetainPopup::class.java.name, retainPopup)
                    this.putBoolean("is_no_money", isNoMoney)
                    this.putBoolean("isExit", isExit)
                }
            }
        }
    }
}
