/*
 * Shows a bottom-sheet popup that either sells one or two SKUs or opens a link. The popup and a
 * selection index are written into the arguments by create and read back in onCreate;
 * onViewCreated then hands the popup to displayPopup. displayPopup picks one of three layouts by
 * link type and SKU count and wires the click handlers. Pay taps go through confirmPayment, which
 * asks for agreement first, and then onPopupAction, which starts payment in a child
 * PayVirtualFragment whose LiveData reports cancel, failure or success. selectedSku is the state
 * all of these read at tap time, and onStart makes every close end in dismissal.
 */
package com.selvobex.cn.ui.course.complete

import extensions.DimenUtil
import toast.ToastUtil
import extensions.throttleClick
import tracking.OnBoardingClickEvent
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.databinding.ViewPracticePopupBinding
import com.selvobex.cn.model.Popup
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Bottom sheet for one Popup; callers pass listeners through the setters, and these are read only
 * when events fire, so they can be set any time before the first tap or dismissal.
 */
@StabilityInferred(parameters = 0)
class PracticePopupDialog : BasicBottomSheetDialogFragment() {
    companion object {
        /**
         * The two argument keys written here must match the ones onCreate reads, or the dialog
         * silently falls back to an empty Popup and index 0.
         */
        fun create(popup: Popup, mIsSelectIndex: Int): PracticePopupDialog {
            return PracticePopupDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(Popup::class.java.name, popup)
                    // Index 0 means that popup.defaultSku decides the side, 1 forces the left SKU
                    // and any other value forces the right one, as resolved in displayPopup.
                    putInt("SELECT_INDEX", mIsSelectIndex)
                }
            }
        }
    }

    private lateinit var binding: ViewPracticePopupBinding
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var selectListener: IndexListener? = null
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var payCompleteAction: (() -> Unit)? = null
    /**
     * Whatever this holds when the pay button or the agreement result fires is what gets paid for;
     * it is changed by displayPopup and the two SKU click handlers.
     */
    private var selectedSku: Sku? = null
    /**
     * leftSku and rightSku are filled only in the two-SKU layout, so they stay null for the other
     * layouts.
     */
    private var leftSku: Sku? = null
    private var rightSku: Sku? = null
    private var selectIndex = 0
    private var popup: Popup = Popup()
    /**
     * Used as stands: when the compliance switch is on, onPopupAction always asks
     * PayVirtualFragment to offer a choice of pay type.
     */
    private val isVipUser = CommonUtil.isComplianceSwitchOn()
    /**
     * Lazy, so the child fragment is looked up only when displayPopup first observes it, after the
     * view exists.
     */
    private val payVirtualFragment by lazy {
        PayVirtualFragment.getInstance(childFragmentManager)
    }

    /**
     * Link type 5 is the branch that pays; every other link type is handed to Router with request
     * code 102.
     */
    fun onPopupAction(popup: Popup, selectedSku: Sku?) {
        if (popup.link.linkType == 5) {
            // Reached when no SKU in popup.skuList matched the link content, so the user gets a
            // retry toast instead of a payment.
            if (selectedSku == null) {
                ToastUtil.show("未匹配到sku,请重试")
                return
            }
            // This is called before payTypeList is read below, so the first pay type and the list
            // size are taken after the merge.
            selectedSku.mergePayType()
            OnBoardingClickEvent.create(500043)
                .setClickSourceUrl(popup.id)
                .send()
            LoginSourceRecorder.recordSource(50019, popup.id)
            PayAlerter.payScene = "完训弹窗";
            payVirtualFragment.startPay(
                selectedSku,
                selectedSku.payTypeList.firstOrNull(),
                selectedSku.payTypeList.size > 1 || isVipUser
            )
        } else {
            Router.navigate(requireContext(), popup.link, 102)
        }
    }

    private fun confirmPayment(popup: Popup) {
        // With no selected SKU the agreement check is skipped and onPopupAction shows the retry
        // toast instead.
        if (!binding.agreementBar.isAgreed() && selectedSku != null) {
            val agreementDialog =
                AgreementDialog.newInstance(selectedSku!!.isSubscribe, selectedSku!!.showChallengeRule())
            agreementDialog.show(childFragmentManager, AgreementDialog::class.java.name)
            // Payment resumes only when a "PAY_AGREEMENT" fragment result reaches the listener
            // registered in displayPopup, which also marks the bar agreed.
            return
        }
        onPopupAction(popup, selectedSku)
    }

    private fun bindSkuImages(selectRight: Boolean) {
        // If either side's SKU id did not match popup.skuList, nothing is sized or loaded,
        // including the agreement bar.
        if (leftSku == null || rightSku == null || selectedSku == null) {
            return
        }

        with(binding) {
            // Both images get half of the screen width minus 40dp. For example, a 1080px screen at
            // density 3 gives (1080 - 24 - 96) / 2 = 480px; on tablets this is capped at 236dp,
            // which is 708px at that density.
            val imgWidth = if (CommonUtil.isTablet()) {
                CommonUtil.divide(CommonUtil.getScreenWidth() - DimenUtil.dp(8) - DimenUtil.dp(32), 2, 2).roundToInt()
                    .coerceAtMost(DimenUtil.dp(236))
            }else{
                CommonUtil.divide(CommonUtil.getScreenWidth() - DimenUtil.dp(8) - DimenUtil.dp(32), 2, 2).roundToInt()
            }

            ivSkuLeft.updateLayoutParams<ViewGroup.LayoutParams> {
                width = imgWidth
                // The height keeps the image's aspect ratio: if the height-to-width ratio comes
                // back as 0.75, a 480px width gives 360px.
                height = (width * CommonUtil.divide(leftSku!!.image.height,
                    leftSku!!.image.width,
                    2
                )).roundToInt()
            }
            ivSkuRight.updateLayoutParams<ViewGroup.LayoutParams> {
                width = imgWidth
                height = (width * CommonUtil.divide(rightSku!!.image.height,
                    rightSku!!.image.width,
                    2
                )).roundToInt()
            }


            ivBottomBtnDoubleSku.updateLayoutParams<ViewGroup.LayoutParams> {
                width = CommonUtil.getScreenWidth().coerceAtMost(DimenUtil.dp(525))
                height = (width * CommonUtil.divide(selectedSku!!.payButton.height,
                    selectedSku!!.payButton.width,
                    2
                )).roundToInt()
            }
            // The unselected side loads its select image and the other side loads its plain image;
            // with selectRight false, the left side gets selectImg and the right side gets image.
            Glide.with(DanceFitApp.app)
                .load(if (selectRight) leftSku!!.image.url else leftSku!!.selectImg.url)
                .dontAnimate()
                .into(ivSkuLeft)
            Glide.with(DanceFitApp.app)
                .load(if (selectRight) rightSku!!.selectImg.url else rightSku!!.image.url)
                .dontAnimate()
                .into(ivSkuRight)
            Glide.with(DanceFitApp.app)
                .load(selectedSku!!.payButton.url)
                .dontAnimate()
                .into(ivBottomBtnDoubleSku)
            agreementBar.bind(selectedSku!!, CommonUtil.isJlCompletePracticeOn())

        }
    }

    private fun displayPopup(popup: Popup) {
        // start is called even when the countdown is 0 and the view is hidden; on cancel the view
        // turns INVISIBLE and keeps its space in the layout.
        binding.viewCountdown.visibility = if (popup.countdown > 0) View.VISIBLE else View.GONE
        binding.viewCountdown.start(popup.countdown)
        binding.viewCountdown.setOnCancelAction {
            binding.viewCountdown.visibility = View.INVISIBLE
        }
        binding.ivOption.throttleClick {
            // Hiding the sheet goes through the STATE_HIDDEN callback set up in onStart, which
            // dismisses the dialog.
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        with(binding) {
            if (popup.link.linkType == 5) {
                var selectRight = false
                if (popup.skuNum == 1) {
                    clDoubleSku.visibility = View.GONE
                    flAgreement.visibility = View.VISIBLE
                    ivBottomBtn.visibility = View.VISIBLE
                    ivImage.visibility = View.VISIBLE
                    ivImageDoubleSkuBg.visibility = View.GONE
                    // If no SKU id matches, the pay button image and the agreement bar stay
                    // unbound, but a tap still reaches onPopupAction, which shows the retry toast.
                    selectedSku = popup.skuList.find { it.id == popup.link.linkContent }
                    selectedSku?.let { sku ->
                        ivBottomBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            dimensionRatio = sku.payButton.dimensionRatio()
                        }
                        Glide.with(DanceFitApp.app)
                            .load(sku.payButton.url)
                            .dontAnimate()
                            .into(ivBottomBtn)
                        agreementBar.bind(sku, CommonUtil.isJlCompletePracticeOn())
                    }
                    ivBottomBtn.throttleClick {
                        confirmPayment(popup)
                    }
                    ivImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        dimensionRatio = popup.resourceImage.dimensionRatio()
                    }
                    Glide.with(DanceFitApp.app)
                        .load(popup.resourceImage.url)
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(DimenUtil.dp(20).toFloat(), DimenUtil.dp(20).toFloat(), 0f, 0f)
                        )
                        .into(ivImage)
                } else {
                    clDoubleSku.visibility = View.VISIBLE
                    ivBottomBtn.visibility = View.GONE
                    flAgreement.visibility = View.VISIBLE
                    ivImage.visibility = View.GONE
                    ivImageDoubleSkuBg.visibility = View.VISIBLE
                    leftSku = popup.skuList.find { it.id == popup.link.linkContent }
                    rightSku = popup.skuList.find { it.id == popup.linkRight.linkContent }
                    // Example: with selectIndex 0 and defaultSku 2, selectRight becomes true and
                    // rightSku is preselected; with defaultSku 1 the left one is.
                    if (selectIndex == 0) {
                        //左边选中是类型为1
                        //右边选中为2
                        selectRight = popup.defaultSku != 1
                    } else if (selectIndex == 1) {
                        selectRight = false
                    } else {
                        selectRight = true
                    }
                    selectedSku = if (selectRight) rightSku else leftSku
                    ivImageDoubleSkuBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        dimensionRatio = popup.resourceImage.dimensionRatio()
                    }
                    Glide.with(DanceFitApp.app)
                        .load(popup.resourceImage.url)
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(DimenUtil.dp(20).toFloat(), DimenUtil.dp(20).toFloat(), 0f, 0f)
                        )
                        .into(ivImageDoubleSkuBg)
                    ivSkuLeft.throttleClick {
                        // Reports 1 for left and 2 for right, the same numbering create takes, so
                        // a host can pass the last index back when it reopens the popup.
                        selectListener?.onIndexChanged(1)
                        selectedSku = leftSku
                        bindSkuImages(false)
                    }
                    ivSkuRight.throttleClick {
                        selectListener?.onIndexChanged(2)
                        selectedSku = rightSku
                        bindSkuImages(true)
                    }
                    ivBottomBtnDoubleSku.throttleClick {
                        confirmPayment(popup)
                    }
                    bindSkuImages(selectRight)
                }
            } else {
                // Layout for links that do not pay: no SKU views and no agreement bar, just an
                // image with a fixed ratio whose whole root opens the link.
                clDoubleSku.visibility = View.GONE
                ivBottomBtn.visibility = View.GONE
                flAgreement.visibility = View.GONE
                ivImageDoubleSkuBg.visibility = View.GONE
                ivImage.visibility = View.VISIBLE
                ivImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = if (CommonUtil.isTablet()) "1536:1134" else "750:1134"
                }
                Glide.with(DanceFitApp.app)
                    .load(popup.resourceImage.url)
                    .transform(
                        CenterCrop(),
                        GranularRoundedCorners(DimenUtil.dp(20).toFloat(), DimenUtil.dp(20).toFloat(), 0f, 0f)
                    )
                    .into(ivImage)
                if (CommonUtil.isJlCompletePracticeOn() && selectedSku?.isSubscribe == true && popup.link.linkType == 5) {
                    viewClickHot.throttleClick {
                        Router.navigate(requireContext(), popup.link, 102)
                    }
                } else {
                    clRoot.throttleClick {
                        Router.navigate(requireContext(), popup.link, 102)
                    }
                }
            }
        }

        // The listener is bound to the view lifecycle, so it is removed with the view and re-added
        // on each displayPopup.
        childFragmentManager.setFragmentResultListener("PAY_AGREEMENT", viewLifecycleOwner) { _, _ ->
            binding.agreementBar.setAgreed(true)
            onPopupAction(popup, selectedSku)
        }
        payVirtualFragment.payInfoLiveData.observe(this) {
            // payCancel tells a user cancel apart from any other failure, which gets the generic
            // retry-or-contact-support toast.
            if (it.payCancel) {
                ToastUtil.show("支付取消")
            } else {
                ToastUtil.show("当前无法完成支付，请稍后重试或联系客服")
            }
        }
        // Hiding the sheet runs through the STATE_HIDDEN callback, which dismisses the dialog;
        // its dismiss handler notifies dismissListener.
        payVirtualFragment.orderInfoLiveData.observe(this) {
            ToastUtil.show("支付成功")
            // The success screen is started before the sheet hides, so it opens even though this
            // dialog is being dismissed.
            val intent = PaymentResultActivity.createIntent(requireContext(), it.orderId)
            requireContext().startActivity(intent)
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            // This runs right after the hide is requested, so the host's action does not wait for
            // dismissal to finish.
            payCompleteAction?.invoke()
        }
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun setPayCompleteAction(payCompleteAction: (() -> Unit)?) {
        this.payCompleteAction = payCompleteAction
    }

    fun setSelectListener(selectListener: IndexListener?) {
        this.selectListener = selectListener
    }

    /**
     * Every close ends here, a STATE_HIDDEN one too (the sheet's dialog cancels itself on that
     * state), so dismissListener is notified once per close.
     */
    private fun onDismissDialog(di: DialogInterface) {
        // Reached through the dialog's dismiss listener, which onStart sets again on every start.
        Log.d("BottomPopupView", "onDismiss()")

        dismissAllowingStateLoss()
        dismissListener?.onDismiss(di)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry this action close the sheet and run payCompleteAction; others
        // pass through after the superclass call.
        if (data?.action == "ACTION_PAY_SUCCESS"){
            behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            payCompleteAction?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_BottomSheetDialog)
        // A missing Parcelable yields a default Popup, and a missing index reads as 0, which lets
        // defaultSku pick the side.
        popup = arguments?.getParcelable(Popup::class.java.name) ?: Popup()
        selectIndex = arguments?.getInt("SELECT_INDEX") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPracticePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Log.d("BottomPopupView", "onStart()")
        // With peek height 0 and the state forced to expanded, the sheet never rests in a
        // collapsed, partly visible state.
        behavior?.peekHeight = 0
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setOnDismissListener { onDismissDialog(it) }
        // The callback added by an earlier onStart is removed first, so a restarted dialog holds
        // only one callback, and it dismisses on STATE_HIDDEN.
        sheetCallback?.let { behavior?.removeBottomSheetCallback(it) }
        sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("BottomPopupView", "onStateChanged()--$newState")
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // A drag down to collapsed is turned into hidden, so a partial swipe
                        // closes the dialog instead of leaving it collapsed.
                        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d("BottomPopupView", "onStateChanged()-onDismiss()")

                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        }
        behavior?.addBottomSheetCallback(sheetCallback!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // displayPopup needs binding and viewLifecycleOwner, which exist only from this point on.
        displayPopup(popup)
    }
}
