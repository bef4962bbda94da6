/*
 * Implements OneClickLoginView as a full-screen page for one-tap phone-number login, with the same
 * contract as the dialog variant. displayJvUi fills in the phone number, operator and privacy text
 * and wires the toolbar, the WeChat entry, the login button and the agreement checkbox to
 * LoginAction callbacks. Each wired action first sends a tracking event, without VIP page info.
 * Until displayJvUi runs, no control is connected.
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
import com.selvobex.cn.databinding.ViewOneClickLoginFullScreenBinding
import com.selvobex.cn.ui.login.LoginViewModel
import component.selvobex.jiguang.JVerification
import extensions.throttleClick
import extensions.getColorCompat
import tracking.OnBoardingClickEvent
import tracking.PageViewEventBuilder

class OneClickLoginFullScreenLayout : ConstraintLayout, OneClickLoginView {

    private val binding: ViewOneClickLoginFullScreenBinding
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_one_click_login_full_screen, this, true)
        binding = ViewOneClickLoginFullScreenBinding.bind(view)
    }

    override fun showErrorText(errorText: CharSequence) {
        // The login hint is hidden whenever an error is shown, and only a later displayJvUi call
        // can bring it back.
        binding.ivLoginHint.visibility = View.GONE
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
        logLoginOnJumpPage()
        binding.tvPhoneNumber.text = phone
        // The hint shows only for visitors. The dialog variant instead switches its promo texts.
        binding.ivLoginHint.visibility = if (UserSession.isVisitor()) View.VISIBLE else View.GONE
        binding.otherLogin.visibility =
            if (viewModel.loginModel.fromType == 3) View.VISIBLE else View.GONE
        // Argument order matters: the first lambda handles closing and the second handles
        // switching to another phone number.
        binding.loginToolbar.setup(
            viewModel.loginModel.menuIconRes,
            { onLaterClick(onAction) },
            { onOtherPhoneClick(onAction) }
        )
        binding.otherLogin.setOnWechatClickListener {
            onWechatClick(onAction)
        }
        // An unrecognised operator code formats the certification line with an empty name.
        val operatorName = when (operator) {
            "CM" -> context.getString(R.string.cm_chinese)
            "CU" -> context.getString(R.string.cu)
            "CT" -> context.getString(R.string.ct)
            else -> ""
        }
        binding.tvOperator.text = context.getString(R.string.certification_services, operatorName)
        binding.tvLogin.throttleClick {
            logLoginOnClickMobileLogin()
            onAction.onOneKeyLoginClick()
        }
        binding.tvUserCase.text = JVerification.getPrivacyAgreement(context)
        binding.tvUserCase.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserCase.highlightColor =
            resources.getColorCompat(android.R.color.transparent)
        // Fires on user taps, on the performClick below and on setUserCaseStatus when the state
        // changes, so each toggle is logged.
        binding.cbUserCase.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementChanged(buttonView, isChecked)
        }
        // Tapping the agreement text toggles the checkbox. Link spans in the text are handled by
        // the movement method set above.
        binding.tvUserCase.throttleClick { binding.cbUserCase.performClick() }

    }

    override fun setErrorText(errorText: CharSequence) {
        binding.tvError.text = errorText
    }

    /**
     * Changing the state triggers the agreement tracking listener. Setting the same value does
     * not.
     */
    override fun setUserCaseStatus(isChecked: Boolean) {
        binding.cbUserCase.isChecked = isChecked
    }

    private fun logLoginOnClickMobileLogin(){
        OnBoardingClickEvent.create(500001).setClickSourceUrl("本机号码一键登录").send()
    }

    /**
     * Sent once per displayJvUi call.
     */
    private fun logLoginOnJumpPage(){
        PageViewEventBuilder.create(500002).sendPageview()
    }

    /**
     * The handlers use no instance state. Each logs first, then forwards to the LoginAction
     * callback.
     */
    companion object{
        private fun onLaterClick(onAction: LoginAction) {
            // Closing uses its own event id and sends no source label, unlike the other actions
            // here.
            OnBoardingClickEvent.create(500097).send()
            onAction.onCloseClick()
        }

        private fun onOtherPhoneClick(onAction: LoginAction) {
            OnBoardingClickEvent.create(500001).setClickSourceUrl("其他手机号码登录").send()
            onAction.onOtherPhoneClick()
        }

        private fun onWechatClick(onAction: LoginAction) {
            OnBoardingClickEvent.create(500001).setClickSourceUrl("微信").send()
            onAction.onWechatBtnClick()
        }

        private fun onAgreementChanged(buttonView: CompoundButton, isChecked: Boolean) {
            OnBoardingClickEvent.create(500001).setClickSourceUrl(if(isChecked) "勾选协议" else "取消协议").send()
        }
    }

}
