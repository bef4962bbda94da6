/*
 * Runs a pay page from the PayViewModel it shares with its activity. onCreateView binds the loaded
 * scheme (images, sku lists, pay types, countdown, comment danmaku and entry popup) and then
 * registers observers; it finishes the activity at once when no scheme or intent params are
 * loaded. Picking a sku goes through onSkuSelected into the view model and the pay-type,
 * subscription and agreement views. The next button passes the agreement gate in nextStep, and
 * submitPayment hands the sku to PayVirtualFragment. Results come back as LiveData: cancel and
 * failure popups, the paid order, and MBA status checks. The companion holds the same flow as
 * static functions that take the fragment or its parts.
 */
package com.selvobex.cn.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.FragmentPaymentSchemeBinding
import com.selvobex.cn.databinding.IncludeBottomNextBinding
import com.selvobex.cn.model.MbaStatusEntity
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.pay.widget.PayAgreementBar
import com.selvobex.cn.ui.pay.widget.PaymentCancelRetainDialog
import com.selvobex.cn.ui.pay.widget.PaymentSchemeRetainDialog
import com.selvobex.cn.util.CommonUtil
import extensions.DimenUtil
import extensions.throttleClick
import extensions.toIntSafely
import kotlinx.coroutines.launch
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.ui.widget.DanmakuView
import toast.ToastUtil

/**
 * 付费方案页（PaymentSchemeActivity 在非会员中心方案时装载）：sku 列表、支付方式、底部按钮、
 * 取消挽留、入场弹窗与评论弹幕。
 */
class PaymentSchemeFragment : BasicFragment(), SkuSelectListener {

    /**
     * Static forms of the page's logic: each takes the fragment or the views and view model it
     * needs as arguments.
     */
    companion object {
        fun newInstance() = PaymentSchemeFragment()

        fun fillStrongPaymentEntityStatic(fragment: PaymentSchemeFragment, item: StrongPaymentItemEntity) =
            fragment.fillStrongPaymentEntity(item)

        fun onImageLoaded(fragment: PaymentSchemeFragment) = fragment.hideFullScreen()

        fun resetCountdownBarStatic(fragment: PaymentSchemeFragment) = fragment.resetCountdownBar()

        fun getBinding(fragment: PaymentSchemeFragment) = fragment.binding

        /**
         * The purchase's answers both pay pages (this and PaymentCenterFragment) take alike: the
         * agreement dialog's yes, a failed or cancelled payment, the paid order (to [onPaid] with the
         * entry's recorded source), a retain popup's purchase and the retain dialog's close.
         */
        fun observePayment(
            fragment: Fragment, payViewModel: PayViewModel, payVirtualFragment: PayVirtualFragment,
            agreementBar: PayAgreementBar, submit: () -> Unit, onPaid: (Int, OrderInfo) -> Unit, onClose: () -> Unit
        ) {
            // Observers tied to the view lifecycle are removed when the view is destroyed, so a
            // recreated view registers again without doubling them.
            val owner = fragment.viewLifecycleOwner
            // The agreement dialog answers under this key; the purchase then goes on.
            fragment.childFragmentManager.setFragmentResultListener("PAY_AGREEMENT", owner) { _, _ ->
                agreementBar.setAgreed(true)
                // The purchase starts directly from here and skips nextStep's agreement check,
                // because the bar has just been ticked.
                submit()
            }
            payVirtualFragment.payInfoLiveData.observe(owner) {
                // A user cancel shows a retain popup; every other result counts as a failure.
                if (it.payCancel) {
                    // The sku's own popup wins; the scheme's is used only when there is no sku or
                    // the sku has no popup.
                    val popup = it.sku?.payRetainPopup ?: payViewModel.getPaymentScheme().payRetainPopup
                    // ignorePayCancel is raised for purchases started from a retain popup, so
                    // cancelling one of those only shows the toast.
                    if (popup.available() && !it.ignorePayCancel) {
                        PaymentCancelRetainDialog.newInstance(popup, sku = it.sku)
                            .show(fragment.childFragmentManager, PaymentCancelRetainDialog::class.java.name)
                    } else {
                        ToastUtil.show("支付取消")
                    }
                } else {
                    // A signed contract whose charge failed: the sku's no-money retain popup, else
                    // the scheme's for the pay type.
                    val noMoney = it.sku?.noMoneyPayRetainPopupWp ?: payViewModel.getPaymentScheme().getNoMoneyPayRetainPopup(it.payType)
                    // Only this page type shows the no-money popup; other pages get the toast
                    // alone.
                    if (it.contractSuccessPayFail && noMoney.available() && !CommonUtil.isRetainBlocked() && fragment is PaymentSchemeFragment) {
                        RetainPopupDialogListener(fragment)(noMoney)
                    }
                    // The failure toast shows in every non-cancel case, even when the popup was
                    // shown above.
                    ToastUtil.show("当前无法完成支付，请稍后重试或联系客服")
                }
                // Cleared after every result, so the next ordinary cancel of the same sku shows
                // its popup again.
                it.sku?.ignorePayCancel = false
            }
            // The entry's recorded source decides how the result page is told about it.
            payVirtualFragment.orderInfoLiveData.observe(owner) {
                // The first recently recorded source is passed on, and 0 is passed when none is
                // recorded.
                onPaid(LoginSourceRecorder.getRecentSources().firstOrNull()?.toIntSafely() ?: 0, it)
            }
            // A retain popup's purchase: its sku is paid and a cancel of it shows no second popup.
            payViewModel.getSpecialRetainPopupLiveData().observe(owner) {
                val sku = it.first.sku
                // This flag is read by the cancel branch above and cleared after the next result.
                sku.ignorePayCancel = true
                // Same order of steps as submitPayment: the pay scene is set before startPay.
                PayAlerter.payScene = payViewModel.getPageName()
                // Pays with the sku's selected pay type, and passes null when none is selected.
                payVirtualFragment.startPay(sku, sku.payTypeList.firstOrNull { type -> type.selected })
            }
            // The retain dialog raises the flag when the user closes it: the page closes.
            payViewModel.getClickBottomResLiveData22().observe(owner) {
                if (it) onClose()
            }
        }

        /** Under audit a subscription needs the agreement ticked or accepted in the dialog. */
        fun nextStep(fragment: Fragment, payViewModel: PayViewModel, agreementBar: PayAgreementBar, submit: () -> Unit) {
            // With no sku selected the click does nothing.
            val sku = payViewModel.getSku() ?: return
            // Example: with audit on, a subscription sku and the box unticked, the dialog opens; a
            // non-subscription sku pays straight away even under audit.
            if (agreementBar.isAgreed() || !payViewModel.isAuditEnabled() || !sku.isSubscribe) {
                submit()
            } else {
                // A yes in this dialog comes back through the "PAY_AGREEMENT" listener in
                // observePayment, which ticks the bar and submits.
                AgreementDialog.newInstance(sku.isSubscribe, sku.showChallengeRule())
                    .show(fragment.childFragmentManager, AgreementDialog::class.java.name)
            }
        }

        /**
         * Copies the page's entry context and audit flags into the item before the item is opened.
         */
        fun fillStrongPaymentEntity(payViewModel: PayViewModel, item: StrongPaymentItemEntity) {
            val params = payViewModel.getIntentParams()
            item.isJLAudit = payViewModel.isAuditEnabled()
            // fromObType only travels with the onboarding entry (fromType 1).
            item.fromObType = if (params.fromType == 1) params.fromObType else 0
            item.fromType = params.fromType
            item.payPageId = payViewModel.getPaymentScheme().id
            item.isFullScreen = params.isFullScreen
            item.isTikTopTag = payViewModel.getTiktokUserTag()
        }

        fun openChallenge(context: Context, challengeId: String) {
            // Does nothing when challenges cannot be opened or the id is empty.
            if (AppManager.canOpenChallenge() && challengeId.isNotEmpty()) {
                WebNavigator.openWebPage(context, UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1))
            }
        }

        /**
         * Only the onboarding entries (fromType 1, not fromObType 4) enter the bought plan.
         */
        fun canShowEnterPlan(planPage: PurchasedPlanPageEntity, payViewModel: PayViewModel): Boolean {
            val params = payViewModel.getIntentParams()
            // Example: fromType 1 with fromObType 4 gives false even when isEnterPlan is set.
            return planPage.isEnterPlan && params.fromType == 1 && params.fromObType != 4
        }

        fun openEnterPlan(activity: FragmentActivity, planPage: PurchasedPlanPageEntity) {
            val link = planPage.enterPlanLink
            // In plan mode the link goes to openPlan; otherwise the router opens it only when it
            // is available.
            if (AppManager.isPlanMode()) {
                AppManager.openPlan(activity, link = link, source = 1)
            } else if (link.available()) {
                Router.navigate(activity, link)
            }
            // All stacked activities are finished in every case, even when no link was opened.
            ActivityStackManager.finishAll()
        }

        /** The sale text, and the countdown bar while the scheme counts down; [onCancel] runs at its end. */
        fun startCountdown(bottom: IncludeBottomNextBinding, scheme: PaymentScheme, onCancel: () -> Unit) {
            bottom.tvSale.text = scheme.saleText
            bottom.tvSale.visibility = if (scheme.saleText.isEmpty()) View.GONE else View.VISIBLE
            // A zero or negative countdown hides the bar, though the sale text above is still set.
            if (scheme.countdown <= 0) {
                resetCountdownBar(bottom)
                return
            }
            bottom.viewCountDown.visibility = View.VISIBLE
            bottom.viewCountDownBg.visibility = View.VISIBLE
            bottom.viewCountDown.setOnCancelAction(onCancel)
            // The scheme counts in seconds: a countdown of 30 starts the bar at 30000 ms.
            bottom.viewCountDown.start(scheme.countdown * 1000L)
        }

        fun resetCountdownBar(bottom: IncludeBottomNextBinding) {
            bottom.viewCountDown.visibility = View.GONE
            bottom.viewCountDownBg.visibility = View.GONE
        }

        /**
         * Adds one comment (text and avatar) to the danmaku view at the given time.
         */
        fun showDanmaku(context: DanmakuContext?, view: DanmakuView, isLive: Boolean, time: Long, item: Pair<String, Bitmap?>) {
            // Nothing is added while the context is null, which is before setupDanmaku and after
            // onDestroyView.
            val danmaku = context?.mDanmakuFactory?.createDanmaku(1) ?: return
            danmaku.text = item.first
            // The avatar bitmap travels in the tag and may be null.
            danmaku.tag = item.second
            danmaku.textSize = DimenUtil.dp(13).toFloat()
            danmaku.textColor = Color.WHITE
            // Items that are not live are placed 500 ms later: a time of 2000 becomes 2500.
            danmaku.setTime(if (isLive) time else time + 500)
            view.addDanmaku(danmaku)
        }
    }

    val LOG_TAG = "PaymentSchemeFragment"
    /**
     * Assigned first in onCreateView; onDestroyView checks isInitialized before touching it.
     */
    lateinit var binding: FragmentPaymentSchemeBinding
    /**
     * Scoped to the activity, so the sku, scheme and LiveData are shared with other fragments and
     * dialogs of the same activity.
     */
    private val payViewModel by activityViewModels<PayViewModel>()
    /**
     * Obtained from this fragment's childFragmentManager on first use.
     */
    private val mPayVirtualFragment by lazy { PayVirtualFragment.getInstance(childFragmentManager) }
    private val mPlanPageEntity by lazy(PlanPageEntityFactory())
    private var skuAdapter: PaymentSchemeSkuAdapter? = null
    private val bottomAdapter by lazy(BottomAdapterFactory)
    /**
     * Non-null only from setupDanmaku until onDestroyView.
     */
    private var danmakuContext: DanmakuContext? = null

    /**
     * Set after an MBA sku is paid: back from its mini program, the order's MBA state is checked.
     */
    private var needsRefresh = false
    /**
     * The order whose MBA state onResume checks; while it is empty, no check runs.
     */
    private var tikTopOrderId = ""

    fun getViewModel() = payViewModel

    fun getPayVirtualFragment() = mPayVirtualFragment

    fun setNeedsRefresh(value: Boolean) {
        needsRefresh = value
    }

    fun setTikTopTag(orderId: String) {
        tikTopOrderId = orderId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentSchemeBinding.inflate(inflater, container, false)
        // Without a loaded scheme (e.g. after process death) there is nothing to sell.
        if (!payViewModel.hasPaymentScheme() || !payViewModel.hasIntentParams()) {
            requireActivity().finish()
            return binding.root
        }
        bindScheme(payViewModel.getPaymentScheme())
        observe()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the check, so one payment triggers one check however often
        // the page resumes.
        if (needsRefresh && tikTopOrderId.isNotEmpty()) {
            needsRefresh = false
            payViewModel.getMbaSkuStates(true, tikTopOrderId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The danmaku view is released and the context dropped, so late showDanmaku calls add
        // nothing.
        if (this::binding.isInitialized) binding.svDanmaku.release()
        danmakuContext = null
    }

    private fun bindScheme(scheme: PaymentScheme) {
        // Glide.with(this) ties these loads to the fragment's lifecycle.
        Glide.with(this).load(scheme.headImg.url).into(binding.ivTop)
        Glide.with(this).load(scheme.bgImg.url).into(binding.ivBg)
        Glide.with(this).load(scheme.descImg.url).into(binding.ivTips)
        // An empty url hides the tips image, although the load above is still issued.
        binding.ivTips.visibility = if (scheme.descImg.url.isEmpty()) View.GONE else View.VISIBLE
        // New-style schemes list skus vertically, the others scroll them horizontally.
        if (scheme.isNewStyle()) {
            binding.rvSku.layoutManager = LinearLayoutManager(requireContext())
            binding.rvSku.setPadding(0, 0, 0, 0)
        } else {
            binding.rvSku.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvSku.setPadding(DimenUtil.dp(18), DimenUtil.dp(6), DimenUtil.dp(18), 0)
        }
        binding.rvSku.isNestedScrollingEnabled = false
        skuAdapter = PaymentSchemeSkuAdapter(scheme.skuStyle, this)
        binding.rvSku.adapter = skuAdapter
        skuAdapter?.replaceAll(scheme.skuList)
        binding.rcyBottomImg.layoutManager = LinearLayoutManager(requireContext())
        binding.rcyBottomImg.adapter = bottomAdapter
        bottomAdapter.replaceAll(scheme.resourceImagesList)
        // Each preselected sku goes through onSkuSelected; if several are preselected, the last
        // one stays in the view model.
        scheme.skuList.filter { it.selected }.forEach { onSkuSelected(it) }
        // Falls back to the first sku. With an empty list no sku is set, and the next button then
        // does nothing.
        if (payViewModel.getSku() == null) scheme.skuList.firstOrNull()?.let { onSkuSelected(it) }

        // The text and the image both start the same flow; throttleClick holds back rapid repeats.
        binding.includeBottomBtn.tvNextStep.throttleClick { onNextClick() }
        binding.includeBottomBtn.ivNextStep.throttleClick { onNextClick() }
        binding.ivCancel.throttleClick { onCancelClick() }
        startCountdown(scheme)
        setupDanmaku(scheme)
        showEntryPopup(scheme)
    }

    private fun observe() {
        // Passes submitPayment as the action after agreement, PaySuccessHandler with the recorded
        // source for a paid order, and closePage for the retain dialog's close.
        observePayment(this, payViewModel, mPayVirtualFragment, binding.agreementBar, ::submitPayment,
            { source, order -> PaySuccessHandler(source, this)(order) }, ::closePage)
        payViewModel.getCheckMbaStatusLiveData().observe(viewLifecycleOwner) {
            // Other values are ignored. A status entity opens the result page for its order.
            if (it is MbaStatusEntity) {
                startActivity(PaymentResultActivity.createIntent(requireContext(), it.orderId))
                // The result is set before finish so the caller receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK, Intent("ACTION_PAY_SUCCESS"))
                requireActivity().finish()
            }
        }
        // Closing the cancel-retain popup hands on its sku: under retain style 2 the sku's retain
        // popup (else the scheme's) follows, once per page.
        payViewModel.getSelectLiveData42().observe(viewLifecycleOwner) { sku ->
            val popup = sku.retainPopup ?: payViewModel.getPaymentScheme().retainPopup
            // Every condition must hold: a cached style of 2, an available sku and popup, a page
            // still allowed, and no common AB test.
            if (CacheStore.get("retain_popup_style", Int::class.java) == 2 && sku.available() && popup.available() &&
                PaymentCountDownManager.isPageAllowed(payViewModel.getPageName()) && !payViewModel.isCommonAbTest()
            ) RetainPopupCancelListener(this)(popup)
        }
    }

    override fun onSkuSelected(selectSku: Sku) {
        val scheme = payViewModel.getPaymentScheme()
        // The scheme records the selection; notifyDataSetChanged redraws every item so the
        // highlight moves.
        scheme.skuSelect(selectSku)
        skuAdapter?.notifyDataSetChanged()
        payViewModel.setSku(selectSku)
        binding.viewPayType.bindPayTypes(selectSku.payTypeList)
        binding.tvSubscribeDesc.text = selectSku.subscribeDesc
        binding.tvSubscribeDesc.visibility = if (selectSku.isSubscribe) View.VISIBLE else View.GONE
        // The bar's text depends on whether the sku is a subscription; its tick state is left as
        // it was.
        binding.agreementBar.bind(selectSku, payViewModel.isAuditEnabled())
        // The sale bar shows its selected look only while the last sku is chosen.
        val bar = scheme.saleBarEntity
        binding.inEventBar.root.visibility = if (bar.isShowEventBar()) View.VISIBLE else View.GONE
        binding.inEventBar.tvEventName.text = bar.text
        // Identity comparison with the last list element: with three skus, picking the third shows
        // selectImage.
        val image = if (selectSku === scheme.skuList.lastOrNull()) bar.selectImage else bar.image
        Glide.with(this).load(image.url).into(binding.inEventBar.ivContent)
    }

    private fun onNextClick() = nextStep(this, payViewModel, binding.agreementBar, ::submitPayment)

    private fun submitPayment() {
        // With no sku selected nothing is paid.
        val sku = payViewModel.getSku() ?: return
        val params = payViewModel.getIntentParams()
        // The extras are written onto the sku itself before startPay, so they go out with the
        // order.
        sku.skuExtraEntity.sourceId = payViewModel.getPaymentScheme().id
        sku.skuExtraEntity.retainDialogType = if (params.isStrong) 4 else 5
        // A paid strong-pay user is charged as an order of type 2 against the previous sku.
        if (params.isStrong && params.isPayed) {
            sku.productSubId = params.lastSkuId.toString()
            sku.paymentOrderType = 2
        }
        PayAlerter.payScene = payViewModel.getPageName()
        // Null is passed as the pay type when none is selected.
        mPayVirtualFragment.startPay(sku, sku.payTypeList.firstOrNull { it.selected })
    }

    /**
     * Close: the scheme's retain popup once per page, then the unpaid strong-payment resource,
     * otherwise the page closes.
     */
    private fun onCancelClick() {
        val scheme = payViewModel.getPaymentScheme()
        val pageName = payViewModel.getPageName()
        // Once per page: addExcludedPage below makes isPageAllowed false afterwards, so a second
        // close goes to closePage.
        if (scheme.retainPopup.available() && PaymentCountDownManager.isPageAllowed(pageName)) {
            PaymentSchemeRetainDialog.newInstance(scheme.retainPopup)
                .show(childFragmentManager, PaymentSchemeRetainDialog::class.java.name)
            PaymentCountDownManager.addExcludedPage(pageName)
            return
        }
        closePage()
    }

    private fun closePage() {
        // The force page's unpaid resource wins over the scheme's.
        val unPay = mPayVirtualFragment.forcePageEntity?.unpayResource ?: payViewModel.getPaymentScheme().unPayResource
        // Strong pages never chain into another strong-payment resource.
        if (!payViewModel.getIntentParams().isStrong && unPay.available()) {
            fillStrongPaymentEntity(unPay)
            // The resource is opened first; the activity finishes in every case.
            unPay.gotoPayPageOrDialog(requireContext(), setStrongValue = JumpStrongFirst(this))
        }
        requireActivity().finish()
    }

    fun fillStrongPaymentEntity(item: StrongPaymentItemEntity) = fillStrongPaymentEntity(payViewModel, item)

    /**
     * The strong-payment item after this order: the force page's paid resource, else the item
     * for the order's sku.
     */
    fun getStrongPaymentEntity(orderInfo: OrderInfo): StrongPaymentItemEntity? =
        mPayVirtualFragment.forcePageEntity?.payResource?.takeIf { it.available() }
            ?: payViewModel.getStrongPaymentEntity()?.takeStrongPaymentItem(orderInfo.sku?.id ?: "")

    fun openChallenge(challengeId: String) = openChallenge(requireContext(), challengeId)

    fun canShowEnterPlan() = canShowEnterPlan(mPlanPageEntity, payViewModel)

    fun openEnterPlan() = openEnterPlan(requireActivity(), mPlanPageEntity)

    /**
     * SaleTextCheck runs when the countdown bar ends.
     */
    private fun startCountdown(scheme: PaymentScheme) =
        startCountdown(binding.includeBottomBtn, scheme, SaleTextCheck(scheme, this, binding))

    fun resetCountdownBar() = resetCountdownBar(binding.includeBottomBtn)

    fun hideFullScreen() {
        binding.flFullScreen.visibility = View.GONE
        // Stops the full-screen animation as well as hiding its layer.
        binding.pagViewFullScreen.stop()
    }

    /**
     * The entry popup image, shown on the entries the scheme names (counted as FullScreenView
     * does).
     */
    private fun showEntryPopup(scheme: PaymentScheme) {
        // Every entry counts, cached across visits: the first entry stores 1.
        val times = (CacheStore.get("enter_payment_times", Int::class.java) ?: 0) + 1
        CacheStore.put("enter_payment_times", times)
        // The counter has already grown even when no popup shows.
        if (scheme.intoPopupImage.isEmpty() || !scheme.needShowDialog(times)) return
        binding.ivCloseFullScreen.throttleClick(onClick = ImageShownAction(this, binding))
        // Loaded against the application context, so the load is not tied to this fragment's
        // lifecycle; BgImageTarget receives the bitmap.
        Glide.with(DanceFitApp.app).asBitmap().load(scheme.intoPopupImage)
            .into(BgImageTarget(binding, scheme.intoPopupImage, this))
    }

    private fun setupDanmaku(scheme: PaymentScheme) {
        // scType 1 shows buyers' comments; any other value shows the general list.
        val comments = if (scheme.scType == 1) payViewModel.getBuyCommentList() else payViewModel.getCommentList()
        // When the switch is off or there are no comments, the view hides and danmakuContext stays
        // null.
        if (scheme.scSwitch != 1 || comments.isEmpty()) {
            binding.svDanmaku.visibility = View.GONE
            return
        }
        danmakuContext = DanmakuContext.create().setScrollSpeedFactor(1.2f).setDanmakuMargin(DimenUtil.dp(8))
            .setCacheStuffer(SpannedCacheStuffer(), DanmakuCallbackAdapter())
        binding.svDanmaku.setCallback(DanmakuTimerListener(binding))
        // Prepared with its parser and the new context before any comment is posted.
        binding.svDanmaku.prepare(DanmakuParserProvider(), danmakuContext)
        // Posting runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { launchPostDanmaku(scheme) }
    }

    /**
     * Uses the current context, so it adds nothing after onDestroyView.
     */
    fun showDanmakuStatic(isLive: Boolean, time: Long, item: Pair<String, Bitmap?>) =
        showDanmaku(danmakuContext, binding.svDanmaku, isLive, time, item)
}
