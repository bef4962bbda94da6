/*
 * Shows a pull-to-refresh list of plans in one of two modes, picked by the launching intent's
 * "type" extra. In mode 2 it also shows a bottom banner that can start a purchase without leaving
 * the screen. onCreate reads the mode, sets up the views, registers observers and then requests
 * plans. Plan lists, banner info, agreement results and payment outcomes all arrive through
 * observers, which update the list, the banner and the sku held on bottomBannerViewModel. That sku
 * is shared state: the banner observer or the router callback sets it, and the agreement-result
 * listener reads it to start payment.
 */
package com.selvobex.cn.ui.plan

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityMySelectedPlanBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.main.BottomBannerViewModel
import com.selvobex.cn.ui.main.PlanTabViewModel
import com.selvobex.cn.ui.main.adapter.MyPlanAdapter
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.util.CommonUtil
import extensions.DimenUtil
import toast.ToastUtil
import extensions.throttleClick
import tracking.AdEventBuilder
import tracking.PageViewEventBuilder

class MySelectedPlanActivity : BasicActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every view
     * reference in this class goes through it.
     */
    val binding: ActivityMySelectedPlanBinding by lazy {
        ActivityMySelectedPlanBinding.inflate(
            layoutInflater
        )
    }
    private val planTabViewModel by viewModels<PlanTabViewModel>()
    private val bottomBannerViewModel by viewModels<BottomBannerViewModel>()
    /**
     * Stays 1 until onCreate reads the extra. Value 1 and value 2 each select a mode; any other
     * value takes the non-1 branches but sets neither query flag in requestPlans.
     */
    private var planType = 1
    private lateinit var adapter: MyPlanAdapter
    /**
     * Obtained from the fragment manager on first use, which happens while observeData registers
     * its observers.
     */
    private val payVirtualFragment by lazy { PayVirtualFragment.getInstance(supportFragmentManager) }

    companion object {
        fun createIntent(context: Context, type: Int): Intent {
            return Intent(context, MySelectedPlanActivity::class.java).apply {
                putExtra("type", type)
            }
        }

        /**
         * Lives in the companion object, so it outlasts this instance for the rest of the process.
         * Once the close button sets it, later requestPlans calls in any instance skip loading the
         * banner and hide it.
         */
        var bannerShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra falls back to mode 1.
        planType = intent.getIntExtra("type", 1)
        // initView has to run before observeData, because the observers write into the adapter and
        // views that initView creates.
        initView()
        observeData()
        if (planType == 1) {
            PageViewEventBuilder.create(500032).sendPageview()
        }
        // Only this first request passes requestLocal as true; pull-to-refresh calls use the
        // default of false.
        requestPlans(true)
    }

    private fun initView() {
        binding.toolbar.subtitle =
            getString(if (planType == 1) R.string.my_have_pay_plan else R.string.select_plan)
        adapter = MyPlanAdapter(holderType = planType)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            requestPlans()
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing below each plan item
                outRect.bottom = DimenUtil.dp(12)
            }
        })
    }

    private fun observeData() {
        // Any result posted under this key starts payment with the currently held sku, and the
        // bundle is ignored. Marking the agreement bar as agreed lets later banner taps skip the
        // dialog branch.
        supportFragmentManager.setFragmentResultListener("PAY_AGREEMENT", this) { _, _ ->
            if (bottomBannerViewModel.sku != null) {
                binding.bottomBanner.agreementBar.setAgreed(true)
                PayAlerter.payScene = "我的精选计划列表页"
                bottomBannerViewModel.sku?.let {
                    // Pays with the first listed pay type; the third argument is true only when
                    // more than one pay type exists.
                    payVirtualFragment.startPay(
                        it,
                        it.payTypeList.first(),
                        it.payTypeList.size > 1
                    )
                }
            }
        }
        planTabViewModel.planListLiveData
            .observe(this) {
                // Stops the refresh spinner on both success and failure, so a failed refresh does
                // not leave it spinning.
                binding.refreshLayout.finishRefresh()
                if (it.first.isSuccess) {
                    binding.placeholderView.hide()
                    displayPlans(it.first.result!!)
                } else {
                    binding.placeholderView.showError()
                }
            }
        bottomBannerViewModel.bannerInfo.observe(this) {
            // The banner appears only for non-null, available data while the compliance switch is
            // off. The link's sku is stored so the agreement listener and the bar binding can use
            // it.
            if (it != null && it.available() && !CommonUtil.isComplianceSwitchOn()) {
                binding.bottomBanner.root.visibility = VISIBLE
                bottomBannerViewModel.sku = it.link.sku
                displayBottomBar(it)
            } else {
                binding.bottomBanner.root.visibility = GONE
            }
        }
        payVirtualFragment.payInfoLiveData.observe(this) {
            // On a cancel, looks up the strong-payment item for the cancelled sku. If that item's
            // unPayResource is available, it opens that item's follow-up page or dialog before the
            // cancel toast shows. Any non-cancel outcome gets the failure toast.
            if (it.payCancel) {
                if (it.sku != null && bottomBannerViewModel.strongPayment != null) {
                    // 支付取消时
                    val item = bottomBannerViewModel.strongPayment!!.takeStrongPaymentItem(
                        it.sku!!.id
                    )
                    if (item?.unPayResource?.available() == true) {
                        item.isJLAudit =
                            CommonUtil.isJlPlanDetailsOn()
                        item.gotoPayPageOrDialog(this)
                    }
                }
                ToastUtil.show(this, "支付取消")
            } else {
                ToastUtil.show(this, "当前无法完成支付，请稍后重试或联系客服")
            }
        }
        payVirtualFragment.orderInfoLiveData.observe(this) { info ->
            ToastUtil.show(this, "支付成功")
            // Reloads the banner after a purchase so it reflects the new state.
            bottomBannerViewModel.loadBannerInfo(4)
            val sku = info.sku
            val challengeId = sku?.challengeId
            // A challengeId of "0", null or empty opens the payment result screen for this order.
            // Any other id opens the challenge-round web page with paySuccess set to 1.
            if (challengeId == "0" || challengeId.isNullOrEmpty()) {
                startActivity(PaymentResultActivity.createIntent(this, info.orderId))
            } else {
                WebNavigator.openWebPage(this, UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1))
                LoginGate.setLoginState()
            }
        }
    }

    private fun displayPlans(list: List<PlanEntity>) {
        // In mode 1 an empty list shows the prompt that opens the plan product page, and the
        // adapter is not touched in that case. In mode 2 an empty list still goes to the adapter.
        if (list.isEmpty() && planType == 1) {
            binding.linearLayout.visibility = VISIBLE
            binding.linearLayout.throttleClick {
                PlanUtil.showPlanProductPage(it.context)
            }
        } else {
            binding.linearLayout.visibility = GONE
            adapter.replaceAll(list)
        }
    }

    private fun displayBottomBar(data: BannerInfoEntity) {
        // Sends a view event on every call, so each banner observer emission that passes its
        // checks counts once.
        AdEventBuilder.create()
            .setAdPosition("D_带练专区底部小条")
            .setAdId("${data.id}")
            .setAdCategoryId(data.categoryId)
            .setClickSourceType("${data.link.linkType}")
            .setClickSourceUrl(data.link.linkContent)
            .sendView()
        val bottomBannerBinding = binding.bottomBanner
        // On tablets, the banner image and the agreement bar both get 122dp margins on each side.
        if (CommonUtil.isTablet()) {
            val layoutParams1 = (bottomBannerBinding.ivBanner.layoutParams
                    as ConstraintLayout.LayoutParams)
            layoutParams1.marginStart = DimenUtil.dp(122)
            layoutParams1.marginEnd = DimenUtil.dp(122)
            bottomBannerBinding.ivBanner.layoutParams = layoutParams1
            val layoutParams = (bottomBannerBinding.agreementBar.layoutParams
                    as ConstraintLayout.LayoutParams)
            layoutParams.marginStart = DimenUtil.dp(122)
            layoutParams.marginEnd = DimenUtil.dp(122)
            bottomBannerBinding.agreementBar.layoutParams = layoutParams
        }
        Glide.with(this)
            .load(data.bannerImgInfo.url)
            .dontAnimate()
            .into(bottomBannerBinding.ivBanner)
        bottomBannerBinding.ivBanner.throttleClick {
            AdEventBuilder.create()
                .setAdPosition("D_带练专区底部小条")
                .setAdId("${data.id}")
                .setAdCategoryId(data.categoryId)
                .setClickSourceType("${data.link.linkType}")
                .setClickSourceUrl(data.link.linkContent)
                .sendClick()
            LoginSourceRecorder.recordSource(50030)
            // When Router calls back with a sku, that sku replaces the held one. If the bar is not
            // agreed yet, the dialog is shown and payment waits for the PAY_AGREEMENT result.
            // Otherwise payment starts at once.
            Router.navigate(this, data.link) { sku ->
                bottomBannerViewModel.sku = sku
                if (!bottomBannerBinding.agreementBar.isAgreed()) {
                    val agreementDialog = AgreementDialog.newInstance(sku.isSubscribe, sku.showChallengeRule())
                    agreementDialog.show(supportFragmentManager, AgreementDialog::class.java.name)
                } else {
                    PayAlerter.payScene = "我的精选计划列表页"
                    payVirtualFragment.startPay(
                        sku,
                        sku.payTypeList.first(),
                        sku.payTypeList.size > 1
                    )
                }
            }
        }
        // The agreement bar and its two backgrounds show only for an immediate-pay link while a
        // sku is held. Example: a link that is not immediate-pay hides all three views and gives
        // the banner a 12dp bottom margin instead.
        val isShowAgreement =
            data.link.isImmediatelyPay() && bottomBannerViewModel.sku != null
        bottomBannerBinding.agreementBar.visibility = if (isShowAgreement) {
            VISIBLE
        } else {
            GONE
        }
        bottomBannerBinding.viewBg.visibility = if (isShowAgreement) {
            VISIBLE
        } else {
            GONE
        }
        bottomBannerBinding.viewBg2.visibility = if (isShowAgreement) {
            VISIBLE
        } else {
            GONE
        }
        if (!isShowAgreement) {
            val layoutParams =
                bottomBannerBinding.ivBanner.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DimenUtil.dp(12)
            bottomBannerBinding.ivBanner.layoutParams = layoutParams
        }
        // Binds the bar only when a sku is held. With none, the bar keeps its earlier binding,
        // which is hidden anyway by the check above.
        bottomBannerViewModel.sku?.let {
            bottomBannerBinding.agreementBar.bind(
                it,
                CommonUtil.isJlPlanDetailsOn()
            )
        }
        bottomBannerBinding.ivClose.throttleClick {
            // Setting the shared flag keeps the banner from loading again on later refreshes or
            // screens.
            bannerShown = true
            binding.bottomBanner.root.visibility = GONE
        }
    }

    private fun requestPlans(requestLocal: Boolean = false) {
        planTabViewModel.getPlanList(
            name = "全部",
            isMySelectedPlan = planType == 1,
            isSelectedList = planType == 2,
            requestLocal = requestLocal
        )
        // The banner loads only in mode 2, only while it has not been dismissed and only while the
        // compliance switch is off; in every other case it is hidden. Strong-payment data loads
        // alongside it for use when a payment is cancelled.
        if (planType == 2 && !bannerShown && !CommonUtil.isComplianceSwitchOn()) {
            bottomBannerViewModel.loadBannerInfo(4)
            bottomBannerViewModel.loadStrongPayment()
        } else {
            binding.bottomBanner.root.visibility = GONE
        }
    }

}
