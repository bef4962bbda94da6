package com.selvobex.cn.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selvobex.cn.databinding.FragmentResetPasswordBinding
import com.selvobex.cn.ui.basic.BasicFragment
import extensions.throttleClick

/**
 * Forgotten password, last step: the new password is entered twice and sent with the checked
 * code (findPassword), which also logs the user in.
 */
class ResetPasswordFragment : BasicFragment() {

    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val phoneCodeViewModel by activityViewModels<PhoneCodeViewModel>()
    private lateinit var mBinding: FragmentResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        mBinding.ivPasswordClear.throttleClick { mBinding.etPassword.setText("") }
        mBinding.ivPasswordClearAgain.throttleClick { mBinding.etPasswordAgain.setText("") }
        mBinding.ivPasswordSwitch.throttleClick { togglePassword(it, mBinding.etPassword) }
        mBinding.ivPasswordSwitchAgain.throttleClick { togglePassword(it, mBinding.etPasswordAgain) }
        mBinding.nextStep.throttleClick {
            val password = mBinding.etPassword.text.toString()
            if (password.isEmpty() || password != mBinding.etPasswordAgain.text.toString()) {
                mBinding.tvError.text = "两次输入的密码不一致"
                return@throttleClick
            }
            loginViewModel.findPassword(
                phoneCodeViewModel.phoneNumber,
                phoneCodeViewModel.toastMessageLiveData.value ?: "",
                password
            )
        }
        loginViewModel.exceptionLiveData.observe(viewLifecycleOwner) {
            mBinding.tvError.text = it.message
        }
    }

    private fun togglePassword(view: View, editText: EditText) {
        view.isSelected = !view.isSelected
        editText.transformationMethod = if (view.isSelected)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        editText.setSelection(editText.length())
    }
}
