/*
 * Runs the two-tab payment page on an activity-scoped PayViewModel. onCreateView finishes the
 * activity when the view model lacks a scheme or intent parameters; otherwise bindScheme fills the
 * header, pager, countdown, comment stream and entry popup, and observe links sku selection and
 * payment results to the views. Paying goes from onNextClick to PaymentSchemeFragment.nextStep,
 * which calls submitPayment, which hands the sku to payVirtualFragment; results come back through
 * the callbacks given to observePayment. Most work is done by static helpers on
 * PaymentSchemeFragment, fed this fragment's views and view model.
 */
package com.selvobex.cn.ui.pay

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cache.CacheStore
import com.bumptech.glide.Glide
import com.selvobex.cn.DanceFitApp
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.FragmentPaymentCenterBinding
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.PaymentScheme
import com.selvobex.cn.model.Sku
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import extensions.DimenUtil
import extensions.argument
import extensions.throttleClick
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer

/**
 * 会员中心（PaymentSchemeActivity 在会员中心方案时装载）：两个 tab（课程 vip / 超值套餐）各是一个
 * PaymentCenterSubFragment，底部按钮支付所选 sku。
 */
class PaymentCenterFragment : BasicFragment() {

    companion object {
        fun newInstance(isVip: Boolean): PaymentCenterFragment {
            return PaymentCenterFragment().apply {
                arguments = Bundle().apply { putBoolean("is_vip", isVip) }
            }
        }
    }

    val pageKey = "PaymentCenterFragment"
    lateinit var mBinding: FragmentPaymentCenterBinding
    val viewModel by activityViewModels<PayViewModel>()
    /**
     * Obtained on first use from childFragmentManager.
     */
    val payVirtualFragment by lazy { PayVirtualFragment.getInstance(childFragmentManager) }
    private val mPlanPageEntity by lazy(PlanPageEntityFactory())
    private var isVip by argument("is_vip", false)
    /**
     * Both tab pages are created with this fragment, 1 for the first tab and 2 for the second, and
     * the pager adapter hands out these instances.
     */
    private val subFragments = arrayListOf(PaymentCenterSubFragment.create(1), PaymentCenterSubFragment.create(2))
    /**
     * Set only when the comment stream starts and cleared in onDestroyView; it stays null when the
     * stream is off.
     */
    private var danmakuContext: DanmakuContext? = null

    /**
     * The sub-fragment of the tab the pager shows.
     */
    val currentSubFragment: PaymentCenterSubFragment
        get() = (childFragmentManager.findFragmentByTag("f${mBinding.viewPager.currentItem}") as? PaymentCenterSubFragment)
            ?: subFragments[mBinding.viewPager.currentItem]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPaymentCenterBinding.inflate(inflater, container, false)
        // Without a scheme or intent parameters the activity is finished and the bare layout
        // returned; nothing is bound or observed.
        if (!viewModel.hasPaymentScheme() || !viewModel.hasIntentParams()) {
            requireActivity().finish()
            return mBinding.root
        }
        bindScheme(viewModel.getPaymentScheme())
        observe()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the comment stream's view once this fragment's view is gone.
        if (this::mBinding.isInitialized) mBinding.includeTop.svDanmaku.release()
        danmakuContext = null
    }

    private fun bindScheme(scheme: PaymentScheme) {
        val top = mBinding.includeTop
        val user = UserSession.currentUser
        Glide.with(this).load(user.avatar).into(top.ivAvatar)
        top.tvNickName.text = user.nickName
        top.tvVipTime.visibility = if (isVip) View.VISIBLE else View.GONE
        Glide.with(this).asBitmap().load(scheme.headImg.url).into(CoverBitmapTarget(top))
        top.tvTabBarTitleLeft.text = scheme.nameTab1
        top.tvTabBarTitleRight.text = scheme.nameTab2
        mBinding.toolbar.setNavigationOnClickListener { onClose() }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = subFragments.size
            override fun createFragment(position: Int): Fragment = subFragments[position]
        }
        // Swiping is off; the tab titles are the only way to change pages.
        mBinding.viewPager.isUserInputEnabled = false
        // Both tabs' pages are made at once, so a tab's title selects its page's sku.
        mBinding.viewPager.offscreenPageLimit = 1
        top.tvTabBarTitleLeft.throttleClick(onClick = CourseTabClickListener(mBinding, this))
        top.tvTabBarTitleRight.throttleClick(onClick = SuperVipTabClickListener(mBinding, this))
        // defaultTab 2 opens the second tab without animation; any other value stays on the first.
        if (scheme.defaultTab == 2) mBinding.viewPager.setCurrentItem(1, false)
        mBinding.bottomBtn.tvNextStep.throttleClick { onNextClick() }
        mBinding.bottomBtn.ivNextStep.throttleClick { onNextClick() }
        startCountdown(scheme)
        setupDanmaku(scheme)
        showEntryPopup(scheme)
    }

    private fun observe() {
        viewModel.getSelectLiveData().observe(viewLifecycleOwner) { refreshSelectedSku(it) }
        // A tapped bottom resource carries a sku: it is paid at once.
        viewModel.getClickBottomResLiveData().observe(viewLifecycleOwner) {
            // The sku is set first because submitPayment, reached through onNextClick, reads it
            // back from the view model.
            viewModel.setSku(it)
            onNextClick()
        }
        // observePayment is given submitPayment, a result handler and a callback that finishes the
        // activity; when each is called is decided there.
        PaymentSchemeFragment.observePayment(this, viewModel, payVirtualFragment, mBinding.bottomBtn.agreementBar,
            ::submitPayment, { source, order -> handlePayResult(source, order) }, { requireActivity().finish() })
    }

    private fun onClose() {
        val scheme = viewModel.getPaymentScheme()
        // The retain popup shows once per page.
        if (scheme.retainPopup.available() && PaymentCountDownManager.isPageAllowed(viewModel.getPageName())) {
            showRetainDialog(scheme.retainPopup)
        } else {
            requireActivity().finish()
        }
    }

    private fun onNextClick() =
        PaymentSchemeFragment.nextStep(this, viewModel, mBinding.bottomBtn.agreementBar, ::submitPayment)

    private fun submitPayment() {
        // Nothing is paid when no sku is selected.
        val sku = viewModel.getSku() ?: return
        // The sku carries the scheme id and retain dialog type 5 into startPay.
        sku.skuExtraEntity.sourceId = viewModel.getPaymentScheme().id
        sku.skuExtraEntity.retainDialogType = 5
        PayAlerter.payScene = viewModel.getPageName()
        // The first pay type marked selected is used; if none is, null is passed.
        payVirtualFragment.startPay(sku, sku.payTypeList.firstOrNull { it.selected })
    }

    fun refreshSelectedSku(sku: Sku) {
        mBinding.bottomBtn.agreementBar.bind(sku, viewModel.isAuditEnabled())
    }

    fun fillPayEntity(item: StrongPaymentItemEntity) = PaymentSchemeFragment.fillStrongPaymentEntity(viewModel, item)

    /**
     * The strong-payment item after this order: the force page's paid resource, else the item
     * for the order's sku.
     */
    fun findOrderItem(orderInfo: OrderInfo): StrongPaymentItemEntity? =
        payVirtualFragment.forcePageEntity?.payResource?.takeIf { it.available() }
            ?: viewModel.getStrongPaymentEntity()?.takeStrongPaymentItem(orderInfo.sku?.id ?: "")

    fun shouldJumpEnterPlanStatic() = PaymentSchemeFragment.canShowEnterPlan(mPlanPageEntity, viewModel)

    fun jumpEnterPlanStatic() = PaymentSchemeFragment.openEnterPlan(requireActivity(), mPlanPageEntity)

    fun forwardOpenChallenge(challengeId: String) = PaymentSchemeFragment.openChallenge(requireContext(), challengeId)

    private fun startCountdown(scheme: PaymentScheme) = PaymentSchemeFragment.startCountdown(
        mBinding.bottomBtn, scheme, DisplayBottomSaleAction(scheme, this, mBinding))

    fun resetBottom() = PaymentSchemeFragment.resetCountdownBar(mBinding.bottomBtn)

    fun hideWithAnimation() {
        // Fades and shrinks the full-screen layer to nothing over 500 ms, then removes it from
        // layout.
        mBinding.fullScreen.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(500L)
            .withEndAction { mBinding.fullScreen.visibility = View.GONE }
            .start()
    }

    private fun showEntryPopup(scheme: PaymentScheme) {
        // The entry count goes up on every visit, even when no popup follows; an absent value
        // counts as 0, so the first visit stores 1. The key has no user id, so all users share one
        // count.
        val times = (CacheStore.get("enter_payment_times", Int::class.java) ?: 0) + 1
        CacheStore.put("enter_payment_times", times)
        // needShowDialog decides from the count; an empty image URL skips the popup whatever the
        // count.
        if (scheme.intoPopupImage.isEmpty() || !scheme.needShowDialog(times)) return
        // Loading with the application rather than this fragment keeps the download from being
        // cancelled with the fragment's lifecycle.
        Glide.with(DanceFitApp.app).asBitmap().load(scheme.intoPopupImage)
            .into(DownloadImgTarget(mBinding, scheme.intoPopupImage, this))
    }

    private fun setupDanmaku(scheme: PaymentScheme) {
        // scType 1 streams buy comments; any other value streams the general comments.
        val comments = if (scheme.scType == 1) viewModel.getBuyCommentList() else viewModel.getCommentList()
        val danmakuView = mBinding.includeTop.svDanmaku
        // The stream runs only when scSwitch is exactly 1 and there is at least one comment;
        // otherwise its view is hidden.
        if (scheme.scSwitch != 1 || comments.isEmpty()) {
            danmakuView.visibility = View.GONE
            return
        }
        danmakuContext = DanmakuContext.create().setScrollSpeedFactor(1.2f).setDanmakuMargin(DimenUtil.dp(8))
            .setCacheStuffer(SpannedCacheStuffer(), DanmakuCallbackAdapter())
        danmakuView.setCallback(DanmakuStateListener(mBinding))
        danmakuView.prepare(DanmakuParserProvider(), danmakuContext)
        danmakuView.start()
        // The posting loop runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed; both counters start at 0.
        viewLifecycleOwner.lifecycleScope.launch {
            postDanmakuLoop(scheme, this@PaymentCenterFragment, Ref.IntRef(), comments, Ref.IntRef())
        }
    }

    /**
     * Forwards to the shared helper with the current context, which is null while the stream is
     * off.
     */
    fun displayDanmaku(isLive: Boolean, time: Long, item: Pair<String, Bitmap?>) =
        PaymentSchemeFragment.showDanmaku(danmakuContext, mBinding.includeTop.svDanmaku, isLive, time, item)
}
