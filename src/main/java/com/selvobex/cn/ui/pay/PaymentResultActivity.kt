/*
 * Shows the outcome of a payment order. onCreate reads the launch extras and asks PayViewModel for
 * the order's details, and the observers render the result once an OrderInfo arrives. The
 * placeholder view covers the loading and error states, and its retry action repeats the same
 * orderDetail request. showOrderInfo chooses one of two layouts and passes that layout's text
 * views to bindDisplayFields, so both layouts are filled by one routine. Both the toolbar and the
 * next-step button close the screen through the overridden finish, which may start login and
 * updates LoginGate before closing.
 */
package com.selvobex.cn.ui.pay

import extensions.ColorUtil
import com.gyf.immersionbar.ImmersionBar
import extensions.floatToTrimZero
import extensions.throttleClick
import extensions.strToFloat

import tracking.ActionTracker
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.selvobex.cn.R
import com.selvobex.cn.core.ActivityStackManager
import com.selvobex.cn.core.LoginGate
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ActivityPaymentResultBinding
import com.selvobex.cn.model.OrderInfo
import com.selvobex.cn.model.createPayType
import com.selvobex.cn.ui.MainActivity
import com.selvobex.cn.ui.basic.BasicActivity
import com.selvobex.cn.util.CommonUtil

import component.selvobex.http.exception.ResponseException

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentResultActivity : BasicActivity() {

    companion object {

        /**
         * The extra keys here must match the ones onCreate reads, and onCreate uses these same
         * defaults when an extra is absent.
         */
        fun createIntent(
            context: Context, orderId: String, isFromOnBoarding: Boolean = false, obType: Int = 0,
            fromType: Int = 0, needGotoLogin:Boolean = false
        ): Intent {
            return Intent(context, PaymentResultActivity::class.java).apply {
                putExtra("order_id", orderId)
                putExtra("is_from_on_boarding", isFromOnBoarding)
                putExtra("ob_type", obType)
                putExtra("need_goto_login", needGotoLogin)
                putExtra("from_type", fromType)
            }
        }

    }

    /**
     * Lazily created and scoped to this activity, so the observers and the retry action share one
     * view model instance.
     */
    private val payViewModel by viewModels<PayViewModel>()
    private lateinit var mBinding: ActivityPaymentResultBinding
    private var orderInfo: OrderInfo? = null
    private var obType = 0
    private var fromType = 0
    private var isFromOnBoarding = false
    private var needGotoLogin = false
    /**
     * Formats both vipEndTime and payTime, which the code treats as seconds and multiplies by
     * 1000L to get Date's milliseconds.
     */
    private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    private fun observeLifecycle() {
        payViewModel.loadingLiveData.observe(this) { state ->
            if (state) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Any value that is not a ResponseException is cast straight to OrderInfo, so the view
        // model must post only these two kinds.
        payViewModel.eventLiveData.observe(this) {
            when (it) {
                is ResponseException -> {
                    mBinding.placeholderView.showError()
                }
                else -> {
                    mBinding.placeholderView.hide()
                    showOrderInfo(it as OrderInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        obType = intent.getIntExtra("ob_type", 0)
        isFromOnBoarding = intent.getBooleanExtra("is_from_on_boarding", false)
        needGotoLogin = intent.getBooleanExtra("need_goto_login", false)
        fromType = intent.getIntExtra("from_type", 0)
        // A missing order id becomes an empty string and is still passed to orderDetail.
        val orderId = intent.getStringExtra("order_id") ?: ""
        mBinding = ActivityPaymentResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        PageViewEventBuilder.create(500009).sendPageview()
        observeLifecycle()
        mBinding.toolbar.setNavigationOnClickListener { onNavigationClick() }
        mBinding.placeholderView.showLoading()
        payViewModel.orderDetail(orderId)
        // Retry puts the placeholder back into loading and repeats the request for the same order
        // id.
        mBinding.placeholderView.onErrorAction = {
            mBinding.placeholderView.showLoading()
            payViewModel.orderDetail(orderId)
        }
        ActionTracker.create(10016).setAbtVersion("1").reportUserData()
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(orderInfo: OrderInfo) {
        this.orderInfo = orderInfo
        // A yearly subscription bought during onboarding is shown in the alternative layout
        if (orderInfo.productInfo.isSubYear && obType!=1 && obType != 4 && isFromOnBoarding) {
            mBinding.clMain.visibility = View.GONE
            mBinding.includeView.root.visibility = View.VISIBLE
            with(mBinding.includeView) {
                // tvPayPriceTop comes from the outer binding while the other views come from the
                // included layout, and only this branch supplies tvMoneySum.
                bindDisplayFields(
                    orderInfo,
                    mBinding.tvPayPriceTop,
                    tvMemberValidityDate,
                    tvUid,
                    tvProductName,
                    tvPayType,
                    tvPayDate,
                    tvSalePrice,
                    tvPayPrice,
                    tvOrderId,
                    tvNextStep,
                    tvMoneySum,
                    tvBase)
            }
        }else{
            mBinding.clMain.visibility = View.VISIBLE
            mBinding.includeView.root.visibility = View.GONE
            with(mBinding) {
                // The main layout passes null for tvMoneySum, and the safe call in
                // bindDisplayFields then skips the monthly figure.
                bindDisplayFields(
                    orderInfo,
                    tvPayPriceTop,
                    tvMemberValidityDate,
                    tvUid,
                    tvProductName,
                    tvPayType,
                    tvPayDate,
                    tvSalePrice,
                    tvPayPrice,
                    tvOrderId,
                    tvNextStep,
                    null,
                    tvBase)
            }
        }
    }

    private fun bindDisplayFields(
        orderInfo: OrderInfo,
        tvPayPriceTop: TextView,
        tvMemberValidityDate: TextView,
        tvUid: TextView,
        tvProductName: TextView,
        tvPayType: TextView,
        tvPayDate: TextView,
        tvSalePrice: TextView,
        tvPayPrice: TextView,
        tvOrderId: TextView,
        tvNextStep: TextView,
        tvMoneySum: TextView?,
        tvBase: TextView
    ) {
        if (orderInfo.productInfo.isSubYear && obType!=1 && obType != 4 && isFromOnBoarding) {
            tvPayPriceTop.visibility = View.GONE
            // Yearly price spread over 12 months, two decimals
            tvMoneySum?.text = (CommonUtil.divide(orderInfo.order_total_amount.strToFloat(), 12f, 2).toString()).floatToTrimZero()
        } else {
            tvPayPriceTop.visibility = View.VISIBLE
            tvPayPriceTop.text = "${ColorUtil.getString(resources, R.string.pay_price)}¥${orderInfo.order_total_amount}"
        }
        if (orderInfo.productInfo.isForeverVip) {
            tvBase.text = "恭喜您解锁永久会员！"
            // INVISIBLE hides the date but keeps its space in the layout.
            tvMemberValidityDate.visibility = View.INVISIBLE
        } else {
            tvBase.text = "${getString(R.string.member_validity_date)}"
            tvMemberValidityDate.visibility = View.VISIBLE
            // The 1000L makes the multiplication Long, so seconds-based timestamps are not
            // truncated.
            tvMemberValidityDate.text = dateFormat.format(Date(orderInfo.vipEndTime * 1000L))
        }
        tvUid.text = UserSession.getCurrentUser().uuid
        tvProductName.text = orderInfo.productInfo.name
        tvPayType.text = ColorUtil.getString(resources, createPayType(orderInfo.payType, true).name)
        tvPayDate.text = dateFormat.format(Date(orderInfo.payTime * 1000L))
        tvSalePrice.text = "¥${orderInfo.productInfo.originPrice}"
        tvPayPrice.text = "¥${orderInfo.order_total_amount}"
        tvOrderId.text = orderInfo.orderId
        // A fromType of 7 changes only the label. The click behaviour below is the same either
        // way.
        tvNextStep.text = if (fromType == 7) "确认" else "去练习"
        // Throttled to ignore rapid repeat taps. The guard does nothing until showOrderInfo has
        // stored an order.
        tvNextStep.throttleClick {
            this@PaymentResultActivity.orderInfo ?: return@throttleClick
            OnBoardingClickEvent.create(500007)
                    .setClickSourceUrl(mBinding.tvNextStep.text.toString()).send()
            // MainActivity is started only when the stack manager has none, so an existing
            // instance is reused instead of being duplicated.
            if (!ActivityStackManager.hasActivity(MainActivity::class.java.name)){
                startActivity(MainActivity.createIntent(this@PaymentResultActivity))
            }
            finish()
        }
    }

    private fun onNavigationClick() {
        finish()
    }

    /**
     * Both exits, the toolbar and the next-step button, pass through here. Login is launched first
     * for the special login type, then the login state is set, and only then is the activity
     * actually closed.
     */
    override fun finish() {
        if (UserSession.isLoginTypeSpecial()) {
            UserSession.launchLogin(this)
        }
        LoginGate.setLoginState()
        super.finish()
    }

    /**
     * Registering the toolbar as the title bar lets ImmersionBar offset it below the status bar.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this).titleBar(mBinding.toolbar).navigationBarColor(R.color.color_3B3A42).init()
    }

}
