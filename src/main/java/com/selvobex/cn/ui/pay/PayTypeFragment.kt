/*
 * Shows a bottom sheet for the SKU currently selected in the shared PayVirtualViewModel, with its
 * name, price, a tappable agreement line and, when there is a choice, a list of payment types.
 * displayUi runs once from onCreateView; it fills the views, binds PayTypeAdapter and wires the
 * pay button. A tap on pay may start payment through the view model, sets paid when it does, and
 * dismisses the sheet. onDismiss then posts paid to loadingLiveData5 and clears it, so the
 * observer learns whether the sheet closed with a payment started.
 */
package com.selvobex.cn.ui.pay

import tracking.OnBoardingClickEvent
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentPayTypeBinding
import com.selvobex.cn.ui.pay.virtual.PayVirtualViewModel
import com.selvobex.cn.util.CommonUtil
import com.selvobex.cn.widget.ThrottledClickSpan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.ColorUtil
import extensions.throttleClick

class PayTypeFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The view model is not passed in: the sheet reads its parent PayVirtualFragment's, so a
         * fragment recreated by the system finds the same one.
         */
        fun newInstance(): PayTypeFragment {
            return PayTypeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private val mAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }

    lateinit var mBinding: FragmentPayTypeBinding

    /**
     * The owner is the parent fragment, so this sheet must be shown as a child fragment, or
     * requireParentFragment throws IllegalStateException on first access.
     */
    private val mViewModel: PayVirtualViewModel by viewModels({ requireParentFragment() })

    /**
     * Set to true only in the pay click handler, right after startPay; onDismiss reports it and
     * clears it.
     */
    private var paid = false

    /**
     * Read once, when the fragment is constructed; it only chooses the pay button label in
     * displayUi.
     */
    private val isPriceInButton = CommonUtil.isComplianceSwitchOn()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPayTypeBinding.inflate(layoutInflater, container, false)
        // mBinding must be assigned before this call, because displayUi reads it and a lateinit
        // read before assignment throws.
        displayUi()

        return mBinding.root
    }

    fun displayMemberAgreement() {
        //购买会员协议的超链接显示
        val builder = SpannableStringBuilder()
        builder.append(ColorUtil.getString(resources, R.string.open_read))
        // Taken after the prefix is appended, so the span covers only the agreement title and not
        // the leading text.
        val memberAgreementStart = builder.length
        // Only a SKU with isSubscribe true gets the first title; a null SKU or a non-subscription
        // SKU gets the other.
        builder.append(
            ColorUtil.getString(
                resources,
                if (mViewModel.selectedSku?.isSubscribe == true) R.string.member_agreement_book else R.string.member_service_agreement_book
            )
        )
        val agreementClickColor = ColorUtil.getColor(requireContext(), R.color.cn_textview_remind_color)
        val span = ThrottledClickSpan(agreementClickColor)
        span.setClickListener {
            WebNavigator.openWebPage(
                requireContext(),
                UrlBuilder.memberAgreementUrl(),
                ColorUtil.getString(resources, R.string.member_agreement)
            )
        }
        // Exclusive bounds mean text inserted later at either end of the range is not clickable.
        builder.setSpan(span, memberAgreementStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.agreement.text = builder
        // Without this movement method, the TextView does not route taps to the span, so the link
        // would not react.
        mBinding.agreement.movementMethod = LinkMovementMethod.getInstance()
        // Transparent, so the tapped range is not tinted while pressed.
        mBinding.agreement.highlightColor = ColorUtil.getColor(requireContext(), R.color.transparent)
    }

    fun displayUi() {
        displayMemberAgreement()

        mBinding.productName.text = mViewModel.selectedSku?.name ?: ""
        // With no selected SKU, the price view shows the currency sign alone.
        mBinding.productPrice.text = "¥" + (mViewModel.selectedSku?.getPriceNoZero() ?: "")
        mBinding.pay.text = if (isPriceInButton) {
            getString(
                R.string.agreement_and_pay,
                mViewModel.selectedSku?.getPriceNoZero() ?: ""
            )
        } else {
            "下一步"
        }
        mBinding.pay.throttleClick {
            val payTypeList = mViewModel.selectedSku?.payTypeList ?: ArrayList()
            // With exactly one payment type, the view model's own payType is used instead of the
            // list entry; if payType is null, control falls to the adapter-based branch below.
            if (payTypeList.size == 1 && mViewModel.selectedSku != null && mViewModel.payType != null) {
                mViewModel.startPay(mViewModel.selectedSku!!, mViewModel.payType!!)
                paid = true
                dismissAllowingStateLoss()
                OnBoardingClickEvent.create(500031).send()
                return@throttleClick
            }
            // The list is re-read here at click time and indexed by the adapter's
            // selectedPosition. With no SKU or an empty list, no payment starts and paid stays
            // false, but the sheet still closes.
            if (mViewModel.selectedSku != null && payTypeList.isNotEmpty()) {
                mViewModel.startPay(
                    mViewModel.selectedSku!!,
                    payTypeList[mAdapter.selectedPosition]
                )
                paid = true
            }
            dismissAllowingStateLoss()
            OnBoardingClickEvent.create(500031).send()
        }
        mBinding.payTypeList.adapter = mAdapter
        mBinding.payTypeList.layoutManager = LinearLayoutManager(context)
        mAdapter.replaceAll(mViewModel.selectedSku?.payTypeList ?: ArrayList())

        // Hidden for zero or one payment types, because one entry leaves nothing to choose.
        mBinding.payTypeList.visibility =
            if ((mViewModel.selectedSku?.payTypeList ?: ArrayList()).size > 1) View.VISIBLE else View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for every way the sheet closes, so an observer sees false after a swipe
        // or an outside tap.
        mViewModel.loadingLiveData5.value = paid
        // Cleared so that a later dismissal of this same instance does not report a stale true.
        paid = false
    }

}
