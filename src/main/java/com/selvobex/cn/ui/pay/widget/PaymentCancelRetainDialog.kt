/*
 * Shows a retention popup after a payment is cancelled, built from a RetainPopup, an optional Sku
 * and a no-money flag passed as fragment arguments. onCreate reads the arguments, and
 * onViewCreated dismisses at once unless the activity-scoped PayViewModel has both a payment
 * scheme and intent params; otherwise it logs a page view and wires the clicks. Tapping the
 * content either retains the user through retainAndDismiss or first asks for agreement, while
 * closing posts retain params. All results go out through the shared view model's live data, not
 * back to a caller.
 */
package com.selvobex.cn.ui.pay.widget

import extensions.throttleClick

import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.FragmentPaymentCancelRetainBinding
import com.selvobex.cn.model.PayRetainParams
import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicDialogFragment
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.PayViewModel
import com.selvobex.cn.util.CommonUtil

/**
 * 支付取消挽留
 */
class PaymentCancelRetainDialog : BasicDialogFragment() {

    companion object {
        /**
         * Arguments are keyed by the class names of RetainPopup and Sku, matching the reads in
         * onCreate; a null sku is stored as is, and onCreate then falls back to an empty Sku().
         */
        fun newInstance(
            retainPopup: RetainPopup,
            isNoMoney: Boolean = false,
            sku: Sku? = null
        ): PaymentCancelRetainDialog {
            return PaymentCancelRetainDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(RetainPopup::class.java.name, retainPopup)
                    putParcelable(Sku::class.java.name, sku)
                    putBoolean("is_no_money", isNoMoney)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so the popup and the pay screen share the same state and live
     * data.
     */
    private val viewModel: PayViewModel by activityViewModels()
    private lateinit var mBinding: FragmentPaymentCancelRetainBinding
    private lateinit var mRetainPopup: RetainPopup
    private lateinit var mSku: Sku
    private var isNoMoney: Boolean = false

    private fun retainAndDismiss() {
        // The recorded source comes from fromType, and for fromType 1 also from fromObType. For
        // example, fromType 1 with fromObType 2 hits the inner else and records 50003, and
        // fromType 2 records 50023.
        when (viewModel.getIntentParams().fromType) {
            1 -> {
                when (viewModel.getIntentParams().fromObType) {
                    1 -> {
                        LoginSourceRecorder.recordSource(50015)
                    }
                    3 -> {
                        LoginSourceRecorder.recordSource(50056)
                    }
                    4 -> {
                        LoginSourceRecorder.recordSource(50062)
                    }
                    else -> {
                        LoginSourceRecorder.recordSource(50003)
                    }
                }
            }
            6 -> {
                LoginSourceRecorder.recordSource(50025)
            }
            else -> {
                LoginSourceRecorder.recordSource(50023)
            }
        }
        OnBoardingClickEvent.create(500006).setClickSourceUrl("支付")
            .send()
        dismissAllowingStateLoss()
        // Unless the no-money flag is set, the popup's sku is marked with retainDialogType 2 and
        // given the replacement index and type before the popup is handed to the view model.
        if (isNoMoney.not()) {
            mRetainPopup.sku.skuExtraEntity.retainDialogType = 2
            mRetainPopup.sku.retainReplaceSkuIndex = mRetainPopup.retainReplaceSkuIndex
            mRetainPopup.sku.retainReplaceSkuAnimalType = mRetainPopup.retainReplaceSkuType
        }
        viewModel.showRetainPopup(mRetainPopup, 1)
    }

    private fun initView() {
        mBinding.close.throttleClick {
            OnBoardingClickEvent.create(500006).setClickSourceUrl("关闭弹窗")
                .send()
            dismissAllowingStateLoss()
            // Closing without the no-money flag posts PayRetainParams of type 2 carrying both the
            // popup's sku and the sku passed in.
            if (isNoMoney.not()) {
                mRetainPopup.sku.retainReplaceSkuAnimalType = mRetainPopup.retainReplaceSkuType
                viewModel.getRetainParamsLiveData().value = PayRetainParams(
                    2,
                    mRetainPopup.retainReplaceSkuIndex,
                    mRetainPopup.sku,
                    mSku
                )
            }
            // When the sku argument was missing, this checks the default Sku() from onCreate, and
            // the selection is set only if available() holds.
            if (mSku.available() && isNoMoney.not()) {
                viewModel.getSelectLiveData42().value = mSku
            }
        }
        // Proceeds only once the agreement bar is ticked. Otherwise it shows AgreementDialog,
        // whose "PAY_AGREEMENT" result, handled below, ticks the bar and retains.
        val listener: () -> Unit = {
            if (mBinding.agreementBar.isAgreed()) {
                retainAndDismiss()
            } else {
                AgreementDialog.newInstance(
                    mRetainPopup.sku.isSubscribe,
                    mRetainPopup.sku.showChallengeRule()
                ).show(childFragmentManager, AgreementDialog::class.java.name)
            }
        }
        // With audit enabled and a subscription sku, only the clickHot area responds. In every
        // other case the whole contentRoot is the tap target.
        if (viewModel.isAuditEnabled() && mRetainPopup.sku.isSubscribe) {
            mBinding.clickHot.throttleClick {
                listener()
            }
        } else {
            mBinding.contentRoot.throttleClick {
                listener()
            }
        }
        Glide.with(requireContext()).load(mRetainPopup.image.url)
            .into(mBinding.background)
        mBinding.agreementBar.bind(mRetainPopup.sku, viewModel.isAuditEnabled())
        // Registered on childFragmentManager because AgreementDialog is shown there, so its result
        // arrives here.
        childFragmentManager.setFragmentResultListener("PAY_AGREEMENT", this) { _, _ ->
            mBinding.agreementBar.setAgreed(true)
            retainAndDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog)
        // The back key and outside taps cannot dismiss the popup, so it closes only through the
        // close button, the retain path or the guard in onViewCreated.
        isCancelable = false
        mRetainPopup =
            arguments?.getParcelable(RetainPopup::class.java.name) ?: RetainPopup()
        mSku = arguments?.getParcelable(Sku::class.java.name) ?: Sku()
        isNoMoney = arguments?.getBoolean("is_no_money") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPaymentCancelRetainBinding.inflate(inflater, container, false)
        // The compliance switch chooses between the two close icons.
        val showSafety: Boolean = CommonUtil.isComplianceSwitchOn()
        mBinding.close.setImageResource(
            if (showSafety) R.drawable.ic_close_circle else R.drawable.icon_menu_close_black
        )
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the dim amount can be applied here.
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a payment scheme or intent params, retainAndDismiss could not pick a source, so
        // the popup closes before any tracking or view setup.
        if (viewModel.hasPaymentScheme().not() || viewModel.hasIntentParams().not()) {
            dismissAllowingStateLoss()
            return
        }
        PageViewEventBuilder.create(500008)
            .sendPageview()
        initView()
    }
}
