/*
 * Shows one selected plan in two tabs, its introduction and its course list, with a bottom bar
 * that depends on whether the user has rights to the plan: a button for the next session, or
 * purchase controls. Plan details flow from PlanViewModel's LiveData into displayUi, which stores
 * the entity in planDetails, and the collect observer works on that stored object. A purchase goes
 * through buy, which keeps the sku on the view model. It then either pays at once, or opens
 * AgreementDialog, whose "PAY_AGREEMENT" result resumes payment with that kept sku.
 * PayVirtualFragment reports cancel or failure and success on two LiveData, and success reloads
 * the details so the bottom bar can switch.
 */
package com.selvobex.cn.ui.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.selvobex.cn.R
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivitySelectedPlanBinding
import com.selvobex.cn.model.PlanDetailsEntity
import com.selvobex.cn.model.Sku
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.pay.PayAlerter
import com.selvobex.cn.ui.pay.PaymentResultActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.ui.plan.viewmodel.PlanViewModel
import com.selvobex.cn.ui.play.CoursePlayActivity
import com.selvobex.cn.util.CommonUtil
import extensions.throttleClick
import toast.ToastUtil
import tracking.CollectActionEvent
import tracking.SharedState

/**
 * 精选计划详情：计划介绍与课程列表两页，未购买时底部购买计划。
 */
class PlanSelectedActivity : BasicActivity() {

    /**
     * Intent factory; the plan id travels as an extra, while the entrance goes through
     * SharedState.
     */
    companion object {
        /**
         * The entrance is passed as entrance or entranceId (PlanEntity's name); as in
         * PlanNormalActivity it goes to the shared state when the intent is built.
         */
        fun createIntent(context: Context, planId: Int, entrance: Int = 500, entranceId: Int = entrance): Intent {
            // Written when the intent is built, not when the activity starts, so a second
            // createIntent call before launch overwrites the value.
            SharedState.setSharedValue(entranceId)
            return Intent(context, PlanSelectedActivity::class.java).apply {
                // onCreate reads this key with a default of 0, so an intent without it loads plan
                // 0.
                putExtra("plan_id", planId)
            }
        }
    }

    private val binding by lazy { ActivitySelectedPlanBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PlanViewModel>()
    /**
     * Created on first use from the support fragment manager; observeViewModel touches it first,
     * so it exists before any payment starts.
     */
    private val payVirtualFragment by lazy { PayVirtualFragment.getInstance(supportFragmentManager) }

    private var planId = 0
    /**
     * Keeps onResume from reloading right after onCreate, which has already loaded the details.
     */
    private var isFirstResume = true
    /**
     * Set only in displayUi; while null, collect results are ignored.
     */
    private var planDetails: PlanDetailsEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        planId = intent.getIntExtra("plan_id", 0)
        initView()
        observeViewModel()
        // Only this first load passes requestLocal = true; the onResume, retry and payment-success
        // reloads pass false.
        loadData(true)
        // Loaded once here; the pay-cancel observer later reads viewModel.strongPayment to find a
        // follow-up item.
        viewModel.getStrongPayment()
    }

    override fun onResume() {
        super.onResume()
        // Collect state, bottom button and rights may have changed on another screen.
        if (!isFirstResume) loadData()
        isFirstResume = false
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this).titleBar(binding.toolbar).init()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The error state's retry runs a normal reload.
        binding.placeholderView.setOnErrorAction { loadData() }
        // The head's play button is never used on this screen.
        binding.includeHead.play.visibility = View.GONE
        val fragments = arrayListOf<Fragment>(
            PlanSessionInfoFragment.newInstance(),
            PlanSessionListFragment.newInstance()
        )
        // Titles pair with fragments by position: the first tab is the introduction, the second
        // the course list.
        binding.includeHead.tabLayout.setViewPager(
            binding.viewPager, arrayOf("计划介绍", "课程安排"), this, fragments
        )
    }

    private fun observeViewModel() {
        viewModel.mPlanDetailsLiveData.observe(this) {
            if (it.isSuccess) {
                binding.placeholderView.hide()
                // A successful response is expected to carry a result; the !! relies on that.
                val entity = it.result!!
                // Courses started from here report the plan they belong to.
                entity.list.forEach { course ->
                    course.reportType = 3
                    course.programId = entity.id
                    course.planType = entity.planType
                    course.planName = entity.name
                }
                displayUi(entity)
            } else {
                binding.placeholderView.showError()
            }
        }
        viewModel.collectLiveData.observe(this) {
            // A collect result that arrives before the first details load is dropped.
            val data = planDetails ?: return@observe
            // Only a true result changes anything; a false one leaves the icon and flag as they
            // were.
            if (it) {
                // Flips the local collect value between 2 and 1 from the current isCollected(),
                // instead of reloading the details.
                data.isCollect = if (data.isCollected()) 2 else 1
                bindCollect(data)
                ToastUtil.show(this, if (data.isCollected()) R.string.collected else R.string.un_collected)
            }
        }
        // The agreement dialog answers under this key; payment then goes on with the sku kept.
        supportFragmentManager.setFragmentResultListener("PAY_AGREEMENT", this) { _, _ ->
            binding.includeBottom.agreementBar.setAgreed(true)
            // If no sku was kept, the agreement is recorded but nothing is paid.
            viewModel.sku?.let { startPay(it) }
        }
        payVirtualFragment.payInfoLiveData.observe(this) {
            if (it.payCancel) {
                // A cancelled sku with an available strong-payment item opens that item's page.
                val item = it.sku?.let { sku -> viewModel.strongPayment?.takeStrongPaymentItem(sku.id) }
                // Item stays null when the sku, the strong-payment data or a matching item is
                // missing, and then only the toast shows.
                if (item?.unPayResource?.available() == true) {
                    // The audit flag is refreshed from CommonUtil right before the item navigates.
                    item.isJLAudit = CommonUtil.isJlPlanDetailsOn()
                    item.gotoPayPageOrDialog(this)
                }
                ToastUtil.show(this, "支付取消")
            } else {
                // Every result that is not a cancel lands here.
                ToastUtil.show(this, "当前无法完成支付，请稍后重试或联系客服")
            }
        }
        payVirtualFragment.orderInfoLiveData.observe(this) { info ->
            ToastUtil.show(this, "支付成功")
            val challengeId = info.sku?.challengeId
            // A null, empty or "0" challenge id opens the payment result page; any other id, for
            // example "15", opens that challenge round's page with paySuccess = 1.
            if (challengeId.isNullOrEmpty() || challengeId == "0") {
                startActivity(PaymentResultActivity.createIntent(this, info.orderId))
            } else {
                WebNavigator.openWebPage(this, UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1))
            }
            // Reloads so that the bottom bar switches to the start-session button once the
            // purchase grants rights.
            loadData()
        }
    }

    private fun loadData(requestLocal: Boolean = false) {
        // Each load shows the loading state; the details observer then hides it or shows the
        // error.
        binding.placeholderView.showLoading()
        viewModel.getChoicePlanDetail(planId, requestLocal)
    }

    private fun bindCollect(entity: PlanDetailsEntity) {
        Glide.with(this)
            .load(if (entity.isCollected()) R.drawable.ic_collect1 else R.drawable.ic_uncollect1)
            .into(binding.ivCollect)
    }

    private fun displayUi(entity: PlanDetailsEntity) {
        // Stored for the collect observer; it is the same object the click listener below
        // captures, so a flipped collect flag is seen on the next tap.
        planDetails = entity
        binding.toolbar.subtitle = entity.name
        Glide.with(this).load(entity.logoCover).into(binding.includeHead.cover)
        bindCollect(entity)
        // Reinstalled on every load, so the listener always acts on the latest details.
        binding.ivCollect.throttleClick {
            if (!UserSession.ensureLoggedIn(this)) return@throttleClick
            val event = CollectActionEvent.create(entity.id, entity.name)
            event.setActionType(entity.getActionType())
            // The tracking event is chosen from the state before the request, collect when not yet
            // collected.
            if (!entity.isCollected()) event.sendCollect() else event.sendCancelCollect()
            // Asks for the opposite of the current state; the local flag flips only when
            // collectLiveData answers true.
            viewModel.collectSession(!entity.isCollected(), entity.id.toString())
        }
        val bottom = binding.includeBottom
        // With rights only the start button shows; without them the price, VIP and agreement
        // controls show.
        if (entity.haveRight()) {
            bottom.clPlanVipPay.visibility = View.GONE
            bottom.agreementBar.visibility = View.GONE
            bottom.tvStartSession.visibility = View.VISIBLE
            // Sessions are counted from one, so a progress of 2 shows session 3.
            bottom.tvStartSession.text = getString(R.string.start_n_session, (entity.progress + 1).toString())
            bottom.tvStartSession.throttleClick {
                // progress must index an existing course: with 4 courses and progress 3, list[3]
                // plays and next is null, because getOrNull(4) is out of range.
                if (entity.progress < entity.list.size && UserSession.ensureLoggedIn(this)) {
                    val next = entity.list.getOrNull(entity.progress + 1)
                    startActivity(CoursePlayActivity.createIntent(this, entity.list[entity.progress], next))
                }
            }
        } else {
            bottom.tvStartSession.visibility = View.GONE
            bottom.clPlanVipPay.visibility = View.VISIBLE
            bottom.agreementBar.visibility = View.VISIBLE
            // The agreement bar is always bound to the full-price sku, even when the VIP-price
            // button is used.
            bottom.agreementBar.bind(entity.priceSku, CommonUtil.isJlPlanDetailsOn())
            bottom.tvPlanPay.text = entity.priceSku.price
            bottom.tvOriginPrice.text = entity.priceSku.originPrice
            // The VIP-only row is never shown on this screen.
            bottom.llOnlyVipPay.visibility = View.GONE
            // The VIP-price row appears only when the discount sku is available.
            bottom.llVipPay.visibility = if (entity.discountPriceSku.available()) View.VISIBLE else View.GONE
            bottom.tvVipPrice.text = entity.discountPriceSku.price
            Glide.with(this).load(entity.buyVipButtonImg).into(bottom.ivOpenVip)
            bottom.tvPlanPay.throttleClick { buy(entity.priceSku, entity) }
            bottom.llVipPay.throttleClick { buy(entity.discountPriceSku, entity) }
            // The VIP button follows the plan's link (the VIP payment page).
            bottom.ivOpenVip.throttleClick {
                if (UserSession.checkLogin(this)) {
                    // Records the same login source as buy before following the plan's link.
                    LoginSourceRecorder.recordSource(50018, entity.id.toString())
                    Router.navigate(this, entity.link)
                }
            }
        }
    }

    private fun buy(sku: Sku, entity: PlanDetailsEntity) {
        // Returns before anything is recorded when the login check fails or the sku is
        // unavailable.
        if (!UserSession.checkLogin(this) || !sku.available()) return
        LoginSourceRecorder.recordSource(50018, entity.id.toString())
        // Kept so that the PAY_AGREEMENT listener can pay with this sku after the dialog is
        // accepted.
        viewModel.sku = sku
        // An agreement already ticked skips the dialog; otherwise the dialog's result resumes
        // payment.
        if (binding.includeBottom.agreementBar.isAgreed()) {
            startPay(sku)
        } else {
            AgreementDialog.newInstance(sku.isSubscribe, sku.showChallengeRule())
                .show(supportFragmentManager, AgreementDialog::class.java.name)
        }
    }

    private fun startPay(sku: Sku) {
        // The scene label is set before every payment start.
        PayAlerter.payScene = "精选计划详情页"
        payVirtualFragment.startPayWithDefault(sku)
    }
}
