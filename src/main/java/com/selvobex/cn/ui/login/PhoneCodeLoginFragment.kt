/*
 * Handles the first step of phone login and shares its helpers with the other phone pages. The
 * number field is bound and prefilled from the login model, and the next button checks the number
 * and the agreement box before requesting a code with scene 1. PhoneCodeViewModel is
 * activity-scoped and shared, so the code result observer navigates only when the scene is still
 * 1. The companion holds the number-field binding, the number check and the agreement gate, and
 * other phone pages call these too.
 */
package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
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
        // The navigation icon comes from the login model, and tapping it calls the shared view
        // model's showLoading.
        mBinding.toolbar.setNavigationIcon(loginViewModel.loginModel.menuIconRes)
        mBinding.toolbar.setNavigationOnClickListener { loginViewModel.showLoading() }
        bindPhoneField(mBinding.etPhone, mBinding.ivPhoneClear, loginViewModel.loginModel.phoneNumber) {
            // Any edit of the number clears the shown error.
            mBinding.tvError.text = ""
        }
        mBinding.textView5.text = createAgreementText(requireContext(), mBinding.etPhone)
        mBinding.textView5.movementMethod = LinkMovementMethod.getInstance()
        mBinding.nextStep.throttleClick {
            // A wrong number stops here with the error already shown.
            if (!takePhoneNumber(phoneCodeViewModel, mBinding.etPhone, mBinding.tvError)) return@throttleClick
            checkPrivacyAgreed(mBinding.cbUserCase) {
                // sceneType is set just before the request, because the observer below checks it
                // when the result arrives.
                phoneCodeViewModel.sceneType = 1
                phoneCodeViewModel.requestVerCode()
            }
        }
        mBinding.tvPasswordLogin.throttleClick {
            findNavController().navigate(R.id.action_phone_code_login_to_phone_password_login)
        }
        mBinding.viewOtherType.setOnWechatClickListener {
            // WeChat login goes through the same agreement gate as the code request.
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
         * The number field of the phone pages (also PhonePasswordLoginFragment's and PhoneCodeFragment's):
         * spaced as typed, cleared by its icon (shown while there is text), filled with [number].
         */
        fun bindPhoneField(etPhone: EditText, ivPhoneClear: View, number: String, onChange: () -> Unit = {}) {
            // The formatting watcher is added before setText below, so the prefilled number is
            // spaced and the clear icon shows.
            etPhone.addTextChangedListener(PhoneNumberTextWatcher(etPhone))
            etPhone.doAfterTextChanged {
                // The icon follows the text: gone when the field is empty, visible otherwise.
                ivPhoneClear.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                onChange()
            }
            etPhone.setText(number)
            // Clearing the field goes through the same listener, which hides the icon and runs
            // onChange.
            ivPhoneClear.throttleClick { etPhone.setText("") }
        }

        /** Takes the entered number without spaces; a wrong one is told in [tvError] and gives false. */
        fun takePhoneNumber(phoneCodeViewModel: PhoneCodeViewModel, etPhone: EditText, tvError: TextView): Boolean {
            // Spaces from the formatting are removed, so "138 0013 8000" is stored as
            // "13800138000".
            phoneCodeViewModel.phoneNumber = etPhone.text.toString().replace(" ", "")
            // A null result means the number passed validation, and the error is shown only in the
            // other case.
            val error = phoneCodeViewModel.validatePhoneNumber() ?: return true
            tvError.setText(error)
            return false
        }

        /**
         * Runs [action] once the agreement box is ticked, asking in LoginPrivacyDialog first (also
         * PhonePasswordLoginFragment's).
         */
        fun Fragment.checkPrivacyAgreed(cbUserCase: CheckBox, action: () -> Unit) {
            if (cbUserCase.isChecked) {
                action()
                return
            }
            // The dialog is shown with the argument 2 on the fragment's child manager.
            val dialog = LoginPrivacyDialog.newInstance(2)
            dialog.setOnAgreeListener {
                // Agreeing ticks the box as well, so later calls run the action directly without
                // the dialog.
                cbUserCase.isChecked = true
                action()
            }
            dialog.show(childFragmentManager, LoginPrivacyDialog::class.java.name)
        }
    }
}
