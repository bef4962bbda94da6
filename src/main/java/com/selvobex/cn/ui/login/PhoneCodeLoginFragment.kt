package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.R
import com.selvobex.cn.databinding.FragmentPhoneCodeLoginBinding
import com.selvobex.cn.ui.basic.BasicFragment
import com.selvobex.cn.ui.login.widget.LoginPrivacyDialog
import com.selvobex.cn.ui.login.widget.PhoneNumberTextWatcher
import component.selvobex.http.exception.ResponseException
import extensions.throttleClick

/**
 * Phone login, first step: the number is entered, a code is sent (scene 1) and the code page
 * opens; the agreement box must be ticked first.
 */
class PhoneCodeLoginFragment : BasicFragment() {

    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentPhoneCodeLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPhoneCodeLoginBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolbar.setNavigationIcon(loginViewModel.loginModel.menuIconRes)
        mBinding.toolbar.setNavigationOnClickListener { loginViewModel.showLoading() }
        mBinding.etPhone.addTextChangedListener(PhoneNumberTextWatcher(mBinding.etPhone))
        mBinding.etPhone.doAfterTextChanged {
            mBinding.ivPhoneClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.tvError.text = ""
        }
        mBinding.etPhone.setText(loginViewModel.loginModel.phoneNumber)
        mBinding.ivPhoneClear.throttleClick { mBinding.etPhone.setText("") }
        mBinding.textView5.text = createAgreementText(requireContext(), mBinding.etPhone)
        mBinding.textView5.movementMethod = LinkMovementMethod.getInstance()
        mBinding.nextStep.throttleClick {
            phoneCodeViewModel.phoneNumber = mBinding.etPhone.text.toString().replace(" ", "")
            val error = phoneCodeViewModel.validatePhoneNumber()
            if (error != null) {
                mBinding.tvError.setText(error)
                return@throttleClick
            }
            checkPrivacyAgreed(mBinding.cbUserCase) {
                phoneCodeViewModel.sceneType = 1
                phoneCodeViewModel.requestVerCode()
            }
        }
        mBinding.tvPasswordLogin.throttleClick {
            findNavController().navigate(R.id.action_phone_code_login_to_phone_password_login)
        }
        mBinding.viewOtherType.setOnWechatClickListener {
            checkPrivacyAgreed(mBinding.cbUserCase) { loginViewModel.wechatLogin() }
        }
        phoneCodeViewModel.verCodeLiveData.observe(viewLifecycleOwner) {
            if (it is ResponseException) {
                mBinding.tvError.text = it.message
            } else if (phoneCodeViewModel.sceneType == 1) {
                findNavController().navigate(R.id.action_phone_code_login_to_phone_code_validate)
            }
        }
    }

    companion object {
        /**
         * Runs [action] once the agreement box is ticked, asking in LoginPrivacyDialog first (also
         * PhonePasswordLoginFragment's).
         */
        fun Fragment.checkPrivacyAgreed(cbUserCase: CheckBox, action: () -> Unit) {
            if (cbUserCase.isChecked) {
                action()
                return
            }
            val dialog = LoginPrivacyDialog.newInstance(2)
            dialog.setOnAgreeListener {
                cbUserCase.isChecked = true
                action()
            }
            dialog.show(childFragmentManager, LoginPrivacyDialog::class.java.name)
        }
    }
}
