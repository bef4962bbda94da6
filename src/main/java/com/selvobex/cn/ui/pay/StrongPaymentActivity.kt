package com.selvobex.cn.ui.pay

import extensions.DimenUtil
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtil
import extensions.throttleClick
import cache.CacheStore
import tracking.DealClickEvent
import tracking.DealEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selvobex.cn.api.UrlBuilder
import com.selvobex.cn.core.Config
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.LoginSourceRecorder
import com.selvobex.cn.core.Router
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.core.WebNavigator
import com.selvobex.cn.databinding.ActivityStrongPaymentBinding
import com.selvobex.cn.model.PurchasedPlanPageEntity
import com.selvobex.cn.model.SkuWrapEntity
import com.selvobex.cn.model.StrongPaymentItemEntity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.ui.dialog.AgreementDialog
import com.selvobex.cn.ui.main.HomeFragment
import com.selvobex.cn.core.AppManager
import com.selvobex.cn.ui.onboarding.ob2.OnBoarding2Activity
import com.selvobex.cn.ui.onboarding.ob2.PayedPlanEndActivity
import com.selvobex.cn.ui.pay.virtual.PayVirtualFragment
import com.selvobex.cn.util.CommonUtil
import kotlin.math.ceil

class StrongPaymentActivity: BasicActivity() {

    companion object {

        fun createIntent(context: Context, entity: StrongPaymentItemEntity): Intent {
            // The login source code depends on whether the entry is already paid. It is recorded
            // here, when the intent is built, before the screen opens.
            LoginSourceRecorder.recordSource(
                if (entity.isPayed) 50021 else 50044,
                entity.id.toString()
            )
            val intent = Intent(context, StrongPaymentActivity::class.java)
            intent.putExtra(StrongPaymentItemEntity::class.java.name, entity)
            return intent
        }

    }

    private lateinit var binding: ActivityStrongPaymentBinding

    private var entity: StrongPaymentItemEntity? = null
    private var openLinkAfterPay = false
    private val payVirtualFragment by lazy {
        PayVirtualFragment.getInstance(supportFragmentManager)
    }
    // true: pay with the right-hand product, false: with the left-hand one
    private var useRightProduct = true
    /**
     * The plan page config is read once from the cache. When nothing is cached, an empty default
     * entity is used.
     */
    private val planPageEntity by lazy {
        CacheStore.get(
            "purchased_plan_page",
            PurchasedPlanPageEntity::class.java
        ) ?: PurchasedPlanPageEntity()
    }

    private fun openChallenge(challengeId: String) {
        // The challenge page opens only for logged-in users with a non-empty id. The login state
        // is updated in every case.
        if (UserSession.isLoggedIn() && challengeId.isNotEmpty()) {
            val builder = UrlBuilder.challengeRoundUrl(challengeId, paySuccess = 1)
            WebNavigator.openWebPage(this, builder)
        }
        LoginGate.setLoginState()
    }

    private fun startPayment(entity: StrongPaymentItemEntity) {
        // Challenge purchases (linkType 11) need a logged-in user before any payment starts,
        // because after payment the challenge page is only opened for logged-in users.
        if (entity.link.linkType == 11) {
            if (!UserSession.isLoggedIn()) {
                UserSession.launchLogin(this)
                return
            }
        }
        // Single-sku clicks and the right button set this flag to true, and the left button sets
        // it to false, before they call here.
        val productInfo = if (useRightProduct) entity.productInfo else entity.productInfoLeft
        if (entity.link.linkType == 5 || entity.link.linkType == 11) {
            // With linkType 5 or 11, an empty sku id means no product was matched. Showing the
            // payment sheet would then have nothing to charge, so it stops with a toast.
            if (productInfo.id == "") {
                ToastUtil.show(this, "未匹配到sku,请重试")
                return
            }
            DealClickEvent.create(500006)
                .setDealInfoId(this.entity?.id?.toString() ?: "")
                .send()
            PayAlerter.payScene = "单图强付费"
            // These fields are written onto the product object just before it is handed to the
            // payment fragment, so every payment attempt overwrites them with this entity's ids.
            productInfo.paymentOrderType = 2
            productInfo.mergePayType(entity.id.toString())
            productInfo.productSubId = entity.skuId.toString()
            productInfo.skuExtraEntity.retainDialogType = 3
            productInfo.skuExtraEntity.sourceId = entity.id.toString()
            payVirtualFragment.startPay(
                productInfo,
                productInfo.payTypeList.firstOrNull(),
                productInfo.payTypeList.size > 1
            )
        } else {
            Router.navigate(this, entity.link)
        }
    }

    private fun openEnterPlanLink() {
        val link = planPageEntity.enterPlanLink
        // With the special login type, the user logs in first and the enter-plan link is passed to
        // the login flow. Otherwise the link is opened directly, or the plan-end screen is shown
        // when the link is unavailable.
        if (UserSession.isLoginTypeSpecial()) {
            UserSession.launchLogin(this, endLink = link, endJumpType = 1)
        } else {
            if (link.available()) {
                link.pageType = 1
                Router.navigate(this, link)
                AppManager.planOpened = true
                OnBoarding2Activity.setCurrentCallback(null)
            } else {
                val intent = PayedPlanEndActivity.createIntent(this)
                startActivity(intent)
            }
        }
        LoginGate.setLoginState()
    }

    private fun initView() {
        val item = entity
        if (item != null) {
            binding.flAgreement.visibility =
                if (item.link.linkType == 5 || item.link.linkType == 11) View.VISIBLE else View.GONE
            Glide.with(this)
                .load(item.materialImg.url)
                .into(binding.ivPayment)
            binding.agreementBar.setData(item.productInfo, item.isJLAudit)
            // Single-sku click: ask for agreement first, then pay with the right-hand product
            val listener: () -> Unit = {
                if (item.isSingleSku()) {
                    if (!binding.agreementBar.isAgreed()) {
                        val info = item.productInfo
                        val dialog = AgreementDialog.newInstance(
                            info.isSubscribe,
                            info.showChallengeRule()
                        )
                        dialog.show(supportFragmentManager, AgreementDialog::class.java.name)
                    } else {
                        useRightProduct = true
                        startPayment(item)
                    }
                }
            }
            // For audited subscriptions with a payable link, only the hot area starts payment. In
            // every other case a tap anywhere on the root does.
            if (item.isJLAudit && item.productInfo.isSubscribe
                && (item.link.linkType == 5
                        || item.link.linkType == 11)
            ) {
                binding.viewClickHot.throttleClick { listener() }
            } else {
                binding.clRoot.throttleClick { listener() }
            }
            // AgreementDialog reports acceptance under "PAY_AGREEMENT". Payment then goes on with
            // whichever product useRightProduct already chose, because the button click set it
            // before the dialog opened.
            supportFragmentManager.setFragmentResultListener(
                "PAY_AGREEMENT",
                this
            ) { _, _ ->
                binding.agreementBar.setAgreed(true)
                startPayment(item)
            }
            binding.ivLeft.throttleClick {
                useRightProduct = false
                if (!binding.agreementBar.isAgreed()) {
                    val info = item.productInfo
                    val dialog = AgreementDialog.newInstance(
                        info.isSubscribe,
                        info.showChallengeRule()
                    )
                    dialog.show(supportFragmentManager, AgreementDialog::class.java.name)
                } else {
                    startPayment(item)
                }
            }
            binding.ivRight.throttleClick {
                useRightProduct = true
                if (!binding.agreementBar.isAgreed()) {
                    val info = item.productInfo
                    val dialog = AgreementDialog.newInstance(
                        info.isSubscribe,
                        info.showChallengeRule()
                    )
                    dialog.show(supportFragmentManager, AgreementDialog::class.java.name)
                } else {
                    startPayment(item)
                }
            }
            if (item.isSingleSku()) {
                binding.viewClickHot.visibility = View.VISIBLE
                binding.ivLeft.visibility = View.GONE
                binding.ivRight.visibility = View.GONE
            } else {
                binding.viewClickHot.visibility = View.GONE
                binding.ivLeft.visibility = View.VISIBLE
                binding.ivRight.visibility = View.VISIBLE

                // Split the available width between both buttons, keeping each image's aspect ratio
                val widthAll = CommonUtil.getScreenWidth() - DimenUtil.dp(44)
                // Aspect ratios (height/width) of the two bottom-button images. Both buttons end
                // up the same height, so their widths must split widthAll in inverse proportion to
                // these ratios.
                val rateLeft =
                    CommonUtil.divide(item.bottomButtonLeft.height, item.bottomButtonLeft.width, 2)
                val rateRight =
                    CommonUtil.divide(item.bottomButtonRight.height, item.bottomButtonRight.width, 2)
                // parentWidth = widthAll * rateRight / (rateLeft + rateRight), the left button's
                // width. Example: widthAll 1000, rateLeft 0.5, rateRight 0.3 gives 375, and the
                // height below is 187.5.
                val parentWidth =
                    CommonUtil.divide(rateRight * widthAll, rateRight + rateLeft, 2)
                val parentHeight = rateLeft * parentWidth
                val layoutParamsLeft =
                    binding.ivLeft.layoutParams as ConstraintLayout.LayoutParams
                val layoutParamsRight =
                    binding.ivRight.layoutParams as ConstraintLayout.LayoutParams
                // Height is rounded up and the left width is then recomputed from it, so the left
                // image keeps its ratio after rounding.
                layoutParamsLeft.height = ceil(parentHeight).toInt()
                layoutParamsLeft.width =
                    ceil(CommonUtil.divide(layoutParamsLeft.height.toFloat(), rateLeft, 2)).toInt()
                binding.ivLeft.layoutParams = layoutParamsLeft
                layoutParamsRight.height = layoutParamsLeft.height
                // The right button takes whatever width is left, so the two widths always add up
                // to widthAll even after ceil rounding.
                layoutParamsRight.width = widthAll - layoutParamsLeft.width
                binding.ivRight.layoutParams = layoutParamsRight
                Glide.with(this)
                    .load(item.bottomButtonLeft.url)
                    .dontAnimate()
                    .into(binding.ivLeft)
                Glide.with(this)
                    .load(item.bottomButtonRight.url)
                    .dontAnimate()
                    .into(binding.ivRight)
            }
        }
        binding.ivCancel.throttleClick {
            onBackPressed()
        }
        payVirtualFragment.payInfoLiveData.observe(this) { text ->
            if (text.payCancel) {
                ToastUtil.show(this, "支付取消")
                // The no-pay state is recorded only for onboarding-sourced entries (fromObType !=
                // 0) that are not already paid, and only when the cancelled sku is known.
                if (entity!!.fromObType != 0 && text.sku != null) {
                    if (!entity!!.isPayed) {
                        PaymentCountDownManager.saveNoPayState(
                            System.currentTimeMillis(),
                            SkuWrapEntity(text.sku!!, entity!!.fromObType, entity!!.payPageId)
                        )
                        Config.updatePayTip(false)
                    }
                }
            } else {
                ToastUtil.show(this, "当前无法完成支付，请稍后重试或联系客服")
            }
        }
        // Every successful payment finishes this screen. A challenge link opens the challenge, the
        // enter-plan flow opens the plan, and anything else shows the order result.
        payVirtualFragment.orderInfoLiveData.observe(this) {
            ToastUtil.show(this@StrongPaymentActivity, "支付成功")
            // This flag is set here but nothing in this file reads it.
            if (entity != null && entity!!.link.linkType == 11) {
                openLinkAfterPay = true
                openChallenge(entity!!.link.linkContent)
            } else {
                if (isEnterPlanFlow()) {
                    openEnterPlanLink()
                } else {
                    val intent = PaymentResultActivity.createIntent(
                        this@StrongPaymentActivity,
                        it.orderId
                    )
                    startActivity(intent)
                }
            }
            if (entity != null && entity!!.isPayed) {
                HomeFragment.setNeedRefresh(true)
            }
            finish()
        }
    }

    private fun isEnterPlanFlow(): Boolean {
        // The enter-plan flow applies only when the cached plan page says so, the entry came from
        // fromType 1, and fromObType is not 4.
        return planPageEntity.isEnterPlan && (entity != null) && (entity!!.fromType == 1) && (entity!!.fromObType != 4)
    }

    override fun onBackPressed() {
        // Each branch below ends with super.onBackPressed(), so the screen always closes. The
        // earlier branches return before the generic login check runs.
        if (isEnterPlanFlow() && entity != null && entity!!.isPayed) {
            openEnterPlanLink()
            super.onBackPressed()
            return
        }
        if (entity != null && entity!!.isFullScreen) {
            if (entity!!.isTikTopTag && !UserSession.isTikTokBlocked()) {
                UserSession.launchLogin(this, fromType = 2)
                super.onBackPressed()
                return
            }
        }
        // With the special login type, an already-paid entry forces the login screen. Otherwise
        // the ordinary login check runs.
        if (UserSession.isLoginTypeSpecial() && entity != null) {
            if (entity!!.isPayed) {
                UserSession.launchLogin(this)
                LoginGate.setLoginState()
            } else {
                LoginGate.checkLogin(this)
            }
        } else {
            LoginGate.checkLogin(this)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrongPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to an empty entity, so entity is non-null from here on. That
        // is what makes the later !! accesses hold.
        entity = intent.getParcelableExtra<StrongPaymentItemEntity>(StrongPaymentItemEntity::class.java.name)
            ?: StrongPaymentItemEntity()
        // The challenge id comes from the link content and is copied into both products, so
        // whichever side is paid carries it.
        if (entity!!.link.linkType == 11) {
            entity!!.productInfo.challengeId = entity!!.link.linkContent
            entity!!.productInfoLeft.challengeId = entity!!.link.linkContent
        }
        initView()
        DealEvent.create(500006)
            .setDealInfoId(entity?.id?.toString() ?: "")
            .track()
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.clTitle)
            .init()
    }

}
