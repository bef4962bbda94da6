/*
 * Builds the password-login page on two activity-scoped view models: PhoneCodeViewModel holds the
 * phone number, and LoginViewModel sends the logins and reports their failures. Both submit paths,
 * password and WeChat, run inside checkPrivacyAgreed, so neither is sent unless the agreement step
 * passes. All errors end up in the single tvError line, which shows whichever message arrived
 * last.
 */
package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPhonePasswordLoginBinding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.login.PhoneCodeLoginFragment.Companion.bindPhoneField
import com.selvobex.cn.ui.login.PhoneCodeLoginFragment.Companion.checkPrivacyAgreed
import com.selvobex.cn.ui.login.PhoneCodeLoginFragment.Companion.takePhoneNumber
import extensions.throttleClick

/**
 * Phone login with a password (login_type 1); links to code login and to the forgotten-password
 * flow. The agreement box must be ticked first.
 */
class PhonePasswordLoginFragment : BasicFragment() {

    private val loginViewModel by activityViewModels<LoginViewModel>()
    /**
     * Shared with the code-login and code-entry pages, so the number entered here is the one those
     * pages show.
     */
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentPhonePasswordLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPhonePasswordLoginBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon is taken from loginModel rather than fixed in the layout.
        mBinding.toolbar.setNavigationIcon(loginViewModel.loginModel.menuIconRes)
        // The navigation tap does not pop the stack; it only calls loginViewModel.showLoading().
        mBinding.toolbar.setNavigationOnClickListener { loginViewModel.showLoading() }
        // Prefills the field with the number already in PhoneCodeViewModel, so it carries over
        // when switching between code and password login.
        bindPhoneField(mBinding.etPhone, mBinding.ivPhoneClear, phoneCodeViewModel.phoneNumber)
        mBinding.etPassword.doAfterTextChanged {
            // The clear icon is visible only while there is text to clear; both null and empty
            // hide it.
            mBinding.ivPasswordClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        mBinding.ivPasswordClear.throttleClick { mBinding.etPassword.setText("") }
        mBinding.ivPasswordSwitch.throttleClick { ResetPasswordFragment.togglePassword(it, mBinding.etPassword) }
        mBinding.textView5.text = createAgreementText(requireContext(), mBinding.etPhone)
        // Without LinkMovementMethod, the link spans in the agreement text would not respond to
        // taps.
        mBinding.textView5.movementMethod = LinkMovementMethod.getInstance()
        mBinding.nextStep.throttleClick {
            // A false result stops the click here. After it passes, the login reads the number
            // from phoneCodeViewModel, not straight from etPhone.
            if (!takePhoneNumber(phoneCodeViewModel, mBinding.etPhone, mBinding.tvError)) return@throttleClick
            checkPrivacyAgreed(mBinding.cbUserCase) {
                // Runs only from checkPrivacyAgreed's callback, so it is not sent when that check
                // does not pass.
                loginViewModel.passwordLogin(phoneCodeViewModel.phoneNumber, mBinding.etPassword.text.toString())
            }
        }
        mBinding.tvPhoneCodeLogin.throttleClick {
            findNavController().navigate(R.id.action_phone_password_login_to_phone_code_login)
        }
        mBinding.tvForgetPassword.throttleClick {
            findNavController().navigate(R.id.action_phone_password_login_to_forget_password)
        }
        mBinding.viewOtherType.setOnWechatClickListener {
            // WeChat login skips the phone-number check but still goes through the agreement
            // check.
            checkPrivacyAgreed(mBinding.cbUserCase) { loginViewModel.wechatLogin() }
        }
        loginViewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            // Any LoginViewModel exception replaces the current text in the same line that shows
            // validation errors.
            mBinding.tvError.text = it.message
        }
        // Password login errors come as (1, error); the activity routes only types 2 and 3.
        loginViewModel.errorCodeLiveData.observe(viewLifecycleOwner) {
            if (it.first == 1) mBinding.tvError.text = it.second.message
        }
    }
}
