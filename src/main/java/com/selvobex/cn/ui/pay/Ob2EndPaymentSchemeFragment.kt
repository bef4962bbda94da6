/*
 * Runs a payment page: it lists SKUs, lets the user pick one and pay, and decides where the user
 * goes after a cancel, a failed charge, a success or a close. Picking a SKU goes through
 * onSkuSelected, which updates the activity-scoped PayViewModel, the pay-type view, the agreement
 * bar and the sale bar. Paying goes through submitPayment into the child PayVirtualFragment, with
 * startPay called first and forcePay after it. observeLifecycle links LiveData from the view model
 * and the child fragment back into retain dialogs, SKU replacement and exit routing. It runs from
 * onCreateView after the binding is inflated, because its handlers touch mBinding. The fields
 * retainDialogType, retainPopup, payType and replacedIndexes carry state from one of those
 * callbacks to the next.
 */
package com.selvobex.cn.ui.pay

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cache.CacheStore

import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.databinding.FragmentPaymentSchemeOb2EndBinding
import com.selvobex.cn.databinding.IncludeEventBarBinding
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PayType
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.model.RetainPopup
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.SkuWrapEntity
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.ui.main.helper.HomeDialogManager
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.pay.widget.PaymentCancelRetainDialog
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog
import com.selvobex.cn.util.CommonUtil

import app.network.json.MoshiHolder

import kotlin.math.roundToInt

import logging.ErrorLogger

import tracking.ActionTracker
import tracking.DealClickEvent
import tracking.DealEvent

import extensions.DimenUtil
import extensions.toIntSafely
import toast.ToastUtil
import extensions.throttleClick
import extensions.getColorCompat

/**
 * The fragment registers itself as the SkuSelectListener of the adapter it creates in
 * setupSkuList, so a tap on a list item comes back into onSkuSelected.
 */
class Ob2EndPaymentSchemeFragment : BasicFragment(), SkuSelectListener {
    companion object {
        fun newInstance(): Ob2EndPaymentSchemeFragment = Ob2EndPaymentSchemeFragment()
    }

    private lateinit var mBinding: FragmentPaymentSchemeOb2EndBinding

    /**
     * Holds the second value of the special retain pair: 1 means PaymentCancelRetainDialog and 2
     * means PaymentSchemeRetainDialog. The dialog is shown when the child's loadingState turns
     * false. The value is reset to 0 after a dialog is shown or when the pay-type dialog appears.
     */
    private var retainDialogType = 0
    /**
     * Stays null until a payment result reports contractSuccessPayFail. Once it is set, both the
     * close button and checkRetainPopup take the no-money retain popup branch instead of the
     * regular retain popup.
     */
    private var payType: PayType? = null
    /**
     * The popup captured from the special retain LiveData. It is kept until loadingState reports
     * false, and payTypeDialogShown clears it.
     */
    private var retainPopup: RetainPopup? = null
    /**
     * Created in setupSkuList, so it is null before that and every use goes through a safe call.
     */
    internal var skuAdapter: PaymentSchemeSkuAdapter? = null
    /**
     * Scoped to the host activity, so any other fragment of the same activity that uses
     * activityViewModels sees the same scheme, SKU and intent params.
     */
    internal val payViewModel by activityViewModels<PayViewModel>()
    /**
     * Created on first access. Both observeLifecycle and getPayResource reach it.
     */
    internal val mPayVirtualFragment by lazy { PayVirtualFragment.getInstance(childFragmentManager) }
    /**
     * Filled from the recent login sources by loadSourceList, and overwritten by
     * reportPaymentScheme for some onboarding entries. It is replayed into LoginSourceRecorder
     * before a payment starts.
     */
    private var sourceId = ""
    private var sourceName = ""
    private val TAG = Ob2EndPaymentSchemeFragment::class.java.simpleName

    private var selectedSku: Sku? = null

    private var nextListener: (() -> Unit)? = null
    /**
     * Receives a y position in window pixels and a closure that performs the actual SKU swap. On
     * that path the swap happens only if the receiver invokes the closure.
     */
    private var replaceListener: ((Int, () -> Unit) -> Unit)? = null
    private var skuSelectListener: ((Sku) -> Unit)? = null

    /**
     * Built with its no-arg constructor on first use. Both enterPlan and isEnterPlanOnly read it.
     */
    private val mPlanPageEntity: PurchasedPlanPageEntity by lazy { PurchasedPlanPageEntity() }

    /**
     * Positions whose replace animation has already played. The list lives only as long as this
     * fragment instance and is not written to the saved state.
     */
    private var replacedIndexes = ArrayList<Int>()

    /**
     * 打开挑战页面
     */
    internal fun openChallengeDialog(challengeId: String) {
        // The challenge page opens only when both checks pass. ActivityStackManager.finishAll() below runs in
        // every case, so the current stack is closed even when nothing opens.
        if (AppManager.canOpenChallenge() && challengeId.isNotEmpty()) {
            WebNavigator.openWebPage(
                requireContext(), UrlBuilder.challengeRoundUrl(
                    challengeId, paySuccess = 1
                )
            )
        }
        ActivityStackManager.finishAll()
    }

    /**
     * Picks the selected or the normal sale-bar image URL to match the selection state.
     * dontAnimate stops Glide from fading when the image is swapped.
     */
    private fun loadSaleBarImage(
        selected: Boolean,
        paymentScheme: PaymentScheme,
        thisRun: IncludeEventBarBinding
    ) {
        val img = if (selected) {
            paymentScheme.saleBarEntity.selectImage.url
        } else {
            paymentScheme.saleBarEntity.image.url
        }
        Glide.with(DanceFitApp.app)
            .load(img)
            .dontAnimate()
            .into(thisRun.ivContent)
    }

    /**
     * In plan mode the link is handed to AppManager.openPlan with source 1. Otherwise an available
     * link is routed with pageType forced to 1, the plan is marked opened and the onboarding
     * callback is cleared. An unavailable link falls back to PayedPlanEndActivity. The activity
     * stack is finished in every case, and callers still finish their own activity afterwards.
     */
    internal fun enterPlan() {
        val link = mPlanPageEntity.enterPlanLink
        val appManager = AppManager
        if (appManager.isPlanMode()) {
            appManager.openPlan(requireActivity(), link = link, source = 1)
        } else {
            if (link.available()) {
                link.pageType = 1
                Router.navigate(requireActivity(), link)
                appManager.planOpened = true
                OnBoarding2Activity.setCurrentCallback(null)
            } else {
                startActivity(PayedPlanEndActivity.createIntent(requireActivity()))
            }
        }
        ActivityStackManager.finishAll()
    }

    internal fun isEnterPlanOnly(): Boolean {
        // True only when the plan entity allows entering the plan and the page came from fromType
        // 1 with any fromObType except 4. For example, fromType 1 with fromObType 3 gives true,
        // and fromObType 4 gives false.
        return if (!mPlanPageEntity.isEnterPlan) {
            false
        } else {
            payViewModel.getIntentParams().fromType == 1 && payViewModel.getIntentParams().fromObType != 4
        }
    }

    /**
     * Binds the default selection. onSkuSelected resets every item's selected flag while the loop
     * is still running, so when several items start out selected, only the first one gets bound.
     * If no item is selected, nothing is bound.
     */
    fun selectCurrentSku() {
        payViewModel.getPaymentScheme().skuList.forEachIndexed { _, item ->
            if (item.selected) onSkuSelected(item)
        }
    }

    /**
     * Close-button handler. It sends a click event, then either shows a retain dialog or routes
     * the user onward: to a strong-pay page, into the plan, or home through closeAfterPay.
     */
    fun setIvCancelClick(ivCancel: View) {
        ivCancel.throttleClick {
            // Without a scheme and intent params nothing is tracked or routed, so the tap is
            // ignored.
            if (!payViewModel.hasPaymentScheme() || !payViewModel.hasIntentParams()) {
                return@throttleClick
            }
            DealClickEvent.create(500006)
                .setClickType(200)
                .setAdCategoryId(payViewModel.getIntentParams().adCategoryId)
                .setDealInfoId(payViewModel.getPayType())
                .setSkuGroupId(payViewModel.getPaymentScheme().getSkuGroupId())
                .setPaidPageType(6)
                .run {
                    // Only fromType 6 adds the test, order, material and onboarding fields to the
                    // event, and only that case resets HomeDialogManager.state to -1.
                    if (payViewModel.getIntentParams().fromType == 6) {
                        setTestId(payViewModel.getIntentParams().testId)
                            .setSourceOrderId(payViewModel.getIntentParams().sourceOrderId)
                            .setMaterialId(payViewModel.getIntentParams().materialId)
                            .setOb(payViewModel.getIntentParams().isOb)
                        HomeDialogManager.state = -1
                    }
                    send()
                }

            // The retain branch needs an available retain popup on the scheme, a page that
            // PaymentCountDownManager allows, and no common AB test.
            if (payViewModel.getPaymentScheme().retainPopup.available()
                && PaymentCountDownManager.isPageAllowed(payViewModel.getPayType())
                && !payViewModel.isCommonAbTest()
            ) {
                // A non-null payType means an earlier charge failed. In that case the no-money
                // retain popup for that pay type is tried first. When it is not available, control
                // falls through to the same strong-pay and exit routing that the non-retain branch
                // uses.
                if (payType != null) {
                    val noPayRetainPopupWp =
                        payViewModel.getPaymentScheme().getNoMoneyRetainPopup(payType!!)
                    if (noPayRetainPopupWp.available()) {
                        PaymentSchemeRetainDialog.newInstance(
                            noPayRetainPopupWp, true
                        )
                            .show(
                                childFragmentManager,
                                PaymentSchemeRetainDialog::class.java.name
                            )
                        // After the dialog is shown, the page is recorded with
                        // PaymentCountDownManager.addExcludedPage.
                        PaymentCountDownManager.addExcludedPage(payViewModel.getPayType())
                        return@throttleClick
                    }

                    //强付
                    val strongEntity = getPayResource()
                    // The strong-pay route runs only if this page is not already strong, a pay
                    // resource exists and the page is not ignored. MainActivity is started before
                    // gotoPayPageOrDialog, and this activity is finished after it whatever that
                    // call returns.
                    if (!payViewModel.getIntentParams().isStrong && strongEntity != null
                        && PaymentCountDownManager.isPageNotIgnored(payViewModel.getPayType())
                    ) {
                        startActivity(
                            MainActivity.createIntent(
                                requireContext(),
                                isFinishOb = true
                            )
                        )
                        val isJumpStrong = strongEntity.gotoPayPageOrDialog(
                            requireContext(),
                            pageId = payViewModel.getPayType(),
                            sourceType = payViewModel.getIntentParams().sourceType,
                            fromType = payViewModel.getIntentParams().fromType,
                            fromObType = payViewModel.getIntentParams().fromObType,
                            adCategoryId = payViewModel.getIntentParams().adCategoryId,
                            setStrongValue = { copyPayEntity ->
                                fillPayEntity(copyPayEntity)
                            }
                        )
                        // If the strong page did not open, full-screen TikTok-tagged users are
                        // sent to plan tab 2, unless the plan is already open.
                        if (payViewModel.getIntentParams().isFullScreen && !isJumpStrong && payViewModel.getTiktokUserTag()) {
                            if (!AppManager.isPlanOpened()) AppManager.openPlan(requireContext(), tabIndex = 2)
                        }
                        requireActivity().finish()
                    } else {
                        // Paid users who should only enter the plan go straight into it.
                        // Full-screen TikTok-tagged users get MainActivity plus plan tab 2 when
                        // the plan is not yet open. Everyone else goes through closeAfterPay.
                        if (isEnterPlanOnly() &&
                            payViewModel.getIntentParams().isPayed
                        ) {
                            enterPlan()
                            requireActivity().finish()
                        } else {
                            if (payViewModel.getIntentParams().isFullScreen && payViewModel.getTiktokUserTag()) {
                                if (!AppManager.isPlanOpened()) {
                                    startActivity(
                                        MainActivity.createIntent(
                                            requireContext(),
                                            isFinishOb = true
                                        )
                                    )
                                    AppManager.openPlan(
                                        requireContext(),
                                        tabIndex = 2
                                    )
                                    requireActivity().finish()
                                } else {
                                    closeAfterPay()
                                }
                            } else {
                                closeAfterPay()
                            }
                        }
                    }
                } else {
                    // When no charge has failed, the scheme's general retain popup is shown
                    // instead of the no-money one.
                    PaymentSchemeRetainDialog.newInstance(
                        payViewModel.getPaymentScheme().retainPopup
                    )
                        .show(
                            childFragmentManager,
                            PaymentSchemeRetainDialog::class.java.name
                        )
                    PaymentCountDownManager.addExcludedPage(payViewModel.getPayType())
                }
            } else {
                //强付
                val strongEntity = getPayResource()
                // The same routing as the retain branch's fall-through, except that the common AB
                // test check sits here because the retain condition did not already exclude it.
                if (!payViewModel.isCommonAbTest() && !payViewModel.getIntentParams().isStrong &&
                    strongEntity != null && PaymentCountDownManager.isPageNotIgnored(payViewModel.getPayType())
                ) {
                    startActivity(
                        MainActivity.createIntent(
                            requireContext(),
                            isFinishOb = true
                        )
                    )
                    val isJumpStrong = strongEntity.gotoPayPageOrDialog(
                        requireContext(),
                        pageId = payViewModel.getPayType(),
                        sourceType = payViewModel.getIntentParams().sourceType,
                        fromType = payViewModel.getIntentParams().fromType,
                        fromObType = payViewModel.getIntentParams().fromObType,
                        adCategoryId = payViewModel.getIntentParams().adCategoryId,
                        setStrongValue = { copyPayEntity ->
                            fillPayEntity(copyPayEntity)
                        }
                    )
                    if (payViewModel.getIntentParams().isFullScreen && !isJumpStrong && payViewModel.getTiktokUserTag()) {
                        if (!AppManager.isPlanOpened()) AppManager.openPlan(requireContext(), tabIndex = 2)
                    }
                    requireActivity().finish()
                } else {
                    if (isEnterPlanOnly() &&
                        payViewModel.getIntentParams().isPayed
                    ) {
                        enterPlan()
                        requireActivity().finish()
                    } else {
                        if (payViewModel.getIntentParams().isFullScreen && payViewModel.getTiktokUserTag()) {
                            if (!AppManager.isPlanOpened()) {
                                startActivity(
                                    MainActivity.createIntent(
                                        requireContext(),
                                        isFinishOb = true
                                    )
                                )
                                AppManager.openPlan(
                                    requireContext(),
                                    tabIndex = 2
                                )
                                requireActivity().finish()
                            } else {
                                closeAfterPay()
                            }
                        } else {
                            closeAfterPay()
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 0 of the recent-source list becomes sourceId and index 1 becomes sourceName. A
     * one-element list leaves sourceName unchanged, and an empty list leaves both unchanged.
     */
    fun loadSourceList() {
        val list = LoginSourceRecorder.getRecentSources()
        if (list.isNotEmpty()) {
            sourceId = list[0]
        }
        if (list.size > 1) {
            sourceName = list[1]
        }
    }

    /**
     * Builds the pay-button handler, stores it in nextListener and returns it. The handler records
     * the source, sends a click event, and then either pays at once or asks for agreement first.
     */
    fun setNextListener(): (() -> Unit)? {
        val listener = listener@{
            LoginSourceRecorder.recordSource(
                sourceId.toIntSafely(),
                sourceName
            )
            DealClickEvent.create(500006)
                .setClickType(201)
                .setSkuId(payViewModel.getSku()?.id ?: "")
                .setAdCategoryId(payViewModel.getIntentParams().adCategoryId)
                .setDealInfoId(payViewModel.getPayType())
                .setSkuGroupId(payViewModel.getPaymentScheme().getSkuGroupId())
                .setPaidPageType(6)
                .run {
                    if (payViewModel.getIntentParams().fromType == 6) {
                        setTestId(payViewModel.getIntentParams().testId)
                            .setSourceOrderId(payViewModel.getIntentParams().sourceOrderId)
                            .setMaterialId(payViewModel.getIntentParams().materialId)
                            .setOb(payViewModel.getIntentParams().isOb)
                    }
                    send()
                }
            // The payment starts directly when the agreement is ticked, or when there is no common
            // AB test and any of these holds: audit is off, there is no SKU, the SKU is not a
            // subscription, or the scheme is a big turntable. Examples: with the AB test on and
            // the box unticked, the dialog always opens. With the AB test off and audit on, a
            // subscription SKU on a normal scheme also opens the dialog.
            if (mBinding.agreementBar.isAgreed() ||
                !payViewModel.isCommonAbTest()
            ) {
                if (mBinding.agreementBar.isAgreed() ||
                    !payViewModel.isAuditEnabled() ||
                    payViewModel.getSku() == null
                ) {
                    // Passes false because the source was already recorded at the top of this
                    // handler.
                    submitPayment(false)
                    return@listener
                }
                if (!payViewModel.getSku()!!.isSubscribe ||
                    payViewModel.getPaymentScheme().isBigTurntable()
                ) {
                    submitPayment(false)
                    return@listener
                }
            }
            // With no SKU, the dialog is built as a subscription with no challenge rule. Its
            // result comes back through the PAY_AGREEMENT listener set in observeLifecycle.
            AgreementDialog.newInstance(
                payViewModel.getSku()?.isSubscribe ?: true,
                payViewModel.getSku()?.showChallengeRule() ?: false
            )
                .show(
                    childFragmentManager,
                    AgreementDialog::class.java.name
                )
        }
        nextListener = listener
        return nextListener
    }

    fun setSkuSelectListener(listener: (Sku) -> Unit) {
        skuSelectListener = listener
    }

    fun setReplaceListener(listener: (Int, () -> Unit) -> Unit) {
        replaceListener = listener
    }

    /**
     * Copies the page context into a strong-pay entity through the setStrongValue callback.
     * fromObType is kept only for fromType 1 and is 0 for every other entry type.
     */
    fun fillPayEntity(entity: StrongPaymentItemEntity) {
        entity.isJLAudit = payViewModel.isAuditEnabled()
        entity.fromObType =
            if (payViewModel.getIntentParams().fromType == 1) {
                payViewModel.getIntentParams().fromObType
            } else {
                0
            }
        entity.fromType = payViewModel.getIntentParams().fromType
        entity.payPageId = payViewModel.getPayType()
        entity.isFullScreen = payViewModel.getIntentParams().isFullScreen
        entity.isTikTopTag = payViewModel.getTiktokUserTag()
    }

    /**
     * Returns true only when a popup was found and passed to the matching listener. It also
     * returns true when that listener is null, which is why the retain-params observer calls it
     * without listeners, purely as a test. The cached retain_popup_style defaults to 1, and only
     * style 2 lets any popup through.
     */
    fun checkRetainPopup(
        sku: Sku?,
        noMoneyListener: ((RetainPopup) -> Unit)? = null,
        payRetainListener: ((RetainPopup) -> Unit)? = null,
    ): Boolean {
        val retainPopupStyle =
            CacheStore.get("retain_popup_style", Int::class.java) ?: 1
        //弹未支付或者已支付挽留弹窗
        if (sku != null && retainPopupStyle == 2 && sku.available() &&
            PaymentCountDownManager.isPageAllowed(payViewModel.getPayType()) &&
            !payViewModel.isCommonAbTest()
        ) {
            // After a failed charge, the SKU's own no-money popup takes priority over the
            // scheme's. Otherwise the SKU's retain popup takes priority over the scheme's.
            if (payType != null) {
                val noPayRetainPopupWp =
                    sku.noMoneyPayRetainPopupWp ?: payViewModel
                        .getPaymentScheme().noMoneyPayRetainPopupWp
                if (noPayRetainPopupWp.available()) {
                    noMoneyListener?.invoke(noPayRetainPopupWp)
                    return true
                }
            } else {
                val payRetainPopup = sku.retainPopup
                    ?: payViewModel.getPaymentScheme().retainPopup
                if (payRetainPopup.available()) {
                    payRetainListener?.invoke(payRetainPopup)
                    return true
                }
            }
        }
        return false
    }

    /**
     * 跳转首页并关闭当前页面
     */
    fun closeAfterPay() {
        startActivity(
            MainActivity.createIntent(
                requireContext(),
                isFinishOb = true
            )
        )
        if ((AppManager.isPlanMode()) &&
            payViewModel.getIntentParams().isPayed &&
            payViewModel.getIntentParams().isStrong
        ) {
            AppManager.openPlan(
                requireContext()
            )
            ActivityStackManager.finishAll()
        } else {
            ActivityStackManager.close(requireContext())
        }
        requireActivity().finish()
    }

    /**
     * 统计支付页面展示
     */
    fun reportPaymentScheme(paymentScheme: PaymentScheme) {
        // For non-strong fromType 1 pages, fromObType 1, 3 and 4 each record a fixed source code
        // and keep it in sourceId, so the next payment replays that code.
        if (payViewModel.getIntentParams()
                .fromType == 1 &&
            payViewModel.getIntentParams()
                .fromObType == 1 &&
            !payViewModel.getIntentParams().isStrong
        ) {
            LoginSourceRecorder.recordSource(50013)
            sourceId = "50013"
        }

        if (payViewModel.getIntentParams()
                .fromType == 1 &&
            payViewModel.getIntentParams()
                .fromObType == 3 &&
            !payViewModel.getIntentParams().isStrong
        ) {
            LoginSourceRecorder.recordSource(50054)
            sourceId = "50054"
        }

        if (payViewModel.getIntentParams()
                .fromType == 1 &&
            payViewModel.getIntentParams()
                .fromObType == 4 &&
            !payViewModel.getIntentParams().isStrong
        ) {
            LoginSourceRecorder.recordSource(50060)
            sourceId = "50060"
        }

        DealEvent.create(500006)
            .setDealInfoId(paymentScheme.id)
            .setAdCategoryId(payViewModel.getIntentParams().adCategoryId)
            .setSkuGroupId(payViewModel.getPaymentScheme().getSkuGroupId())
            .setPaidPageType(6)
            .run {
                if (payViewModel.getIntentParams().fromType == 6) {
                    setTestId(payViewModel.getIntentParams().testId)
                        .setSourceOrderId(payViewModel.getIntentParams().sourceOrderId)
                        .setMaterialId(payViewModel.getIntentParams().materialId)
                        .setIsOb(payViewModel.getIntentParams().isOb)
                }
                track()
            }
        // Picks the register action code from the entry type. fromType 1 gives 10005 for
        // fromObType 1 or 4 and 10004 for any other obType. fromType 3 and 1000 give 10007, and 4
        // and 1001 give 10004. Any other type yields -1, and nothing is reported.
        val actionRegister = when (payViewModel.getIntentParams().fromType) {
            1 -> {
                if (payViewModel.getIntentParams()
                        .fromObType == 1 || payViewModel.getIntentParams()
                        .fromObType == 4
                ) {
                    10005
                } else {
                    10004
                }
            }

            3 -> 10007

            4 -> 10004

            1000 -> 10007

            1001 -> 10004

            else -> -1
        }
        if (actionRegister != -1)
            ActionTracker.create(actionRegister)
                .setAbtVersion(paymentScheme.id)
                .setAbtScene(CommonUtil.channelId)
                .reportUserData()
    }

    /**
     * Starts a payment for the view model's current SKU. With no SKU it returns after the optional
     * source replay.
     */
    fun submitPayment(isAddSource: Boolean = true) {
        if (isAddSource) {
            LoginSourceRecorder.recordSource(
                sourceId.toIntSafely(),
                sourceName
            )
        }
        val currentSku = payViewModel.getSku() ?: return
        currentSku.skuExtraEntity.sourceId = payViewModel.getPaymentScheme().id
        // Stamps 4 for strong pages and 5 otherwise. This value later reaches replaceSku from the
        // payment-result observer, which acts only on types 1 and 2.
        currentSku.skuExtraEntity.retainDialogType =
            if (payViewModel.getIntentParams().isStrong) 4 else 5
        // A paid strong page pays again with the previous SKU id as productSubId and order type 2.
        if (payViewModel.getIntentParams().isStrong && payViewModel.getIntentParams().isPayed) {
            currentSku.productSubId = payViewModel.getIntentParams().lastSkuId.toString()
            currentSku.paymentOrderType = 2
        }
        PayAlerter.payScene = payViewModel.getPageName()
        // startPay receives the first selected pay type, or null if none is selected, before
        // forcePay runs in navigateVirtualPay.
        mPayVirtualFragment.startPay(
            currentSku,
            currentSku.payTypeList.firstOrNull { it.selected }
        )
        // A SKU that came from a type-1 replacement has replace set, so it uses force scene 4. All
        // other SKUs use scene 1.
        navigateVirtualPay(
            currentSku,
            if (currentSku.replace) {
                4
            } else {
                1
            }
        )
    }

    /**
     * The child fragment's forced unpaid resource wins when it is available. Otherwise the
     * scheme's entry is checked through its nested unPayResource, but the outer scheme entity is
     * what gets returned. The result is null when neither is available.
     */
    fun getPayResource(): StrongPaymentItemEntity? = mPayVirtualFragment.forcePageEntity?.unpayResource?.let {
        if (it.available()) {
            it
        } else {
            null
        }
    } ?: payViewModel.getPaymentScheme().unPayResource.unPayResource?.let {
        if (it.available()) {
            payViewModel.getPaymentScheme().unPayResource
        } else {
            null
        }
    }

    /**
     * When the child has no available paid resource, this falls back to the view model's
     * strong-payment entity keyed by the SKU id, or by an empty id when the order has no SKU. The
     * !! throws if that entity is null.
     */
    fun getPayResourceFor(orderInfo: OrderInfo) =
        mPayVirtualFragment.forcePageEntity?.payResource?.let {
            if (it.available()) it else null
        } ?: payViewModel.getStrongPaymentEntity()!!.takeStrongPaymentItem(orderInfo.sku?.id ?: "")

    /**
     * Selection is matched by identity, so an equal but different Sku object is not marked
     * selected. updateSaleBar runs last because it compares against payViewModel.getSku(), which
     * is set a few steps earlier.
     */
    override fun onSkuSelected(selectSku: Sku) {
        val scheme = payViewModel.getPaymentScheme()
        scheme.skuList.forEachIndexed { _, item ->
            item.selected = item === selectSku
        }
        skuAdapter?.notifyDataSetChanged()
        payViewModel.setSku(selectSku)
        mBinding.viewPayType.bindPayTypes(selectSku.payTypeList)
        mBinding.tvSubscribeDesc.text = selectSku.subscribeDesc
        mBinding.tvSubscribeDesc.visibility =
            if (selectSku.isSubscribe) {
                View.VISIBLE
            } else {
                View.GONE
            }
        bindSkuPrice(selectSku)
        skuSelectListener?.invoke(selectSku)

        updateSaleBar(scheme)
    }

    fun setupSkuList(paymentScheme: PaymentScheme) {
        val lp = mBinding.rvSku.layoutParams
        // New-style schemes use a vertical list with no padding. Older ones use a horizontal list
        // with 18dp side and 6dp top padding.
        if (paymentScheme.isNewStyle()) {
            mBinding.rvSku.layoutManager = LinearLayoutManager(requireContext())
            mBinding.rvSku.setPadding(0, 0, 0, 0)
        } else {
            mBinding.rvSku.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            mBinding.rvSku.setPadding(DimenUtil.dp(18), DimenUtil.dp(6), DimenUtil.dp(18), 0)
        }

        mBinding.rvSku.layoutParams = lp

        // The adapter is created with the scheme's skuStyle, and it must be filled before
        // selectCurrentSku runs so the default item can be bound.
        skuAdapter = PaymentSchemeSkuAdapter(paymentScheme.skuStyle, this)

        mBinding.rvSku.adapter = skuAdapter
        skuAdapter?.replaceAll(paymentScheme.skuList)

        //默认选择
        selectCurrentSku()
    }

    /**
     * The agreement bar takes the audit flag along with the SKU. The pay button reads the bar's
     * isAgreed state later.
     */
    fun bindSkuPrice(sku: Sku) {
        mBinding.agreementBar.bind(
            sku, payViewModel.isAuditEnabled()
        )
    }

    fun updateSaleBar(paymentScheme: PaymentScheme) {
        mBinding.inEventBar.run {
            // The bar is hidden when the scheme has no SKUs or its sale bar is switched off. It
            // counts as selected only when the current SKU is the very object at the end of the
            // list.
            if (paymentScheme.skuList.isNotEmpty() && paymentScheme.saleBarEntity.isShowEventBar()) {
                root.visibility = View.VISIBLE
                val selected =
                    payViewModel.getSku() === paymentScheme.skuList.lastOrNull()
                // Image mode needs both image URLs non-empty. Otherwise the text row is shown
                // instead.
                if (paymentScheme.saleBarEntity.selectImage.url.isNotEmpty() &&
                    paymentScheme.saleBarEntity.image.url.isNotEmpty()
                ) {
                    mBinding.inEventBar.ivContent.visibility = View.VISIBLE
                    val cl =
                        mBinding.inEventBar.ivContent.layoutParams as ConstraintLayout.LayoutParams
                    // The ConstraintLayout ratio comes from whichever image matches the selection
                    // state, so the image view takes that image's aspect ratio.
                    val ratio =
                        if (selected) {
                            paymentScheme.saleBarEntity.selectImage
                        } else {
                            paymentScheme.saleBarEntity.image
                        }.dimensionRatio()
                    cl.dimensionRatio = ratio
                    mBinding.inEventBar.llContent.visibility = View.GONE
                    // A zero delay still defers the Glide load to a later main-thread message
                    // instead of running it inside this call.
                    mBinding.inEventBar.llContent.postDelayed(
                        {
                            loadSaleBarImage(
                                selected,
                                paymentScheme,
                                this
                            )
                        },
                        0
                    )
                } else {
                    mBinding.inEventBar.ivContent.visibility = View.GONE
                    mBinding.inEventBar.llContent.visibility = View.VISIBLE
                    mBinding.inEventBar.tvEventName.text = paymentScheme.saleBarEntity.text
                    if (selected) {
                        // Colours and the tick icon change only when the background is a
                        // GradientDrawable. Any other background keeps its current styling.
                        if (mBinding.inEventBar.llContent.background is GradientDrawable) {
                            val selectBg = mBinding.inEventBar.llContent.background as GradientDrawable
                            selectBg.setColor(requireContext().getColorCompat(R.color.color_FFE9E9))
                            mBinding.inEventBar.ivSelect.setImageResource(R.drawable.ic_payment_bar_select)
                            mBinding.inEventBar.tvEventName.setTextColor(requireContext().getColorCompat(R.color.color_FF3860))
                        }
                    } else {
                        if (mBinding.inEventBar.llContent.background is GradientDrawable) {
                            val selectBg = mBinding.inEventBar.llContent.background as GradientDrawable
                            selectBg.setColor(requireContext().getColorCompat(R.color.color_F4F4F4))
                            mBinding.inEventBar.ivSelect.setImageResource(R.drawable.ic_payment_bar_unselect)
                            mBinding.inEventBar.tvEventName.setTextColor(requireContext().getColorCompat(R.color.color_9EA0A6))
                        }
                    }
                }
            } else {
                root.visibility = View.GONE
            }
        }
    }

    /**
     * The default scene is 2 for fromType 1 with fromObType 1 or 4, and 1 for fromType 1 with any
     * other obType. Every other fromType gives 3. For example, fromType 1 with obType 3 passes 1,
     * and fromType 3 passes 3.
     */
    fun navigateVirtualPay(
        sku: Sku,
        forceSceneType: Int,
    ) {
        val defaultType = if (payViewModel.getIntentParams().fromType == 1) {
            if (payViewModel.getIntentParams()
                    .fromObType == 1 || payViewModel.getIntentParams()
                    .fromObType == 4
            ) {
                2
            } else {
                1
            }
        } else {
            3
        }
        mPayVirtualFragment.forcePay(
            sku,
            defaultType,
            forceSceneType,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the cached count is missing or 0, the ob type becomes 1. A stored negative value is
        // kept as it is.
        payViewModel.setObType(CacheStore.get("enter_payment_times", Int::class.java) ?: 0)
        if (payViewModel.getObType() == 0) {
            payViewModel.setObType(payViewModel.getObType() + 1)
        }
        // Runs before the saved-state replay, so sourceId and sourceName come from the recorder as
        // it was before restore.
        loadSourceList()
        savedInstanceState?.apply {
            val saveList = getStringArrayList("save_data") ?: arrayListOf()
            // Restore needs at least two id/name pairs. The pair at positions 2–3 is replayed
            // before the pair at 0–1. Integer.parseInt throws on a non-numeric id.
            if (saveList.size > 3) {
                LoginSourceRecorder.recordSource(Integer.parseInt(saveList[2]), saveList[3])
                LoginSourceRecorder.recordSource(Integer.parseInt(saveList[0]), saveList[1])
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPaymentSchemeOb2EndBinding.inflate(inflater, container, false)
        //检查入口
        if (payViewModel.hasPaymentScheme() &&
            payViewModel.hasIntentParams()
        ) {
            observeLifecycle(payViewModel.getIntentParams().sourceType)
            setupSkuList(payViewModel.getPaymentScheme())
        } else {
            requireActivity().finish()
            startActivity(
                MainActivity.createIntent(
                    requireContext(),
                    isFinishOb = true
                )
            )
        }
        return mBinding.root
    }

    /**
     * Saves the same recent-source list that onCreate reads back under save_data.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //保存埋点
        val saveList = LoginSourceRecorder.getRecentSources()
        outState.putStringArrayList("save_data", saveList)
    }

    /**
     * Gives the vertical centre, in pixels, of the item at replaceIndex. Each earlier item adds
     * screen width times CommonUtil.divide(image height, image width, 2), rounded, and the target
     * adds half of that. For example, if every ratio is 0.5 on a 1080 px screen, index 2 gives 540
     * + 540 + 270 = 1350. An index past the end returns the total height. Items are cast to Sku,
     * and the cast throws for any other type.
     */
    fun calcSkuOffset(replaceIndex: Int): Int {
        var y = 0
        skuAdapter?.list?.forEachIndexed { index, item ->
            val sku = item as Sku
            if (index == replaceIndex) {
                return y + CommonUtil.divide(
                    CommonUtil.getScreenWidth() * CommonUtil.divide(sku.image.height, sku.image.width, 2),
                    2.0f,
                    2
                ).roundToInt()
            }
            y += (CommonUtil.getScreenWidth() * CommonUtil.divide(sku.image.height, sku.image.width, 2)).roundToInt()
        }
        return y
    }

    fun observeLifecycle(sourceType: Int) {
        //耗时操作时显示loading框
        payViewModel.loadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        payVirtualFragmentResult@ run {
            mPayVirtualFragment.payInfoLiveData.observe(viewLifecycleOwner) {
                // On a cancel from an unpaid fromType 1 page, the time and SKU are saved for the
                // countdown and the pay tip is turned off. The SKU's pay-retain popup takes
                // priority over the scheme's.
                if (it.payCancel) {
                    if (payViewModel.getIntentParams()
                            .fromType == 1 &&
                        it.sku != null &&
                        !payViewModel.getIntentParams().isPayed
                    ) {
                        PaymentCountDownManager.saveNoPayState(
                            System.currentTimeMillis(),
                            SkuWrapEntity(it.sku!!, payViewModel.getIntentParams().fromObType, payViewModel.getPayType())
                        )
                        Config.updatePayTip(false)
                    }

                    val payRetainPopup = if (it.sku != null && it.sku?.payRetainPopup != null) {
                        it.sku!!.payRetainPopup!!
                    } else {
                        payViewModel.getPaymentScheme().payRetainPopup
                    }

                    // The retain dialog is skipped when the special retain flow set
                    // ignorePayCancel or retain is blocked. In that case a cancel toast is shown
                    // instead.
                    if (payRetainPopup != null && payRetainPopup.available()
                        && !it.ignorePayCancel
                        && !CommonUtil.isRetainBlocked()
                    ) {
                        PaymentCancelRetainDialog.newInstance(
                            payRetainPopup,
                            sku = it.sku
                        ).show(
                            childFragmentManager,
                            PaymentCancelRetainDialog::class.java.name
                        )
                    } else {
                        ToastUtil.show("支付取消")
                    }
                } else {
                    // A contract that succeeded while the charge failed stores payType, which
                    // switches later close and select handling to no-money popups. The failure
                    // toast below is shown for every non-cancel result, including when the dialog
                    // also appears.
                    if (it.contractSuccessPayFail) {
                        //扣款失败
                        payType = PayType(value = it.payType.value)
                        val noPayRetainPopupWp =
                            if (it.sku != null && it.sku?.noMoneyPayRetainPopupWp != null) {
                                it.sku!!.noMoneyPayRetainPopupWp
                            } else {
                                payViewModel.getPaymentScheme().getNoMoneyPayRetainPopup(it.payType)
                            }

                        if (noPayRetainPopupWp != null && noPayRetainPopupWp.available() &&
                            !CommonUtil.isRetainBlocked()
                        ) {
                            PaymentCancelRetainDialog.newInstance(
                                noPayRetainPopupWp, true,
                                it.sku
                            ).show(
                                childFragmentManager,
                                PaymentCancelRetainDialog::class.java.name
                            )
                        }
                    }
                    ToastUtil.show("当前无法完成支付，请稍后重试或联系客服")
                }
                // After every result, the ignore flag is cleared so it covers only one attempt.
                // Except on big-turntable schemes, a replacement is tried using the type and index
                // stored on the SKU, with no animation.
                it.sku?.apply {
                    ignorePayCancel = false
                    if (!payViewModel.getPaymentScheme().isBigTurntable()) {
                        replaceSku(
                            skuExtraEntity.retainDialogType,
                            retainReplaceSkuIndex,
                            this
                        )
                    }
                }
            }
        }

        //支付成功
        mPayVirtualFragment.orderInfoLiveData.observe(viewLifecycleOwner) { orderInfo ->
            val payResource = getPayResourceFor(orderInfo)
            // On success, an available paid resource opens a strong page over a fresh
            // MainActivity. Otherwise the user enters the plan when plan-only applies, or goes
            // home.
            if (payResource != null && payResource.available()) {
                startActivity(
                    MainActivity.createIntent(
                        requireContext(),
                        isFinishOb = true
                    )
                )
                payResource.gotoPayPageOrDialog(
                    requireContext(),
                    pageId = payViewModel.getPayType(),
                    sourceType = sourceType,
                    fromType = payViewModel.getIntentParams().fromType,
                    fromObType = payViewModel.getIntentParams().fromObType,
                    adCategoryId = payViewModel.getIntentParams().adCategoryId,
                    setStrongValue = { copyPayEntity ->
                        fillPayEntity(copyPayEntity)
                    }
                )
                requireActivity().finish()
            } else if (isEnterPlanOnly()) {
                enterPlan()
                requireActivity().finish()
            } else {
                closeAfterPay()
            }
        }
        // The pair carries the popup and its dialog type. ignorePayCancel stops the cancel handler
        // from showing another retain dialog for this attempt. The popup and type are stored for
        // the loadingState observer, and the force scene is 2 for type 1 and 3 for anything else.
        payViewModel.getSpecialRetainPopupLiveData().observe(this) {
            it.first.sku.ignorePayCancel = true
            if (payViewModel.getIntentParams().isStrong &&
                payViewModel.getIntentParams().isPayed
            ) {
                it.first.sku.productSubId = payViewModel.getIntentParams().lastSkuId.toString()
                it.first.sku.paymentOrderType = 2
            }
            PayAlerter.payScene = payViewModel.getPageName()
            mPayVirtualFragment.startPay(
                it.first.sku,
                it.first.sku.payTypeList.firstOrNull { type -> type.selected },
                payViewModel.isCommonAbTest()
            )
            retainDialogType = it.second
            retainPopup = it.first
            navigateVirtualPay(
                it.first.sku,
                if (retainDialogType == 1) 2 else 3
            )
        }
        // Uses the same routing as the close button's non-retain branch, with the AB-test check
        // folded into the strong-pay condition.
        payViewModel.getClickBottomResLiveData22().observe(this) {
            //强付
            val strongEntity = getPayResource()
            if (!payViewModel.getIntentParams().isStrong && strongEntity != null &&
                PaymentCountDownManager.isPageNotIgnored(payViewModel.getPayType()) &&
                !payViewModel.isCommonAbTest()
            ) {
                startActivity(
                    MainActivity.createIntent(
                        requireContext(),
                        isFinishOb = true
                    )
                )
                val isJumpStrong = strongEntity.gotoPayPageOrDialog(
                    requireContext(),
                    pageId = payViewModel.getPayType(),
                    sourceType = sourceType,
                    fromType = payViewModel.getIntentParams().fromType,
                    fromObType = payViewModel.getIntentParams().fromObType,
                    adCategoryId = payViewModel.getIntentParams().adCategoryId, setStrongValue = { copyPayEntity ->
                        fillPayEntity(copyPayEntity)
                    }
                )
                if (payViewModel.getIntentParams().isFullScreen && !isJumpStrong && payViewModel.getTiktokUserTag()) {
                    if (!AppManager.isPlanOpened()) AppManager.openPlan(requireContext(), tabIndex = 2)
                }
                requireActivity().finish()
            } else {
                if (isEnterPlanOnly() &&
                    payViewModel.getIntentParams().isPayed
                ) {
                    enterPlan()
                    requireActivity().finish()
                } else {
                    if (payViewModel.getIntentParams().isFullScreen && payViewModel.getTiktokUserTag()) {
                        if (!AppManager.isPlanOpened()) {
                            startActivity(
                                MainActivity.createIntent(
                                    requireContext(),
                                    isFinishOb = true
                                )
                            )
                            AppManager.openPlan(
                                requireContext(),
                                tabIndex = 2
                            )
                            requireActivity().finish()
                        } else {
                            closeAfterPay()
                        }
                    } else {
                        closeAfterPay()
                    }
                }
            }
        }
        // Waits for the child's loading to end before showing the stored popup. If type 2 is
        // blocked by the common AB test, retainDialogType stays at 2.
        mPayVirtualFragment.loadingState.observe(this) {
            if (!it) {
                if (!CommonUtil.isRetainBlocked()) {
                    if (retainPopup != null && retainPopup!!.available()) {
                        when (retainDialogType) {
                            1 -> {//第一弹
                                PaymentCancelRetainDialog.newInstance(
                                    retainPopup!!
                                ).show(
                                    childFragmentManager,
                                    PaymentCancelRetainDialog::class.java.name
                                )
                                retainDialogType = 0
                            }

                            2 -> {//第二弹
                                if (!payViewModel.isCommonAbTest()) {
                                    PaymentSchemeRetainDialog.newInstance(
                                        retainPopup!!
                                    )
                                        .show(
                                            childFragmentManager,
                                            PaymentSchemeRetainDialog::class.java.name
                                        )
                                    retainDialogType = 0
                                }
                            }
                        }
                    }
                }
            }
        }
        // Clears the pending popup so it is not shown after loading when a pay-type dialog has
        // already appeared.
        mPayVirtualFragment.payTypeDialogShown.observe(this) {
            retainDialogType = 0
            retainPopup = null
        }
        payViewModel.getRetainParamsLiveData().observe(this) {
            if (!payViewModel.getPaymentScheme().isBigTurntable()) {
                // The replace animation is allowed only when checkRetainPopup reports that no
                // retain popup would apply to that SKU.
                replaceSku(it.type, it.index, it.skuPopup, !checkRetainPopup(it.sku))
            }
        }
        // The agreement result ticks the bar and then pays with isAddSource left true, so the
        // source is recorded a second time after the pay button's own recording.
        childFragmentManager.setFragmentResultListener(
            "PAY_AGREEMENT", this
        ) { _, _ ->
            mBinding.agreementBar.setAgreed(true)
            submitPayment()
        }

        // When selectedSku is null, this result only ticks the agreement bar.
        childFragmentManager.setFragmentResultListener(
            "PAY_AGREEMENT_EXTRA", this
        ) { _, _ ->
            mBinding.agreementBar.setAgreed(true)
            selectedSku?.apply {
                PayAlerter.payScene = payViewModel.getPageName()
                mPayVirtualFragment.startPayWithDefault(this)
                navigateVirtualPay(
                    this, 1
                )
            }
        }

        // A selected SKU can bring up a retain popup right away: PaymentCancelRetainDialog for the
        // no-money case and PaymentSchemeRetainDialog for the regular one.
        payViewModel.getSelectLiveData42().observe(this) { sku ->
            checkRetainPopup(sku, noMoneyListener = {
                PaymentCancelRetainDialog.newInstance(it, true, sku).show(
                    childFragmentManager, PaymentCancelRetainDialog::class.java.name
                )
            }, payRetainListener = {
                PaymentSchemeRetainDialog.newInstance(it, true).show(
                    childFragmentManager, PaymentSchemeRetainDialog::class.java.name
                )
            })
        }
    }

    /**
     * Swaps the SKU at replaceIndex for the retain-dialog SKU and reselects it. An index outside
     * the list is ignored. Only types 1 and 2 do anything.
     */
    fun replaceSku(
        retainDialogType: Int, replaceIndex: Int, dialogSku: Sku,
        replaceAnimate: Boolean = false
    ) {
        val scheme = payViewModel.getPaymentScheme()
        if (replaceIndex >= scheme.skuList.size || replaceIndex < 0) return
        when (retainDialogType) {
            1 -> {
                //换成第一弹的sku
                val currentSku = scheme.skuList[replaceIndex]
                // Type 1 acts only when the current SKU's retain popup carries a SKU. A JSON round
                // trip through Moshi gives the list its own copy instead of the dialog's object.
                // The copy keeps the current SKU's three retain popups and is marked replace, so a
                // later payment uses scene 4. Any exception, including one from the UI steps, is
                // logged and leaves the swap incomplete.
                if (currentSku.retainPopup?.sku != null) {
                    try {
                        val moshi = MoshiHolder.buildMoshi()
                        val skuJson = moshi
                            .adapter(Sku::class.java)
                            .toJson(dialogSku)

                        val realDialogSku = moshi
                            .adapter(Sku::class.java)
                            .fromJson(skuJson)
                        //保留未支付挽留弹窗
                        realDialogSku?.payRetainPopup = currentSku.payRetainPopup
                        realDialogSku?.retainPopup = currentSku.retainPopup
                        realDialogSku?.noMoneyPayRetainPopupWp = currentSku.noMoneyPayRetainPopupWp

                        realDialogSku?.ignorePayCancel = false
                        realDialogSku?.replace = true
                        realDialogSku?.apply {
                            scheme.skuList[replaceIndex] = this
                            scheme.skuSelect(this)
                            payViewModel.setSku(this)
                            skuAdapter?.replaceAll(scheme.skuList)
                            onSkuSelected(this)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }

            2 -> {
                //替换sku
                val listener = {
                    scheme.skuList[replaceIndex] = dialogSku
                    scheme.skuSelect(dialogSku)
                    payViewModel.setSku(dialogSku)
                    skuAdapter?.replaceAll(scheme.skuList)
                    onSkuSelected(dialogSku)
                }
                // The animation runs once per position and only when it is enabled, the animal
                // type is 2 and skuStyle is 2. The y passed on is the list's top in the window
                // plus the item's centre offset. The index is recorded even if no replaceListener
                // is set, and in that case the swap closure never runs on that path.
                val alreadyReplaced = replacedIndexes.contains(replaceIndex)
                //sku替换动画，每个位置只播放一次
                if (replaceAnimate &&
                    dialogSku.retainReplaceSkuAnimalType == 2 &&
                    payViewModel.getPaymentScheme().skuStyle == 2 &&
                    !alreadyReplaced
                ) {
                    skuAdapter?.prepareReplace(replaceIndex)

                    //列表在窗口中的位置
                    val animateView = IntArray(2)
                    mBinding.rvSku.getLocationInWindow(animateView)
                    replaceListener?.invoke(animateView[1] + calcSkuOffset(replaceIndex), listener)
                    replacedIndexes.add(replaceIndex)
                } else {
                    listener()
                }
            }
        }
    }
}
