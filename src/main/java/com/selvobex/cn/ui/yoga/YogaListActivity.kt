/*
 * Shows a yoga course block followed by the user's plans in one list, with an optional bottom
 * banner that can lead straight into payment. onCreate inflates the layout, wires the views,
 * registers every observer and only then triggers the first load; pull-to-refresh and the
 * placeholder's error action call loadData again. YogaListViewModel emits course and plan results
 * together as one triple. BottomBannerViewModel holds the banner, the chosen sku and the
 * strong-payment data, which both the banner click and the agreement result listener read before
 * calling PayVirtualFragment. Payment outcomes return through that fragment's LiveData and lead to
 * a toast, a strong-payment offer, a challenge web page or the payment result screen.
 */
package com.selvobex.cn.ui.yoga

import toast.ToastUtil
import extensions.throttleClick
import extensions.dp
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityYogaListBinding
import com.selvobex.cn.model.BannerInfoEntity
import com.selvobex.cn.model.ChoiceCourse
import com.selvobex.cn.model.PlanEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.main.BottomBannerViewModel
import com.selvobex.cn.ui.main.adapter.MyPlanAdapter
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.util.CommonUtil
import tracking.AdEventBuilder

class YogaListActivity : BasicActivity() {

    val binding by lazy { ActivityYogaListBinding.inflate(layoutInflater) }

    private val yogaViewModel: YogaListViewModel by viewModels()

    private val bottomBannerViewModel: BottomBannerViewModel by viewModels()

    /**
     * Created on first access, which happens in observeViewModels when its LiveData is observed,
     * so the fragment exists before any payment can start.
     */
    private val payVirtualFragment by lazy { PayVirtualFragment.getInstance(supportFragmentManager) }

    private val concatAdapter by lazy { ConcatAdapter() }
    
    private val planAdapter by lazy { MyPlanAdapter() }

    private val yogaCourseAdapter by lazy { YogaAdapter() }

    companion object {

        // Set once the user closes the bottom banner; kept for the lifetime of the process.
        private var bottomBarHidden: Boolean = false

        /**
         * Called by the banner's close button; because the flag lives in the companion, later
         * instances of this activity also skip loading the banner.
         */
        fun setBottomBarHidden(bean: Boolean) {
            bottomBarHidden = bean
        }

        fun isBottomBarHidden(): Boolean {
            return bottomBarHidden
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        observeViewModels()
        // Only this first load passes true to getData; refresh and error retries use the default
        // false.
        loadData(true)
    }

    private fun initView() {
        // Adding the course adapter first places the single course block above the plan rows.
        concatAdapter.addAdapter(yogaCourseAdapter)
        concatAdapter.addAdapter(planAdapter)
        binding.apply {
            toolbar.setNavigationOnClickListener { finish() }
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener { loadData() }
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@YogaListActivity)
                adapter = concatAdapter
                addItemDecoration(YogaListItemDecoration())
            }
            placeholderView.setOnErrorAction { loadData() }
        }
    }

    private fun observeViewModels() {
        // Fires when a fragment posts a result under "PAY_AGREEMENT" and treats it as consent: the
        // bar is ticked and payment starts with the sku saved in bottomBannerViewModel. If no sku
        // was saved, nothing happens. The last argument is true when more than one pay type is
        // offered.
        supportFragmentManager.setFragmentResultListener(
            "PAY_AGREEMENT",
            this
        ) { _, _ ->
            bottomBannerViewModel.sku?.run {
                binding.inBottomBanner.agreementBar.setAgreed(true)
                PayAlerter.payScene = "瑜伽列表页"
                payVirtualFragment.startPay(this, payTypeList.first(), payTypeList.size > 1)
            }
        }
        bottomBannerViewModel.bannerInfo.observe(this) {
            // The banner appears only when the info is non-null, available() and the compliance
            // switch is off. Its link's sku is stored first because displayBottomBar reads it.
            if (it != null && it.available() && !CommonUtil.isComplianceSwitchOn()) {
                binding.inBottomBanner.root.visibility = View.VISIBLE
                bottomBannerViewModel.sku = it.link.sku
                displayBottomBar(it)
            } else {
                binding.inBottomBanner.root.visibility = View.GONE
            }
        }
        // On cancel, if both the sku and the strong-payment data are loaded, the item for that sku
        // id is looked up and, when its unPayResource is available, its page or dialog opens. The
        // "cancelled" toast shows in every cancel case. Any non-cancel outcome shows the generic
        // failure message.
        payVirtualFragment.payInfoLiveData.observe(this) {
            if (it.payCancel) {
                if (it.sku != null && bottomBannerViewModel.strongPayment != null) {
                    val strongPaymentItem =
                        bottomBannerViewModel.strongPayment!!.takeStrongPaymentItem(it.sku!!.id)
                    if (strongPaymentItem?.unPayResource != null && strongPaymentItem.unPayResource!!.available()) {
                        strongPaymentItem.isJLAudit = CommonUtil.isJlPlanDetailsOn()
                        strongPaymentItem.gotoPayPageOrDialog(this)
                    }
                }
                ToastUtil.show(this, "支付取消")
            } else {
                ToastUtil.show(this, "当前无法完成支付，请稍后重试或联系客服")
            }
        }
        payVirtualFragment.orderInfoLiveData.observe(this) {
            ToastUtil.show(this, "支付成功")
            // The banner is requested again after a purchase with the same argument loadData uses,
            // so it can reflect the new state.
            bottomBannerViewModel.loadBannerInfo(5)
            // A missing sku or id becomes "", so both "" and "0" open the result screen. For
            // example, id "12" opens the challenge round page with paySuccess = 1 and updates the
            // login state.
            val challengeId = it.sku?.challengeId ?: ""
            if (challengeId != "0" && challengeId.isNotEmpty()) {
                WebNavigator.openWebPage(this, UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1))
                LoginGate.setLoginState()
            } else {
                startActivity(PaymentResultActivity.createIntent(this, it.orderId))
            }
        }
        yogaViewModel.coursePlanList.observe(this) {
            // The refresh indicator stops only when the third flag is false; a true flag leaves it
            // as it is.
            if(!it.third) {
                binding.refreshLayout.finishRefresh()
            }
            // The course result becomes a one-item list and the plan result is used as is. A
            // failed part adds nothing, so two failures show the empty placeholder rather than an
            // error.
            val yogaList = if (it.first.isSuccess()) {
                arrayListOf(it.first.result!!)
            } else {
                arrayListOf()
            }
            val planList = if (it.second.isSuccess()) {
                it.second.result!!
            } else {
                listOf()
            }
            if(yogaList.isEmpty() && planList.isEmpty()) {
                binding.placeholderView.showEmpty()
            } else {
                binding.placeholderView.hide()
                renderContent(yogaList, planList)
            }
        }
    }
    
    private fun renderContent(choiceCourse: List<ChoiceCourse>, planList: List<PlanEntity>){
        // The course block is expanded whenever plans exist, e.g. three plans give expanded = true
        // and an empty plan list gives false.
        yogaCourseAdapter.expanded = planList.isNotEmpty()
        yogaCourseAdapter.replaceAll(choiceCourse)
        planAdapter.replaceAll(planList)
    }

    private fun loadData(requestLocal: Boolean = false) {
        yogaViewModel.getData(requestLocal)
        // Once the banner is closed, or while compliance mode is on, no banner or strong-payment
        // request is made and the banner stays hidden.
        if (!isBottomBarHidden() && !CommonUtil.isComplianceSwitchOn()) {
            bottomBannerViewModel.loadBannerInfo(5)
            bottomBannerViewModel.loadStrongPayment()
        } else {
            binding.inBottomBanner.root.visibility = View.GONE
        }
    }

    private fun displayBottomBar(itemBanner: BannerInfoEntity) {
        // A view event is sent on every call, meaning each qualifying bannerInfo emission.
        AdEventBuilder.create().setAdPosition("D_瑜伽专区底部小条")
            .setAdId((itemBanner.id).toString()).setAdCategoryId(itemBanner.categoryId)
            .setClickSourceType((itemBanner.link.linkType).toString())
            .setClickSourceUrl(itemBanner.link.linkContent).sendView()
        val bottomBanner = binding.inBottomBanner
        // On tablets the image and the agreement bar get 122dp side margins.
        if (CommonUtil.isTablet()) {
            (bottomBanner.ivBanner.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 122.dp
                marginEnd = 122.dp
            }.also {
                bottomBanner.ivBanner.layoutParams = it
            }
            (bottomBanner.agreementBar.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 122.dp
                marginEnd = 122.dp
            }.also {
                bottomBanner.agreementBar.layoutParams = it
            }
        }
        Glide.with(this).load(itemBanner.bannerImgInfo.url).dontAnimate()
            .into(bottomBanner.ivBanner)
        // The click records source 50029 and routes the link. When the route yields a sku, it is
        // stored; without prior agreement the AgreementDialog opens and its result returns through
        // the "PAY_AGREEMENT" listener, otherwise payment starts at once.
        binding.inBottomBanner.ivBanner.throttleClick {
            AdEventBuilder.create().setAdPosition("D_瑜伽专区底部小条")
                .setAdId((itemBanner.id).toString()).setAdCategoryId(itemBanner.categoryId)
                .setClickSourceType((itemBanner.link.linkType).toString())
                .setClickSourceUrl(itemBanner.link.linkContent).sendClick()
            LoginSourceRecorder.recordSource(50029)
            Router.navigate(this, itemBanner.link) {
                bottomBannerViewModel.sku = it
                if (!bottomBanner.agreementBar.isAgreed()) {
                    AgreementDialog.newInstance(it.isSubscribe, it.showChallengeRule())
                        .show(
                            supportFragmentManager,
                            AgreementDialog::class.java.name
                        )
                } else {
                    PayAlerter.payScene = "瑜伽列表页"
                    payVirtualFragment.startPay(
                        it,
                        it.payTypeList.first(),
                        it.payTypeList.size > 1
                    )
                }
            }
        }
        // The sku was just set from this banner's link, so the agreement bar and backgrounds show
        // only for immediate-pay links that carry a sku.
        val visibility =
            if (itemBanner.link.isImmediatelyPay() && bottomBannerViewModel.sku != null) View.VISIBLE else View.GONE
        bottomBanner.run {
            agreementBar.visibility = visibility
            viewBg2.visibility = visibility
            viewBg.visibility = visibility
            // With the agreement area hidden, the image gets a 12dp bottom margin.
            if (visibility == View.GONE) {
                (ivBanner.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = 12.dp
                }.also {
                    ivBanner.layoutParams = it
                }
            }
        }
        // The agreement bar is bound to the sku only when there is one.
        bottomBannerViewModel.sku?.let {
            binding.inBottomBanner.agreementBar.bind(it, CommonUtil.isJlPlanDetailsOn())
        }
        binding.inBottomBanner.ivClose.throttleClick {
            AdEventBuilder.create().setAdPosition("D_瑜伽专区底部小条")
                .setAdId((itemBanner.id).toString()).setAdCategoryId(itemBanner.categoryId)
                .setClickSourceType((itemBanner.link.linkType).toString())
                .setClickSourceUrl(itemBanner.link.linkContent).sendClose()
            // Closing sends a close event, sets the process-wide flag so later loads skip the
            // banner, and hides it now.
            setBottomBarHidden(true)
            binding.inBottomBanner.root.visibility = View.GONE
        }
    }
}
