/*
 * Implements OneClickLoginView as a dialog-style panel for one-tap phone-number login. The
 * constructor inflates the layout and binds it. Control flow starts in displayJvUi, which fills in
 * the phone number, the operator line and the privacy text, picks the promo texts from session
 * state, and attaches every click listener. Each listener sends a tracking event tagged with VIP
 * status, then forwards to the matching LoginAction callback. The other methods let the caller
 * read or set the agreement checkbox and write error text, so buttons do nothing until displayJvUi
 * has run.
 */
package com.selvobex.cn.ui.login.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvobex.cn.R
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.databinding.ViewOneClickLoginDialogBinding
import com.selvobex.cn.ui.login.LoginViewModel
import component.selvobex.jiguang.JVerification
import extensions.throttleClick
import extensions.getColorCompat
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class OneClickLoginDialogLayout : ConstraintLayout, OneClickLoginView {

    private val binding: ViewOneClickLoginDialogBinding


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The one- and two-argument constructors chain into this one, so inflation and binding happen
     * once whichever constructor is used. Inflating with attachToRoot true makes this view the
     * parent, and bind then finds the children under it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_one_click_login_dialog, this, true)
        binding = ViewOneClickLoginDialogBinding.bind(view)
    }

    /**
     * Unlike setErrorText, this turns on LinkMovementMethod so clickable spans in the error text
     * respond to taps. The transparent highlight keeps a tapped link from being tinted.
     */
    override fun showErrorText(errorText: CharSequence) {
        binding.tvError.highlightColor =
            resources.getColorCompat(android.R.color.transparent)
        binding.tvError.movementMethod = LinkMovementMethod.getInstance()
        binding.tvError.text = errorText
    }

    override fun isProtocolChecked(): Boolean {
        return binding.cbUserCase.isChecked
    }

    override fun displayJvUi(
        viewModel: LoginViewModel,
        phone: String,
        operator: String,
        onAction: LoginAction
    ) {
        // Each call logs a page view and replaces every listener. Calling it twice sends two
        // page-view events but leaves one listener per control.
        logLoginOnClickPopupShow()
        binding.tvPhoneNumber.text = phone
        // The WeChat button shows only when fromType is exactly 3; any other value hides it.
        binding.ivWechat.visibility =
            if (viewModel.loginModel.fromType == 3) View.VISIBLE else View.GONE
        // The first branch runs unless the user is both a visitor and a VIP. A logged-in VIP
        // (isVisitor false) gets the first branch. A visitor who is also VIP gets the second
        // branch, which swaps tv3 for tv4.
        if (!UserSession.isVisitor() || !UserSession.isVIP()) {
            binding.tv1.text = "登录立享"
            binding.iv2.setImageResource(R.drawable.icon_login_hint_free)
            binding.tv3.visibility = View.VISIBLE
            binding.tv4.visibility = View.GONE
        } else {
            binding.tv1.text = "为避免您购买的"
            binding.iv2.setImageResource(R.drawable.icon_login_hint_equity)
            binding.tv4.text = "请尽快登录!"
            binding.tv3.visibility = View.GONE
            binding.tv4.visibility = View.VISIBLE
        }
        binding.tvClose.setOnClickListener { onLaterClick(onAction) }
        // 其他手机号码登录
        binding.ivPhone.setOnClickListener { onOtherPhoneClick(onAction) }
        binding.ivWechat.setOnClickListener {
            onWechatClick(onAction)
        }
        // Any code other than CM, CU or CT gives an empty name, so the certification line is still
        // formatted, just without an operator.
        val operatorName = when (operator) {
            "CM" -> context.getString(R.string.cm_chinese)
            "CU" -> context.getString(R.string.cu)
            "CT" -> context.getString(R.string.ct)
            else -> ""
        }
        binding.tvOperator.text = context.getString(R.string.certification_services, operatorName)
        // The click event is logged before onOneKeyLoginClick is called.
        binding.tvLogin.throttleClick {
            logLoginOnClickMobileLogin()
            onAction.onOneKeyLoginClick()
        }
        binding.tvUserCase.text = JVerification.getPrivacyAgreement(context)
        binding.tvUserCase.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserCase.highlightColor =
            resources.getColorCompat(android.R.color.transparent)
        // CompoundButton calls this on every change of checked state, including changes made by
        // setUserCaseStatus or by the performClick below, so each toggle is logged.
        binding.cbUserCase.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementChanged(buttonView, isChecked)
        }
        // Tapping the agreement text outside a link toggles the checkbox through performClick.
        // That also fires the change listener above.
        binding.tvUserCase.throttleClick { binding.cbUserCase.performClick() }
    }

    override fun setErrorText(errorText: CharSequence) {
        binding.tvError.text = errorText
    }

    /**
     * Changing the state fires the listener set in displayJvUi and logs an agreement event.
     * Setting the value it already has does not.
     */
    override fun setUserCaseStatus(isChecked: Boolean) {
        binding.cbUserCase.isChecked = isChecked
    }

    private fun logLoginOnClickMobileLogin() {
        // The page info only records VIP status. Visitor status does not affect it.
        OnBoardingClickEvent.create(500162).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员")
            .setClickSourceUrl("本机号码一键登录").send()
    }

    private fun logLoginOnClickPopupShow() {
        PageViewEventBuilder.create(500143).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员").sendPageview()
    }

    /**
     * These handlers use no instance state and receive the LoginAction explicitly. Each sends one
     * click event labelled with its button, then calls its matching callback.
     */
    companion object {
        private fun onLaterClick(onAction: LoginAction) {
            OnBoardingClickEvent.create(500162).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员").setClickSourceUrl("稍后登录")
                .send()
            onAction.onCloseClick()
        }

        private fun onOtherPhoneClick(onAction: LoginAction) {
            OnBoardingClickEvent.create(500162).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员")
                .setClickSourceUrl("其他手机号码登录").send()
            onAction.onOtherPhoneClick()
        }

        private fun onWechatClick(onAction: LoginAction) {
            OnBoardingClickEvent.create(500162).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员").setClickSourceUrl("微信")
                .send()
            onAction.onWechatBtnClick()
        }

        /**
         * Only logs, with a label chosen by the new state. Callers read the agreement through
         * isProtocolChecked, not through this.
         */
        private fun onAgreementChanged(buttonView: CompoundButton, isChecked: Boolean) {
            OnBoardingClickEvent.create(500162).setPageInfo(if (UserSession.isVIP()) "会员" else "非会员")
                .setClickSourceUrl(if (isChecked) "勾选协议" else "取消协议").send()
        }
    }
}
